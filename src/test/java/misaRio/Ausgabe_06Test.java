/*
 * Walks Ausgabe_06 through a full round of ten draws. Each tick must remove the drawn entry from
 * the temporary list and disable the tick until the next draw. The last tick must report the end
 * of the round and refill it with every entry.
 */
package misaRio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_06Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	@Test
	void abhakenNimmtDenEintragAusDerRundeBisAlleGezeigtSind() {
		Ausgabe_06.main(new String[0]);
		Ausgabe_06 a = Boxen.fenster(Ausgabe_06.class);
		a.start.doClick();
		String gezogen = a.elementAusgabe.getText();
		a.abgehakt.doClick();
		assertFalse(a.model.eintraegeTemporaer.contains(gezogen));
		assertEquals("es sind noch 9 Einträge vorhanden", a.elementNr.getText());
		assertFalse(a.abgehakt.isEnabled());

		// Eight more draws and ticks make nine removed, so the draw and tick that follow end the
		// round.
		for (int i = 0; i < 8; i++) {
			a.start.doClick();
			a.abgehakt.doClick();
		}
		a.start.doClick();
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, a.abgehakt::doClick);
		assertTrue(boxen.get(0).startsWith("Alle Einträge wurden gezeigt"), boxen.toString());
		assertEquals(new HashSet<>(a.model.eintraege), new HashSet<>(a.model.eintraegeTemporaer));
		assertEquals(10, a.model.eintraegeTemporaer.size());
	}
}
