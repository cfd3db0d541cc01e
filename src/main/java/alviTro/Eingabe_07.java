/*
 * Edits the shared model's entry list in one dialog with two modes. In new-entry mode the text
 * area is empty and the button reads "fertig", which appends the typed text. Paging back loads an
 * existing entry and relabels the button "ändern", which then overwrites that entry.
 * checkVorZurueck derives the paging buttons from index: "zurück" is off at index 0, and at the
 * last index "vor" reads "neu", which returns to new-entry mode. Closing creates a new output
 * frame with the same model and hides this dialog.
 */
package alviTro;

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
 * Dialog for appending and changing entries of the shared model and paging through them. The
 * index field points at the entry shown.
 */
public class Eingabe_07 extends JDialog  {
	/*
	 * Mit dem parametrisierten Konstruktor kann die Eingabe von einer anderen Klasse aus gestartet werden.
	 * Im Moment machen wir das von der Ausgabe aus.
	 * 
	 */
	
//	Erstellen des Modells
	Model_AlviTro model = new Model_AlviTro();

//	Objekte zur Erstellung des Layouts
	
	JPanel panel_0; 
	JPanel panel_0_0; 
		JPanel panel_0_0_0;    // für JLabel Titel
		JPanel panel_0_0_1;	   // für Eintrag zur Bearbeitung
		JPanel panel_0_0_2;	 //für Button Fertig
		
	JPanel panel_0_1; 
		JPanel panel_0_1_0;
		JPanel panel_0_1_1;
		
	
	JLabel elementNr;	  // Text: "Element Nr: xx von yy"
	JTextArea sichtbarerEintrag;	 
	
	JButton fertig_aendern;
	JButton vor;
	JButton zurueck;	
	JButton loeschen;
	JButton schliessen;	
	
	/**
	 * Position in model.eintraege of the entry shown; in new-entry mode it points at the last
	 * entry.
	 */
	int index;
	
	// Methoden
		
	public void schliessen() {	
		// The new frame gets this same model, so entries added here appear there, and its
		// constructor rebuilds the working copy from the full list.
		Ausgabe_07 ausgabe = new Ausgabe_07(model);
		ausgabe.setVisible(true);
		setVisible(false);
	}
	
	

	public Eingabe_07(Model_AlviTro model) {		
		this.model = model;
		setTitle("E I N G A B E");
		layoutErstellen();
	}

	public void layoutErstellen() {
		panel_0 = new JPanel(new BorderLayout());
			panel_0_0 = new JPanel(new BorderLayout());
				panel_0_0_0 = new JPanel();
				panel_0_0_1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
				panel_0_0_2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
					panel_0_0_2.setBackground(model.blau);	
					panel_0_0_1.setBackground(model.blassgelb);
					panel_0_0_0.setBackground(model.blassgelb);

		// Two rows, two columns, holding the two button panels.
		panel_0_1 = new JPanel(new GridLayout(2, 2));
			panel_0_1_0 = new JPanel();
			panel_0_1_1 = new JPanel();
			panel_0_1_0.setBackground(model.rot);
			panel_0_1_1.setBackground(model.rot);
		
		elementNr = new JLabel();		
		
		sichtbarerEintrag = new JTextArea(1,20);
		
		fertig_aendern = new JButton("fertig");
			fertig_aendern.setBackground(model.blassgelb);
		vor = new JButton("vor (>)");
			vor.setEnabled(false);
		zurueck = new JButton("zurück (<)");
			zurueck.setEnabled(false);
						
		loeschen = new JButton("löschen");
		schliessen = new JButton("schließen");
		
		vor.setBackground(model.blassgelb);
		zurueck.setBackground(model.blassgelb);
		loeschen.setBackground(model.blassgelb);
		schliessen.setBackground(model.blassgelb);
		
		panel_0_1_1.add(loeschen);
		panel_0_1_1.add(schliessen);	
		panel_0_1_0.add(zurueck);
		panel_0_1_0.add(vor);
		panel_0_1.add(panel_0_1_1);
		panel_0_1.add(panel_0_1_0);
		
		panel_0_0_2.add(fertig_aendern);
		panel_0_0.add(panel_0_0_0, BorderLayout.NORTH);
		panel_0_0.add(panel_0_0_1, BorderLayout.CENTER);
		panel_0_0.add(panel_0_0_2, BorderLayout.SOUTH);
		
		panel_0_0_1.add(sichtbarerEintrag);
		panel_0_0_0.add(elementNr);
		
		
//		inhalt hinzufügen
		panel_0.add(panel_0_1,BorderLayout.SOUTH);
		panel_0.add(panel_0_0, BorderLayout.CENTER);
		
		this.add(panel_0);
				
		setSize(300, 300);
		setLocationRelativeTo(getParent());
		setVisible(true);
		
		vor.addActionListener(new EventHandlingVorZurueck());
		zurueck.addActionListener(new EventHandlingVorZurueck());
		fertig_aendern.addActionListener(new EventHandlingFertigAendern());
		schliessen.addActionListener(new EventHandlingSchliessen());
		
		// Runs after the listeners are attached, so the dialog opens in new-entry mode.
		neuenEintragDarstellen();
		}
	
