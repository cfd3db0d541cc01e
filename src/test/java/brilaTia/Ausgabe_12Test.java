/*
 * Checks the file-backed round of Ausgabe_12. With no Test.ser in the working directory, a notice
 * box appears and the input window opens. Typed entries are then drawn, and saving followed by a
 * restart restores both the full list and the partly used round. A second test expects an error
 * box when the save cannot write. Test.ser is deleted after each test so runs do not see each
 * other's data.
 */
package brilaTia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_12Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
		new File("Test.ser").delete();
	}

	@Test
	void ohneDateiEingebenZiehenSpeichernUndWiederLesen() {
		new File("Test.ser").delete();
		// main runs inside beantworten because the missing-file notice is modal and would
		// otherwise block the test thread.
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, () -> Ausgabe_12.main(new String[0]));
		assertEquals(List.of("Die Datei Test.ser ist nicht (mehr) vorhanden"), boxen);

		Eingabe_12 e = Boxen.fenster(Eingabe_12.class);
		for (String text : List.of("Hund", "Katze", "Maus")) {
			e.sichtbarerEintrag.setText(text);
			e.fertig_aendern.doClick();
		}
		Boxen.beantworten(JOptionPane.OK_OPTION, e.schliessen::doClick);

		Ausgabe_12 a = Boxen.fenster(Ausgabe_12.class);
		// A positive icon width shows that the tick button carries a loaded image rather than an
		// empty icon.
		assertTrue(a.abgehakt.getIcon().getIconWidth() > 0);
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 3);
		assertEquals(List.of("Hund", "Katze", "Maus"), gezeigt.stream().sorted().toList());
		// One more draw and tick after the full round leaves two of three entries in the round,
		// which is the state the restart must restore.
		a.start.doClick();
		a.abgehakt.doClick();
		// was der Schließ-Handler vor System.exit aufruft
		a.model.speichern();
		// Windows are disposed without their close handlers, so System.exit is not reached and
		// Test.ser stays for the restart.
		Boxen.aufraeumen();

		Ausgabe_12.main(new String[0]);
		Ausgabe_12 neu = Boxen.fenster(Ausgabe_12.class);
		assertEquals(List.of("Hund", "Katze", "Maus"), neu.model.eintraege);
		assertEquals(a.model.eintraegeTemporaer, neu.model.eintraegeTemporaer);
		assertEquals("es sind noch 2 Einträge vorhanden", neu.elementNr.getText());
	}

	@Test
	void speichernOhneSchreibmoeglichkeitWirdGemeldet() {
		// ein Ordner namens Test.ser lässt sich nicht als Datei schreiben
		new File("Test.ser").mkdir();
		// A fresh model holding one entry is saved directly, with no window involved.
		Model_BrilaTia model = new Model_BrilaTia();
		model.eintraege.add("Hund");
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, model::speichern);
		assertEquals(1, boxen.size());
		assertTrue(boxen.get(0).startsWith("Die Liste konnte nicht gespeichert werden"), boxen.toString());
	}
}
