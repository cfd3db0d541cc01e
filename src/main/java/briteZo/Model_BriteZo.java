package briteZo;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Holds the entry list, font and colors. Each dialog creates its own instance.
 */
public class Model_BriteZo {

	// 4. Eigene Elemente (Variable) vereinbaren
	// eigene Liste 
	ArrayList<String> eintraege = new ArrayList<String>();   // wird von fillList und Tastatureingaben befüllt
	
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);	// hier alle Schriftarten vereinbaren
	
	Color blassgelb = new Color( 252, 252, 188);
	Color rot = new Color( 150, 54, 52);
	Color blau = new Color( 61, 122, 149);

	/**
	 * Appends "Element 1" to "Element 10" without clearing, so a second call leaves 20 entries.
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
		// Example: index 0 with 10 entries shows "Element-Nr: 1 von 10".
		int nummer = index + 1;					// Index auf ELEMENT-Nr. umrechnen
		String strNummer = String.valueOf( nummer );
		lblText.setFont( schriftAusgabe );
		lblText.setText( "Element-Nr: " + strNummer + " von " + eintraege.size() );
	} // elementNrAnzeigen


}
