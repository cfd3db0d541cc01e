/*
 * Shows one randomly drawn entry at a time from a working copy of the model's entries, and each
 * ticked-off entry is removed from that copy until every entry has come up once. When the copy
 * runs empty it is refilled from the full list and a new round starts. START calls torneRen, which
 * stores the drawn index in the auswahl field, and the tick button calls abhaken, which removes at
 * that same index. For that reason the tick button is enabled only after a draw and disabled again
 * after each removal. The model object is handed to the input dialog when switching to it, and the
 * dialog hands it back to a new frame when closed.
 */
package alviTro;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Ausgabe_07 extends JFrame {

	/**
	 * The constructor that takes a model replaces this instance, and the title constructor keeps
	 * it.
	 */
	Model_AlviTro model = new Model_AlviTro();
	
	/**
	 * Index into eintraegeTemporaer of the entry last shown; abhaken removes the entry at this
	 * position.
	 */
	int auswahl;
	
	// Panels für das Layout der Ausgabe
	JPanel panel_0;
	JPanel panel_0_0;
	
	// JLabels 
	JLabel elementAusgabe;
	JLabel elementNr;
	String textElementNr;
	
	// Buttonobjekte
	JButton zuEingabe;
	JButton start;
	JButton abgehakt;
	
	
	// Methoden
	public void zuEingabeWechseln() {
		new Eingabe_07(model);
		setVisible(false);
	}
	
	public int zufaelligeAuswahl() {
		int auswahl;
		// Math.random() is in [0,1), so the result is 0 to size-1. For example, a size of 4 gives
		// 0 to 3. This needs a non-empty working list, because a size of 0 yields 0 and get(0) in
		// torneRen would throw.
		auswahl = (int)(Math.random()*model.eintraegeTemporaer.size());
		System.out.println("auswahl in zuf.Auswahl = " + auswahl);
		return auswahl;
	}
	
	public void torneRen() {
		// Stored in the field, not a local, so that a later abhaken removes the same entry that is
		// on screen.
		auswahl = zufaelligeAuswahl();
		String text = model.eintraegeTemporaer.get(auswahl);
		elementAusgabe.setText(text);
		
		// Ticking off is allowed only once a draw has set auswahl for the current list.
		abgehakt.setEnabled(true);
		
		System.out.println("Größe model.eintraege in torneRen");
		System.out.println("model.einttaege.size = " + model.eintraege.size());
		
	}
	
	/**
	 * Clears the working copy first and then appends every entry of eintraege in order, so 10
	 * entries give a copy of 10 and no duplicates from earlier rounds remain.
	 */
	public void originalKopieren() {
		model.eintraegeTemporaer.clear();
		
		for(int i=0; i<model.eintraege.size(); i++) {
			model.eintraegeTemporaer.add(model.eintraege.get(i));
		}
	}

	public void abhaken() {
		// remove(int) removes by position, so of two equal texts only the drawn one goes.
		model.eintraegeTemporaer.remove(auswahl);
		if(model.eintraegeTemporaer.isEmpty()) {
			// Refilling here keeps the working copy non-empty for the next draw.
			originalKopieren();
			elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
			elementNr.setText("");
			JOptionPane.showMessageDialog(null,"Alle Einträge wurden gezeigt. Es geht "
					+ "wieder von vorne los!");
		} else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt" );
			elementNr.setFont(model.schriftAusgabe);
			elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");
		}
		
		jlabelStart();
		// Disabled until the next draw, so the same position cannot be removed twice in a row.
		abgehakt.setEnabled(false);
		
	}
	
	//Konstruktoren
	public Ausgabe_07(String title) {
		super(title);
	}
	
	public Ausgabe_07(Model_AlviTro model) {
		this.model = model;
		// layoutErstellen must run first because it creates the labels and buttons that the rest
		// of the class uses.
		layoutErstellen();
		originalKopieren();
		System.out.println("Größe model.eintraege bei Eintritt in die Ausgabe");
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
		panel_0_0.setBackground(model.blassgelb);
		
		elementAusgabe = new JLabel();
		elementAusgabe.setHorizontalAlignment(SwingConstants.CENTER);
		jlabelStart();
		elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
		
		elementNr = new JLabel();
		elementNr.setForeground(model.blau);
		
		zuEingabe = new JButton("... oder DreipunkteIcon");
		start = new JButton("START");
		abgehakt = new JButton("HäckenIcon");
		abgehakt.setEnabled(false);
		
		panel_0_0.add(zuEingabe);
		panel_0_0.add(start);
		panel_0_0.add(abgehakt);
		
		panel_0.add(elementNr, BorderLayout.NORTH);
		panel_0.add(elementAusgabe, BorderLayout.CENTER);
		panel_0.add(panel_0_0,BorderLayout.SOUTH);
		
		add(panel_0);
		
		setSize(500, 300);
		setLocationRelativeTo(getParent());
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setVisible(true);
		
		start.addActionListener(new EventHandlingStart());
		abgehakt.addActionListener(new EventHandlingAbgehakt());
		zuEingabe.addActionListener(new EventHandlingZuEingabe());
		
	}

	//MAIN-Methode
	public static void main(String[] args) {
		// The title constructor builds no layout, so main calls layoutErstellen itself, then fills
		// ten sample entries and copies them into the working list.
		Ausgabe_07 a = new Ausgabe_07("Ausgabe");
		a.layoutErstellen();
		a.model.fillList();
		a.originalKopieren();
		
	}
//EventHandler-Klassen für die Buttons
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

}
