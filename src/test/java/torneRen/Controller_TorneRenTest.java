/*
 * Exercises the controller that links one input window, one output window and a shared list
 * holding a full list and a round list. The tests build a Controller_TorneRen and type Hund, Katze
 * and Maus. They then check paging, appending, editing and deleting in the input window, and
 * saving to TorneRenNow.ser when it closes. They also check drawing and ticking in the output
 * window and reopening a saved file named as an argument. The file is deleted before and after
 * each test, so a leftover save cannot seed a run.
 */
package torneRen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Controller_TorneRenTest {

	/**
	 * Text the output shows after a tick, until the next START.
	 */
	static final String START_TEXT = "SHAKE  IT  - los gehts mit dem Start-Knopf";

	/**
	 * Running before each test as well removes windows and a save file left over from earlier
	 * code.
	 */
	@BeforeEach
	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
		new File("TorneRenNow.ser").delete();
	}

	/** wie main ohne Argument: nur die Eingabe, dann Hund, Katze und Maus mit fertig */
	private static Controller_TorneRen mitDreiEintraegen() {
		Controller_TorneRen c = new Controller_TorneRen();
		eingeben(c.eingabe, "Hund", "Katze", "Maus");
		return c;
	}

	private static void eingeben(Eingabe e, String... texte) {
		for (String text : texte) {
			e.sichtbarerEintrag.setText(text);
			e.fertig_aendern.doClick();
		}
	}

	@Test
	void blaetternInDerEingabe() {
		Eingabe e = mitDreiEintraegen().eingabe;
		// After typing, the window sits on the empty new slot, so there is nothing to delete and
		// no step forward.
		assertTrue(e.zurueck.isEnabled());
		assertFalse(e.vor.isEnabled());
		assertFalse(e.loeschen.isEnabled());

		e.zurueck.doClick();
		assertEquals("Maus", e.sichtbarerEintrag.getText());
		assertEquals("Element-Nr: 3", e.elementNr.getText());
		// On the last entry vor reads neu because it leads to the new slot, while one step further
		// back it reads vor.
		assertEquals("neu", e.vor.getText());
		assertTrue(e.vor.isEnabled());
		e.zurueck.doClick();
		assertEquals("Katze", e.sichtbarerEintrag.getText());
		assertEquals("vor", e.vor.getText());
		e.zurueck.doClick();
		assertEquals("Hund", e.sichtbarerEintrag.getText());
		assertFalse(e.zurueck.isEnabled());

		e.vor.doClick();
		e.vor.doClick();
		assertEquals("Maus", e.sichtbarerEintrag.getText());
		// From Maus, vor moves to the new slot, where the edit button reads fertig again.
		e.vor.doClick();
		assertEquals("", e.sichtbarerEintrag.getText());
		assertEquals("fertig", e.fertig_aendern.getText());
		assertFalse(e.vor.isEnabled());
		assertFalse(e.loeschen.isEnabled());
	}

	@Test
	void neuAmLetztenEintragHaengtDenNeuenHintenAn() {
		Controller_TorneRen c = mitDreiEintraegen();
		// Stepping back to Maus and then pressing neu reaches slot 4, so the typed text is
		// appended rather than replacing Maus.
		c.eingabe.zurueck.doClick();
		c.eingabe.vor.doClick();
		assertEquals("Element-Nr: 4", c.eingabe.elementNr.getText());
		eingeben(c.eingabe, "Vogel");
		assertEquals(List.of("Hund", "Katze", "Maus", "Vogel"), c.liste.eintraege);
		c.eingabe.zurueck.doClick();
		assertEquals("Vogel", c.eingabe.sichtbarerEintrag.getText());
	}

	@Test
	void aendernErsetztDenGezeigtenEintrag() {
		Controller_TorneRen c = mitDreiEintraegen();
		// Two steps back from the new slot show Katze, which fertig then replaces.
		c.eingabe.zurueck.doClick();
		c.eingabe.zurueck.doClick();
		c.eingabe.sichtbarerEintrag.setText("Kater");
		c.eingabe.fertig_aendern.doClick();
		assertEquals(List.of("Hund", "Kater", "Maus"), c.liste.eintraege);
	}

	@Test
	void loeschenZeigtDenEintragDavorOderEinenNeuen() {
		Controller_TorneRen c = mitDreiEintraegen();
		Eingabe e = c.eingabe;
		// Deleting Maus, the last entry, shows Katze before it, and vor still reads neu because
		// Katze is now last.
		e.zurueck.doClick();
		e.loeschen.doClick();
		assertEquals("Katze", e.sichtbarerEintrag.getText());
		assertEquals("neu", e.vor.getText());

		// Hund at the front has no entry before it, so after its deletion Katze is shown and
		// zurueck is disabled.
		e.zurueck.doClick();
		e.loeschen.doClick();
		assertEquals(List.of("Katze"), c.liste.eintraege);
		assertEquals("Katze", e.sichtbarerEintrag.getText());
		assertFalse(e.zurueck.isEnabled());

		// Deleting the only remaining entry leaves an empty list and a blank field with nothing to
		// delete, and the next fertig appends again.
		e.loeschen.doClick();
		assertEquals(List.of(), c.liste.eintraege);
		assertEquals("", e.sichtbarerEintrag.getText());
		assertFalse(e.loeschen.isEnabled());
		eingeben(e, "Vogel");
		assertEquals(List.of("Vogel"), c.liste.eintraege);
	}

	@Test
	void schliessenSpeichertUndZeigtDieAusgabe() {
		Controller_TorneRen c = mitDreiEintraegen();
		// schliessen hides the input, shows the output and writes TorneRenNow.ser.
		c.eingabe.schliessen.doClick();
		assertFalse(c.eingabe.isVisible());
		assertTrue(c.ausgabe.isShowing());
		assertTrue(new File("TorneRenNow.ser").exists());
		c.ausgabe.start.doClick();
		assertTrue(c.liste.eintraege.contains(c.ausgabe.elementAusgabe.getText()));
		c.ausgabe.zuEingabe.doClick();
		assertTrue(c.eingabe.isShowing());
	}

	@Test
	void ziehenUndAbhakenBisZurNeuenRunde() {
		Controller_TorneRen c = mitDreiEintraegen();
		c.eingabe.schliessen.doClick();
		Ausgabe a = c.ausgabe;
		assertFalse(a.abgehakt.isEnabled());
		a.start.doClick();
		String gezogen = a.elementAusgabe.getText();
		// The expected text runs Element and the number together, e.g. Element2 von 3 when Katze
		// at index 1 is drawn.
		assertEquals("Element" + (c.liste.eintraege.indexOf(gezogen) + 1) + " von 3", a.elementNr.getText());
		a.abgehakt.doClick();
		assertEquals(START_TEXT, a.elementAusgabe.getText());
		// eintraegeTemporaer collects the ticked entries, and the last tick of a round empties it
		// again.
		assertEquals(List.of(gezogen), c.liste.eintraegeTemporaer);
		// ein zweites Häkchen ohne START nähme einen nie gezeigten Eintrag heraus
		a.abgehakt.doClick();
		assertEquals(List.of(gezogen), c.liste.eintraegeTemporaer);
		a.start.doClick();
		assertTrue(c.liste.eintraege.contains(a.elementAusgabe.getText()));
		a.abgehakt.doClick();
		// The third tick completes the round, its box is confirmed with OK, and the full list
		// holds all three again.
		a.start.doClick();
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, a.abgehakt::doClick);
		assertTrue(boxen.get(0).startsWith("Alle Einträge wurden gezeigt"), boxen.toString());
		assertEquals(List.of("Hund", "Katze", "Maus"), c.liste.eintraege.stream().sorted().toList());
		assertEquals(List.of(), c.liste.eintraegeTemporaer);
	}

	@Test
	void zweiterBesuchDerEingabeWirktWieDerErste() {
		Controller_TorneRen c = mitDreiEintraegen();
		c.eingabe.schliessen.doClick();
		c.ausgabe.zuEingabe.doClick();
		Eingabe e = c.eingabe;
		// On the second visit the field and the fertig button must be on top, not hidden under
		// leftover components.
		assertEquals(e.sichtbarerEintrag, Boxen.obenAn(e.sichtbarerEintrag));
		assertEquals(e.fertig_aendern, Boxen.obenAn(e.fertig_aendern));
		eingeben(e, "Vogel");
		assertTrue(c.liste.eintraege.contains("Vogel"));

		e.schliessen.doClick();
		// Back in the output window, the text label must again be the visible component at its
		// place.
		assertEquals(c.ausgabe.elementAusgabe, Boxen.obenAn(c.ausgabe.elementAusgabe));
		c.ausgabe.start.doClick();
		c.ausgabe.abgehakt.doClick();
		// Four entries minus the one just ticked give three, so a tick takes the entry out of the
		// full list until the round ends.
		assertEquals(3, c.liste.eintraege.size());
	}

	@Test
	void gespeicherteListeMitDateinamenOeffnen() {
		Controller_TorneRen.main(new String[0]);
		Eingabe e = Boxen.fenster(Eingabe.class);
		eingeben(e, "Hund", "Katze", "Maus");
		e.schliessen.doClick();
		Ausgabe a = Boxen.fenster(Ausgabe.class);
		a.start.doClick();
		String gezogen = a.elementAusgabe.getText();
		a.abgehakt.doClick();
		a.zuEingabe.doClick();
		e.schliessen.doClick();
		// Windows are disposed without their close handlers, and the file written by schliessen
		// stays for the restart.
		Boxen.aufraeumen();

		// Passing the file name as an argument loads the saved state, and the output window is
		// showing.
		Controller_TorneRen.main(new String[] { "TorneRenNow.ser" });
		Ausgabe neu = Boxen.fenster(Ausgabe.class);
		// Two draws cover the two entries left in the saved round, so the entry ticked earlier
		// never appears.
		List<String> gezeigt = Boxen.runde(neu.start, neu.abgehakt, neu.elementAusgabe::getText, 2);
		assertFalse(gezeigt.contains(gezogen), gezeigt.toString());
		// The second tick ended the round, so this START begins a fresh one.
		neu.start.doClick();
		assertTrue(List.of("Hund", "Katze", "Maus").contains(neu.elementAusgabe.getText()));
		// der abgehakte Eintrag kam aus der Datei zurück in die neue Runde
		assertTrue(neu.elementNr.getText().endsWith(" von 3"), neu.elementNr.getText());
	}
}
