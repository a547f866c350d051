package com.velnebex;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Test helper for windows: runs tests on the event thread, finds components the way a user sees them
 * (by type and, for buttons and labels, text), answers the dialogs an action opens, and disposes every
 * window.
 */
public final class Screens {

	static {
		// Set up MouseEvent before a window shows: its set-up takes the AWT lock, which the toolkit's
		// thread holds while it waits for the same set-up when the pointer enters a new window.
		MouseEvent.getMouseModifiersText(0);
	}

	private Screens() {
	}

	/**
	 * Runs each test, with its @Before and @After, on the event thread:
	 * {@code @Rule public final TestRule onEventThread = Screens.onEventThread();}
	 */
	public static TestRule onEventThread() {
		return (test, description) -> new Statement() {
			@Override
			public void evaluate() throws Throwable {
				Throwable[] failure = new Throwable[1];
				EventQueue.invokeAndWait(() -> {
					try {
						test.evaluate();
					} catch (Throwable t) {
						failure[0] = t;
					}
				});
				if (failure[0] != null) {
					throw failure[0];
				}
			}
		};
	}

	/**
	 * From a test on the event thread: lets it handle the events queued (layout, resizes, later tasks)
	 * and those they queue in turn, until none is left (at most 20 rounds, for a timer's).
	 */
	public static void settle() {
		EventQueue queue = Toolkit.getDefaultToolkit().getSystemEventQueue();
		int round = 0;
		do {
			SecondaryLoop loop = queue.createSecondaryLoop();
			EventQueue.invokeLater(loop::exit);
			loop.enter();
		} while (queue.peekEvent() != null && ++round < 20);
	}

	/** From a test off the event thread: reads the value on the event thread. */
	public static <T> T read(Callable<T> value) throws Exception {
		List<T> read = new ArrayList<T>();
		Exception[] failure = new Exception[1];
		EventQueue.invokeAndWait(() -> {
			try {
				read.add(value.call());
			} catch (Exception e) {
				failure[0] = e;
			}
		});
		if (failure[0] != null) {
			throw failure[0];
		}
		return read.get(0);
	}

	/** All components of the type under the container, menus included. */
	public static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		Component[] children = container instanceof JMenu ? ((JMenu) container).getMenuComponents()
				: container.getComponents();
		for (Component child : children) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/** The first component of the type with the text (null: any), or null. */
	public static <T> T find(Container container, Class<T> type, String text) {
		for (T component : all(container, type)) {
			if (text == null || text.equals(textOf(component))) {
				return component;
			}
		}
		return null;
	}

	/** The button or menu item with the text. */
	public static AbstractButton button(Container container, String text) {
		AbstractButton button = find(container, AbstractButton.class, text);
		if (button == null) {
			throw new AssertionError("no button " + text);
		}
		return button;
	}

	private static String textOf(Object component) {
		if (component instanceof AbstractButton) {
			return ((AbstractButton) component).getText();
		}
		return component instanceof JLabel ? ((JLabel) component).getText() : null;
	}

	/**
	 * Runs the action on this thread while another thread hands each dialog it shows to the answer, on
	 * the event thread, until the action is over and no dialog shows (at most 10 s more off the event
	 * thread); the answer must close the dialog.
	 */
	public static void answer(SystemOut.Block action, Consumer<JDialog> answer) throws Exception {
		AtomicBoolean over = new AtomicBoolean();
		SecondaryLoop answererDone = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
		Thread answerer = new Thread(() -> {
			try {
				boolean answered;
				boolean last;
				do {
					last = over.get();
					answered = false;
					for (Window window : Window.getWindows()) {
						if (window instanceof JDialog && window.isShowing()) {
							// give the showing thread time to start waiting on the dialog first
							Thread.sleep(200);
							EventQueue.invokeAndWait(() -> answer.accept((JDialog) window));
							answered = true;
						}
					}
					Thread.sleep(50);
				} while (answered || !last);
			} catch (Exception ex) {
				// interrupted: the test is over
			} finally {
				answererDone.exit();
			}
		});
		answerer.setDaemon(true);
		answerer.start();
		try {
			action.run();
		} finally {
			over.set(true);
			if (EventQueue.isDispatchThread()) {
				// the event thread goes on handling events, the answers among them
				answererDone.enter();
			} else {
				answerer.join(10000);
			}
			answerer.interrupt();
		}
	}

	/** Runs the action, picking in each file chooser it shows a new file that holds the text; returns the file. */
	public static File pick(SystemOut.Block action, String text) throws Exception {
		File file = File.createTempFile("picked", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), text.getBytes());
		answer(action, dialog -> {
			for (JFileChooser chooser : all(dialog, JFileChooser.class)) {
				chooser.setSelectedFile(file);
				chooser.approveSelection();
			}
		});
		return file;
	}

	/** Runs the action, closing each message dialog it shows; returns their messages. */
	public static List<String> messages(SystemOut.Block action) throws Exception {
		List<String> messages = new CopyOnWriteArrayList<String>();
		answer(action, dialog -> {
			for (JOptionPane pane : all(dialog, JOptionPane.class)) {
				Object message = pane.getMessage();
				messages.add(message instanceof String[] ? String.join("", (String[]) message) : String.valueOf(message));
				dialog.dispose();
			}
		});
		return messages;
	}

	/** Disposes every window, and again each one that another's dispose showed again (a splash its parent). */
	public static void disposeAll() {
		for (Window window : Window.getWindows()) {
			window.dispose();
		}
		for (Window window : Window.getWindows()) {
			if (window.isDisplayable()) {
				window.dispose();
			}
		}
	}
}
