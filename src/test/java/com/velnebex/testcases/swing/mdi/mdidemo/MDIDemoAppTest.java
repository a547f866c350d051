package com.velnebex.testcases.swing.mdi.mdidemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.swing.DInternalFrame;
import com.velnebex.swing.MDIDesktopPane;

import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalMenuBarUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D2: the MDI demo's frames, modal children and Look & Feel menu.
 */
public class MDIDemoAppTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	private MDIDemoApp app;

	private MDIDesktopPane desktop;

	@Before
	public void showApp() {
		app = new MDIDemoApp();
		app.setVisible(true);
		desktop = app.getDesktopPane();
	}

	@After
	public void disposeFrames() throws Exception {
		Screens.disposeAll();
		// UIManager's Look & Feel applies to the whole JVM, and the Look & Feel test switches it.
		// Resetting to Metal keeps later tests from inheriting that switch.
		UIManager.setLookAndFeel(new MetalLookAndFeel());
	}

	/**
	 * A child modal frame blocks its parent until Close Frame (or the File
	 * menu's Close) hands back to the parent.
	 */
	@Test
	public void modalChildBlocksParentUntilClosed() {
		Screens.button(app.getWindowMenu(), "New Frame").doClick();
		// New Frame selects the frame it makes, so the selected frame is the new one.
		DInternalFrame parent = (DInternalFrame) desktop.getSelectedFrame();
		Screens.button(parent, "Create Child Modal Frame").doClick();
		DInternalFrame child = (DInternalFrame) desktop.getSelectedFrame();
		assertSame(parent, child.getParentFrame());
		assertTrue(parent.hasChildFrame());
		// The visible glass pane on the parent is what blocks it while the child is open.
		assertTrue(parent.getGlassPane().isVisible());

		Screens.button(app.getFileMenu(), "Close Frame").doClick();
		assertFalse(parent.hasChildFrame());
		assertFalse(parent.getGlassPane().isVisible());
		// Closing the child hands the selection back to its parent, and the parent remains the
		// only frame.
		assertSame(parent, desktop.getSelectedFrame());
		assertEquals(1, desktop.getAllFrames().length);

		// The same round again, now closing through the File menu's Close instead of Close Frame.
		Screens.button(parent, "Create Child Modal Frame").doClick();
		Screens.button(app.getFileMenu(), "Close").doClick();
		assertFalse(parent.hasChildFrame());
		assertSame(parent, desktop.getSelectedFrame());
	}

	/**
	 * The child modal dialog is a sized option frame; answering it closes it
	 * and frees its parent.
	 */
	@Test
	public void answeringModalDialogFreesParent() {
		Screens.button(app.getFileMenu(), "Open Frame").doClick();
		Screens.button(app.getWindowMenu(), "New Frame").doClick();
		DInternalFrame parent = (DInternalFrame) desktop.getSelectedFrame();
		Screens.button(parent, "Create Child Modal Dialog").doClick();
		ModalityInternalOptionFrame dialog = (ModalityInternalOptionFrame) desktop.getSelectedFrame();
		// A JInternalFrame is 0x0 until it is sized, and then shows nothing.
		assertTrue(dialog.getWidth() > 0 && dialog.getHeight() > 0);
		assertTrue(parent.hasChildFrame());
		// Setting the option pane's value is what pressing one of its buttons does; the frame
		// closes on that value.
		Screens.all(dialog, JOptionPane.class).get(0).setValue(JOptionPane.YES_OPTION);
		assertTrue(dialog.isClosed());
		assertFalse(parent.hasChildFrame());
	}

	/**
	 * The Look & Feel menu offers Nimbus, starts with it, and a choice
	 * switches the whole window, menu bar included.
	 */
	@Test
	public void lookAndFeelMenuSwitchesWindow() {
		// Index 3 relies on Look & Feel being the fourth menu in the bar.
		JMenu lafMenu = app.getJMenuBar().getMenu(3);
		assertTrue(Screens.button(lafMenu, "Nimbus").isSelected());
		Screens.button(lafMenu, "Metal").doClick();
		assertEquals("Metal", UIManager.getLookAndFeel().getName());
		// Components already built keep their old UI unless updated, so the menu bar shows whether
		// the switch reached the whole window.
		assertTrue(app.getJMenuBar().getUI() instanceof MetalMenuBarUI);
		assertFalse(Screens.button(lafMenu, "Nimbus").isSelected());
	}
}
