/*
 * A Swing window that shows a random entry from the model's working list, lets the user tick it
 * off, and refills that list from the full list once it is used up. START calls torneRen, which
 * stores the chosen index in auswahl. The tick button is enabled only after that, and abhaken
 * removes the entry at that same index. When no entries remain, or the file cannot be opened,
 * control passes to an Eingabe_12 dialog that shares the same model. Closing the window saves the
 * model and ends the program.
 */
package brilaTia;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.SwingConstants;

public class Ausgabe_12 extends JFrame {
	/**
	 * The layout reads its colours and font from this instance, so a model must exist before
	 * layoutErstellen runs, even when the constructor replaces it later.
	 */
	Model_BrilaTia model = new Model_BrilaTia(); 

	/**
	 * Index into model.eintraegeTemporaer set by torneRen and consumed by abhaken; it is only
	 * valid while the tick button is enabled.
	 */
	int auswahl;
	JPanel panelHaupt, panelButtons;
	JLabel elementAusgabe, elementNr;
	String textElementNr;
	JButton zuEingabe, start, abgehakt;

	String starttext = "SHAKE  IT  - los gehts mit dem Start-Knopf";

	/**
	 * Keeps the default model; the caller is expected to hand over the real one through
	 * ausgabeAktivieren, as Eingabe_12.inAusgabeWechseln does.
	 */
	public Ausgabe_12(String title) {
		super(title);
		layoutErstellen();
	}

	public Ausgabe_12(Model_BrilaTia model) {
		this.setTitle("Konstruktor 2: meine Liste");
		layoutErstellen();
		// The model is swapped only after layout, because dateiOeffnen must load into the model
		// that was passed in.
		this.model = model;
		dateiOeffnen();
	}

	public void zuEingabeWechseln() {
		// The dialog receives this same model object, so entries added or deleted there are the
		// ones this window later draws from; this frame is only hidden.
		new Eingabe_12(model);
		setVisible(false);
	}

	public void torneRen() {
		// Picks a position among the remaining entries, e.g. 4 left and a draw of 0.6 gives index
		// 2.
		auswahl = model.zufaelligeAuswahl();
		String text = model.eintraegeTemporaer.get(auswahl);
		elementAusgabe.setText(text);
		elementNr.setText("");
		abgehakt.setEnabled(true);
	}

	public void abhaken() {
		// Removes the entry only from the working list; model.eintraege still holds it, so it
		// returns in the next round.
		model.eintraegeTemporaer.remove(auswahl);
		if (model.eintraegeTemporaer.size() == 0) {	//neuer Durchlauf falls noch Eintraege in model.eintraege vorhanden sind
			if (model.eintraege.isEmpty()) {
				zuEingabeWechseln();
			} else {
				// Starts a new round by copying every entry of the full list back into the working
				// list.
				model.originalKopieren();
				ansichtNr();
				elementAusgabe.setText(starttext);
				JOptionPane.showMessageDialog(null, "Alle Eintr\u00E4ge wurden gezeigt. Es geht "
						+ "wieder von vorne los!");
			}
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
		}
		// Runs in every branch so the counter matches the list; disabling the tick button
		// afterwards stops the same auswahl from being removed twice before the next START.
		ansichtNr();
		abgehakt.setEnabled(false);
		
	}

	public void layoutErstellen() {
		BorderLayout bl = new BorderLayout();
		panelHaupt = new JPanel(bl);
		panelHaupt.setBackground(model.blassgelb);
		panelButtons = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 5));
		panelButtons.setBackground(model.blau);

		elementAusgabe = new JLabel();
		elementAusgabe.setHorizontalAlignment(SwingConstants.CENTER);
		elementAusgabe.setFont(model.schriftAusgabe);
		elementAusgabe.setForeground(model.rot);
		elementAusgabe.setText(starttext);

		elementNr = new JLabel();
		elementNr.setFont(model.schriftAusgabe);
		elementNr.setForeground(model.blau);

		zuEingabe = new JButton("zur Eingabe ...");
		zuEingabe.setFont(model.schriftAusgabe);
		zuEingabe.setForeground(model.blau);

		start = new JButton("START");
		start.setForeground(model.rot);
		start.setFont(model.schriftAusgabe);

		// Console diagnostics only; the font size and screen size printed here do not affect the
		// layout.
		int buttongroesse = start.getFont().getSize();
		System.out.println("Startbutton-Sxheiftgr\u00F6\u00DFe = " + buttongroesse);

		Dimension dim = getToolkit().getScreenSize();
		System.out.println("Toolkitgr\u00F6\u00DFe-Breote = " + dim.getWidth());
		System.out.println("Toolkitgr\u00F6\u00DFe-H\u00F6he = " + dim.getHeight());
		System.out.println("dim.toString = " + dim.toString());

		abgehakt = new JButton();
		// Resolved on the classpath relative to this class's package.
		URL bild = this.getClass().getResource("bilder/haekchen.png");
		Icon checkIcon = new ImageIcon(bild);
		abgehakt.setIcon(checkIcon);
		abgehakt.setEnabled(false);

		panelButtons.add(zuEingabe);
		panelButtons.add(start);
		panelButtons.add(abgehakt);

		panelHaupt.add(elementNr, BorderLayout.NORTH);
		panelHaupt.add(elementAusgabe, BorderLayout.CENTER);
		panelHaupt.add(panelButtons, BorderLayout.SOUTH);
		add(panelHaupt);

		setSize(700, 400);
		setLocationRelativeTo(getParent());
		// Closing is left to the window listener, so the list is saved before the program exits.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new EventHandlingFensterSchliessen());
		setVisible(true);
		

		start.addActionListener(new EventHandlingStart());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
	} // Ende layoutErstellen()

	/**
	 * A saved file whose round was finished has an empty working list, which is refilled here; if
	 * both lists are empty, or the file is missing, the user is sent to input.
	 */
	public void dateiOeffnen() {
		if (model.file.exists()) {
			model.oeffnen();
			if (model.eintraegeTemporaer.isEmpty()) {
				model.originalKopieren();
			}
			ansichtNr();
			if (model.eintraege.isEmpty() && model.eintraegeTemporaer.isEmpty()) {
				zuEingabeWechseln();
			}
		} else {
			JOptionPane.showMessageDialog(null, "Die Datei " + model.file.getName() + " ist nicht (mehr) vorhanden");
			zuEingabeWechseln();
		}
	}

	public void ausgabeAktivieren(Model_BrilaTia model) {
		setVisible(true);
		this.model = model;
		// A working list emptied while editing would make the next START draw from nothing, so it
		// is refilled from the full list.
		if (model.eintraegeTemporaer.isEmpty()) {
			model.originalKopieren();
		}
	}

	public void ansichtNr() {
		elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Eintr\u00E4ge vorhanden");
	}

	public static void main(String[] args) {
		Model_BrilaTia model = new Model_BrilaTia();
		new Ausgabe_12(model);
	}

	class EventHandlingStart implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			torneRen();
		}
	}
	
	class EventHandlingAbgehakt implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			abhaken();
		}
	}

	class EventHandlingZuEingabe implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			zuEingabeWechseln();
		}
	}
	
	class EventHandlingFensterSchliessen extends WindowAdapter{
		@Override
		public void windowClosing(WindowEvent e) {
			// Saving happens first because System.exit ends the program immediately.
			model.speichern();
			System.exit(0);
		}
	}
	
} // Ende class Ausgabe_12
