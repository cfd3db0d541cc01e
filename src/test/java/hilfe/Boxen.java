package hilfe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Testhilfe: beantwortet die modalen JOptionPane-Boxen, findet die Fenster der Programme und
 * räumt sie nach jedem Test weg.
 */
public final class Boxen {

	private Boxen() {
	}

	/**
	 * Führt aktion aus und beantwortet jede Box, die dabei aufgeht, mit antwort (z.B.
	 * JOptionPane.YES_OPTION). Liefert die Texte der Boxen in ihrer Reihenfolge.
	 */
	public static List<String> beantworten(int antwort, Runnable aktion) {
		List<String> texte = new ArrayList<>();
		List<JOptionPane> gesehen = new ArrayList<>();
		Thread aufrufer = Thread.currentThread();
		Thread wache = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				for (Window w : Window.getWindows()) {
					JOptionPane pane = w instanceof JDialog && w.isShowing() ? suchen((JDialog) w) : null;
					if (pane == null || !wartetAufBox(aufrufer)) {
						continue;
					}
					synchronized (texte) {
						if (!gesehen.contains(pane)) {
							gesehen.add(pane);
							texte.add(String.valueOf(pane.getMessage()));
						}
					}
					SwingUtilities.invokeLater(() -> {
						if (w.isShowing()) {
							pane.setValue(null);
							pane.setValue(antwort);
						}
					});
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		wache.setDaemon(true);
		wache.start();
		try {
			aktion.run();
		} finally {
			wache.interrupt();
		}
		synchronized (texte) {
			return texte;
		}
	}

	/**
	 * Eine Box, die zugeht, bevor show() in seiner Warteschleife steht, lässt show() nie
	 * zurückkehren; darum wird erst geantwortet, wenn der Aufrufer dort wartet.
	 */
	private static boolean wartetAufBox(Thread aufrufer) {
		for (StackTraceElement s : aufrufer.getStackTrace()) {
			if (s.getClassName().equals("java.awt.WaitDispatchSupport") && s.getMethodName().equals("enter")) {
				return true;
			}
		}
		return false;
	}

	private static JOptionPane suchen(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JOptionPane) {
				return (JOptionPane) k;
			}
			if (k instanceof Container) {
				JOptionPane p = suchen((Container) k);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}

	/** Das zuletzt geöffnete sichtbare Fenster dieser Klasse. */
	public static <T extends Window> T fenster(Class<T> typ) {
		T gefunden = null;
		for (Window w : Window.getWindows()) {
			if (typ.isInstance(w) && w.isShowing()) {
				gefunden = typ.cast(w);
			}
		}
		if (gefunden == null) {
			throw new AssertionError("kein sichtbares Fenster " + typ.getSimpleName());
		}
		return gefunden;
	}

	/**
	 * Zieht mit START und Häkchen eine ganze Runde von anzahl Einträgen und liefert die
	 * gezeigten Texte; die Box am Ende der Runde wird bestätigt.
	 */
	public static List<String> runde(JButton start, JButton abgehakt, Supplier<String> text, int anzahl) {
		List<String> gezeigt = new ArrayList<>();
		for (int i = 0; i < anzahl; i++) {
			start.doClick();
			gezeigt.add(text.get());
			beantworten(JOptionPane.OK_OPTION, abgehakt::doClick);
		}
		return gezeigt;
	}

	/** Das Bauteil, das der Benutzer an der Stelle von k sieht und anklickt. */
	public static Component obenAn(Component k) {
		Container inhalt = SwingUtilities.getRootPane(k).getContentPane();
		inhalt.validate();
		Point p = SwingUtilities.convertPoint(k, 2, 2, inhalt);
		return SwingUtilities.getDeepestComponentAt(inhalt, p.x, p.y);
	}

	/**
	 * Schließt alle Fenster, ohne ihre Schließ-Handler (und damit System.exit) auszulösen. Der
	 * gemeinsame Besitzer der Boxen schließt sich selbst; schlösse man ihn zugleich von hier, könnte
	 * er das dispose dieses Threads aus der Warteschlange nehmen, und dispose kehrte nie zurück.
	 */
	public static void aufraeumen() {
		for (Window w : Window.getWindows()) {
			if (w != JOptionPane.getRootFrame()) {
				w.dispose();
			}
		}
	}
}
