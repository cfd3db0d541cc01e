/*
 * Dialog for entering, browsing, editing and deleting the entries of the shared model.eintraege,
 * using index as a cursor. In new-entry mode the text area is empty, index sits on the last entry,
 * and "fertig" appends the text. Going back switches to edit mode, where the caption "ändern"
 * overwrites the entry at index. Going forward past the last entry returns to new-entry mode
 * through the "neu" caption. The button captions hold the mode: checkVorZurueck and
 * neuenEintragDarstellen set them, and the handlers test them. Closing opens a new output frame on
 * the same model.
 */
package galvoLio;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Eingabe_08 extends JDialog {
	/**
	 * Replaced by the caller's model in the constructor, so both windows work on the same lists.
	 */
	Model_GalvoLio model = new Model_GalvoLio();
	
	JPanel panel_0, // zentraler Container
			panel_0_0, panel_0_0_0, panel_0_0_1, panel_0_0_2, panel_0_1, panel_0_1_0, panel_0_1_1;
	JLabel elementNr;
	JTextArea sichtbarerEintrag;
	JButton fertig_aendern, vor, zurueck, loeschen, schliessen;
	/**
	 * Position in model.eintraege of the entry shown; in new-entry mode it is size-1, which is -1
	 * for an empty list.
	 */
	int index;

	/**
	 * After confirmation, removes the entry at index. If the list is now empty, it falls back to
	 * new-entry mode. Otherwise it shows the entry before the removed one: deleting index 3 shows
	 * index 2, and deleting index 0 shows the entry that moved into slot 0.
	 */
	public void loeschen() {
		int option=JOptionPane.showConfirmDialog(null, "Element wirklich l\u00f6schen?");
		if (option == JOptionPane.YES_OPTION) {
			int indexAusgelagert = index;
			model.eintraege.remove(indexAusgelagert);
			if (model.eintraege.isEmpty()) {
				neuenEintragDarstellen();
			} else {
				// beim ersten Element bleibt der Index 0, sonst wird das vorherige Element gezeigt
				if (indexAusgelagert!=0) {
				index = indexAusgelagert-1;
				}
				// Must run after index changes so that the "neu" caption and the back button match
				// the shorter list.
				checkVorZurueck();
				eintragDarstellen();
			}
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde gel\u00f6scht");
		}
	}

	/**
	 * The entry at index is overwritten in place; empty text is rejected, so this path never
	 * stores an empty string.
	 */
	public void eintragAendern() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
		} else {
			// set keeps the list size, so index and the "von" count stay valid.
			model.eintraege.set(index, text);
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde ge\u00e4ndert");
		}
	}

	public void schliessen() {
		// The new frame copies the current list into its working copy, so additions and deletions
		// made here take effect there.
		Ausgabe_08 ausgabe = new Ausgabe_08(model);
		ausgabe.setVisible(true);
		this.setVisible(false);
	}

	// Konstruktor 
	public Eingabe_08(Model_GalvoLio model) {
		this.model = model;
		this.setTitle("E I N G A B E") ;
		layoutErstellen();
	}
	
	//void-Methoden
	// erstellt das GUI (=Layout)der Dialogbox
	public void layoutErstellen() {
		panel_0 = new JPanel(new BorderLayout());

		panel_0_0 = new JPanel(new BorderLayout());
		panel_0_0_0 = new JPanel();
		panel_0_0_1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel_0_0_2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel_0_0_2.setBackground(model.blau);
		panel_0_0_1.setBackground(model.blassgelb);
		panel_0_0_0.setBackground(model.blassgelb);

		// Two rows of panels: delete/close above and back/forward below.
		panel_0_1 = new JPanel(new GridLayout(2, 2));
		panel_0_1_0 = new JPanel();
		panel_0_1_1 = new JPanel();
		panel_0_1_0.setBackground(model.rot);
		panel_0_1_1.setBackground(model.rot);

		elementNr = new JLabel();

		sichtbarerEintrag = new JTextArea(1, 20); // rows,columns

		fertig_aendern = new JButton("fertig");
		fertig_aendern.setBackground(model.blassgelb);
		vor = new JButton("vor (>)");
		// Both navigation buttons start disabled; neuenEintragDarstellen at the end of the layout
		// sets their real state.
		vor.setEnabled(false);
		zurueck = new JButton("zur\u00fcck (<)");
		zurueck.setEnabled(false);
		loeschen = new JButton("l\u00f6schen");
		schliessen = new JButton("schlie\u00dfen");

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

		this.add(panel_0);

		this.setSize(300, 300);
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);

		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		loeschen.addActionListener(new EventHandlingLoeschen());

		neuenEintragDarstellen();
	} // Ende void

	/**
	 * Resets to new-entry mode: empty text, index on the last entry, and caption "fertig" so the
	 * next click appends. Forward and delete are disabled because no stored entry is selected.
	 */
	public void neuenEintragDarstellen() {
		sichtbarerEintrag.setText("");
		sichtbarerEintrag.requestFocus();
		// For an empty list this gives -1, which equals size-1, so checkVorZurueck sets "neu"; the
		// next lines overwrite that and disable back.
		index = model.eintraege.size()-1;
		checkVorZurueck();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setText("neues Element");
		fertig_aendern.setText("fertig");
		vor.setText("vor (>)");
		vor.setEnabled(false);
		if (model.eintraege.isEmpty()) {
			zurueck.setEnabled(false);
		} else {
			// With a single entry, index 0 made checkVorZurueck disable "back".
			zurueck.setEnabled(true);
		}
		loeschen.setEnabled(false);
	}

	public void eintragDarstellen() {
		// index must lie between 0 and size-1 here; callers set it before calling.
		String text = model.eintraege.get(index);
		sichtbarerEintrag.setText(text);
		// elementNrAnzeigen
		model.elementNrAnzeigen(index, elementNr);
	}

	public void eintragHinzufuegen() {
		// Eintrag in die Liste übernehmen
		// hole zunächst den Text aus dem Textfeld
		String text = sichtbarerEintrag.getText();
		// falls das TextFeld leer ist, dann gib eine Warnung aus ...
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
			// Empty input adds nothing and just restores new-entry mode.
			neuenEintragDarstellen();
		}
		// ... ansonsten füge den Text der Liste hinzu
		else {
			model.eintraege.add(sichtbarerEintrag.getText());
			System.out.println("Gr\u00f6\u00dfe model.eintraege nach EintragHinzufuegen");
			System.out.println("model.einttaege.size = " + model.eintraege.size());
			
			index = model.eintraege.size()-1;
			neuenEintragDarstellen();
		}
	}

	public void vorBlaettern() {
		// checkVorZurueck sets the caption "neu" when index is on the last entry, so forward from
		// there returns to new-entry mode instead of stepping past the end.
		if (vor.getText() == "neu") {
			neuenEintragDarstellen();
		} else {
			index++;
			eintragDarstellen();
			checkVorZurueck();
		}
	}

	/**
	 * From new-entry mode, back jumps to the last stored entry; from edit mode it steps one
	 * earlier. With 3 entries, the first click shows index 2 ("Element-Nr: 3 von 3") and the
	 * second shows index 1. Either way it ends in edit mode with delete enabled.
	 */
	public void zurueckBlaettern() {
		if (fertig_aendern.getText() == "fertig") {
			index = model.eintraege.size()-1;
		} else {
			index--;
		}
		eintragDarstellen();
		checkVorZurueck();
		fertig_aendern.setText("\u00e4ndern");
		loeschen.setEnabled(true);
	}
	
	/**
	 * Recomputes navigation from index: back is disabled at the first entry, and forward is
	 * captioned "neu" at the last entry so its next click leaves edit mode.
	 */
	public void checkVorZurueck() {
		vor.setText("vor (>)");
		vor.setEnabled(true);
		zurueck.setEnabled(true);
		if (index==0) {
			zurueck.setEnabled(false);
		}
		if (index==model.eintraege.size()-1) {
			vor.setText("neu");
		}
	}

	// innere Klassen
	class EventHandlingVorZurueck implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// One listener instance is registered on each button; the event source decides the
			// direction.
			if (e.getSource() == vor)
				vorBlaettern();
			if (e.getSource() == zurueck)
				zurueckBlaettern();
		}
	}

	class EventHandlingFertigAendern implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The caption picks the action: "fertig" appends and "ändern" edits at index.
			// eintragHinzufuegen leaves the caption at "fertig", so the second check does not also
			// fire.
			if (fertig_aendern.getText() == "fertig")
				// beim Klick auf "fertig" soll zum nächsten Element gesprungen werden
				eintragHinzufuegen();
			if (fertig_aendern.getText() == "\u00e4ndern")
				// beim Klick auf "ändern" soll zum aktuellen Element bleiben
				eintragAendern();
		}
	}

	class EventHandlingSchliessen implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			schliessen();
		}
	}

	class EventHandlingLoeschen implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			loeschen();
		}
	}
}
