/*
 * Shows random entries from the shared model and removes each entry after it is confirmed, until
 * every entry has been shown once. When built from a model, the constructor draws the layout and
 * copies the model's full list into its working copy. START draws a random index into that working
 * copy. The check button is enabled only between a draw and its removal, so abhaken removes the
 * entry that was drawn last. The "..." button passes the same model to a new input dialog and
 * hides this frame.
 */
package galvoLio;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Ausgabe_08 extends JFrame {
	/**
	 * Replaced by the constructor argument when the frame is opened from the input dialog; the
	 * String constructor keeps this fresh model, which main then fills.
	 */
	Model_GalvoLio model = new Model_GalvoLio();
	/**
	 * Index into eintraegeTemporaer of the entry on screen; torneRen sets it and abhaken reads it.
	 */
	int auswahl;

	JPanel panel_0, panel_0_0;
	JLabel elementAusgabe;
	JLabel elementNr;
	String textElementNr;
	JButton zuEingabe, start, abgehakt;

	public void zuEingabeWechseln() {
		new Eingabe_08(model);
		this.setVisible(false);
	}

	public int zufaelligeAuswahl() {
		// Math.random() lies in [0,1), so the result runs from 0 to size-1; for example, size 4
		// and 0.9 give 3.
		int auswahl = (int) (Math.random() * model.eintraegeTemporaer.size());
		System.out.println("auswahl in zuf.Auswahl = " + auswahl);
		return auswahl;
	}

	/**
	 * An entry stays in the working copy until abhaken removes it, so the same entry can be drawn
	 * again; enabling the check button lets abhaken remove exactly this index.
	 */
	public void torneRen() {
		auswahl = zufaelligeAuswahl();
		String text = model.eintraegeTemporaer.get(auswahl);
		elementAusgabe.setText(text);
		elementNr.setText("");
		abgehakt.setEnabled(true);
		System.out.println("Gr\u00f6\u00dfe model.eintraege in torneRen");
		System.out.println("model.einttaege.size = " + model.eintraege.size());
	}

	public void originalKopieren() {
		// Clearing first stops entries from piling up when the working copy is refilled after a
		// full round.
		model.eintraegeTemporaer.clear();
		for (int i=0; i<model.eintraege.size(); i++) {
			model.eintraegeTemporaer.add(model.eintraege.get(i));
		}
	}
	
	/**
	 * When the working copy becomes empty it is refilled from eintraege and a new round starts;
	 * otherwise the label shows how many entries are left. Either way the start font and colour
	 * are restored and the check button is disabled until the next draw.
	 */
	public void abhaken() {
		model.eintraegeTemporaer.remove(auswahl);
		if (model.eintraegeTemporaer.isEmpty()) {
			originalKopieren();
			elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
			elementNr.setText("");
			JOptionPane.showMessageDialog(null, "Alle Eintr\u00e4ge wurden gezeigt. Es geht "
					+"wieder von vorne los!");
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
			elementNr.setFont(model.schriftAusgabe);
			
			elementNr.setText("es sind noch "+model.eintraegeTemporaer.size()+" Eintr\u00e4ge vorhanden");
		}
		jlabelStart();
		abgehakt.setEnabled(false);
	}

	// Konstruktor
	public Ausgabe_08(String str) {
		// Only sets the title; layout and list filling must follow, as main does.
		super(str);
	}

	public Ausgabe_08(Model_GalvoLio model) {
		this.model = model;
		layoutErstellen();
		// The working copy is taken from the model's list at this moment, so edits made in the
		// input dialog show up in each new frame.
		originalKopieren();
		System.out.println("Gr\u00f6\u00dfe model.eintraege bei Eintritt in die Ausgabe");
		System.out.println("model.einttaege.size = " + model.eintraege.size());
	}

	public void jlabelStart() {
		elementAusgabe.setFont(model.schriftAusgabe);
		elementAusgabe.setForeground(model.rot);
	}

	public void layoutErstellen() {
		BorderLayout bl = new BorderLayout();
		panel_0 = new JPanel(bl);
		panel_0.setBackground(model.blassgelb);
		panel_0_0 = new JPanel();
		panel_0_0.setBackground(model.blau);

		elementAusgabe = new JLabel();
		elementAusgabe.setHorizontalAlignment(SwingConstants.CENTER);
		jlabelStart();
		elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");

		elementNr = new JLabel();
		elementNr.setForeground(model.blau);

		zuEingabe = new JButton("... oder DreipunkteIcon");
		start = new JButton("START");
		abgehakt = new JButton("H\u00e4ckenIcon");

		// Stays disabled until torneRen picks an entry, because before that there is nothing to
		// remove.
		abgehakt.setEnabled(false);

		panel_0_0.add(zuEingabe);
		panel_0_0.add(start);
		panel_0_0.add(abgehakt);

		panel_0.add(elementNr, BorderLayout.NORTH);
		panel_0.add(elementAusgabe, BorderLayout.CENTER);
		panel_0.add(panel_0_0, BorderLayout.SOUTH);

		this.add(panel_0);

		this.setSize(500, 300);
		this.setLocationRelativeTo(this.getParent());
		// Closing this frame ends the whole application.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setVisible(true);

		start.addActionListener(new EventHandlingStart());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
	} // ende void

	// main-Methode
	public static void main(String[] args) {
		Ausgabe_08 ausgabe = new Ausgabe_08("Ausgabe");
		ausgabe.layoutErstellen();
		// Ten sample entries go into the fresh model before they are copied into the working list.
		ausgabe.model.fillList();
		ausgabe.originalKopieren();
	}

	// innere Klassen
	class EventHandlingStart implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			torneRen();
		}
	}

	class EventHandlingAbgehakt implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			abhaken();
		}
	}
	
	class EventHandlingZuEingabe implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			zuEingabeWechseln();
		}
	}

} // ende class
