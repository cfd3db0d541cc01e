package briteZo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Dialog for typing new entries into the model's list and paging back through them. The field
 * index keeps the current list position between button clicks.
 */
public class Eingabe_05 extends JDialog {

	// Referenz auf das Model (Liste, Farben, Schriften)
	Model_BriteZo model = new Model_BriteZo();

	// 1. Panels deklarieren
	JPanel mainPanel;
	JPanel centerPanel;
	JPanel headerPanel;
	JPanel entryPanel;
	JPanel buttonPanel;
		
	JPanel southPanel;  // Panel, das die Navigations- und Aktions-Panels verwaltet
	JPanel navPanel;
	JPanel actionPanel;	
	
	// 2. Vereinbungsteil: Komponenten (Controls) deklarieren
	JLabel elementNr;										// Label, welches die Element-Nr anzeigt
	JTextArea sichtbarerEintrag;							// TextArea, für einen Eintrag							
	JButton fertig_aendern;											// Button, zum Abschliessen einer Eingabe
	JButton vor;												// Button, um (ans Ende) der Liste durchzublättern
	JButton zurueck;											// Button, um nach vorne in Liste blättern zu können
	JButton loeschen;
	JButton schliessen;
	
	// deklariere Variable für den Index
	int index;			// AN dieser Stelle MUSS die Var vereinbart sein (oder besser in der Model-Klasse)
    						// Damit: 1. ihre Änderung in einem EventHandler gesehen wird und 2. das MERKEN des aktuellen Wertes möglich  ist

