package torneRen;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Links the entry list with both windows. aktuellerIndex is the zero-based position that both
 * views share.
 */
public class Controller_TorneRen {
	
	ListeEintraege liste = new ListeEintraege();
	Eingabe eingabe = new Eingabe();
	Ausgabe ausgabe = new Ausgabe("Shake it!");
	
    int aktuellerIndex;
    String text;
    
//////////////////////////////////// KONTRUKTOR_AUSGABE ////////////////////////////////        
    
	public Controller_TorneRen(String fileName) {
		// liste is passed in as the target, so the lists read from the file replace its own
		// fields.
		liste.dateiEinlesen(fileName, liste);
    	ausgabe.layoutErstellen();
    	// This must run after layoutErstellen, because that method creates the buttons.
    	buttonsAusgabeBeimActionListenerAnmelden(); 
	}
	
//////////////////////////////////// KONTRUKTOR_EINGABE ////////////////////////////////  
	
	public Controller_TorneRen() { 
    	eingabe.layoutErstellen();
    	buttonsEingabeBeimActionListenerAnmelden();
    	neuenEintragDarstellen();
	}
	
//////////////////////////////////// AUSGABE///BUTTONS ////////////////////////////////  

	public void torneRen() {
    	
    	// The result lies in 0..size-1. With an empty list it is 0, and get(0) then throws.
    	aktuellerIndex=liste.zufaelligeAuswahl();
    	String text =liste.eintraege.get(aktuellerIndex);
    	ausgabe.elementAusgabe.setText(text);
    	ausgabe.abgehakt.setEnabled(true);
    	// The shown number is one-based. For example, index 2 of 5 entries reads "Element3 von 5".
    	int nummer = aktuellerIndex + 1;
    	ausgabe.elementNr.setText ("Element" + nummer + " von " + liste.eintraege.size() );
    }  

    public void zuEingabeWechseln() {

    	// The dialog is built only once; layoutErstellen creates the buttons, so their listeners
    	// are registered right after it.
    	if (eingabe.panelGesamt == null) {
    		eingabe.layoutErstellen();
    		buttonsEingabeBeimActionListenerAnmelden();
    	}
    	eingabe.setVisible(true);

    	neuenEintragDarstellen();
    }
    
    public void inTempListeVerschieben() {
    	
    	// Takes the shown entry out of the draw pool, so it cannot be picked again until the pool
    	// runs empty.
    	liste.verschiebeInTempListe(aktuellerIndex);
    	if ( liste.eintraege.isEmpty() ) {
    	JOptionPane.showMessageDialog(null, "Alle Einträge wurden gezeigt. Es geht "
    			+ "wieder von vorne los!");
    	// The ticked entries are copied into a new list, so the clear() below does not empty the
    	// pool again.
    	liste.eintraege=new ArrayList<String>(liste.eintraegeTemporaer);
    	liste.eintraegeTemporaer.clear();
    	}
    	ausgabe.elementAusgabe.setText("SHAKE  IT  - los gehts mit dem Start-Knopf");
    	// Erst nach dem nächsten START gibt es wieder einen gezeigten Eintrag zum Abhaken.
    	ausgabe.abgehakt.setEnabled(false);
    }
    
//////////////////////////////////// ALLE Eingabe/Buttons ////////////////////////////////  

    public void checkVorZurueck() {
    	System.out.println("bin in check");
    	System.out.println("aktueller Index in check = " +aktuellerIndex);
    	
		// Default: button "vor" grau
		eingabe.vor.setText("vor");
		// These are the defaults. The cases below only switch buttons on.
		eingabe.vor.setEnabled(false);
		// Default: button "zurück" grau
		eingabe.zurueck.setEnabled(false);
		// Default: button "löschen" grau, ein neuer leerer Eintrag kann nicht gelöscht werden
		eingabe.loeschen.setEnabled(false);
		
		// liegt ein Eintrag vor dem aktuellen?
		if (aktuellerIndex > 0) {
			eingabe.zurueck.setEnabled(true);
		}
		
		// gespeicherter Eintrag sichtbar? Nur dann wird vorgeblättert und gelöscht.
		if (eingabe.fertig_aendern.getText() == "ändern") {
			eingabe.vor.setEnabled(true);
			eingabe.loeschen.setEnabled(true);
			
			// letzter Eintrag sichtbar?
			if (aktuellerIndex == liste.eintraege.size()-1) {
				// "neu" tells vorBlaettern to open a blank entry instead of moving forward.
				eingabe.vor.setText("neu"); 
			}
		}
    }	
	
