package misaRio;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Window that shows random entries from a working copy. Checked entries are removed until the copy
 * is empty, then it is refilled from the original list.
 */
public class Ausgabe_06 extends JFrame {
	Model_MisaRio model = new Model_MisaRio();
	// Vereinbungsteil
	int auswahl;						// zuletzt gezogene Zufallszahl
	
	JPanel mainPanel;
	JPanel buttonPanel;
	
	JLabel elementAusgabe;
	JLabel elementNr;
	String textElementNr;
	
	JButton start;
	JButton abgehakt;
		

	// Methoden
	// Zufallszahl
	public int zufaelligeAuswahl(){			   // liefert über return die Zufallszahl
		// Math.random is at least 0 and below 1, so the result lies between 0 and size-1. Example:
		// size 10 and 0.97 give 9. An empty copy gives 0.
		int auswahl = (int) ( Math.random() * model.eintraegeTemporaer.size() );			// Math.random liefert ZAHL zwischen 0 und 1, mal Listengröße ergibt einen Index
		System.out.println( "auswahl = " + auswahl );
		return auswahl;
	}
	
	public void torneRen(){	// gibt die durcheinander gemixten Eintraege aus
		// Stored in the field so abhaken removes exactly the entry shown.
		auswahl = zufaelligeAuswahl();			// brauche Zufallszahl
		String text = model.eintraegeTemporaer.get( auswahl );
		elementAusgabe.setText( text );
		// abgehakt becomes usable only after an entry is shown, so abhaken always has a drawn
		// index.
		abgehakt.setEnabled( true );
	}
	
	/**
	 * Appends without clearing. It must only run while the copy is empty, otherwise entries appear
	 * twice.
	 */
	public void originalKopieren(){  // nur beim Start/Reset einmal aufzurufen
		System.out.println("list.size = " + model.eintraege.size());
		System.out.println("list.temp.size = " + model.eintraegeTemporaer.size());
		for( int i = 0; i < model.eintraege.size(); i++ ) {
			model.eintraegeTemporaer.add( model.eintraege.get(i) );			// kopiert den Inhalt von list nach temporaer
		}
		System.out.println("Original ist in Kopie kopiert");
		System.out.println("list.temp.size = " + model.eintraegeTemporaer.size());
			for( int i = 0; i < model.eintraegeTemporaer.size(); i++ ) {
				System.out.println( "liste.temporär Element i = " + model.eintraegeTemporaer.get(i)  );
			}

	}

	public void abhaken() {
		System.out.println( "auswahl = " + auswahl );
		// Removes by position and shifts later entries down. auswahl must still hold the index
		// from the last torneRen.
		model.eintraegeTemporaer.remove( auswahl );   // entfernt den Eintrag an Position auswahl
		if(model.eintraegeTemporaer.isEmpty()) {		
			// Refills the copy so the next round starts with all entries again.
			originalKopieren();
			elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
			elementNr.setText( "" );
			JOptionPane.showMessageDialog(null, "Alle Einträge wurden gezeigt. Es geht "
					+"wieder von vorne los!");
		}  // if
		else {
			elementAusgabe.setText("SHAKE  IT  - der Eintrag wurde entfernt");
			elementNr.setFont( model.schriftAusgabe );
			elementNr.setText("es sind noch " + model.eintraegeTemporaer.size() + " Einträge vorhanden");
		}
		jlabelStart();
		System.out.println("Größe temp. Liste = " + model.eintraegeTemporaer.size());
		// Stays disabled until the next START, so the same position is not removed twice.
		abgehakt.setEnabled( false );
	}
	
	 	
		// Konstruktor
		public Ausgabe_06( String title ){
			super( title );								// Fensternamen zuweisen
		}
		// Methoden
		public void jlabelStart(){
			elementAusgabe.setFont( model.schriftAusgabe );
			elementAusgabe.setForeground( model.rot );
		}
		public void layoutErstellen() {
		
			mainPanel = new JPanel( new BorderLayout() );
			mainPanel.setBackground( model.blassgelb );
			buttonPanel = new JPanel( );
			buttonPanel.setBackground( model.blassgelb );
		
			elementAusgabe = new JLabel();
			elementAusgabe.setHorizontalAlignment( JLabel.CENTER );
			jlabelStart();
			elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
			elementNr = new JLabel();
			elementNr.setForeground(model.blau);
			start = new JButton( "START" );
			abgehakt = new JButton( "HäckenIcon" );
			abgehakt.setEnabled( false );
			
			buttonPanel.add( start );
			buttonPanel.add( abgehakt );
			
			mainPanel.add( elementNr, BorderLayout.NORTH );
			mainPanel.add( elementAusgabe, BorderLayout.CENTER );
			mainPanel.add( buttonPanel, BorderLayout.SOUTH );
			
			add( mainPanel );
			
			// echtes Layout
			setSize( 500, 300 );
			setLocationRelativeTo(getParent());							// Fenster mittig auf dem Hauptfenster
			// Closing the window ends the whole program.
			setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
			setVisible( true );	
			
			// Einbindung des Event-Handling
			start.addActionListener(  new EventHandlingStart()  );		// JButton hat Methode "addActionListener", bindet eine Instanz der Klasse EventHandling
			abgehakt.addActionListener( new EventHandlingAbgehakt() );
		}
		
		// Main
		public static void main( String[] args ) {
			Ausgabe_06 a = new Ausgabe_06("Ausgabe");
			a.layoutErstellen();
			// The list must be filled before originalKopieren, or the working copy stays empty.
			a.model.fillList();							// Model (da eigene Klasse) nutzen
			a.originalKopieren();						// soll immer starten, wenn man Layout startet: das Original steht !!!
			System.out.println(a.model.eintraege.size());
		}

	
	// ************************** Event-Handling *******************************
	
	class EventHandlingStart implements ActionListener {  // Verweis über Interface --> Command-->Event
		@Override
		public void actionPerformed( ActionEvent e ) {
			torneRen();
		}
	}
	
	class EventHandlingAbgehakt implements ActionListener{
		@Override
		public void actionPerformed( ActionEvent e ) {
			abhaken();
		}
	}
}  // end class
