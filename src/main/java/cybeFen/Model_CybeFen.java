/*
 * Holds the full list eintraege and the working copy eintraegeTemporaer that the output window
 * draws from and shrinks, plus the font and colors both windows use.
 */
package cybeFen;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

public class Model_CybeFen {

	ArrayList<String> eintraege = new ArrayList<String>(); 	
	ArrayList<String> eintraegeTemporaer  = new ArrayList<String>();	

	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
	Color blau = new Color(61, 122, 149);

	/**
	 * Appends "Element 1" to "Element 10" after any existing entries.
	 */
	public void fillList() {
		for (int i = 1; i <= 10; i++) {
			eintraege.add("Element " + i);
		}
	}

	public void eintraegeAuflisten() { // Informationen für Programmierer
		for (int i = 0; i < eintraege.size(); i++) {
			System.out.println(eintraege.get(i));
		}
	}

	/**
	 * Turns a 0-based index into a 1-based label: index 2 of 5 entries shows "Element-Nr: 3 von
	 * 5".
	 */
	public void elementNrAnzeigen(int index, JLabel lblText) {
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: " + strNummer + " von " + eintraege.size());
	}
}
