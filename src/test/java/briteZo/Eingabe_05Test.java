/*
 * Checks the Eingabe_05 input window on its own. Fertig appends typed text to the ten starting
 * entries and clears the field, and an empty field is refused with a box. Editing a shown entry
 * replaces it in place. Each test opens a fresh window through main.
 */
package briteZo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Eingabe_05Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void fertigHaengtDenTextAnUndZurueckZeigtIhn() {
		Eingabe_05.main(new String[0]);
		Eingabe_05 e = Boxen.fenster(Eingabe_05.class);
		e.sichtbarerEintrag.setText("Brot");
		e.fertig_aendern.doClick();
		// Ten starting entries plus the typed one make eleven, and the cleared field shows the
		// window is ready for another new entry.
		assertEquals(11, e.model.eintraege.size());
		assertEquals("", e.sichtbarerEintrag.getText());
		e.zurueck.doClick();
		assertEquals("Brot", e.sichtbarerEintrag.getText());
		assertEquals("Element-Nr: 11 von 11", e.elementNr.getText());
	}

	@Test
	void leeresFeldWirdAbgewiesen() {
		Eingabe_05.main(new String[0]);
		Eingabe_05 e = Boxen.fenster(Eingabe_05.class);
		// An empty field produces exactly one warning box and leaves the list at ten.
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, e.fertig_aendern::doClick);
		assertEquals(List.of("Im Textfeld ist nichts eingetragen"), boxen);
		assertEquals(10, e.model.eintraege.size());
	}

	@Test
	void aendernErsetztDenGezeigtenEintrag() {
		Eingabe_05.main(new String[0]);
		Eingabe_05 e = Boxen.fenster(Eingabe_05.class);
		// Two steps back from the blank new slot land first on the tenth entry, then on the ninth
		// at index 8, which the edit replaces.
		e.zurueck.doClick();
		e.zurueck.doClick();
		e.sichtbarerEintrag.setText("Brot");
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, e.fertig_aendern::doClick);
		assertEquals(List.of("Der Eintrag wurde geändert"), boxen);
		assertEquals(10, e.model.eintraege.size());
		assertEquals("Brot", e.model.eintraege.get(8));
	}
}
