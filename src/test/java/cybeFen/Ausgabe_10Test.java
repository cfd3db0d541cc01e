/*
 * Checks Ausgabe_10's saved round and its close handling. Starting without Test.ser shows a notice
 * and opens the input window, and three typed entries are then drawn. Saving through the output
 * window's own speichern, followed by a restart, restores the list and the rest of the round. The
 * second test sends a closing event to the input window while it has no entries, answers No, and
 * expects the window to stay open.
 */
package cybeFen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;

import java.io.File;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import hilfe.Boxen;

class Ausgabe_10Test {

	@AfterEach
	void aufraeumen() {
		Boxen.aufraeumen();
		new File("Test.ser").delete();
	}

	@Test
	void ohneDateiEingebenZiehenSpeichernUndWiederLesen() {
		new File("Test.ser").delete();
		// The missing-file notice is modal, so main runs inside beantworten, which answers it with
		// OK.
		List<String> boxen = Boxen.beantworten(JOptionPane.OK_OPTION, () -> Ausgabe_10.main(new String[0]));
		assertEquals(List.of("Die Datei Test.ser ist nicht (mehr) vorhanden"), boxen);

		Eingabe_10 e = Boxen.fenster(Eingabe_10.class);
		for (String text : List.of("Hund", "Katze", "Maus")) {
			e.sichtbarerEintrag.setText(text);
			e.fertig_aendern.doClick();
		}
		Boxen.beantworten(JOptionPane.OK_OPTION, e.schliessen::doClick);

		Ausgabe_10 a = Boxen.fenster(Ausgabe_10.class);
		List<String> gezeigt = Boxen.runde(a.start, a.abgehakt, a.elementAusgabe::getText, 3);
		assertEquals(List.of("Hund", "Katze", "Maus"), gezeigt.stream().sorted().toList());
		a.start.doClick();
		a.abgehakt.doClick();
		// was der Schließ-Handler vor System.exit aufruft
		a.speichern();
		Boxen.aufraeumen();

		Ausgabe_10.main(new String[0]);
		Ausgabe_10 neu = Boxen.fenster(Ausgabe_10.class);
		assertEquals(List.of("Hund", "Katze", "Maus"), neu.model.eintraege);
		assertEquals(a.model.eintraegeTemporaer, neu.model.eintraegeTemporaer);
		// Three entries minus the one ticked after the full round leave two.
		assertEquals("es sind noch 2 Einträge vorhanden", neu.elementNr.getText());
	}

	@Test
	void schliessfeldOhneEintraegeUndNeinLaesstDieEingabeOffen() {
		new File("Test.ser").delete();
		Boxen.beantworten(JOptionPane.OK_OPTION, () -> Ausgabe_10.main(new String[0]));
		Eingabe_10 e = Boxen.fenster(Eingabe_10.class);
		// dispatchEvent runs the window's closing listener as the close box would, and NO_OPTION
		// declines the question about quitting.
		List<String> boxen = Boxen.beantworten(JOptionPane.NO_OPTION,
				() -> e.dispatchEvent(new WindowEvent(e, WindowEvent.WINDOW_CLOSING)));
		assertEquals(List.of("Wollen Sie das Programm beenden?"), boxen);
		assertTrue(e.isShowing());
	}
}
