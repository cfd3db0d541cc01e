/*
 * Checks Ausgabe_11 and Eingabe_11 together. START with no entries hides the output and opens the
 * input window; typed entries are then drawn and ticked until the round ends and refills. Closing
 * the empty input window and answering No keeps it open, and a second visit to the input window
 * must be laid out and work like the first. Entries added in the middle of a round join only the
 * next round.
 */
package ralreNia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_11Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
	}

	private static void eingeben(Eingabe_11 e, String... texte) {
		for (String text : texte) {
			e.sichtbarerEintrag.setText(text);
			e.fertig_aendern.doClick();
		}
	}

	@Test
	void startOhneEintraegeOeffnetDieEingabeDannZiehenUndAbhaken() {
		Ausgabe_11.main(new String[0]);
		Ausgabe_11 a = Boxen.fenster(Ausgabe_11.class);
		// With no entries yet, START switches to the input window instead of drawing.
		a.start.doClick();
		Eingabe_11 e = Boxen.fenster(Eingabe_11.class);
		assertFalse(a.isVisible());
		eingeben(e, "Hund", "Katze", "Maus");
		Boxen.beantworten(JOptionPane.OK_OPTION, e.schliessen::doClick);

		a.start.doClick();
		String gezogen = a.elementAusgabe.getText();
		assertTrue(List.of("Hund", "Katze", "Maus").contains(gezogen), gezogen);
		assertTrue(a.abgehakt.isEnabled());
		a.abgehakt.doClick();
		assertEquals("SHAKE  IT  - der Eintrag wurde entfernt", a.elementAusgabe.getText());
		assertEquals("es sind noch 2 Einträge vorhanden", a.elementNr.getText());
		assertFalse(a.abgehakt.isEnabled());
		assertFalse(a.eintraegeTemporaer.contains(gezogen));

		a.start.doClick();
		a.abgehakt.doClick();
		a.start.doClick();
		// The third tick empties the round, the box reports it, and the round refills with all
		// three entries in input order.
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, a.abgehakt::doClick);
		assertTrue(boxen.get(0).startsWith("Alle Einträge wurden gezeigt"), boxen.toString());
		assertEquals(List.of("Hund", "Katze", "Maus"), a.eintraegeTemporaer);
	}

	@Test
	void schliessfeldOhneEintraegeUndNeinLaesstDieEingabeOffen() {
		Ausgabe_11.main(new String[0]);
		// zuEingabe opens the input window while there are still no entries, so closing it asks
		// whether to quit.
		Boxen.fenster(Ausgabe_11.class).zuEingabe.doClick();
		Eingabe_11 e = Boxen.fenster(Eingabe_11.class);
		List<String> boxen = Boxen.beantworten(JOptionPane.NO_OPTION,
				() -> e.dispatchEvent(new WindowEvent(e, WindowEvent.WINDOW_CLOSING)));
		assertEquals(List.of("Wollen Sie das Programm beenden?"), boxen);
		assertTrue(e.isShowing());
	}

	@Test
	void zweiterBesuchDerEingabeWirktWieDerErste() {
		Ausgabe_11.main(new String[0]);
		Ausgabe_11 a = Boxen.fenster(Ausgabe_11.class);
		a.zuEingabe.doClick();
		Eingabe_11 e = Boxen.fenster(Eingabe_11.class);
		eingeben(e, "Hund", "Katze");
		Boxen.beantworten(JOptionPane.OK_OPTION, e.schliessen::doClick);
		// One draw and tick leave one of Hund and Katze in the round before the second visit.
		a.start.doClick();
		a.abgehakt.doClick();

		a.zuEingabe.doClick();
		assertEquals("neues Element", e.elementNr.getText());
		// obenAn returns the component actually visible at a point inside each field, so anything
		// left covering it would make these checks fail.
		assertEquals(e.sichtbarerEintrag, Boxen.obenAn(e.sichtbarerEintrag));
		assertEquals(e.fertig_aendern, Boxen.obenAn(e.fertig_aendern));
		eingeben(e, "Vogel");
		// The window's own list shows the new entry after the two earlier ones.
		assertEquals(List.of("Hund", "Katze", "Vogel"), e.eintraege);
		// das Schließfeld des Fensters
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION,
				() -> e.dispatchEvent(new WindowEvent(e, WindowEvent.WINDOW_CLOSING)));
		// After entries exist, closing asks exactly one question, and OK returns to the output
		// window.
		assertEquals(1, boxen.size());
		assertTrue(a.isVisible());

		// die Runde läuft ohne Vogel zu Ende, die nächste hat ihn
		assertEquals(1, a.eintraegeTemporaer.size());
		// The single entry still in the round is drawn and ticked, which ends a round that never
		// held Vogel, so the next three draws include Vogel.
		a.start.doClick();
		Boxen.beantworten(JOptionPane.OK_OPTION, a.abgehakt::doClick);
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 3);
		assertEquals(List.of("Hund", "Katze", "Vogel"), gezeigt.stream().sorted().toList());
	}
}
