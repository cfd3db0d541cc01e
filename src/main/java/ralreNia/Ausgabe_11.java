/*
 * Shows list entries one at a time in random order, each at most once per round, using a working
 * copy of the entry list held by the input dialog. START draws a random position from the copy and
 * shows its text. The tick button removes that position, and when the copy runs empty it is
 * refilled from the dialog's list so a new round begins. The "..." button hides this frame and
 * shows the input dialog, whose close action shows it again. Both windows share the dialog's entry
 * list, and the dialog takes its colors and font from this frame's fields.
 */
package ralreNia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class Ausgabe_11 extends JFrame {
	/**
	 * Working copy for the current round; it shrinks as entries are ticked off, while the dialog's
	 * list stays whole.
	 */
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();
	/**
	 * Position in eintraegeTemporaer last drawn by torneRen; abhaken removes exactly this
	 * position.
	 */
	int auswahl;
	JPanel panel_0;
	JPanel panel_0_0;
	JLabel elementAusgabe;
	JLabel elementNr;
	String textElementNr;
	JButton zuEingabe;
	JButton start;
	JButton abgehakt;
	File file = new File("Test.ser");
	FileOutputStream fos;
	/**
	 * Created together with the frame; its ausgabe link is set in the constructor, and that must
	 * happen before its layoutErstellen reads this frame's colors and font.
	 */
	Eingabe_11 eingabe = new Eingabe_11();
	Font schriftAusgabe = new Font ("Arial", Font.BOLD, 20);
	Color blassgelb = new Color (252,252,188);
	Color rot = new Color (150,54,52);
	Color blau = new Color(61,122,149);

	
	public Ausgabe_11(String title) {
		super(title);
		// the input dialog returns to this window
		eingabe.ausgabe = this;
	}
	
	/**
	 * The dialog is built on the first visit only; later visits reuse it in the new-entry state.
	 * It is shown before this frame is hidden, and its close button brings this frame back.
	 */
	public void zuEingabeWechseln	() {
		if (eingabe.panel_0 == null) {
			eingabe.layoutErstellen();
		} else {
			eingabe.neuenEintragDarstellen();
		}
		eingabe.setVisible(true);
		setVisible(false);
	}
	
	/**
	 * Math.random() is below 1, so the cast truncates to 0..size-1; with 4 entries a draw of 0.93
	 * gives 3.72 and then position 3. With an empty copy it returns 0, which is why torneRen
	 * checks for emptiness first.
	 */
	public int zufaelligeAuswahl() {
		int auswahl;
		auswahl = (int) (Math.random() * eintraegeTemporaer.size());
		return auswahl;
	}

	/**
	 * An empty round is filled from eingabe.eintraege first; with no entries at all the input
	 * dialog opens instead.
	 */
	public void torneRen() {
		if (eintraegeTemporaer.isEmpty()) {
			originalKopieren();
		}
		if (eintraegeTemporaer.isEmpty()) {
			zuEingabeWechseln();
		} else {
			auswahl = zufaelligeAuswahl();
			String text = eintraegeTemporaer.get(auswahl);
			elementAusgabe.setText(text);
			elementNr.setText("");
			// The tick button is enabled only here, after a draw, so abhaken has a drawn position
			// to remove; pressing START again just replaces auswahl.
			abgehakt.setEnabled(true);
		}
	}

	/**
	 * Rebuilds the copy from scratch, so edits made in the dialog reach the random order only at
	 * this point.
	 */
	public void originalKopieren() {
		eintraegeTemporaer.clear();
		for (int i = 0; i < eingabe.eintraege.size(); i++) {
			eintraegeTemporaer.add(eingabe.eintraege.get(i));
		}
	}

	public void abhaken() {
		// remove(int) takes the position, not the value, so duplicate texts are removed one at a
		// time.
		eintraegeTemporaer.remove(auswahl);

		// Example: with entries a, b, c, the third tick empties the copy, which is refilled to
		// three entries, so the count below reads 3 rather than 0.
		if (eintraegeTemporaer.size() == 0) {
			// The dialog's list is empty if all entries were deleted there; then the dialog is
			// opened for new input.
			if (eingabe.eintraege.isEmpty()) {
				zuEingabeWechseln();
			} else {
				originalKopieren();
				elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
				JOptionPane.showMessageDialog(null, "Alle Einträge wurden gezeigt. Es geht "
						+ "wieder von vorne los!");
			}
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
		}

		elementNr.setFont(schriftAusgabe);
		elementNr.setText("es sind noch " + eintraegeTemporaer.size() + " Einträge vorhanden");
		jlabelStart();
		// Stays disabled until the next START, so the same position cannot be removed twice.
		abgehakt.setEnabled(false);
	}

	public void jlabelStart () {
		elementAusgabe.setFont(schriftAusgabe);
		elementAusgabe.setForeground(rot);
	}
	
	public void layoutErstellen() {
		BorderLayout bl = new BorderLayout();
		panel_0 = new JPanel(bl);
		panel_0.setBackground(blassgelb);
		panel_0_0 = new JPanel();
		panel_0_0.setBackground(blau);
		
		elementAusgabe = new JLabel();
		elementAusgabe.setHorizontalAlignment(JLabel.CENTER);
		jlabelStart();
		elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
		
		elementNr = new JLabel();
		elementNr.setForeground(blau);
		
		zuEingabe = new JButton("...");

		start = new JButton("START");

		abgehakt = new JButton("HäckenIcon");
		abgehakt.setEnabled(false);
		
		panel_0_0.add(zuEingabe);
		panel_0_0.add(start);	
		panel_0_0.add(abgehakt);
		
		panel_0.add(elementNr, BorderLayout.NORTH);
		panel_0.add(elementAusgabe,BorderLayout.CENTER);
		panel_0.add(panel_0_0, BorderLayout.SOUTH);

		add(panel_0);

		setSize(500,300);
		setLocationRelativeTo(getParent());
		// The window listener below replaces the default close, so closing this frame ends the
		// whole program, including the hidden dialog.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new EventHandlingFensterSchliessen());
		setVisible(true);
		
		start.addActionListener(new EventHandlingStart());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
	}
	
	public static void main(String[] args) {
		// The constructor links the dialog back to this frame before layoutErstellen builds and
		// shows it.
		Ausgabe_11 ausgabe = new Ausgabe_11("meine Liste");
		ausgabe.layoutErstellen();
	}

	/**
	 * The listener classes only delegate to the frame's methods, which hold all the logic.
	 */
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
	class EventHandlingZuEingabe 	implements ActionListener {
		public void actionPerformed (ActionEvent e) {
			zuEingabeWechseln();		
		}
	}
	class EventHandlingFensterSchliessen extends WindowAdapter {
		public void windowClosing(WindowEvent e) {
			System.exit(0);
		}
	}	
}
