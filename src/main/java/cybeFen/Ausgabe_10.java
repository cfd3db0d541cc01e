/*
 * Shows a random entry from a shrinking working copy of a saved string list, lets the user tick it
 * off, and refills the copy from the full list once every entry has been shown. main builds the
 * window, then oeffnen loads both lists from Test.ser. Closing the window runs speichern, which
 * writes them back in the same order, and then exits. torneRen stores a random index in auswahl,
 * and abhaken removes the entry at that index. The Model_CybeFen instance is handed to and from
 * Eingabe_10, so both windows edit the same lists.
 */
package cybeFen;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Ausgabe_10 extends JFrame {

	/**
	 * The title constructor keeps this initial instance and oeffnen fills it; the model
	 * constructor replaces it before layoutErstellen reads colors from it.
	 */
	Model_CybeFen model = new Model_CybeFen();

	/**
	 * Index into eintraegeTemporaer set by the last torneRen. abhaken removes at this index, so it
	 * only refers to the shown entry between a torneRen and the next removal.
	 */
	int auswahl;

	JPanel panel_0, panel_0_0;
	JLabel elementAusgabe, elementNr;
	String textElementNr;
	JButton zuEingabe, start, abgehakt;
	/**
	 * A relative path, so it is resolved against the working directory; oeffnen and speichern both
	 * use it.
	 */
	File file = new File("Test.ser");
	/**
	 * Kept as a field so that the finally block in speichern can close it.
	 */
	FileOutputStream fos;

	public Ausgabe_10(String title) {
		super(title);
		layoutErstellen();
	}

	/**
	 * Refills the working copy only when it is empty, so an unfinished round carries on.
	 */
	public void ausgabeAktivieren(Model_CybeFen model) {
		this.setVisible(true);
		this.model = model;
		if (model.eintraegeTemporaer.isEmpty()) {
			this.originalKopieren();
		}
	}

	// Konstruktor für das Zurückwechseln von Eingabe zu Ausgabe
	public Ausgabe_10(Model_CybeFen model) {
		setTitle("Konstruktor 2: meine Liste");
		this.model = model;
		if (model.eintraegeTemporaer.isEmpty()) {
			originalKopieren();
		}
		System.out.println("im Konstruktor größe temp li = " + model.eintraegeTemporaer.size());
		// Must come after this.model is set, because the layout takes its font and colors from the
		// model.
		this.layoutErstellen();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");
	}

	public void oeffnen() {
		if (file.exists()) {
			System.out.println("bin  in öeffnen");
			
			InputStream fis = null;
			try {
				fis = new FileInputStream(file);
				ObjectInputStream ois = new ObjectInputStream(fis);
										
				// The objects are read in the order speichern writes them: the full list first,
				// then the working copy. The cast assumes the file holds ArrayList<String>.
				model.eintraege = (ArrayList<String>) ois.readObject();
				model.eintraegeTemporaer = (ArrayList<String>) ois.readObject();			
			} catch (ClassNotFoundException e) {
				System.err.println(e);
			} catch (IOException e) {
				System.err.println(e);
			} 
			finally {
				// If opening the file threw, fis is still null; the resulting exception is ignored
				// here.
				try { fis.close(); } catch (Exception ignore) {}
			}									
			elementNr.setFont(model.schriftAusgabe);
			elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");
			// An empty full list sends the user to input. This window is only hidden, so the
			// refill check below still runs.
			if (model.eintraege.isEmpty()) {
				zuEingabeWechseln();
			}
			if (model.eintraegeTemporaer.isEmpty()) {
				originalKopieren();
			}

		} else {
			JOptionPane.showMessageDialog(null, "Die Datei " + file.getName() + " ist nicht (mehr) vorhanden");
			zuEingabeWechseln();
		}
	}

	/**
	 * A non-empty list overwrites Test.ser with both lists. An empty list instead offers to delete
	 * the file.
	 */
	public void speichern() {

		if (!model.eintraege.isEmpty()) {			
			try {
				fos = new FileOutputStream(file);
				ObjectOutputStream oos;
				oos = new ObjectOutputStream(fos);
				oos.writeObject(model.eintraege);
				oos.writeObject(model.eintraegeTemporaer);
				
			} 
			catch (IOException e) {
				System.err.println(e);
				JOptionPane.showMessageDialog(null, "Die Liste konnte nicht gespeichert werden: " + e.getMessage());
			}
			
			finally {
				try { fos.close();
				} catch (Exception e) { e.printStackTrace();	}				
			}
		} 
		
		else { // bei leerer Liste kann die Datei gelöscht werden
			
			int option = JOptionPane.showConfirmDialog(null, "Möchten Sie die Datei löschen?");
			if (option == JOptionPane.YES_OPTION) {
				file.delete();				
			}
			// Also prints when the file never existed.
			if (!file.exists()){
	            System.out.println("Datei ist erfolgreich gelöscht");
	        }
		}		
	}
		
	public void zuEingabeWechseln() {
		// The new dialog gets the same model, so its edits change the lists this window reads.
		new Eingabe_10(model); // erstellt das Eingabefenster
		this.setVisible(false);
		System.out.println("zu Eingabe wechseln: Größe Original = " + model.eintraege.size());
		System.out.println("zu Eingabe wechseln: Größe temp. Liste = " + model.eintraegeTemporaer.size());
	}

	public int zufaelligeAuswahl() {
		int auswahl;
		// Math.random() is in [0,1), so the result is 0..size-1; for example, size 4 and 0.9 give
		// 3. An empty list gives 0, so callers need at least one entry.
		auswahl = (int) (Math.random() * model.eintraegeTemporaer.size());
		System.out.println("auswahl in zuf.Auswahl = " + auswahl);
		return auswahl;
	}

	public void torneRen() {
		// Assigns the field, not the local inside zufaelligeAuswahl. The entry stays in the list
		// until abhaken removes it.
		auswahl = zufaelligeAuswahl();
		String text = model.eintraegeTemporaer.get(auswahl);
		elementAusgabe.setText(text);
		elementNr.setText("");
		abgehakt.setEnabled(true);
	}

	/**
	 * Afterwards both lists have equal size but are separate ArrayLists, so removals from the
	 * working copy leave eintraege intact.
	 */
	public void originalKopieren() {
		model.eintraegeTemporaer.clear();
		for (int i = 0; i < model.eintraege.size(); i++) {
			model.eintraegeTemporaer.add(model.eintraege.get(i));
		}
		System.out.println("bin in OriginalKopieren");

		System.out.println("Größe temp. Liste = " + model.eintraegeTemporaer.size());
		System.out.println("Größe Original = " + model.eintraege.size());
	}

	public void abhaken() {
		model.eintraegeTemporaer.remove(auswahl);

		// With 1 entry left, removing it gives size 0, and the copy is refilled from eintraege.
		if (model.eintraegeTemporaer.size() == 0) {
			if (model.eintraege.isEmpty()) {
				zuEingabeWechseln(); // bei elem.Anzahl 0, wechselt Ausg. zu Eing.
			} else {
				originalKopieren();
				elementNr.setFont(model.schriftAusgabe);
				elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");				
				elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
				JOptionPane.showMessageDialog(null, "Alle Einträge wurden gezeigt. Es geht "
						+ "wieder von vorne los!");
			}
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
		}

		// Runs after every branch, so the count also shows the refilled size.
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");
		jlabelStart();
		// Disabled until the next torneRen so the same index cannot be removed twice.
		abgehakt.setEnabled(false);
	}

	public void jlabelStart() {
		elementAusgabe.setFont(model.schriftAusgabe);
		elementAusgabe.setForeground(model.rot);
	}

	public void layoutErstellen() {
		BorderLayout bl;
		bl = new BorderLayout();
		panel_0 = new JPanel(bl);
		panel_0.setBackground(model.blassgelb);
		panel_0_0 = new JPanel();
		panel_0_0.setBackground(model.blau);

		elementAusgabe = new JLabel();
		elementAusgabe.setHorizontalAlignment(JLabel.CENTER);
		jlabelStart();
		elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
		elementNr = new JLabel();
		elementNr.setForeground(model.blau);

		zuEingabe = new JButton("... oder DreipunkteIcon");
		start = new JButton("START");

		abgehakt = new JButton("HäckenIcon");
		// Stays disabled until torneRen has set auswahl.
		abgehakt.setEnabled(false);

		panel_0_0.add(zuEingabe);
		panel_0_0.add(start);
		panel_0_0.add(abgehakt);
		panel_0.add(elementNr, BorderLayout.NORTH);
		panel_0.add(elementAusgabe, BorderLayout.CENTER);
		panel_0.add(panel_0_0, BorderLayout.SOUTH);

		add(panel_0);

		setSize(500, 300);
		setLocationRelativeTo(getParent());
				
		// The close box only reaches EventHandlingFensterSchliessen, which saves before exiting.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new EventHandlingFensterSchliessen());
		
		// Both constructors therefore show the window right away.
		setVisible(true);
		start.addActionListener(new EventHandlingStart());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
	}
	
	public static void main(String[] args) {
		// Starts with an empty model, which oeffnen then loads from the file.
		Ausgabe_10 ausgabe = new Ausgabe_10("meine Liste");
		ausgabe.oeffnen();
	}

	// ****************** ab hier ausgelagerte EventHandlings
	// ***************************

	// zufällige Auswahl aus der Liste und Ausgabe
	class EventHandlingStart implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			torneRen();
		}
	}

	// aktuelle Auswahl abhaken (aus Liste entfernen)
	class EventHandlingAbgehakt implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			abhaken();
		}
	}

	// ermöglicht den Wechsel zurück zur Eingabe (bearbeiten...)
	class EventHandlingZuEingabe implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			zuEingabeWechseln();
		}
	}
	
	class EventHandlingFensterSchliessen extends WindowAdapter {
		@Override
		public void windowClosing(WindowEvent e) {
				// Exits whatever the user chose in speichern's dialogs.
				speichern();
			System.exit(0);
		}
	}
}
