package cybeFen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Dialog for editing eintraege. index points at the shown entry. The text of fertig_aendern
 * ("fertig" or "ändern") decides whether the text area is added as a new entry or replaces the
 * entry at index.
 */
public class Eingabe_10 extends JDialog {

	Model_CybeFen model = new Model_CybeFen();
	
	JPanel panel_0, panel_0_0, panel_0_0_0, panel_0_0_1, panel_0_0_2, panel_0_1, panel_0_1_0, panel_0_1_1;	
	JLabel elementNr;
	JTextArea sichtbarerEintrag;
	JButton fertig_aendern, vor, zurueck, loeschen, schliessen;
	
	int index; // Index des Originalarrays sowie des zu markierenden Elements einer
				// Auflistung

	public void loeschen() {
		int option = JOptionPane.showConfirmDialog(null, "Element wirklich löschen?"); // 0(yes);1(no);2(cancel)
		if (option == JOptionPane.YES_OPTION) {
			int indexAusgelagert = index; // für spätere Prüfung, ob das Element bei "0" gelöscht worden ist
			model.eintraege.remove(indexAusgelagert);
			// After deleting the last remaining entry there is nothing to show, so the dialog
			// returns to the new-entry state.
			if (model.eintraege.isEmpty()) {
				neuenEintragDarstellen();
			} else {
				if (indexAusgelagert == 0) { // also zurückzählen, wenn nicht ganz am Anfang gelöscht wird
				} else {
					// Deleting at position n moves the view to n-1; e.g. deleting index 2 shows
					// index 1. Deleting at 0 keeps index 0, which now holds the former second
					// entry.
					index = indexAusgelagert - 1;
				}
				checkVorZurueck();
				eintragDarstellen();
			}
			System.out.println("Größe Original = " + model.eintraege.size());
		} // Option nein tut nichts
	}

	/**
	 * Overwrites the entry at index with the text area. Empty text is refused so no blank entry is
	 * stored.
	 */
	public void eintragAendern() {
		String text;
		text = sichtbarerEintrag.getText();
		if (text.isEmpty())
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
		else {
			model.eintraege.set(index, text);
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde geändert");
		}
	}

	/**
	 * With no entries, closing offers to end the program. Otherwise a new Ausgabe_10 opens on the
	 * same model; a non-empty working list is not refilled there, hence the note that changes
	 * apply in a new round.
	 */
	public void schliessen() {		
		if (model.eintraege.isEmpty()) {
			// Eingabe-Fenster leer
			int option = JOptionPane.showConfirmDialog(null, "Wollen Sie das Programm beenden?");
			if (option == JOptionPane.YES_OPTION) {
				System.exit(0);
			} else
				neuenEintragDarstellen();

		} else {JOptionPane.showMessageDialog(null, "Änderungen werden erst bei einem neuen Durchlauf wirksam");
			Ausgabe_10 ausgabe = new Ausgabe_10(model);
			ausgabe.setVisible(true);
			this.setVisible(false);
			System.out.println("zu Ausgabe wechseln: Größe Original = " + model.eintraege.size());
			System.out.println("zu Ausgabe wechseln: Größe temp. Liste = " + model.eintraegeTemporaer.size());
		}
	}

	/**
	 * Shares the caller's model, so additions and deletions are seen by Ausgabe_10.
	 */
	public Eingabe_10(Model_CybeFen model) { // wird aus Ausgabe aufgerufen
		this.model = model;
		setTitle("E I N G A B E");
		layoutErstellen();
	}

	/**
	 * Ends with neuenEintragDarstellen, so the dialog always opens in the new-entry state.
	 */
	public void layoutErstellen() {
		panel_0 = new JPanel(new BorderLayout());
		panel_0_0 = new JPanel(new BorderLayout());
		panel_0_0_0 = new JPanel();
		panel_0_0_1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel_0_0_2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel_0_0_2.setBackground(model.blau);
		panel_0_0_1.setBackground(model.blassgelb);
		panel_0_0_0.setBackground(model.blassgelb);
		// GridLayout(2, 2) ohne Abstände; die Breite der Komponenten, hier also
		// der Panels, richtet sich nach der Fenstergröße
		panel_0_1 = new JPanel(new GridLayout(2, 2));
		panel_0_1_0 = new JPanel();
		panel_0_1_1 = new JPanel();
		panel_0_1_0.setBackground(model.rot);
		panel_0_1_1.setBackground(model.rot);
		elementNr = new JLabel();
		sichtbarerEintrag = new JTextArea(1, 20);

		fertig_aendern = new JButton("fertig");
		fertig_aendern.setBackground(model.blassgelb);
		vor = new JButton("vor (>)");
		vor.setEnabled(false);
		zurueck = new JButton("zurück (<)");
		zurueck.setEnabled(false);
		loeschen = new JButton("löschen");
		schliessen = new JButton("schließen");
		
		vor.setBackground(model.blassgelb);
		zurueck.setBackground(model.blassgelb);
		loeschen.setBackground(model.blassgelb);
		schliessen.setBackground(model.blassgelb);

		panel_0_1_1.add(loeschen);
		panel_0_1_1.add(schliessen);
		panel_0_1_0.add(zurueck);
		panel_0_1_0.add(vor);
		panel_0_1.add(panel_0_1_1);
		panel_0_1.add(panel_0_1_0);
		panel_0_0_2.add(fertig_aendern);
		panel_0_0.add(panel_0_0_0, BorderLayout.NORTH);
		panel_0_0.add(panel_0_0_1, BorderLayout.CENTER);
		panel_0_0.add(panel_0_0_2, BorderLayout.SOUTH);
		panel_0_0_1.add(sichtbarerEintrag);
		panel_0_0_0.add(elementNr);
		panel_0.add(panel_0_1, BorderLayout.SOUTH);
		panel_0.add(panel_0_0, BorderLayout.CENTER);
		add(panel_0);

		setSize(300, 300);
		setLocationRelativeTo(getParent());
		setVisible(true);
		
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		loeschen.addActionListener(new EventHandlingLoeschen());
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new EventHandlingEingabeSchliessen());

