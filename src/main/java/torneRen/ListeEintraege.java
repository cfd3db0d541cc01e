/*
 * Holds the entries in two lists, active ones and ones already moved aside, and saves or loads the
 * whole object with Java serialization. Random picks and removals work on the active list by
 * index, and verschiebeInTempListe moves an entry across.
 */
package torneRen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class ListeEintraege implements Serializable {
	
	ArrayList<String> eintraege = new ArrayList<String>();
	ArrayList<String> eintraegeTemporaer = new ArrayList<String>();
	
	File file = new File("TorneRenNow.ser");
		
	public int zufaelligeAuswahl() {
		// Math.random lies in [0,1), so the cast truncates to 0..size-1; with three entries, 0.9
		// gives 2. An empty list always yields 0.
		int auswahl=(int) (Math.random() * eintraege.size());
		return auswahl;
	}
		
	public void verschiebeInTempListe(int index) {
		// The entry is copied before it is removed, so the index still points at it here.
		eintraegeTemporaer.add(eintraege.get(index));
		eintraege.remove(index);
	}
	
	public void neuenEintragMachen(String text) {
		eintraege.add(text);
	}
	
	public void eintragErstellen(int index, String text) {
		// Inserts at index and shifts later entries up; an index equal to size appends.
		eintraege.add(index,text);
	}
	
	public void eintragFuerImmerLoeschen(int index) {
		eintraege.remove(index);
	}
	
	public void dateiEinlesen(String dateiname, ListeEintraege liste) {
		File file = new File(dateiname);
		
        InputStream fis = null;
        try {
        	fis = new FileInputStream(file);
            ObjectInputStream o = new ObjectInputStream(fis);
            ListeEintraege gelesen = (ListeEintraege) o.readObject();
            // Only the two lists are copied into the passed object, so the caller keeps its own
            // instance and file field.
            if (gelesen != null) {
            	liste.eintraege = gelesen.eintraege;
            	liste.eintraegeTemporaer = gelesen.eintraegeTemporaer;
            }
        }
        catch (ClassNotFoundException e) {
        	System.err.println(e);
        } 
        catch (IOException e) {
        	System.err.println(e);
        } finally {
        	try {
        		fis.close();
        	} catch (Exception e) {
        	}
        }
    }

	public void dateiAuslesen(String dateiname, ListeEintraege liste) {
        File file = new File(dateiname);
        
        try {
            if(!file.exists()){
                file.createNewFile();
            }
        } catch (IOException e) {
            System.err.println(e);
        }
        
        OutputStream fos = null;
        try {
        	// FileOutputStream replaces any earlier content, so each save holds just the current
        	// state.
        	fos = new FileOutputStream(file);
            ObjectOutputStream o = new ObjectOutputStream(fos);
            o.writeObject(liste);
        } catch (IOException e) {
            System.err.println(e);
            JOptionPane.showMessageDialog(null, "Die Liste konnte nicht gespeichert werden: " + e.getMessage());
        } finally {
            try {
                fos.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        }
}
