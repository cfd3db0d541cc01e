/*
 * Checks the saved round of Ausgabe_13, which uses the file temp_TorneRen.ser. A missing file is
 * reported and the input window opens. Three typed entries are drawn, then a save and restart
 * restore the list and the remaining round. Finally the clear button, confirmed with Yes, refills
 * the round and resets the shown text.
 */
package norsaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_13Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
		new File("temp_TorneRen.ser").delete();
	}

	@Test
	void ohneDateiEingebenZiehenSpeichernWiederLesenUndClear() {
		new File("temp_TorneRen.ser").delete();
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, () -> Ausgabe_13.main(new String[0]));
		assertEquals(List.of("Die Datei temp_TorneRen.ser ist nicht (mehr) vorhanden"), boxen);

		Eingabe_13 e = Boxen.fenster(Eingabe_13.class);
		for (String text : List.of("Hund", "Katze", "Maus")) {
			e.sichtbarerEintrag.setText(text);
			e.fertig_aendern.doClick();
		}
		Boxen.beantworten(JOptionPane.OK_OPTION, e.schliessen::doClick);

		Ausgabe_13 a = Boxen.fenster(Ausgabe_13.class);
		assertTrue(a.abgehakt.getIcon().getIconWidth() > 0);
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 3);
		assertEquals(List.of("Hund", "Katze", "Maus"), gezeigt.stream().sorted().toList());
		a.start.doClick();
		// One more draw and tick leaves two of three entries in the round, which the restart must
		// reproduce.
		a.abgehakt.doClick();
		// was der Schließ-Handler vor System.exit aufruft
		a.model.speichern();
		// Disposing windows without their close handlers avoids System.exit and keeps the saved
		// file for the restart.
		Boxen.aufraeumen();

		Ausgabe_13.main(new String[0]);
		Ausgabe_13 neu = Boxen.fenster(Ausgabe_13.class);
		assertEquals(List.of("Hund", "Katze", "Maus"), neu.model.eintraege);
		assertEquals(a.model.eintraegeTemporaer, neu.model.eintraegeTemporaer);
		assertEquals("es sind noch 2 Einträge vorhanden", neu.elementNr.getText());

		// YES_OPTION answers any confirmation that clear asks before it resets the round.
		Boxen.beantworten(JOptionPane.YES_OPTION, neu.clear::doClick);
		assertEquals(neu.model.eintraege, neu.model.eintraegeTemporaer);
		assertEquals("es sind noch 3 Einträge vorhanden", neu.elementNr.getText());
		assertEquals(neu.starttext, neu.elementAusgabe.getText());
	}
}
