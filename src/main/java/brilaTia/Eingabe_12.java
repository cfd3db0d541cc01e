/*
 * A modal-style dialog for building and editing the full entry list model.eintraege, one entry at
 * a time. The field index marks the entry being shown. The texts of two buttons act as the mode:
 * fertig_aendern reads "fertig" while a new entry is being typed and "ändern" while an existing
 * one is shown. The vor button reads "neu" when the last entry is shown. Browsing, deleting and
 * adding all end by calling neuenEintragDarstellen or eintragDarstellen followed by
 * checkVorZurueck to keep index and button states consistent. Leaving the dialog either opens a
 * fresh Ausgabe_12 with the same model or saves and exits.
 */
package brilaTia;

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

public class Eingabe_12 extends JDialog {
	Model_BrilaTia model = new Model_BrilaTia();

	JPanel panelHaupt, panelEingabe, panelNr, panelText, panelFertig, panelButtons, panelVorZurueck, panelLoeschen;
	JLabel elementNr;
	JTextArea sichtbarerEintrag;
	JButton fertig_aendern, vor, zurueck, loeschen, schliessen;
	/**
	 * Position in model.eintraege of the shown entry; in new-entry mode it points at the last
	 * entry, or -1 when the list is empty.
	 */
	int index;
	String keinEintrag = "Im Textfeld ist nichts eingetragen";

	public Eingabe_12(Model_BrilaTia model) {
		this.model = model;
		this.setTitle("E I N G A B E");
		layoutErstellen();
	}

	public void loeschen() {
		// Any answer other than yes, including cancel, leaves the list untouched.
		int option = JOptionPane.showConfirmDialog(null, "Element wirklich l\u00f6schen?");
		if (option == JOptionPane.YES_OPTION) {
			int indexAusgelagert = index;
			model.eintraege.remove(indexAusgelagert);
			if (model.eintraege.isEmpty()) {
				neuenEintragDarstellen();
			} else {
				// Steps back one so the neighbour is shown; e.g. deleting index 2 of 3 shows index
				// 1, while deleting index 0 keeps 0, which is now the former second entry.
				if (indexAusgelagert != 0) {
					index = indexAusgelagert - 1;
				}
				checkVorZurueck();
				eintragDarstellen();
			}
		}
	}