		neuenEintragDarstellen();
	}
	

	public void neuenEintragDarstellen() { // leert die TextArea und zeigt den Zustand
		// für ein neues Listen-Element an
		sichtbarerEintrag.setText("");
		sichtbarerEintrag.requestFocus(); // Cursor in die TextArea setzen, egal ob Liste voll oder leer ist
		index = model.eintraege.size() - 1; // bei leerer Liste wäre index = -1, wird bei der Prüfung herausgefiltert

		checkVorZurueck();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setText("neues Element");
		fertig_aendern.setText("fertig");
		vor.setText("vor (>)");
		vor.setEnabled(false); // 'weiter' kann nicht vom neuen Element aus erfolgen
		// Back is offered only when there is an entry to go back to.
		if (model.eintraege.isEmpty()) {
			zurueck.setEnabled(false);
		} else {
			zurueck.setEnabled(true);
		}
		// There is no stored entry to delete while a new one is being typed.
		loeschen.setEnabled(false);
	}

	public void eintragDarstellen() { // den Eintrag zum aktuellen Index anzeigen
		String text = model.eintraege.get(index);
		sichtbarerEintrag.setText(text);
		model.elementNrAnzeigen(index, elementNr);
	}

	public void eintragHinzufuegen() {
		String text;

		text = sichtbarerEintrag.getText();
		// Empty text is not added.
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
			neuenEintragDarstellen(); // damit das Textfeld wieder bereinigt wird
		} else {
			model.eintraege.add(text);
			System.out.println("Größe model.eintraege nach EintragHinzufuegen");
			System.out.println("model.einttaege.size = " + model.eintraege.size());
			index = model.eintraege.size() - 1; // Index der Anzahl der Listen-Elemente anpassen.
			neuenEintragDarstellen();
		}
	}

	/**
	 * At the last entry vor reads "neu", so moving forward returns to the blank new-entry state
	 * instead of running past the end of the list.
	 */
	public void vorBlaettern() {
		if (vor.getText() == "neu") {
			neuenEintragDarstellen();
		} else {
			index++;
			eintragDarstellen();
			checkVorZurueck();
		}
	}

	/**
	 * From the new-entry state (button reads "fertig"), back jumps to the last entry; otherwise it
	 * steps back by one. The dialog then switches to change mode and allows deleting.
	 */
	public void zurueckBlaettern() {
			if (fertig_aendern.getText() == "fertig") {
				index = model.eintraege.size() - 1; // falls auf zurück geklickt wird
				// läuft die Liste vom Ende (= zuletzt eingegebenen Element) zurück
			} else {
				index--;
			}
			eintragDarstellen();
			checkVorZurueck();
			fertig_aendern.setText("ändern");
			loeschen.setEnabled(true);
		}
		
	/**
	 * Index 0 disables back, and the last index turns vor into "neu". With an empty list index is
	 * -1, which equals size()-1, so vor reads "neu" then as well.
	 */
	public void checkVorZurueck() { // setzt Text und enabled-Zustand der Blätter-Knöpfe
		vor.setText("vor (>)");
		vor.setEnabled(true);
		zurueck.setEnabled(true);
		if (index == 0) {
			zurueck.setEnabled(false);
		}
		if (index == model.eintraege.size() - 1) {
			vor.setText("neu");
		}
	}

	// ****************** ab hier ausgelagerte EventHandlings *****************
	// X-Box des Fensters ruft schliessen() auf
	class EventHandlingEingabeSchliessen extends WindowAdapter {
		@Override
		public void windowClosing(WindowEvent e) {
			schliessen();
		}
	}

	// blättert die eingegebenen Elemente vor und zurück
	class EventHandlingVorZurueck implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Both buttons share this listener; the event source decides the direction.
			if (e.getSource() == vor)
				vorBlaettern();
			if (e.getSource() == zurueck)
				zurueckBlaettern();
		}
	}

	// ermöglicht die Übernahme des aktuellen Textfenster-Inhalts in die Liste
	class EventHandlingFertigAendern implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (fertig_aendern.getText() == "fertig") {
				eintragHinzufuegen();
			}
			// The two tests are separate. eintragHinzufuegen leaves the button at "fertig", so the
			// change branch cannot also run after an add.
			if (fertig_aendern.getText() == "ändern") {
				eintragAendern();
			}
		}
	}

	class EventHandlingSchliessen implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			schliessen();
		}
	}

	class EventHandlingLoeschen implements ActionListener { // löscht das aktuelle Element

		@Override
		public void actionPerformed(ActionEvent e) {
			loeschen();
		}
	}

}
