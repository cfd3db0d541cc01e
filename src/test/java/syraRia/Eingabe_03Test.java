/*
 * Checks paging in Eingabe_03, which opens on the last of ten entries. vor is disabled at the end,
 * zurueck is disabled at the start, and the position line follows each step.
 */
package syraRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Eingabe_03Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void blaettertDurchDieListeMitNummer() {
		Eingabe_03.main(new String[0]);
		Eingabe_03 e = Boxen.fenster(Eingabe_03.class);
		assertEquals("Element 10", e.sichtbarerEintrag.getText());
		assertEquals("Element-Nr: 10 von 10", e.elementNr.getText());
		assertFalse(e.vor.isEnabled());
		e.zurueck.doClick();
		assertEquals("Element-Nr: 9 von 10", e.elementNr.getText());
		// Eight more steps back from entry 9 reach entry 1.
		for (int i = 0; i < 8; i++) {
			e.zurueck.doClick();
		}
		assertEquals("Element 1", e.sichtbarerEintrag.getText());
		assertFalse(e.zurueck.isEnabled());
		e.vor.doClick();
		assertEquals("Element 2", e.sichtbarerEintrag.getText());
		assertTrue(e.zurueck.isEnabled());
		assertTrue(e.vor.isEnabled());
	}
}
