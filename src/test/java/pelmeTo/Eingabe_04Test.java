/*
 * Checks that Eingabe_04 opens on the new-entry slot after the ten starting entries, with its vor
 * button reading neu. Fertig there appends the typed text as entry 11 and shows it as 11 von 11,
 * vor still reads neu, and zurueck leads back to Element 10.
 */
package pelmeTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Eingabe_04Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void fertigLegtAmEndeEinenNeuenEintragAn() {
		Eingabe_04.main(new String[0]);
		Eingabe_04 e = Boxen.fenster(Eingabe_04.class);
		assertEquals("neu", e.vor.getText());
		// vor on the new slot leaves the field empty for typing.
		e.vor.doClick();
		assertEquals("", e.sichtbarerEintrag.getText());
		e.sichtbarerEintrag.setText("Brot");
		e.fertig_aendern.doClick();
		assertEquals(11, e.model.eintraege.size());
		assertEquals("Brot", e.model.eintraege.get(10));
		assertEquals("Element-Nr: 11 von 11", e.elementNr.getText());
		assertEquals("neu", e.vor.getText());
		assertTrue(e.zurueck.isEnabled());
		e.zurueck.doClick();
		assertEquals("Element 10", e.sichtbarerEintrag.getText());
	}
}
