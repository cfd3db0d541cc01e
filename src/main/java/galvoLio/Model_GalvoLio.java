/*
 * Holds the state shared by both windows: the full entry list, a working copy that the output
 * frame consumes, and the font and colours. fillList adds sample entries, and elementNrAnzeigen
 * writes a 1-based position label.
 */
package galvoLio;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

import javax.swing.JLabel;

public class Model_GalvoLio {
	// applikationsweite Ressourcen
	ArrayList<String> eintraege = new ArrayList<String>();
	/**
	 * Copy of eintraege from which Ausgabe_08 removes each entry once it has been shown.
	 */
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();
	// Schriftart,-form,groesse
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
	// Farben
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
	Color blau = new Color(61, 122, 149);

	// void-Methoden
	// füllt die ArrayList mit 10 hochlaufenden Nummern
	public void fillList() {
		for (int i = 1; i <= 10; i++) {
			eintraege.add("Element " + (i));
		}
	}

	// aktuell nicht verwendet
	public void eintraegeAuflisten() {
		for (int i = 0; i < eintraege.size(); i++) {
			System.out.println(eintraege.get(i));
		}
	}

	public void elementNrAnzeigen(int index, JLabel lblText) {
		// Converts the 0-based index to a 1-based position; index 0 with 5 entries gives
		// "Element-Nr: 1 von 5".
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: " + strNummer+" von " +eintraege.size());
	}
}
