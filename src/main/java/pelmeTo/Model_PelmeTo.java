package pelmeTo;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * 
 * hier werden Objekte und Methoden definiert, die in View, Eingabe oder Ausgabe
 * benötigt werden
 *
 */
public class Model_PelmeTo {

	ArrayList<String> eintraege = new ArrayList<>();

	// Schrift
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);

	// Farben
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
	Color blau = new Color(61, 122, 149);

	/**
	 * eine ArrayList wird gefüllt mit 'Objekt-Beschreibungen'
	 */
	public void fillList() {

		// Each call appends ten entries; nothing removes earlier ones.
		for (int i = 1; i <= 10; i++) {
			eintraege.add("Element " + i);
		}
		/**
		 * Kontrollausgabe der ArrayList-Elemente
		 */
		for (int i = 0; i < eintraege.size(); i++) {
			System.out.println(eintraege.get(i));
		}
	}

	/**
	 * die Positions-Nummer wird angezeigt z.B.
	 * 
	 * Element-Nr: 2 von 10
	 * 
	 * @param lblText
	 */
	public void elementNrAnzeigen(int index, JLabel lblText) {
		// Converts the 0-based index to a position: index 4 of 10 entries shows "Element-Nr: 5 von
		// 10".
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: " + strNummer + " von " + eintraege.size());
	}

}
