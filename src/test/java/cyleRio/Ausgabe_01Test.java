/*
 * Opens Ausgabe_01 and checks that one START click shows one of its entries, Element 1 through
 * Element 10.
 */
package cyleRio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_01Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void startZeigtEinenDerZehnEintraege() {
		Ausgabe_01.main(new String[0]);
		Ausgabe_01 a = Boxen.fenster(Ausgabe_01.class);
		a.start.doClick();
		// The pattern accepts exactly the numbers 1 to 10 after Element.
		assertTrue(a.elementAusgabe.getText().matches("Element ([1-9]|10)"), a.elementAusgabe.getText());
	}
}
