package pelmeTo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * 
 * Programm zur Eingabe und Änderung von Text-Daten: <br>
 * 
 * Jedes Objekt wird in einem Eintrag der <i>ArrayList</i>: <b>eintraege</b>
 * abgespeichert. <br>
 * 
 * In der Liste der Objekte kann vor- und zurück geblättert werden <br>
 * es werden alle Objekte aus der <i>ArrayList</i> angezeigt/bereitgestellt <br>
 * ein neuer Eintrage kann ganz am Ende angelegt werden
 *
 **/
public class Eingabe_04 extends JDialog {

	Model_PelmeTo model = new Model_PelmeTo();

	JPanel panel;
	JPanel panelEingabe;
	JPanel panelNr;
	JPanel panelText;
	JPanel panelFertig;
	JPanel panelButtons;
	JPanel panelVorZurueck;
	JPanel panelLoeschen;

	JLabel elementNr;
	JTextArea sichtbarerEintrag;
	JButton fertig_aendern;

	JButton vor;
	JButton zurueck;
	JButton loeschen;
	JButton schliessen;

	int index;

	/**
	 * das Eingabe-Layout wird erzeugt und eingebunden
	 */
	public void layoutErstellen() {

		panel = new JPanel(new BorderLayout());
		panelEingabe = new JPanel(new BorderLayout());
		panelNr = new JPanel();
		panelText = new JPanel(new FlowLayout(FlowLayout.LEFT));
		panelFertig = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panelFertig.setBackground(model.blau);
		panelText.setBackground(model.blassgelb);
		panelNr.setBackground(model.blassgelb);

		// -- für Button-Bereich
		panelButtons = new JPanel(new GridLayout(2, 2));
		panelVorZurueck = new JPanel();
		panelLoeschen = new JPanel();
		panelVorZurueck.setBackground(model.rot);
		panelLoeschen.setBackground(model.rot);

		// Objekte werden erzeugt, konfiguriert und eingebunden
		elementNr = new JLabel();

		sichtbarerEintrag = new JTextArea(1, 20);
		fertig_aendern = new JButton("fertig");
		fertig_aendern.setBackground(model.blassgelb);

		// --- Objekte für Button-Bereich
		vor = new JButton("vor (>)");
		// Both stay disabled until checkVorZurueck runs after the list is filled.
		vor.setEnabled(false);
		zurueck = new JButton("zurück (<)");
		zurueck.setEnabled(false);
		loeschen = new JButton("löschen");
		schliessen = new JButton("schließen");

		vor.setBackground(model.blassgelb);
		zurueck.setBackground(model.blassgelb);
		loeschen.setBackground(model.blassgelb);
		schliessen.setBackground(model.blassgelb);

		// --- Objekte einfügen Button-Bereich
		panelLoeschen.add(loeschen);
		panelLoeschen.add(schliessen);
		panelVorZurueck.add(zurueck);
		panelVorZurueck.add(vor);
		panelButtons.add(panelLoeschen);
		panelButtons.add(panelVorZurueck);

		// Eintrag in Eingabe-Frame einbinden
		// ----------------------------------
		panelFertig.add(fertig_aendern);
		panelEingabe.add(panelNr, BorderLayout.NORTH);
		panelEingabe.add(panelText, BorderLayout.CENTER);
		panelEingabe.add(panelFertig, BorderLayout.SOUTH);
		panelText.add(sichtbarerEintrag);
		panelNr.add(elementNr);

		// der Eingabe-Bereich wird in panel eingebunden
		panel.add(panelButtons, BorderLayout.SOUTH);
		panel.add(panelEingabe, BorderLayout.CENTER);

		add(panel);

		setSize(300, 300);
		setLocationRelativeTo(getParent());
		setVisible(true);

		// ---- event handling
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());

		letztenEintragDarstellen();
	}

	/**
	 * der letzte Eintrag in der ArrayList wird dargestellt
	 */
	public void letztenEintragDarstellen() {

		model.fillList();
		// fillList appends ten more entries on each call. Starting from empty, index becomes 9; an
		// empty list would give -1, and get would throw.
		index = model.eintraege.size() - 1;
		eintragDarstellen();
		checkVorZurueck();
	}

	/**
	 * der Eintrag aus der ArrayList mit dem Index 'index' wird dargestellt
	 */
	public void eintragDarstellen() {
		String text = model.eintraege.get(index);
		sichtbarerEintrag.setText(text);
		model.elementNrAnzeigen(index, elementNr);

	}

	/**
	 * der text aus der TextArea wird als neuer Eintrag angelegt
	 */
	public void eintragHinzufuegen() {
		// Appends the text area content at the end, including an empty string, and points index at
		// it. The buttons are not refreshed here; checkVorZurueck has to run afterwards.
		model.eintraege.add(sichtbarerEintrag.getText());
		index = model.eintraege.size() - 1;
		System.out.println("index = " + index); 
		
	}
	
	/**
	 * blättert in der ArrayList um einen Wert 'hoch'
	 */
	public void vorBlaettern() {
		// vor is labelled "neu" only by checkVorZurueck at the last index. Pressing it then clears
		// the text area for a new entry and leaves index unchanged.
		if (vor.getText() == "neu") {
			// text aus originalem Eintrag löschen
			sichtbarerEintrag.setText("");
			sichtbarerEintrag.requestFocus();	
		} else {

			// index stays in range because at the last index vor takes the "neu" branch instead of
			// this one.
			index++;
		
			eintragDarstellen();
		}
		// In the "neu" case index is unchanged, so the label is reset and then set to "neu" again.
		checkVorZurueck();

	}

	/**
	 * blättert in der ArrayList um einen Wert 'runter'
	 */
	public void zurueckBlaettern(){
		
		// This relies on zurueck being disabled at index 0.
		index--;
		eintragDarstellen();
		checkVorZurueck();
	}

	
	
	/**
	 * überprüft zurück- und vor-Button: dürfen sie aktiviert bleiben, oder müssen
	 * sie ausgegraut werden?
	 */
	public void checkVorZurueck() {
		System.out.println("bin in check");
		System.out.println("aktueller Index in check = " + index);
		// The label is reset first, so leaving the last index via zurueck restores "vor (>)".
		vor.setText("vor (>)");
		vor.setEnabled(true);
		zurueck.setEnabled(true);

		if (index == 0) {
			zurueck.setEnabled(false);
		}
		// At the end vor stays enabled and turns into "neu" rather than being disabled.
		if (index == model.eintraege.size() - 1) {
			vor.setText("neu");

		}
	}

	// *********************************************************************
	// M A I N
	// *********************************************************************
	public static void main(String[] args) {

		Eingabe_04 e = new Eingabe_04();
		e.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		e.layoutErstellen();

	}

	// -- event handler
	// ----------------
	class EventHandlingVorZurueck implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// A single handler class serves both buttons and decides by the event source.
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
			eintragHinzufuegen();
			eintragDarstellen();
			checkVorZurueck();
		}
	}

}