	public void layoutErstellen() {													// in dieser Methode wird das LAYOUT gebaut	
	
		// ************************* 2. Layout erstellen
		
		// 2a. Panels erstellen

		mainPanel = new JPanel(new BorderLayout());								// Hauptpanel, darin befinden sich die sub-Panels
		centerPanel = new JPanel(new BorderLayout());							// Panel in der Mitte des Hauptpanels
			headerPanel = new JPanel();											// im Norden (des centerPanel)
			entryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));			// im Center (des centerPanel)
			buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));			// im Süden (= bottom vom centerPanel)
				buttonPanel.setBackground( model.blau );
			entryPanel.setBackground( model.blassgelb );
			headerPanel.setBackground( model.blassgelb );
		// Only two of the four grid cells are filled. GridLayout gives both the same width, so the
		// action and navigation buttons stay aligned when the dialog is resized.
		southPanel = new JPanel(new GridLayout(2,2));							// unten = Süden --> gleiche Breiten (Spalten), sonst sieht das bei Skalierungen schief aus
			navPanel = new JPanel();
			actionPanel = new JPanel();
			navPanel.setBackground( model.rot );
			actionPanel.setBackground( model.rot );
		
		// 2b. Objekte erzeugen (NEW) und Parameter setzen (falls gewünscht)
		elementNr = new JLabel();
		sichtbarerEintrag = new JTextArea(1,20); // TextArea, 1 Zeile, 20 Spalten
		fertig_aendern = new JButton("fertig");
			fertig_aendern.setBackground( model.blassgelb );
		vor = new JButton("vor (>)");
			// Both paging buttons start disabled. checkVorZurueck enables them once
			// neuenEintragDarstellen runs at the end of layoutErstellen.
			vor.setEnabled(false);
		zurueck = new JButton("zurück (<)");
			zurueck.setEnabled(false);
		loeschen = new JButton("löschen");
		schliessen = new JButton( "schließen" );

		// Hintergrundfarben der Buttons
		vor.setBackground( model.blassgelb );
		zurueck.setBackground( model.blassgelb );
		loeschen.setBackground( model.blassgelb );
		schliessen.setBackground( model.blassgelb );

		// 2c. Panels aufbauen
		actionPanel.add( loeschen );
		actionPanel.add( schliessen );
		navPanel.add( zurueck );
		navPanel.add( vor );
		southPanel.add( actionPanel );
		southPanel.add( navPanel );
		buttonPanel.add( fertig_aendern );
		centerPanel.add( headerPanel,BorderLayout.NORTH );
		centerPanel.add( entryPanel, BorderLayout.CENTER );
		centerPanel.add( buttonPanel, BorderLayout.SOUTH );
		entryPanel.add( sichtbarerEintrag );							// bei Layout FlowLayout(); passt sich die TextArea sinnvoll an (keine 2 Zeilen )
		headerPanel.add( elementNr );
			
		// 3. Sub-Panels auf das Hauptpanel kleben
		mainPanel.add( southPanel,BorderLayout.SOUTH );
		mainPanel.add( centerPanel, BorderLayout.CENTER );
		add( mainPanel );										// dann wird das Ganze auf den Dialog geklebt

		// 4. Layout Einstellungen für den Dialog
		setSize(300, 300); 			// Größe festlegen
		// With no visible owner, the dialog is centered on the screen.
		setLocationRelativeTo(getParent());				// diese Zeile lässt den Dialog MITTIG über dem Eltern-Fenster platzieren
		// The dialog is modeless, so setVisible returns at once and the steps below still run. The
		// list is filled only after the window is shown.
		setVisible( true );								// wichtig!! Auf Visible setzen

		// Model veranlassen, die liste mit Einträgen zu füllen
		model.fillList();
	
			// klick dieser Buttons sollen ein Ereignis auslösen (eventhandling-Teil, Actionlistener)
		vor.addActionListener( new EventHandlingVorZurueck() );
		// Both buttons share one handler class, which decides by event source which method to
		// call.
		zurueck.addActionListener( new EventHandlingVorZurueck() );
		fertig_aendern.addActionListener( new EventHandlingFertigAendern() );
		
		// beim Eintritt in die Eingabemaske ...
		neuenEintragDarstellen();
	} // ENDE von layoutErstellen

	/**
	 * Switches to new-entry mode: empty text area, index on the last entry, vor disabled because
	 * nothing follows a new entry.
	 */
	public void neuenEintragDarstellen() {
		sichtbarerEintrag.setText( "" );
		sichtbarerEintrag.requestFocus();   // Eingabecursor genau in den Eingabebereich
			// neuer Eintrag: index steht auf dem letzten Element der Liste
		index = model.eintraege.size() - 1;
		// checkVorZurueck may rename vor to "neu" and enable it. The lines below must come after
		// it so vor ends as "vor (>)" and disabled.
		checkVorZurueck();
		elementNr.setFont( model.schriftAusgabe );
		elementNr.setText( "neues Element" );
		fertig_aendern.setText( "fertig" );
		vor.setText( "vor (>)" );
		vor.setEnabled( false );
	}

	/**
	 * Precondition: index lies between 0 and size-1, otherwise get throws
	 * IndexOutOfBoundsException.
	 */
	public void eintragDarstellen() {		// holt sich Model (hier list) und schreibt auf GUI
		String text = model.eintraege.get( index );		// index steht im richtigen Wert (aber 0-basiert)
		sichtbarerEintrag.setText( text );	
		model.elementNrAnzeigen( index, elementNr );
	} //Ende "eintragDarstellen"

	// Eingabe an die Liste anhängen oder bei leerer Eingabe melden
	public void eintragHinzufuegen(){		
		// eigene Prüfungen der Eingabe (darf nicht leer sein!)
		String text  = sichtbarerEintrag.getText();
		// Only an exactly empty string is rejected. Text made only of spaces is added.
		if(  text.isEmpty()  ) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen" );
			neuenEintragDarstellen();
		}
		else {
			model.eintraege.add( sichtbarerEintrag.getText() );	
			// Points at the entry just appended. neuenEintragDarstellen sets the same value again.
			index = model.eintraege.size() - 1;
			System.out.println("index = " + index);
			neuenEintragDarstellen();
		}
	}
	
	
	// den gezeigten Eintrag durch die Eingabe ersetzen oder bei leerer Eingabe melden
	public void eintragAendern(){
		String text  = sichtbarerEintrag.getText();
		if(  text.isEmpty()  ) {
			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen" );
		}
		else {
			model.eintraege.set( index, text );
			JOptionPane.showMessageDialog(null, "Der Eintrag wurde geändert" );
		}
	}
	
	// Verzweigungen, welcher Eintrag dargestellt wird
	public void vorBlaettern(){
		// checkVorZurueck labels vor "neu" when index is on the last entry, so pressing it there
		// returns to new-entry mode instead of stepping past the end.
		if(    vor.getText() == "neu" ) {		// Button muss als "neu" zu erkennen sein (so wurde es gesetzt)
			neuenEintragDarstellen();
		}
		else {
			index = index + 1;		// index wird um 1 erhöht und bleibt gemerkt
			eintragDarstellen();
			checkVorZurueck();
		}
	}
	
	public void zurueckBlaettern(){
		// The label "fertig" marks new-entry mode. Then zurück jumps to the last entry instead of
		// index-1, and the label switches to "ändern", so later presses step back one by one.
		if( fertig_aendern.getText() == "fertig"  ) {
			index = model.eintraege.size() - 1;  // letzter Eintrag
		}
		else {
			index = index - 1;
		}		
		eintragDarstellen();
		checkVorZurueck();
		fertig_aendern.setText( "ändern" );
	}

	/**
	 * Re-enables both buttons first, then disables zurück on the first entry and renames vor to
	 * "neu" on the last. vor is never disabled here.
	 */
	public void checkVorZurueck(){				// zuständig für das Aktivieren der Buttons vor und zurück
		System.out.println("bin in check");
		System.out.println("aktueller Index in check = " + index );
		
		vor.setText( "vor (>)" );
		vor.setEnabled( true );
		zurueck.setEnabled( true );
	
		if( index == 0 ) {											// wird gesehen, wegen der globalen Variable
			zurueck.setEnabled( false );
		}
		if( index == (model.eintraege.size() - 1) ) {    // so wird gesehen, wegen einem GLOBALEN Index (Merken)
			vor.setText( "neu" );
		}
	}
	
	// ********************************* MAIN ***********************************
	public static void main(String[] args) {							// Programm nur, um den Dialog zu starten
		Eingabe_05 e = new Eingabe_05();	// Referenz: Instanz von Class Eingabe_05
		e.setDefaultCloseOperation( DISPOSE_ON_CLOSE );		// der einzige Dialog: Schließen beendet das Programm
		e.layoutErstellen();
	}
	
	// ************************ 3. Event-Handling: wartet auf bestimmte Ereignisse *************************
	
		// ************************* 3a interne Klasse für Button vor und zurück *********************
	class EventHandlingVorZurueck implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e){
				if( e.getSource() == vor ) {
					vorBlaettern();
				}
				if( e.getSource() == zurueck ) {
					zurueckBlaettern();
				}
		}
	} // class EventHandlingVorZurueck

	// ************************* 3b interne Klasse für button-aendern **************************
	class EventHandlingFertigAendern implements ActionListener{
		@Override
		public void actionPerformed(ActionEvent e){
			if( fertig_aendern.getText() == "ändern" ) {		// "ändern" überschreibt den gezeigten Eintrag
				eintragAendern();
			}
			else {
				eintragHinzufuegen();
			}
		}
	}; // class EventHandlingFertigAendern

} // public class
