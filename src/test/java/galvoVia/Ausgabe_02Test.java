/*
 * Checks that a START click in Ausgabe_02 shows an entry together with a matching position line,
 * e.g. Element 7 with Element-Nr: 7 von 10.
 */
package galvoVia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_02Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void startZeigtEintragUndPassendeNummer() {
		Ausgabe_02.main(new String[0]);
		Ausgabe_02 a = Boxen.fenster(Ausgabe_02.class);
		a.start.doClick();
		String nummer = a.elementAusgabe.getText().substring("Element ".length());
		assertEquals("Element-Nr: " + nummer + " von 10", a.elementNr.getText());
	}
}
