package galvoVia;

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
 * erweitert um Funktion zur Anzeige der Position in der ArrayList
 * 
 * z.B. Element 3 von 10
 *
 **/
public class Ausgabe_02 extends JFrame {

	JPanel panel;
	JLabel elementAusgabe;
	JLabel elementNr;
	String textElementNr;
	JButton start;

	// Farben
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
	Color blau = new Color(61, 122, 149);
	

	// Schrift
	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);

	// ArrayList
	ArrayList<String> eintraege = new ArrayList<>();

	/**
	 * eine ArrayList wird gefüllt mit 'Objekt-Beschreibungen'
	 */
	public void fillList() {
		System.out.println("Bin in fillList");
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
		// The value is in 0..size-1 because Math.random() never returns 1. For example, 0.93 * 10
		// = 9.3 gives index 9, the last entry. An empty list gives 0, and get then throws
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
		
		// die Position des Eintrags aus der ArrayList wird dargestellt 
		elementNrAnzeigen(auswahl);

	}

	/**
	 * die Positions-Nummer wird angezeigt z.B.
	 * 
	 * Element-Nr: 2 von 10
	 * 
	 * @param index
	 */
	public void elementNrAnzeigen(int index) {
		// Converts the 0-based index to a 1-based position: index 2 shows "Element-Nr: 3 von 10".
		// The total is read from the list size at call time, so it follows any later additions.
		int nummer = index + 1;
		String strNummer = String.valueOf(nummer);
		// The font is applied on every call because the label is created without one.
		elementNr.setFont(schriftAusgabe);
		elementNr.setText("Element-Nr: " + strNummer + " von " + eintraege.size());
	}
	
	
	
	
	public Ausgabe_02(String title) {
		super(title);
	}

	/**
	 * ein Objekt vom Typ JLabel wird erstell und konfiguriert
	 */
	public void jlabelStart() {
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
		// Created empty; it stays blank until the first Start click sets its font and text.
		elementNr = new JLabel();
		elementNr.setForeground(blau);
		
		start = new JButton("START");

		panel.add(start, BorderLayout.SOUTH);
		// The number sits above the entry, and the button sits below both.
		panel.add(elementNr, BorderLayout.NORTH);
		panel.add(elementAusgabe, BorderLayout.CENTER);

		add(panel);
		setSize(500, 300);
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setVisible(true);

		// The listener is attached before fillList runs in main, so an early click works on an
		// empty list.
		start.addActionListener(new EventHandlingStart());
	}

	// ***********************************************************************************
	// ***** M A I N ********************************************************************
	// ***********************************************************************************
	public static void main(String[] args) {

		Ausgabe_02 ausgabe = new Ausgabe_02("Ausgabe");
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
