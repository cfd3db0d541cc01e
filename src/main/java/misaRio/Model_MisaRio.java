package misaRio;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Same list, font and colors as in briteZo, plus the working copy used by Ausgabe_06.
 */
public class Model_MisaRio {

	// 4. Eigene Elemente (Variable) vereinbaren
	// eigene Liste 
	ArrayList<String> eintraege = new ArrayList<String>();   // wird von fillList befüllt
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>(); // Kopie der Einträge, aus der abgehakte Einträge entfernt werden
	
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);	// hier alle Schriftarten vereinbaren
	
	Color blassgelb = new Color( 252, 252, 188);
	Color rot = new Color( 150, 54, 52);
	Color blau = new Color( 61, 122, 149);

	/**
	 * Appends 10 entries without clearing. The working copy is filled from these only by
	 * originalKopieren.
	 */
	public void fillList() {
		// Elemente
		for( int i = 1; i <= 10; i++ ) {
			eintraege.add( "Element " + i );
		}
		
		// Liste testen
		for ( int i = 0; i <eintraege.size() ; i++  ) {
			System.out.println( eintraege.get(i) );
		}
	} //fillList
	

	public void elementNrAnzeigen( int index, JLabel lblText) {
		// Example: index 4 with 10 entries shows "Element-Nr: 5 von 10".
		int nummer = index + 1;					// Index auf ELEMENT-Nr. umrechnen
		String strNummer
		= String.valueOf( nummer );
		lblText.setFont( schriftAusgabe );
		lblText.setText( "Element-Nr: " + strNummer + " von " + eintraege.size() );
	} // elementNrAnzeigen


}
