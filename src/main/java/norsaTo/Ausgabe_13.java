/*
 * Runs the output window of a two-window list tool: it draws a random entry from the model's
 * temporary list, removes checked-off entries from it, and refills it from the original list once
 * it runs empty. The Swing listeners at the end only forward button clicks to torneRen, abhaken,
 * clear and zuEingabeWechseln. Model_NorsaTo holds the state shared with Eingabe_13, and switching
 * windows hands the same model object back and forth. Closing the window saves both lists and ends
 * the program.
 */
package norsaTo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Ausgabe_13 extends JFrame {
	/**
	 * Replaced by the constructor or by ausgabeAktivieren; until then this default instance only
	 * supplies fonts and colours to layoutErstellen.
	 */
	Model_NorsaTo model = new Model_NorsaTo();
	/**
	 * Position in eintraegeTemporaer of the entry on screen, set by torneRen and read by abhaken.
	 */
	int auswahl;

	// Panels & Labels
	JPanel mainPanel, textPanel, buttonPanel;
	JTextArea elementAusgabe;
	JLabel elementNr;
	String textElementNr;

	// Buttons:
	JButton zuEingabe, start, abgehakt;
	/**
	 * The Alt+Enter hint matches the VK_ENTER mnemonic given to the check-mark button in
	 * layoutErstellen.
	 */
	String sText = "(Shortcut für das Häkchen: Alt+Enter)",
			starttext = "SHAKE  IT  - los gehts mit dem Start-Knopf \n"
					+ " \n" + " \n" + sText;
	JButton clear;

	// Konstruktor:
	public Ausgabe_13(String titel) {
		super(titel);
		layoutErstellen();
	}

	public Ausgabe_13(Model_NorsaTo model) {
		super.setTitle("AUSGABE");
		// The layout is built before the model is assigned, so its styling comes from the field's
		// default model; only dateiOeffnen and later calls use the passed model.
		this.layoutErstellen();
		this.model = model;
		dateiOeffnen();
	}

	// Fenster-Wechsel zu 'Eingabe'
	public void zuEingabeWechseln() {
		new Eingabe_13(model);
		this.setVisible(false);
	}

	// Shake-it()
	public void torneRen() {
		// The draw range is 0 to size-1 of the temporary list, so at least one entry must be left
		// in it. Drawing again without checking off just replaces auswahl.
		auswahl = model.zufaelligeAuswahl();
		String text = model.eintraegeTemporaer.get(auswahl);
		elementAusgabe.setText(text);
		// Enabling the button only here ties each check-off to a fresh draw.
		abgehakt.setEnabled(true);
	}

	// Wenn abgehakt, wird der Eintrag aus der Temporär-Liste entfernt oder das
	// Programm startet 'from scratch'
	public void abhaken() {
		// remove(int) deletes by position, so auswahl must still point at the entry drawn last.
		// abhaken disables the button at its end, so the same index is never removed twice.
		model.eintraegeTemporaer.remove(auswahl);
		if (model.eintraegeTemporaer.size() == 0) {
			if (model.eintraege.isEmpty()) {
				zuEingabeWechseln();
			} else {
				// Starts a new round: with 3 original entries, the third check-off leaves size 0
				// and this copies all 3 back.
				model.originalKopieren();
				ansichtNr();
				elementAusgabe.setText(starttext);
				JOptionPane
						.showMessageDialog(null,
								"Alle Einträge wurden gezeigt. Es geht "
										+ "wieder von vorne los!");
			}
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
		}
		ansichtNr();
		// Disabled until the next START, since auswahl no longer names a shown entry.
		abgehakt.setEnabled(false);
	}

	// Liste neu befüllen & Ansicht zurücksetzen
	public void clear() {
		int option = JOptionPane.showConfirmDialog(null,
				"Alle Einträge zurücksetzen?");
		if (option == JOptionPane.YES_OPTION) {
			// Emptied before the checks so that, with no originals left, nothing from the old
			// round stays behind.
			model.eintraegeTemporaer.clear();
			if (model.eintraege.isEmpty()) {
				JOptionPane.showMessageDialog(null,
						"Es gibt keine Einträge mehr.");
				zuEingabeWechseln();
			} else {
				model.originalKopieren();
				ansichtNr();
				elementAusgabe.setText(starttext);
				ansichtNr();
				abgehakt.setEnabled(false);
			}
		}
	}

  	// Main Layout
	public void layoutErstellen() {
		BorderLayout borderLayout = new BorderLayout();
		mainPanel = new JPanel(borderLayout);
		mainPanel.setBackground(model.blassgelb);
		textPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 70, 70));
		textPanel.setBackground(model.blassgelb);
		buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
		buttonPanel.setBackground(model.blau);

		// Ausgabetext
		elementAusgabe = new JTextArea();
		elementAusgabe.setEditable(false);
		elementAusgabe.setFont(model.schriftAusgabe);
		elementAusgabe.setForeground(model.rot);
		elementAusgabe.setBackground(model.blassgelb);
		elementAusgabe.setText(starttext);
		elementNr = new JLabel();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setForeground(model.blau);

		// Buttons
		zuEingabe = new JButton("zur Eingabe ...");
		zuEingabe.setFont(model.schriftAusgabe);
		zuEingabe.setForeground(model.blau);
		zuEingabe.setMnemonic(KeyEvent.VK_E);

		start = new JButton("START");
		start.setForeground(model.rot);
		start.setFont(model.schriftAusgabe);
		start.setMnemonic(KeyEvent.VK_S);

		abgehakt = new JButton();
		// getResource resolves the path relative to this class's package. A missing image makes
		// the icon construction fail before the window is shown.
		URL bild = getClass().getResource("bilder/haekchen.png");
		Icon checkIcon = new ImageIcon(bild);
		abgehakt.setIcon(checkIcon);
		abgehakt.setEnabled(false);
		abgehakt.setMnemonic(KeyEvent.VK_ENTER);
		
		clear = new JButton("Clear");
		clear.setFont(model.schriftAusgabe);
		clear.setMnemonic(KeyEvent.VK_C);

		// Panels
		textPanel.add(elementAusgabe);
		buttonPanel.add(clear);
		buttonPanel.add(zuEingabe);
		buttonPanel.add(start);
		buttonPanel.add(abgehakt);
		mainPanel.add(elementNr, BorderLayout.NORTH);
		mainPanel.add(textPanel, BorderLayout.CENTER);
		mainPanel.add(buttonPanel, BorderLayout.SOUTH);
		this.add(mainPanel);
		this.setSize(900, 500);
		this.setLocationRelativeTo(this.getParent());
		// Closing is routed through EventHandlingFensterSchliessen so the lists are saved first.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addWindowListener(new EventHandlingFensterSchliessen());
		// The window is shown before the listeners are attached, and before the second constructor
		// assigns its model.
		this.setVisible(true);
		
		// EventHandling
		start.addActionListener(new EventHandlingStart());
		clear.addActionListener(new EventHandlingClear());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
	}

	// Prüft, ob die Datei vorhanden & nicht-leer ist
	public void dateiOeffnen() {
		if (model.file.exists()) {
			// Loads both lists from the file. If the saved round was already used up, the
			// temporary list is refilled from the originals.
			model.oeffnen();
			if (model.eintraegeTemporaer.isEmpty()) {
				model.originalKopieren();
			}
			ansichtNr();
			// With both lists empty there is nothing to draw, so the user is sent to data entry.
			if (model.eintraege.isEmpty() && model.eintraegeTemporaer.isEmpty()) {
				zuEingabeWechseln();
			}
		} else {
			JOptionPane.showMessageDialog(null, "Die Datei "
					+ model.file.getName() + " ist nicht (mehr) vorhanden");
			zuEingabeWechseln();
		}
	}

	public void ausgabeAktivieren(Model_NorsaTo model) {
		this.setVisible(true);
		this.model = model;
		// An unfinished round is kept as it is, so entries changed in Eingabe_13 only appear after
		// the temporary list has been used up.
		if (model.eintraegeTemporaer.isEmpty()) {
			model.originalKopieren();
		}
		ansichtNr();
	}

	// zeigt Anzahl der Elemente in der Temporär-Liste an
	public void ansichtNr() {
		// Counts what is left in the current round, not the total in the original list.
		elementNr.setText("es sind noch " + model.eintraegeTemporaer.size()
				+ " Einträge vorhanden");
	}

	public static void main(String[] args) {
		Model_NorsaTo model = new Model_NorsaTo();
		new Ausgabe_13(model);

	}
	
	// EventHandling-Klasse(n)
	// Listener um zufälliges "torneRen()" zu aktivieren
	class EventHandlingStart implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			torneRen();
		}
	}

	// Listener um den gezeigten Eintrag abzuhaken
	class EventHandlingAbgehakt implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			abhaken();
		}
	}

	// Listener zur Aktivierung des Clear-Button
	class EventHandlingClear implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			clear();
		}
	}

	// Listener zum Wechsel von Ausgabe zu Eingabe
	class EventHandlingZuEingabe implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			zuEingabeWechseln();
		}
	}

	// Listener für das Ereignis "Fenster wird geschlossen" Beim Schließen des
	// Fensters wird die Methode speichern() aufgerufen und die Listen in
	// einer Datei gesichert
	class EventHandlingFensterSchliessen extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			// speichern runs before exit, and if the original list is empty it may ask whether the
			// file should be deleted.
			model.speichern();
			System.exit(0);
		}
	}
}