	public void eintragAendern() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, keinEintrag);
		} else {
			// Overwrites the entry at the shown index; empty text is rejected instead of stored.
			model.eintraege.set(index, text);
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde ge\u00E4ndert");
		}
	}
	
	public void schliessen() {
		// With no entries left, the user may quit; saving an empty list lets the model offer to
		// delete the file instead.
		if (model.eintraege.isEmpty()) {
			int option = JOptionPane.showConfirmDialog(null,
					"Keine Eintr\u00E4ge mehr vorhanden. Wollen Sie das Programm beenden?");
			if (option == JOptionPane.YES_OPTION) {
				model.speichern();
				System.exit(0);
			}else if(!model.eintraegeTemporaer.isEmpty()){
				inAusgabeWechseln();
			}else{
				neuenEintragDarstellen();
			}
		}else{
			inAusgabeWechseln();
		}
	}

	public void eintragHinzufuegen() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, keinEintrag);
			neuenEintragDarstellen();
		} else {
			model.eintraege.add(text);
			// Points at the new last entry, so pressing back from the fresh form shows it first.
			index = model.eintraege.size() - 1;
			neuenEintragDarstellen();
		}
	}

	public void vorBlaettern() {
		// At the last entry the label is "neu", and forward opens the blank form instead of moving
		// past the end of the list.
		if (vor.getText() == "neu") {
			neuenEintragDarstellen();
		} else {
			index += 1;
			eintragDarstellen();
			checkVorZurueck();
		}
	}

	public void zurueckBlaettern() {
		// From the blank form, back jumps to the last entry; otherwise it steps one back, e.g.
		// from 3 to 2. Either way the dialog then enters edit mode.
		if (fertig_aendern.getText() == "fertig") {
			index = model.eintraege.size() - 1;
		} else {
			index -= 1;
		}
		eintragDarstellen();
		checkVorZurueck();
		fertig_aendern.setText("\u00E4ndern");
		loeschen.setEnabled(true);
	}

	public void layoutErstellen() {
		panelHaupt = new JPanel(new BorderLayout());
		panelEingabe = new JPanel(new BorderLayout());
		panelNr = new JPanel();
		panelText = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelFertig = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelFertig.setBackground(model.blau);
		panelText.setBackground(model.blassgelb);
		panelNr.setBackground(model.blassgelb);
		// Two rows by two columns, filled only with the delete/close panel and the back/forward
		// panel.
		panelButtons = new JPanel(new GridLayout(2, 2));
		panelVorZurueck = new JPanel();
		panelLoeschen = new JPanel();
		panelVorZurueck.setBackground(model.rot);
		panelLoeschen.setBackground(model.rot);

		elementNr = new JLabel();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setForeground(model.blau);
		sichtbarerEintrag = new JTextArea(1, 20);
		sichtbarerEintrag.setFont(model.schriftAusgabe);

		fertig_aendern = new JButton("fertig");
		fertig_aendern.setFont(model.schriftAusgabe);
		fertig_aendern.setBackground(model.blassgelb);
		vor = new JButton("vor (>)");
		vor.setFont(model.schriftAusgabe);
		vor.setBackground(model.blassgelb);
		vor.setEnabled(false);
		zurueck = new JButton("zur\u00FCck (<)");
		zurueck.setFont(model.schriftAusgabe);
		zurueck.setBackground(model.blassgelb);
		zurueck.setEnabled(false);
		loeschen = new JButton("l\u00F6schen");
		schliessen = new JButton("schlie\u00DFen");
		loeschen.setFont(model.schriftAusgabe);
		schliessen.setFont(model.schriftAusgabe);
		loeschen.setBackground(model.blassgelb);
		schliessen.setBackground(model.blassgelb);

		panelLoeschen.add(loeschen);
		panelLoeschen.add(schliessen);
		panelVorZurueck.add(zurueck);
		panelVorZurueck.add(vor);
		panelButtons.add(panelLoeschen);
		panelButtons.add(panelVorZurueck);
		panelFertig.add(fertig_aendern);
		panelEingabe.add(panelNr, BorderLayout.NORTH);
		panelEingabe.add(panelText, BorderLayout.CENTER);
		panelEingabe.add(panelFertig, BorderLayout.SOUTH);
		panelText.add(sichtbarerEintrag);
		panelNr.add(elementNr);
		panelHaupt.add(panelButtons, BorderLayout.SOUTH);
		panelHaupt.add(panelEingabe, BorderLayout.CENTER);
		add(panelHaupt);

		setSize(500, 300);
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setVisible(true);
		
		// Both arrow buttons share one listener class that tells them apart by event source.
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		loeschen.addActionListener(new EventHandlingLoeschen());		
		addWindowListener(new EventHandlingEingabeSchliessen());
		
		// Sets the starting button states; with an empty list both arrows and delete stay
		// disabled.
		neuenEintragDarstellen();

	} // Ende layoutErstellen()
	
	public void neuenEintragDarstellen() {
		sichtbarerEintrag.setText("");
		sichtbarerEintrag.requestFocus();
		// Sets index before checkVorZurueck so the back button and later zurueckBlaettern work
		// from the last entry.
		index = model.eintraege.size() - 1;
		checkVorZurueck();
		elementNr.setText("neues Element");
		fertig_aendern.setText("fertig");
		// Overrides what checkVorZurueck set, since nothing lies ahead of the blank form.
		vor.setText("vor (>)");
		vor.setEnabled(false);
		if (model.eintraege.isEmpty()) {
			zurueck.setEnabled(false);
		} else {
			zurueck.setEnabled(true);
		}
		loeschen.setEnabled(false);
	}

	public void eintragDarstellen() {
		String text = model.eintraege.get(index);
		sichtbarerEintrag.setText(text);
		model.elementNrAnzeigen(index, elementNr);
	}

	public void checkVorZurueck() {
		vor.setText("vor (>)");
		vor.setEnabled(true);
		zurueck.setEnabled(true);
		// E.g. with 3 entries, index 0 disables back, and index 2 relabels forward to "neu".
		if (index == 0) {
			zurueck.setEnabled(false);
		}
		if (index == model.eintraege.size() - 1) {
			vor.setText("neu");
		}
	}

	public void inAusgabeWechseln() {
		JOptionPane.showMessageDialog(null, "\u00C4nderungen werden erst bei einem neuen Durchlauf wirksam");
		// Built with the title constructor, which keeps a default model until ausgabeAktivieren
		// hands over this dialog's model.
		Ausgabe_12 ausgabe = new Ausgabe_12("AUSGABE");
		ausgabe.ausgabeAktivieren(model);
		setVisible(false);
	}

	class EventHandlingVorZurueck implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == vor) {
				vorBlaettern();
			}
			if (e.getSource() == zurueck) {
				zurueckBlaettern();
			}
		}
	}

	class EventHandlingFertigAendern implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Only one branch runs, because eintragHinzufuegen leaves the label at "fertig".
			if (fertig_aendern.getText() == "fertig") {
				eintragHinzufuegen();
			}
			if (fertig_aendern.getText() == "\u00E4ndern") {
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

	class EventHandlingLoeschen implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			loeschen();
		}
	}
	
	class EventHandlingEingabeSchliessen extends WindowAdapter{
		@Override
		public void windowClosing(WindowEvent e) {
			schliessen();
		}
	}
} // Ende class Eingabe_12
