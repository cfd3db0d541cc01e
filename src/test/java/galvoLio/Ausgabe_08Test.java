/*
 * Checks that editing and deleting in Eingabe_08 change what Ausgabe_08 later draws. It also
 * checks that, with a single entry left, the new-entry slot can still step back to it. YES_OPTION
 * confirms each delete box, and OK_OPTION confirms the edit notice.
 */
package galvoLio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_08Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void aendernUndLoeschenWirkenAufDieRunde() {
		Ausgabe_08.main(new String[0]);
		Boxen.fenster(Ausgabe_08.class).zuEingabe.doClick();
		Eingabe_08 e = Boxen.fenster(Eingabe_08.class);
		e.sichtbarerEintrag.setText("Hund");
		e.fertig_aendern.doClick();
		e.sichtbarerEintrag.setText("Katze");
		e.fertig_aendern.doClick();

		// One step back from the new slot shows the entry added last, Katze at index 11.
		e.zurueck.doClick();
		assertEquals("Katze", e.sichtbarerEintrag.getText());
		e.sichtbarerEintrag.setText("Kater");
		Boxen.beantworten(JOptionPane.OK_OPTION, e.fertig_aendern::doClick);
		assertEquals(12, e.model.eintraege.size());
		assertEquals("Kater", e.model.eintraege.get(11));

		// Another step back shows Hund, and after deleting it the window shows the entry before
		// it, Element 10.
		e.zurueck.doClick();
		Boxen.beantworten(JOptionPane.YES_OPTION, e.loeschen::doClick);
		assertFalse(e.model.eintraege.contains("Hund"));
		assertEquals("Element 10", e.sichtbarerEintrag.getText());

		e.schliessen.doClick();
		Ausgabe_08 a = Boxen.fenster(Ausgabe_08.class);
		// Eleven draws cover the ten starting entries plus the two added, minus the deleted Hund,
		// with Katze renamed to Kater.
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 11);
		assertTrue(gezeigt.contains("Kater"), gezeigt.toString());
		assertFalse(gezeigt.contains("Hund") || gezeigt.contains("Katze"), gezeigt.toString());
	}

	@Test
	void einEinzigerEintragBleibtVomNeuenEintragAusErreichbar() {
		Ausgabe_08.main(new String[0]);
		Boxen.fenster(Ausgabe_08.class).zuEingabe.doClick();
		Eingabe_08 e = Boxen.fenster(Eingabe_08.class);
		// From the last entry, each of nine deletes shows the previous entry, until only Element 1
		// is left.
		e.zurueck.doClick();
		for (int i = 0; i < 9; i++) {
			Boxen.beantworten(JOptionPane.YES_OPTION, e.loeschen::doClick);
		}
		assertEquals(List.of("Element 1"), e.model.eintraege);
		// vor moves from the sole entry to the new slot, and zurueck must stay enabled there so
		// the user can return.
		e.vor.doClick();
		assertEquals("neues Element", e.elementNr.getText());
		assertTrue(e.zurueck.isEnabled());
		e.zurueck.doClick();
		assertEquals("Element 1", e.sichtbarerEintrag.getText());
	}
}