	public void vorBlaettern() {
		
		// Steht "neu" auf dem Button, wird ein neuer Eintrag angelegt,
		// statt weiterzublättern.
		if (eingabe.vor.getText() == "neu") {
			// Der neue Eintrag kommt hinter den letzten.
			aktuellerIndex++;
			neuenEintragDarstellen();
		} else {
			
			// Index-Contolling: bei letzten Eintrag nicht weiter klicken
			if (aktuellerIndex < liste.eintraege.size() -1) {
				// Stops at the last index, so the get in eintragDarstellenEingabe stays in range.
				aktuellerIndex++;
			} 
		
			// Button states are updated before the entry is shown.
			checkVorZurueck();
			eintragDarstellenEingabe();
		} 
	}
    
	public void zurueckBlaettern() {
		// Going back always shows an existing entry, so the main button switches to editing.
		eingabe.fertig_aendern.setText("ändern");
		eingabe.vor.setText("vor");
		// There is no lower bound here. Index 0 is guarded only by "zurück" being disabled there.
		aktuellerIndex--;
    	checkVorZurueck();
    	eintragDarstellenEingabe();
	}
    
    // zeigt den Eintrag am aktuellen Index im Textfeld an
    public void eintragDarstellenEingabe() {
    	// aktuellerIndex must lie in 0..size-1.
    	text = liste.eintraege.get(aktuellerIndex);
        eingabe.sichtbarerEintrag.setText(text);
        elementNrAnzeigen();   
    }

    public void sichtbarenEintragLoeschen() {
    	
    	liste.eintragFuerImmerLoeschen(aktuellerIndex);
    	// The entry before is shown next; after the first one the new first one.
    	if (aktuellerIndex > 0) {
    		aktuellerIndex--;
    	}
    	checkVorZurueck();
    	// An empty list switches straight to a blank entry for input.
    	if ( liste.eintraege.isEmpty() ) {
    		neuenEintragDarstellen();
    	} else {
    		eintragDarstellenEingabe();
    	}
    }
    
    public void elementNrAnzeigen() {

    	// Also stored on the dialog. For example, index 0 shows "Element-Nr: 1".
    	eingabe.nummer=aktuellerIndex+1;
    	String strNummer =String.valueOf(eingabe.nummer);
    	Font schriftAusgabe = new Font("Arial", Font.BOLD, 20);
    	eingabe.elementNr.setFont(schriftAusgabe);
    	eingabe.elementNr.setText("Element-Nr: "+strNummer);  
    	
    }
    
    public void neuenEintragDarstellen() {

    	eingabe.vor.setText("vor");
    	eingabe.vor.setEnabled(false);
    	eingabe.fertig_aendern.setText("fertig");
		
		eingabe.sichtbarerEintrag.setText(""); 
    	// Focus goes to the text area so typing can start at once.
    	eingabe.sichtbarerEintrag.requestFocus();
    	
    	// Sets the buttons for the blank entry: vor and löschen off, zurück on when an entry lies
    	// before it.
    	checkVorZurueck();
    	elementNrAnzeigen();   	
    }
    	
