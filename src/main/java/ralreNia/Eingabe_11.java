/*
 * Edits the entry list that the output frame draws from, showing one entry at a time in a text
 * area. index marks the current entry, and two button labels serve as the mode: fertig_aendern
 * reads "fertig" while a new entry is typed and "ändern" while an existing one is shown, and vor
 * reads "neu" when the last entry is shown. Navigation methods move index and then call
 * checkVorZurueck to set the buttons, while neuenEintragDarstellen resets everything to the
 * new-entry state. Closing hands control back to ausgabe, which must be set before
 * layoutErstellen.
 */
package ralreNia;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class Eingabe_11 extends JDialog {
	/**
	 * Entry list shared with Ausgabe_11, which copies it into its own round list.
	 */
	ArrayList<String> eintraege = new ArrayList<String>();
	JPanel panel_0;
	JPanel panel_0_0;
	JPanel panel_0_0_0;
	JPanel panel_0_0_1;
	JPanel panel_0_0_2;
	JPanel panel_0_1;
	JPanel panel_0_1_0;
	JPanel panel_0_1_1;
	JLabel elementNr;
	JTextArea sichtbarerEintrag;
	
	JButton fertig_aendern;
	JButton vor;
	JButton zurueck;
	JButton loeschen;
	JButton schliessen;
	
	/**
	 * Position of the shown entry; in the new-entry state it is the last position, or -1 for an
	 * empty list.
	 */
	int index;
	Ausgabe_11 ausgabe;

	
	/**
	 * The delete button is enabled only in edit mode, so index points at a shown entry when this
	 * runs.
	 */
	public void loeschen() {
		int option = JOptionPane.showConfirmDialog(null, "Element wirklich löschen?");
		if (option == JOptionPane.YES_OPTION) {
			int indexAusgelagert = index;
			eintraege.remove(indexAusgelagert);
			if (eintraege.isEmpty()) {
				neuenEintragDarstellen();
			}
			else {
				
				// Example: with a, b, c and c at position 2 deleted, index becomes 1 and b is
				// shown with vor reading "neu"; deleting position 0 keeps index 0, which now holds
				// the former second entry.
				if (indexAusgelagert != 0) {
					index = indexAusgelagert-1;
				}
				checkVorZurueck();
				eintragDarstellen();
			}
		}
	}
	
	/**
	 * Overwrites the entry at index only when the text area is not empty; the list size and index
	 * stay unchanged.
	 */
	public void eintragAendern() {
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
		}
		else {
			eintraege.set(index, text);
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde geändert");
		}
	}
	
	/**
	 * With no entries left the user chooses between quitting and typing a new entry; otherwise the
	 * output frame is shown again.
	 */
	public void schliessen() {
		if (eintraege.isEmpty()) {
			int option = 
					JOptionPane.showConfirmDialog(null, "Wollen Sie das Programm beenden?");
			if (option == JOptionPane.YES_OPTION) {
				System.exit(0);
			}
			else {
				neuenEintragDarstellen();
			}
		}
		else {
			// Ausgabe_11 refills its round list only when it runs empty, so edits show up from the
			// next round on.
			JOptionPane.showMessageDialog(null, "Änderungen werden erst bei einem neuen Durchlauf wirksam");
			ausgabe.setVisible(true);
			setVisible(false);
		}	
	}
	
	public Eingabe_11 () {
		setTitle("E I N G A B E");
	}
	
	public void layoutErstellen() {
		panel_0 = new JPanel(new BorderLayout());

		panel_0_0 = new JPanel(new BorderLayout());
		panel_0_0_0 = new JPanel();
		panel_0_0_1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panel_0_0_2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));	
		// These reads of ausgabe need the link set by the Ausgabe_11 constructor beforehand.
		panel_0_0_2.setBackground(ausgabe.blau);
		panel_0_0_1.setBackground(ausgabe.blassgelb);
		panel_0_0_0.setBackground(ausgabe.blassgelb);

		
		// A GridLayout with 2 rows and two panels gets (2+2-1)/2 = 1 column, so the two button
		// groups stack vertically.
		panel_0_1 = new JPanel(new GridLayout(2,2));
		panel_0_1_0	= new JPanel();
		panel_0_1_1	= new JPanel();
		panel_0_1_0.setBackground(ausgabe.rot);
		panel_0_1_1.setBackground(ausgabe.rot);


		
		elementNr = new JLabel();
		sichtbarerEintrag = new JTextArea(1,20);

		fertig_aendern = new JButton("fertig");
		fertig_aendern.setBackground(ausgabe.blassgelb);

		vor = new JButton("vor (>)");
		vor.setEnabled(false);
		zurueck = new JButton("zurück (<)");
		zurueck.setEnabled(false);
		loeschen = new JButton("löschen");
		schliessen = new JButton("schließen");
		
		vor.setBackground(ausgabe.blassgelb);
		zurueck.setBackground(ausgabe.blassgelb);
		loeschen.setBackground(ausgabe.blassgelb);
		schliessen.setBackground(ausgabe.blassgelb);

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

		setSize(300,300);
		setLocationRelativeTo(getParent());
		setVisible(true);
		
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		loeschen.addActionListener(new EventHandlingLoeschen());
		// Closing the dialog by its window frame runs the same schliessen logic as the button
		// instead of just hiding it.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new EventHandlingEingabeSchliessen());
		// Starts in the new-entry state, which also sets the navigation buttons.
		neuenEintragDarstellen();
	}
			
	public void neuenEintragDarstellen() {
		sichtbarerEintrag.setText("");
		sichtbarerEintrag.requestFocus();
		// For an empty list this is -1, so checkVorZurueck below sees index equal to size-1 and
		// labels vor "neu"; the lines after override the vor state anyway.
		index = (eintraege.size()-1);
		checkVorZurueck();
		elementNr.setFont(ausgabe.schriftAusgabe);
		elementNr.setText("neues Element");
		fertig_aendern.setText("fertig");
		vor.setText("vor (>)");
		// Overrides checkVorZurueck: in the new-entry state nothing follows, so vor is off and
		// zurück is on only when there is an entry to go back to.
		vor.setEnabled(false);
		if (eintraege.isEmpty()) {
			zurueck.setEnabled(false);
		}
		else {
			zurueck.setEnabled(true);
		}
		// Deleting is offered only for an existing entry shown in edit mode.
		loeschen.setEnabled(false);
	}
	
	public void eintragDarstellen() {
		 String text = eintraege.get(index);
		 sichtbarerEintrag.setText(text);
	}

	/**
	 * Empty text is rejected; otherwise the text is appended at the end, e.g. with two entries it
	 * lands at position 2, and the form is cleared for the next one.
	 */
	public void eintragHinzufuegen() {	
		String text = sichtbarerEintrag.getText();
		if (text.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
			neuenEintragDarstellen();
		}
		else {
			eintraege.add(text);
			index = (eintraege.size()-1);
			neuenEintragDarstellen();
		}		
	}
	
	public void vorBlaettern() {
		// checkVorZurueck sets "neu" when the last entry is shown, so vor from there opens a blank
		// new entry instead of going past the end.
		if (vor.getText() == "neu") {
			neuenEintragDarstellen();
		}
		else {
			index++;
			eintragDarstellen();
			checkVorZurueck();
		}
	}
	
	public void zurueckBlaettern () {
		// From the new-entry state the step back goes to the last entry, from edit mode one entry
		// earlier; checkVorZurueck disables zurück at index 0, so index does not go below 0.
		if (fertig_aendern.getText() == "fertig") {
			index = eintraege.size()-1;
		}
		else {
			index--;
		}
		eintragDarstellen();
		checkVorZurueck();
		// Switching the label puts the dialog in edit mode, so the same button then overwrites
		// instead of appending.
		fertig_aendern.setText("ändern");
		loeschen.setEnabled(true);
	}
	
	/**
	 * Example: with three entries, index 0 disables zurück, index 2 labels vor "neu", and index 1
	 * leaves both enabled with vor reading "vor (>)".
	 */
	public void checkVorZurueck() {
		vor.setText("vor (>)");
		vor.setEnabled(true);
		zurueck.setEnabled(true);
		
		if (index == 0) {
			zurueck.setEnabled(false);
		}		
		if (index == eintraege.size()-1) {
			vor.setText("neu");
		}
	}
	class EventHandlingVorZurueck implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// One listener serves both buttons and dispatches by event source.
			if (e.getSource() == vor) {
				vorBlaettern();
			}
			if (e.getSource() == zurueck) {
				zurueckBlaettern();
			}
		}
	}
	class EventHandlingFertigAendern implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// eintragHinzufuegen leaves the label at "fertig", so the second check below does not
			// fire after an append.
			if (fertig_aendern.getText() == "fertig" ) {
				eintragHinzufuegen();
			}
			if (fertig_aendern.getText() == "ändern") {
				eintragAendern();
			}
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
	class EventHandlingEingabeSchliessen extends WindowAdapter {		
		public void windowClosing (WindowEvent e) {
			schliessen();
		}
	}
}
