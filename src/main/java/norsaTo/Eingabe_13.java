/*
 * Edits the model's original entry list in a dialog: it pages through the entries, adds new ones,
 * changes or deletes the one shown, and hands the same model back to a new Ausgabe_13. The field
 * index marks the entry on screen; on the blank new-entry form it is size-1. Two buttons change
 * their role by label: fertig_aendern reads "fertig" (add) on the blank form and "ändern" (change)
 * on an existing entry, and vor reads "neu" on the last entry so that the next step opens the
 * blank form. checkVorZurueck and neuenEintragDarstellen keep these labels and the enabled states
 * in line with index.
 */
package norsaTo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Eingabe_13 extends JDialog {
	/**
	 * Replaced in the constructor before layoutErstellen, so the layout and the first form already
	 * use the shared model.
	 */
	Model_NorsaTo model = new Model_NorsaTo();

	// Panels & Labels
	JPanel mainPanel, entryPanel, headerPanel, textPanelEin, footerPanel,
			navPanel, backNavPanel, deletePanel;
	JLabel elementNr;
	JTextArea sichtbarerEintrag;

	// Buttons:
	JButton fertig_aendern, vor, zurueck, loeschen, schliessen;

	/**
	 * Position in eintraege of the shown entry; -1 on the blank form when the list is empty.
	 */
	int index;

	String keinEintrag = "Im Textfeld ist nichts eingetragen";
	
	// Konstruktor:
	public Eingabe_13(Model_NorsaTo model) {
		super.setTitle("E I N G A B E");
		this.model = model;
		this.layoutErstellen();

	}

	// Einträge löschen
	public void loeschen() {
		int option = JOptionPane.showConfirmDialog(null, "Element wirklich löschen?");
		if (option == JOptionPane.YES_OPTION) {
			// Deleting moves the view one step back unless the first entry went. For [a,b,c] at
			// index 2, b is shown at index 1; at index 0, the former second entry moves into slot
			// 0 and is shown there.
			int indexAusgelagert = index;
			model.eintraege.remove(indexAusgelagert);
			if (model.eintraege.isEmpty()) {
				neuenEintragDarstellen();
			} else if (indexAusgelagert != 0) {
				index = indexAusgelagert - 1;
				checkVorZurueck();
				eintragDarstellen();
			} else {
				checkVorZurueck();
				eintragDarstellen();
			}
		}
	}

	// Einträge ändern
	public void eintragAendern() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, keinEintrag);
		} else {
			// Overwrites only the original list. The temporary round list in the model keeps its
			// old copy until its next refill.
			model.eintraege.set(index, text);
			JOptionPane
					.showMessageDialog(null, "Der Eintrag wurde geändert");
		}
	}

	// Programm schließen und/oder von Eingabe zu Ausgabe wechseln
	public void schliessen() {
		if (model.eintraege.isEmpty()) {
			int option = JOptionPane
					.showConfirmDialog(null,
							"Keine Einträge mehr vorhanden. Wollen Sie das "
									+ "Programm beenden?");
			// Yes saves (the model then offers to delete the file, since the list is empty) and
			// exits. No goes to output only if the current round still has entries to draw;
			// otherwise the blank form stays.
			if (option == JOptionPane.YES_OPTION) {
				model.speichern();
				System.exit(0);
			} else if (!model.eintraegeTemporaer.isEmpty()) {
				inAusgabeWechseln();
			} else {
				neuenEintragDarstellen();
			}
		} else {
			inAusgabeWechseln();
		}
	}

	// Einträge erstellen
	public void eintragHinzufuegen() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, keinEintrag);
			neuenEintragDarstellen();
		} else {
			model.eintraege.add(text);
			// neuenEintragDarstellen sets index to size-1 again, so this line and the next call
			// agree.
			index = model.eintraege.size() - 1;
			neuenEintragDarstellen();
		}
	}

	// vorwärts-blättern
	public void vorBlaettern() {
		// "neu" is set by checkVorZurueck when the last entry is shown, so the step forward from
		// there opens the blank form.
		if (vor.getText() == "neu") {
			neuenEintragDarstellen();
		} else {
			index++;
			eintragDarstellen();
			checkVorZurueck();
		}
	}

	// zurückblättern oder Eintrag bearbeiten
	public void zurueckBlaettern() {
		// From the blank form, the back step jumps to the last entry: with 3 entries, index
		// becomes 2. Otherwise it moves one back.
		if (fertig_aendern.getText() == "fertig") {
			index = model.eintraege.size() - 1;
		} else {
			index--;
		}
		eintragDarstellen();
		checkVorZurueck();

		// Every back step lands on an existing entry, so the main button now changes entries and
		// deleting is allowed.
		fertig_aendern.setText("ändern");
		fertig_aendern.setMnemonic(KeyEvent.VK_D);
		loeschen.setEnabled(true);
	}

	// Main Layout
	public void layoutErstellen() {
				
		mainPanel = new JPanel(new BorderLayout());
		entryPanel = new JPanel(new BorderLayout());
		headerPanel = new JPanel();
		textPanelEin = new JPanel(new FlowLayout(FlowLayout.LEFT));
		footerPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		footerPanel.setBackground(model.blau);		
		textPanelEin.setBackground(model.blassgelb);
		headerPanel.setBackground(model.blassgelb);
		navPanel = new JPanel(new GridLayout(2,2));
		backNavPanel = new JPanel();
		deletePanel =new JPanel();
		backNavPanel.setBackground(model.rot);
		deletePanel.setBackground(model.rot);
				
		elementNr = new JLabel();		
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setForeground(model.blau);
				
		sichtbarerEintrag = new JTextArea(1, 20);
		sichtbarerEintrag.setFont(model.schriftAusgabe);
		
		fertig_aendern = new JButton("fertig");
		fertig_aendern.setFont(model.schriftAusgabe);
		fertig_aendern.setMnemonic(KeyEvent.VK_F);
		fertig_aendern.setBackground(model.blassgelb);		
		
		vor = new JButton("vor");
		vor.setMnemonic(KeyEvent.VK_V);
		vor.setFont(model.schriftAusgabe);
		vor.setBackground(model.blassgelb);
	    vor.setEnabled(false);
		
		zurueck = new JButton("zurück");
		zurueck.setFont(model.schriftAusgabe);
		zurueck.setMnemonic(KeyEvent.VK_Z);
		zurueck.setBackground(model.blassgelb);
		zurueck.setEnabled(false);
		
		loeschen = new JButton("löschen");
		schliessen = new JButton("schließen");
		loeschen.setFont(model.schriftAusgabe);
		schliessen.setFont(model.schriftAusgabe);
		loeschen.setBackground(model.blassgelb);
		schliessen.setBackground(model.blassgelb);
		loeschen.setMnemonic(KeyEvent.VK_L);
		schliessen.setMnemonic(KeyEvent.VK_S);
		
		deletePanel.add(loeschen);
		deletePanel.add(schliessen);
		backNavPanel.add(zurueck);
		backNavPanel.add(vor);
		navPanel.add(deletePanel);
		navPanel.add(backNavPanel);
		footerPanel.add(fertig_aendern);
		entryPanel.add(headerPanel, BorderLayout.NORTH);
		entryPanel.add(textPanelEin, BorderLayout.CENTER);
		entryPanel.add(footerPanel, BorderLayout.SOUTH);
		textPanelEin.add(sichtbarerEintrag);
		headerPanel.add(elementNr);
		mainPanel.add(navPanel, BorderLayout.SOUTH);
		mainPanel.add(entryPanel, BorderLayout.CENTER);
		this.add(mainPanel);
		this.setSize(700, 500);
		this.setLocationRelativeTo(this.getParent());
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// The dialog becomes visible before the listeners are attached. The closing final call
		// opens it on the blank new-entry form.
		this.setVisible(true);
		
		//EventHandling
		vor.addActionListener(new EventHandlingVorZurueck());
		// Both paging buttons share one listener that tells them apart by event source.
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		loeschen.addActionListener(new EventHandlingLoeschen());
		// Together with DO_NOTHING_ON_CLOSE, the window's close box runs the same checks as the
		// schließen button.
		this.addWindowListener(new EventHandlingEingabeSchliessen());
		neuenEintragDarstellen();
	}

	// zeigt neuen Eintrag an
	public void neuenEintragDarstellen() {
		sichtbarerEintrag.setText("");
		sichtbarerEintrag.requestFocus();
		// With no entries this gives -1. eintragDarstellen is not called from this form, so the
		// value is not used to read an entry.
		index = model.eintraege.size() - 1;
		checkVorZurueck();

		elementNr.setText("neues Element");
		fertig_aendern.setText("fertig");
		fertig_aendern.setMnemonic(KeyEvent.VK_F);
		vor.setText("vor");
		vor.setMnemonic(KeyEvent.VK_V);
		// Set after checkVorZurueck, overriding it: the blank form has no entry after it, and back
		// is enabled only if an entry exists to go to.
		vor.setEnabled(false);
		if (model.eintraege.isEmpty()) {
			zurueck.setEnabled(false);
		} else {
			zurueck.setEnabled(true);
		}
		loeschen.setEnabled(false);
	}

	// zeigt bestehende Einträge an
	public void eintragDarstellen() {
		String text = model.eintraege.get(index);
		sichtbarerEintrag.setText(text);
		// Header shows the 1-based position, e.g. index 0 of 3 gives "Element-Nr: 1 von 3".
		model.elementNrAnzeigen(index, elementNr);
	}

	// Vorgang überprüfen
	public void checkVorZurueck() {
		vor.setText("vor");
		vor.setMnemonic(KeyEvent.VK_V);
		vor.setEnabled(true);
		zurueck.setEnabled(true);
		// With one entry, index 0 is both first and last: back is disabled and vor reads "neu".
		if (index == 0) {
			zurueck.setEnabled(false);
		}
		if (index == model.eintraege.size() - 1) {
			vor.setText("neu");
			vor.setMnemonic(KeyEvent.VK_N);
		}
	}

	// von Eingabe zu Ausgabe wechseln
	public void inAusgabeWechseln() {
		JOptionPane.showMessageDialog(null,
				"Etwaige Änderungen werden erst bei einem neuen Durchlauf wirksam");
		// This constructor skips reading the file. ausgabeAktivieren then works on the in-memory
		// model, refilling the round only if it is empty.
		Ausgabe_13 ausgabe = new Ausgabe_13("AUSGABE");
		ausgabe.ausgabeAktivieren(model);
		this.setVisible(false);
	}

	// EventHandling
	// Listener zum vor- und zurückblättern
	class EventHandlingVorZurueck implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == vor) {
				vorBlaettern();
			}
			if (e.getSource() == zurueck) {
				zurueckBlaettern();
			}
		}
	}

	// Listener zum Eintrag-Hinzufügen oder -Ändern
	class EventHandlingFertigAendern implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The two checks are not exclusive, but eintragHinzufuegen ends on the blank form with
			// the label "fertig" again, so at most one branch runs per click.
			if (fertig_aendern.getText() == "fertig") {
				eintragHinzufuegen();
			}
			if (fertig_aendern.getText() == "ändern") {
				eintragAendern();
			}
		}
	}

	// Listener zum Fenster-wechsel
	class EventHandlingSchliessen implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			schliessen();
		}
	}

	// Listener zum Eintrag löschen
	class EventHandlingLoeschen implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			loeschen();
		}
	}

	// Listener zum Schließen
	class EventHandlingEingabeSchliessen extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			schliessen();
		}
	}

}
