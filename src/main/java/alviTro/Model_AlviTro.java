/*
 * Holds the full entry list, the working copy that the output frame draws from, and the colors and
 * font shared by both windows. Both windows receive the same instance, so changes made in one are
 * seen by the other.
 */
package alviTro;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

public class Model_AlviTro {

	ArrayList<String> eintraege = new ArrayList<String>();
	/**
	 * Filled from eintraege by the output frame and shrunk as entries are ticked off.
	 */
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();
	
	//Farben und Schrift Variablen
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
	Color blassgelb = new Color(252, 252, 188);
	
	Color rot = new Color(150,54,52);
	Color blau = new Color(61, 122, 149);
	
	//methoden

	public void fillList() {
		// Appends ten sample entries, "Element 1" to "Element 10".
		for(int i = 1; i<=10; i++)
			eintraege.add("Element " + i);
	}

	public void eintraegeAuflisten() {
		for (int i=0; i<eintraege.size(); i++)
			System.out.println(eintraege.get(i));
		
	}
	

	public void elementNrAnzeigen(int index, JLabel lblText) {
		// Converts the 0-based index to a 1-based number, so index 2 in a list of 10 gives
		// "Element-Nr: 3 von 10".
		int nummer = index+1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: "+strNummer+" von "+eintraege.size());	
	}
	
	
}
