/*
 * Drives Ausgabe_07 and Eingabe_07 by clicking their buttons. It checks that entries typed in the
 * input window join the drawn round and that editing replaces the shown entry. Each test starts
 * the program through main and finds its windows with Boxen.fenster, and the windows are disposed
 * afterwards.
 */
package alviTro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_07Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void eingegebeneEintraegeWerdenGezogen() {
		Ausgabe_07.main(new String[0]);
		Boxen.fenster(Ausgabe_07.class).zuEingabe.doClick();
		Eingabe_07 e = Boxen.fenster(Eingabe_07.class);
		e.sichtbarerEintrag.setText("Hund");
		e.fertig_aendern.doClick();
		e.sichtbarerEintrag.setText("Katze");
		e.fertig_aendern.doClick();
		e.schliessen.doClick();

		Ausgabe_07 a = Boxen.fenster(Ausgabe_07.class);
		// Twelve draws cover the ten starting entries plus the two typed ones, and runde confirms
		// each box that abgehakt opens with OK.
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 12);
		assertTrue(gezeigt.containsAll(List.of("Hund", "Katze", "Element 1", "Element 10")), gezeigt.toString());
		// After a full round of twelve, the temporary list holds all twelve again, so it refills
		// once every entry has been ticked off.
		assertEquals(12, a.model.eintraegeTemporaer.size());
	}

	@Test
	void aendernErsetztDenGezeigtenEintrag() {
		Ausgabe_07.main(new String[0]);
		Boxen.fenster(Ausgabe_07.class).zuEingabe.doClick();
		Eingabe_07 e = Boxen.fenster(Eingabe_07.class);
		// One step back from the new slot shows the last of the ten entries, index 9, so
		// fertig_aendern changes that entry instead of appending a new one.
		e.zurueck.doClick();
		e.sichtbarerEintrag.setText("Hund");
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, e.fertig_aendern::doClick);
		assertEquals(List.of("Der Eintrag wurde geändert"), boxen);
		assertEquals(10, e.model.eintraege.size());
		assertEquals("Hund", e.model.eintraege.get(9));
	}
}
