/*
 * Holds the state shared by both windows: the original list of entries, the temporary list for the
 * current random round, and the fonts and colours. It reads and writes both lists to one
 * serialized file. oeffnen reads the two lists in the order speichern writes them.
 */
package norsaTo;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Model_NorsaTo {

	// Entity
	ArrayList<String> eintraege = new ArrayList<String>();
	/**
	 * Working copy for one round; Ausgabe_13 removes checked-off entries from it, and
	 * originalKopieren refills it.
	 */
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();

	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
	Color blassgelb = new Color(252, 252, 188), rot = new Color(150, 54, 52), blau = new Color(
			61, 132, 149);

	// Datei-Handling
	File file = new File ("temp_TorneRen.ser");
	FileOutputStream fos;

	// Deserialisiert die Listen aus der Datei
	public void oeffnen() {
		FileInputStream fis = null;
		try {
			// Closing is attempted in finally; any error while closing, including the one when the
			// stream was never opened, is swallowed.
			fis = new FileInputStream(file);			
			ObjectInputStream ois = new ObjectInputStream(fis);
			// The first object must be the original list and the second the round list. If reading
			// fails after the first object, the first list is already replaced while the second
			// keeps its earlier value.
			eintraege = (ArrayList<String>) ois.readObject();
			eintraegeTemporaer = (ArrayList<String>) ois.readObject();

		} catch (ClassNotFoundException e) {
			System.err.println(e);
		} catch (IOException e) {
			System.err.println(e);
		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
	}

	// Serialisiert die Liste(n) in einer Datei
	public void speichern() {
		// Es wird nur gespeichert wenn etwas in der originalen Liste steht
		if (!eintraege.isEmpty()) {
			try {
				fos = new FileOutputStream(file);				
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				oos.writeObject(eintraege);
				// Written after eintraege, matching the read order in oeffnen.
				oos.writeObject(eintraegeTemporaer);
			} catch (IOException e) {
				System.err.println(e);
				JOptionPane.showMessageDialog(null, "Die Liste konnte nicht gespeichert werden: " + e.getMessage());
			} finally {
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {			
			JOptionPane.showMessageDialog(null,
					"Die Liste wird ohne Einträge nicht gespeichert.");
			int option = JOptionPane.showConfirmDialog(null, "Möchten Sie die Datei löschen?");
			if (option == JOptionPane.YES_OPTION) {
				file.delete();
			}			
		}
	}

	// Kopiert die original-Liste und befüllt damit die Temporär-Liste
	public void originalKopieren() {
		// Refills the same list object rather than creating a new one, so code holding
		// eintraegeTemporaer sees the new contents. The order follows the original list.
		eintraegeTemporaer.clear();
		for (int i = 0; i < eintraege.size(); i++) {

			eintraegeTemporaer.add(eintraege.get(i));
		}
	}

	// zeigt im Fenster an, um welches Element es sich handelt
	public void elementNrAnzeigen(int index, JLabel lblText) {
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: " + strNummer + " von "
				+ eintraege.size());

	}

	// Zufallsauswahl aus der Temporär-Liste
	public int zufaelligeAuswahl() {
		// Math.random is in [0,1), so for size 4 the truncated product is 0 to 3; for size 0 the
		// result is 0.
		int auswahl = (int) (Math.random() * eintraegeTemporaer.size());
		return auswahl;
	}

}