    public void eintragErstellen_Aendern() {
    	// Text wird bei fertig oder ändern immer eingetragen
    	
        	text = eingabe.sichtbarerEintrag.getText();
        	
    		// keinen leeren Eintrag machen
    		if (text.isEmpty() ) { 
    			
    			JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
    			neuenEintragDarstellen();
    			
    		} else if ((eingabe.fertig_aendern.getText() == "fertig")) {
    			
                	// Inserts at aktuellerIndex and shifts later entries back by one. The index
                	// then moves on, so the next new entry follows this one.
                	liste.eintragErstellen(aktuellerIndex, text);
                	System.out.println("fertig geklickt, neuen Eintrag gemacht");
                	System.out.println("akt Index = "+aktuellerIndex);
                	System.out.println("Element-Nr. = "+eingabe.nummer);
                	System.out.println("size() = "+liste.eintraege.size());
                	aktuellerIndex++;
                	
            		neuenEintragDarstellen();
    			
    		} else {
    			// ersetzt den Eintrag an der aktuellen Position
            	liste.eintraege.set(aktuellerIndex, text);
            	
            	// For example, after editing index 4 of 5 entries, "neu" is offered again.
            	if (aktuellerIndex==liste.eintraege.size()-1) {
            		System.out.println("Testausgabe");
            		eingabe.vor.setText("neu");
            		eingabe.vor.setEnabled(true);
            	}
    		}
    }
    
//////////////////////////////////// EVENTHANDLING ////////////////////////////////  

    class ButtonHandlingAusgabe implements ActionListener {
   
    	@Override
    	public void actionPerformed(ActionEvent e) {	
        	
        	// The handler tells the buttons apart by event source, so one class serves all three.
        	if (e.getSource() == ausgabe.zuEingabe) {
        		zuEingabeWechseln();
        	}
        		
        	if (e.getSource() == ausgabe.start) {
        		torneRen();
        	}
        	
        	if (e.getSource() == ausgabe.abgehakt) { 
        		inTempListeVerschieben();
        	}
        }
    }
    
	 class ButtonHandlingEingabe implements ActionListener {
		
		 @Override
		 public void actionPerformed(ActionEvent e) {
			 
			 if (e.getSource() == eingabe.fertig_aendern) {
    			eintragErstellen_Aendern();
			 }
		
			if (e.getSource() == eingabe.loeschen) {
				sichtbarenEintragLoeschen();
			}
			
			if (e.getSource() == eingabe.schliessen) {
				// The output window is built once, with its listeners; later it is shown again.
				if (ausgabe.panelGesamt == null) {
					ausgabe.layoutErstellen();
					buttonsAusgabeBeimActionListenerAnmelden();
				}
				ausgabe.setVisible(true);
				eingabe.setVisible(false);
				// Writes the whole list, including the ticked entries, to the file named by
				// liste.file.
				liste.dateiAuslesen(liste.file.getName(), liste); 
			}
			
			if (e.getSource() == eingabe.vor) {
				vorBlaettern();
			}
			
			if (e.getSource() == eingabe.zurueck) {
				zurueckBlaettern();
			}
		}
	}
    
    /**
     * Must run after eingabe.layoutErstellen. Each button gets its own handler instance.
     */
    public void buttonsEingabeBeimActionListenerAnmelden() {

    	eingabe.loeschen.addActionListener(new ButtonHandlingEingabe());
    	eingabe.fertig_aendern.addActionListener(new ButtonHandlingEingabe());
    	eingabe.schliessen.addActionListener(new ButtonHandlingEingabe());
    	eingabe.vor.addActionListener(new ButtonHandlingEingabe());
    	eingabe.zurueck.addActionListener(new ButtonHandlingEingabe());
    	
    }
    
    public void buttonsAusgabeBeimActionListenerAnmelden() {

    	ausgabe.zuEingabe.addActionListener(new ButtonHandlingAusgabe());
    	ausgabe.start.addActionListener(new ButtonHandlingAusgabe());
    	ausgabe.abgehakt.addActionListener(new ButtonHandlingAusgabe());
    }
    
	public static void main(String[] args) {

		// With a file name the saved list is read and the output window opens; without one only
		// the input dialog opens.
		if (args.length > 0) {
			new Controller_TorneRen(args[0]);
		} else {
			new Controller_TorneRen();
		}
	}

}
