package cyleRio;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * 
 * Programm zur Ausgabe (= Anzeige) von <i>shaken Einträgen</i>: <br>
 * 
 * In einer <i>ArrayList</i> befinden sich <i>Objekt-Beschreibungen</i>. <br>
 * 
 * Ein Element (eine <i>Objekt-Beschreibung</i>) wird zufällig aus der
 * <i>ArrayList</i> gezogen.<br>
 * 
 * <b> Schritt 1: Label mit Objekt-Beschreibung </b>
 * <ul>
 * <li>Jedes mal wenn auf <b>Start</b> geklickt wird, wird ein zufälliger
 * Eintrag dargestellt
 * <li>die Einträge im <i>ArrayList</i> sind für die Darstellung gleichwertig
 * </ul>
 *
 **/
public class Ausgabe_01 extends JFrame {

	JPanel panel;
	JLabel elementAusgabe;
	String textElementNr;
	JButton start;

	// Farben
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);

	// Schrift
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);

	// ArrayList
	ArrayList<String> eintraege = new ArrayList<>();

	/**
	 * eine ArrayList wird gefüllt mit 'Objekt-Beschreibungen'
	 */
	public void fillList() {
		System.out.println("Bin in fillList");
		// Each call appends ten entries, "Element 1" to "Element 10". A second call doubles the
		// list, with duplicates.
		for (int i = 1; i <= 10; i++) {
			eintraege.add("Element " + i);
		}
		/**
		 * Kontrollausgabe der ArrayList-Elemente
		 */
		for (int i = 0; i < eintraege.size(); i++) {
			System.out.println(eintraege.get(i));
		}
	}

	/**
	 * der Index ('auswahl') wird per Zufall selektiert
	 * 
	 * @return der zufällig gewählte Index
	 */
	public int zufaelligeAuswahl() {
		// Math.random() is in [0, 1), so the cast truncates to 0..size-1. With 10 entries, 0.57
		// gives 5.7, index 5, shown as "Element 6". On an empty list the index is 0 and get throws
		// IndexOutOfBoundsException.
		int auswahl = (int) (Math.random() * eintraege.size());
		System.out.println("auswahl = " + auswahl);
		return auswahl;
	}

	/**
	 * ein zufällig gewählter Eintrag aus der ArrayList wird dargestellt
	 */
	public void torneRen() {
		int auswahl = zufaelligeAuswahl();
		String text = eintraege.get(auswahl);
		elementAusgabe.setText(text);

	}

	public Ausgabe_01(String title) {
		super(title);
	}

	/**
	 * ein Objekt vom Typ JLabel wird erstell und konfiguriert
	 */
	public void jlabelStart() {
		// This placeholder stays visible until the first Start click replaces it.
		elementAusgabe = new JLabel("SHAKE  IT  - los gehts mit dem Start-Knopf", SwingConstants.CENTER);
		elementAusgabe.setFont(schriftAusgabe);
		elementAusgabe.setForeground(rot);
	}

	/**
	 * das Anzeige-Layout wird erzeugt und eingebunden
	 */
	public void layoutErstellen() {

		BorderLayout bl = new BorderLayout();
		panel = new JPanel(bl);
		panel.setBackground(blassgelb);

		// Objekte für panel werden erzeugt, konfiguriert und eingebunden
		jlabelStart();
		start = new JButton("START");

		panel.add(start, BorderLayout.SOUTH);
		// elementAusgabe exists only after jlabelStart above has run; calling it later would pass
		// null to add.
		panel.add(elementAusgabe, BorderLayout.CENTER);

		add(panel);
		setSize(500, 300);
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);

		// The listener is attached before main calls fillList, so a click in that gap reaches get
		// on an empty list.
		start.addActionListener(new EventHandlingStart());
	}

	// ***********************************************************************************
	// ***** M A I N ********************************************************************
	// ***********************************************************************************
	public static void main(String[] args) {

		Ausgabe_01 ausgabe = new Ausgabe_01("Ausgabe");
		ausgabe.layoutErstellen();
		ausgabe.fillList();

		System.out.println(ausgabe.eintraege.size());
	}

	// ***** event handling
	class EventHandlingStart implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			torneRen();
		}
	}

}
