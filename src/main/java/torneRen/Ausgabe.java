/*
 * Builds the output window: a frame showing one entry in large red text in the centre, a number
 * label above it and three buttons below. The components exist only once layoutErstellen has run,
 * and until then its fields are null. main opens the window without registering any button
 * listeners.
 */
package torneRen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class Ausgabe extends JFrame {
	
	JPanel panelGesamt, panelKnoepfe, panelUngenutzt;
	
	JLabel elementAusgabe, elementNr; 
	String textElementNr;
	
	JButton zuEingabe, start, abgehakt;
	
	Color blassgelb = new Color(252, 252, 188);
	Color rot = new Color(150, 54, 52);
    Color blau = new Color(61, 122, 149);
	
    String fontName = "Arial";
	Font schriftAusgabe = new Font(fontName, Font.BOLD, 20);
	
    public Ausgabe(String title) {
    	super(title);
    }
    
	public void jlabelStart() {
    	
    	elementAusgabe = new JLabel("SHAKE  IT  - los gehts mit dem Start-Knopf", SwingConstants.CENTER);
    	elementAusgabe.setFont(schriftAusgabe);
    	elementAusgabe.setForeground(rot);
	}
    
	public void layoutErstellen() {
    	
    	BorderLayout bl = new BorderLayout();
    	
		panelGesamt = new JPanel(bl);
    	panelGesamt.setBackground(blassgelb);
    	
		panelKnoepfe = new JPanel();
    	panelKnoepfe.setBackground(blassgelb);
    	
		jlabelStart();
		
    	elementNr = new JLabel("Nr xy von xy");
    	
    	zuEingabe = new JButton("... oder DreipunkteIcon");
		start = new JButton("START");
		abgehakt = new JButton("HäckenIcon");
		// Starts disabled, since no entry is shown yet that could be ticked off.
		abgehakt.setEnabled(false);
  
    	panelKnoepfe.add(abgehakt);
		panelKnoepfe.add(start);
		panelKnoepfe.add(zuEingabe);
    	
    	panelGesamt.add(elementNr, BorderLayout.NORTH);
    	panelGesamt.add(elementAusgabe,BorderLayout.CENTER);
    	panelGesamt.add(panelKnoepfe, BorderLayout.SOUTH);
    	
    	add(panelGesamt);
    	setSize(500,300);
		setLocationRelativeTo ( getParent());
    	// Closing this window ends the whole program, not just this frame.
    	setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    	
    	setVisible(true);
    }
    
    public static void main(String[] args) {
        Ausgabe ausgabe = new Ausgabe("Ausgabe");
        ausgabe.layoutErstellen();
    }
}
