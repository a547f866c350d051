/*
 * Drives the notepad and MainUI windows on the event thread, disposing every window after each
 * test. The notepad tests find menus and items by text through Screens, click them and read the
 * internal frames of the desktop pane; the open test answers the file chooser with a temporary
 * file. The exit test installs a security manager whose checkExit throws, so a listener's exit
 * becomes an exception the test can catch. The bounds test stores window values in a preferences
 * node and removes it at the end.
 */
package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velnebex.Screens;
import com.velnebex.awt.AWTUtility;
import com.velnebex.awt.ExitEventListener;

import java.awt.Frame;
import java.awt.Menu;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.io.File;
import java.security.Permission;
import java.util.prefs.Preferences;

import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D1 dNotepad and D5 exit and window helpers.
 */
public class MDITest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void disposeFrames() {
		Screens.disposeAll();
	}

	/**
	 * New opens dNotepad frames, the Window menu lists them once each time it
	 * opens, Close removes the selected frame and a second Close with none
	 * selected does nothing.
	 */
	@Test
	public void notepadNewWindowListClose() {
		VelnebexNotepad.main(null);
		// The notepad that main opened is taken to be the last entry of getFrames.
		VelnebexNotepad notepad = (VelnebexNotepad) Frame.getFrames()[Frame.getFrames().length - 1];
		// The desktop is the viewport view of the scroll pane that is the content pane's first
		// component.
		MDIDesktopPane desktop = (MDIDesktopPane) ((JScrollPane) notepad.getContentPane()
				.getComponent(0)).getViewport().getView();
		JMenu file = notepad.getJMenuBar().getMenu(0);
		JMenu window = notepad.getJMenuBar().getMenu(1);
		Screens.button(file, "New").doClick();
		Screens.button(file, "New").doClick();
		// Two clicks on New make dNotepad1 and dNotepad2, and the frame made last is the one
		// selected.
		assertEquals("dNotepad2", desktop.getSelectedFrame().getTitle());

		// Closing and reopening the menu rebuilds its list; doing it twice checks that the frame
		// items are not added a second time.
		window.setSelected(true);
		window.setSelected(false);
		window.setSelected(true);
		assertEquals(2, Screens.all(window, ChildMenuItem.class).size());
		// Seven components for two frames: two frame items plus five others.
		assertEquals(7, window.getMenuComponentCount());

		Screens.button(file, "Close").doClick();
		assertNull(desktop.getSelectedFrame());
		// With no frame selected, the second Close must leave the remaining frame open.
		Screens.button(file, "Close").doClick();
		assertEquals(1, desktop.getAllFrames().length);
		assertEquals("dNotepad1", desktop.getAllFrames()[0].getTitle());
		window.setSelected(false);
		window.setSelected(true);
		assertEquals(1, Screens.all(window, ChildMenuItem.class).size());
	}

	/**
	 * File > Open shows the text of the file picked in the chooser in a new frame titled with its name.
	 */
	@Test
	public void notepadOpenShowsPickedFile() throws Exception {
		VelnebexNotepad.main(null);
		VelnebexNotepad notepad = (VelnebexNotepad) Frame.getFrames()[Frame.getFrames().length - 1];
		JMenu menu = notepad.getJMenuBar().getMenu(0);
		// pick writes the text to a temporary file and approves it in the chooser that Open shows;
		// since this runs on the event thread, answer keeps events flowing while it waits.
		File file = Screens.pick(Screens.button(menu, "Open")::doClick, "typed\n");
		// Handles the events left over from the dialog so that the new frame is in place before it
		// is looked up.
		Screens.settle();
		JInternalFrame frame = Screens.all(notepad.getContentPane(), JInternalFrame.class).get(0);
		assertEquals(file.getName(), frame.getTitle());
		assertEquals("typed\n", Screens.find(frame, JTextArea.class, null).getText());
	}

	/**
	 * MainUI's File menu and the Exit item end the program.
	 */
	@Test
	public void exitListenersEndTheProgram() {
		MainUI mainUI = new MainUI();
		Menu file = mainUI.getMenuBar().getMenu(0);
		assertExits(file.getActionListeners()[0]);
		assertExits(new ExitMenuItem().getActionListeners()[0]);
	}

	private static void assertExits(ActionListener listener) {
		assertTrue(listener instanceof ExitEventListener);
		// checkPermission allows everything so that only exit is stopped; setting the manager back
		// to null in finally needs that allowance too.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			listener.actionPerformed(null);
			fail("no exit");
		} catch (SecurityException e) {
			// The exit status, carried in the message, must be 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
	}

	/**
	 * The bounds Initializer stores are restored; without them the window is
	 * centred.
	 */
	@Test
	public void centerRestoresStoredBounds() throws Exception {
		Preferences settings = Preferences.userRoot().node("velnebex-test-d");
		Frame frame = new Frame();
		frame.setSize(200, 100);
		AWTUtility.getInstance().center(settings, frame);
		// With no stored bounds the frame's middle lands on the screen's middle: a frame 200 wide
		// sits 100 to the left of it.
		assertEquals(frame.getToolkit().getScreenSize().width / 2, frame.getX() + 100);
		settings.putInt("window-placement-x", 10);
		settings.putInt("window-placement-y", 20);
		settings.putInt("window-size-x", 300);
		settings.putInt("window-size-y", 400);
		AWTUtility.getInstance().center(settings, frame);
		assertEquals(new Rectangle(10, 20, 300, 400), frame.getBounds());
		// Removing the node deletes the stored values, so a later run starts again without bounds.
		settings.removeNode();
	}
}
