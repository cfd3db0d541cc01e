/*
 * Builds the entry dialog: a numbered heading, a one-line text area and a blue strip with the
 * fertig button, above a grid that stacks the löschen/schließen panel over the zurück/vor panel.
 * layoutErstellen creates every component, so the fields stay null until it runs, and the dialog
 * becomes visible at its end. The button captions are plain strings that calling code reads and
 * rewrites to switch what the buttons do.
 */
package torneRen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class Eingabe extends JDialog {
	
	JPanel panelGesamt, panelEingabe;
	
	JPanel panelNummer, panelTextfeld, panelFertig, panelKnoepfe, panelVorZurueck, panelLoeschSchliessen;
	
	JLabel elementNr;
	/**
	 * One-based number of the visible entry. It starts at 1 for the first blank entry.
	 */
	int nummer = 1;
	
	JTextArea sichtbarerEintrag;
	JButton fertig_aendern, vor, zurueck, loeschen, schliessen;
	
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
    Color blau = new Color(61, 122, 149);
 
	public void layoutErstellen() {
    	
		panelGesamt = new JPanel(new BorderLayout());
		
    	panelEingabe = new JPanel(new BorderLayout());
    	
    	panelNummer = new JPanel();
    
    	panelTextfeld = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	
    	panelFertig = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    	panelFertig.setBackground(blau);
    	
    	// Hintergrundfarbe setzen
    	panelTextfeld.setBackground(blassgelb);
    	panelNummer.setBackground(blassgelb);
    	
    	// With rows set to 2, GridLayout derives the column count from the number of components,
    	// so the two panels added below give one column and stack vertically.
    	panelKnoepfe = new JPanel(new GridLayout(2,2));
    	panelVorZurueck = new JPanel();
    	panelLoeschSchliessen = new JPanel();
    	
    	// Hintergrundfarbe setzen
    	panelVorZurueck.setBackground(rot);
    	panelLoeschSchliessen.setBackground(rot);
    	
    	// setText replaces this text three lines below, so the label shows "Element-Nr: 1".
    	elementNr = new JLabel("Element-Nr. " + nummer);
    	String strNummer =String.valueOf(nummer);
    	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
    	elementNr.setFont(schriftAusgabe);
    	elementNr.setText("Element-Nr: "+strNummer);
    	
    	// One row and twenty columns set the preferred size, and the FlowLayout panel keeps that
    	// size instead of stretching the area.
    	sichtbarerEintrag = new JTextArea(1, 20);
    	
    	fertig_aendern = new JButton("fertig");
    	fertig_aendern.setBackground(blassgelb);
    	
    	vor = new JButton("vor");
    	vor.setEnabled(false);
    	zurueck = new JButton("zurück");
    	zurueck.setEnabled(false);
    	loeschen = new JButton("löschen");
    	schliessen = new JButton("schließen");
    	
    	vor.setBackground(blassgelb);
    	zurueck.setBackground(blassgelb);
    	loeschen.setBackground(blassgelb);
    	schliessen.setBackground(blassgelb);


    	
    	panelLoeschSchliessen.add(loeschen);
    	panelLoeschSchliessen.add(schliessen);
    	panelVorZurueck.add(zurueck);
    	panelVorZurueck.add(vor);
    	panelKnoepfe.add(panelLoeschSchliessen);
    	panelKnoepfe.add(panelVorZurueck);
    	
    	panelFertig.add(fertig_aendern);
    	
    	
    	panelEingabe.add(panelNummer, BorderLayout.NORTH);
    	panelEingabe.add(panelTextfeld, BorderLayout.CENTER);
    	panelEingabe.add(panelFertig, BorderLayout.SOUTH);
    	panelTextfeld.add(sichtbarerEintrag);
    	panelNummer.add(elementNr);
    	panelGesamt.add(panelKnoepfe, BorderLayout.SOUTH);
    	panelGesamt.add(panelEingabe, BorderLayout.CENTER);
    	
    	
    	add(panelGesamt);
    	setSize(300,300);
    	
		setLocationRelativeTo ( getParent());

    	
    	setVisible(true);
	}
}
