package syraRia;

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
 * Jedes Objekt wird in einem Eintrag der <i>ArrayList</i>: <b>eintraege</b> <br>
 * 
 * In der Liste der Objekte kann vor- und zurück geblättert werden <br>
 * es werden alle Objekte aus der <i>ArrayList</i> angezeigt/bereitgestellt <br>
 *
 **/
public class Eingabe_03 extends JDialog {

	/**
	 * Each dialog owns its own model. The list stays empty until letztenEintragDarstellen fills
	 * it.
	 */
	Model_SyraRia model = new Model_SyraRia();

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
		vor = new JButton("vor (<)");
		// Both buttons start disabled. checkVorZurueck enables them only after the list is filled
		// and index is set.
		vor.setEnabled(false);
		zurueck = new JButton("zurück (>)");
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
		// main sets DISPOSE_ON_CLOSE, so closing the dialog ends the program.
		setVisible(true);

		// ---- event handling
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());

		// This must run after the buttons exist, because checkVorZurueck dereferences vor and
		// zurueck.
		letztenEintragDarstellen();
	}

	/**
	 * der letzte Eintrag in der ArrayList wird dargestellt
	 */
	public void letztenEintragDarstellen() {

		// fillList appends on every call. A second call gives 20 entries and moves index to 19.
		model.fillList();
		// Starts at the last entry: 10 entries give index 9. An empty list would give -1, and get
		// would throw.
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
	 * blättert in der ArrayList um einen Wert 'hoch'
	 */
	public void vorBlaettern() {
		// There is no bounds check. The index stays in range only because checkVorZurueck disables
		// vor at the last index.
		index++;
		eintragDarstellen();
		checkVorZurueck();

	}

	/**
	 * blättert in der ArrayList um einen Wert 'runter'
	 */
	public void zurueckBlaettern() {
		// The index stays at 0 or above only because zurueck is disabled at index 0.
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
		// Both are enabled first and then disabled at the edges. With a single entry, index 0 is
		// also the last, so both end disabled.
		vor.setEnabled(true);
		zurueck.setEnabled(true);

		if (index == 0) {
			zurueck.setEnabled(false);
		}
		if (index == model.eintraege.size() - 1) {
			vor.setEnabled(false);

		}
	}

	// *********************************************************************
	// M A I N
	// *********************************************************************
	public static void main(String[] args) {

		Eingabe_03 e = new Eingabe_03();
		e.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		e.layoutErstellen();

	}

	// -- event handler
	// ----------------
	class EventHandlingVorZurueck implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// One handler class serves both buttons and dispatches on the event source.
			if (e.getSource() == vor) {
				vorBlaettern();
			}
			if (e.getSource() == zurueck) {
				zurueckBlaettern();
			}
		}
	}

}