	// Methoden dieses Fensters	
	
		public void neuenEintragDarstellen() {
				sichtbarerEintrag.setText("");
				sichtbarerEintrag.requestFocus();
				// For an empty list this gives -1.
				index = model.eintraege.size()-1;
				
				// "vor" is disabled again below after this check, because nothing follows
				// new-entry mode.
				checkVorZurueck();
				
				elementNr.setFont(model.schriftAusgabe);
				elementNr.setText("neues Element");
				// Resetting the label puts the fertig button back into append mode.
				fertig_aendern.setText("fertig");
				vor.setText("vor (>)");
				vor.setEnabled(false);
						
		}
		
		public void eintragDarstellen() {
			String text = model.eintraege.get(index);
			sichtbarerEintrag.setText(text);
			// The label shows a 1-based position, for example "Element-Nr: 3 von 10" for index 2.
			model.elementNrAnzeigen(index, elementNr);
		}
		
		
		public void eintragHinzufuegen() {
			String text = sichtbarerEintrag.getText();
			if(text.isEmpty()) {
				// An empty text is not added, and the dialog returns to a blank new entry.
				JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");				
				neuenEintragDarstellen();
			} else {
				model.eintraege.add(sichtbarerEintrag.getText());
				System.out.println("Größe model.eintraege nach EintragHinzufuegen");
				System.out.println("model.einttaege.size = " + model.eintraege.size());
				index = model.eintraege.size()-1;
				neuenEintragDarstellen();
														
				}
			}
						
		
		public void eintragAendern() {
			String text = sichtbarerEintrag.getText();
			if(text.isEmpty()) {
				// Nothing is overwritten, and the dialog stays in change mode with the same index.
				JOptionPane.showMessageDialog(null, "Im Textfeld ist nichts eingetragen");
			} else {
				// index was set by paging, so it points at the entry that is on screen.
				model.eintraege.set(index, text);
				JOptionPane.showMessageDialog(null, "Der Eintrag wurde geändert");
			}
		}
		
		public void vorBlaettern() {
			// At the last entry checkVorZurueck has relabeled this button "neu", so pressing it
			// leaves paging and opens a blank entry instead of stepping past the end.
			if(vor.getText() == "neu") {
				neuenEintragDarstellen();
				}
			else  {
				index++;
				eintragDarstellen(); 
				checkVorZurueck();
				}
			}
		
		public void zurueckBlaettern() {
			// From new-entry mode, paging back starts at the last entry; otherwise it steps one
			// back. With 5 entries, the first press shows index 4 and the next shows index 3.
			if(fertig_aendern.getText() == "fertig") {
				index = model.eintraege.size()-1;
				}
			else {
				index--;
				}
			
			eintragDarstellen();
			checkVorZurueck();
			// Set after the step, so the fertig button now overwrites the entry shown.
			fertig_aendern.setText("ändern");
			}
		
		
		public void checkVorZurueck() {
			// Resets both buttons before the checks below, so a "neu" label from the last entry
			// does not remain after stepping back. With 5 entries, index 0 disables "zurück" and
			// index 4 turns "vor" into "neu".
			vor.setText("vor (>)");
			vor.setEnabled(true);
			zurueck.setEnabled(true);
			if(index == 0) {zurueck.setEnabled(false);} 
			if (index == model.eintraege.size()-1) {vor.setText("neu");
			}
		}
		//EventHandlerClasses
		
		class EventHandlingVorZurueck  implements ActionListener	{

			@Override
			public void actionPerformed(ActionEvent e) {
				// One listener class serves both paging buttons and dispatches on the event
				// source.
				if(e.getSource() == vor){vorBlaettern();}
				if(e.getSource() == zurueck){zurueckBlaettern();}				
			}}
		
		class EventHandlingFertigAendern  implements ActionListener	{
			@Override
			public void actionPerformed(ActionEvent e) {
				// "ändern" overwrites the shown entry, "fertig" adds a new one.
				if(fertig_aendern.getText() == "ändern") {eintragAendern();}
				else {eintragHinzufuegen();}
			}}
		
		class EventHandlingSchliessen implements ActionListener	{
			@Override
			public void actionPerformed(ActionEvent e) {
				schliessen();
			}}
			
	}
