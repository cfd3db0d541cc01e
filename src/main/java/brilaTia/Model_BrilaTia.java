/*
 * Holds the shared state of both windows: the full entry list, a working list of the entries not
 * yet ticked off in the current round, and common colours and font. The two lists are stored
 * together in one serialized file and read back in the same order.
 */
package brilaTia;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class Model_BrilaTia {
	/**
	 * Full list edited by Eingabe_12; the working list is refilled from it.
	 */
	ArrayList<String> eintraege = new ArrayList<String>();
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
	Color blau = new Color(61, 122, 149);
	/**
	 * Relative path, resolved against the working directory of the process.
	 */
	File file = new File("Test.ser");
	FileOutputStream fos;

	public void eintraegeAuflisten() {
		for (int i = 0; i < eintraege.size(); i++) {
			System.out.println(eintraege.get(i));
		}
	}

	public void oeffnen() {
		InputStream fis = null;
		try {
			fis = new FileInputStream(file);
			ObjectInputStream o = new ObjectInputStream(fis);
			eintraege = (ArrayList<String>) o.readObject();
			// The read order must match the write order in speichern. If reading fails after the
			// first list, eintraege is already replaced while eintraegeTemporaer keeps its old
			// contents.
			eintraegeTemporaer = (ArrayList<String>) o.readObject();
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

	public void speichern() {
		// An empty full list is never written; the user is offered deletion of the file instead.
		if (!eintraege.isEmpty()) {
			try {
				fos = new FileOutputStream(file);
				ObjectOutputStream o = new ObjectOutputStream(fos);
				o.writeObject(eintraege);
				o.writeObject(eintraegeTemporaer);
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
		}else{
			JOptionPane.showMessageDialog(null, "Die Liste wird ohne Eintr\u00E4ge nicht gespeichert.");
				int option = JOptionPane.showConfirmDialog(null, "M\u00F6chten Sie die Datei l\u00F6schen?");
				if (option == JOptionPane.YES_OPTION) {
					file.delete();
				}
		}
	}

	public void originalKopieren() {
		// Clearing first keeps the copy from duplicating entries; it ends as an equal-order copy
		// of eintraege.
		eintraegeTemporaer.clear();
		for (int i = 0; i < eintraege.size(); i++) {
			eintraegeTemporaer.add(eintraege.get(i));
		}
	}

	public void elementNrAnzeigen(int index, JLabel lblText) {
		// Converts to 1-based counting, e.g. index 0 with 5 entries gives "Element-Nr: 1 von 5".
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		lblText.setFont(schriftAusgabe);
		lblText.setText("Element-Nr: " + strNummer + " von " + eintraege.size());
	}

	public int zufaelligeAuswahl() {
		// Math.random lies in [0, 1), so truncation yields 0 to size-1; e.g. 0.73 × 5 = 3.65 gives
		// 3.
		int auswahl = (int) (Math.random() * eintraegeTemporaer.size());
		return auswahl;
	}
	
	
} // Ende class Model_BrilaTia
