/*
 * Drives three dialog classes on the event thread. It presses the Ok button of AboutDialog and of
 * TestStandardDialog and checks that each window is disposed, then reads the filters a FileChooser
 * offers.
 */
package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E2: the About dialog, the standard dialog and the file chooser's filter.
 */
public class DialogsTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		// Runs after every test so that windows a test opened do not outlive it.
		Screens.disposeAll();
	}

	@Test
	public void aboutDialogOkCloses() {
		AboutDialog about = new AboutDialog(new JFrame());
		Screens.find(about, JButton.class, "Ok").doClick();
		// A disposed window is no longer displayable, while one only hidden still is, so this
		// checks that Ok disposes the dialog.
		assertFalse(about.isDisplayable());
	}

	@Test
	public void standardDialogOkCloses() {
		TestStandardDialog dialog = new TestStandardDialog();
		dialog.setVisible(true);
		// find gives null when no button carries that text, so the standard dialog offers no Apply
		// button.
		assertNull(Screens.find(dialog, JButton.class, "Apply"));
		Screens.find(dialog, JButton.class, "Ok").doClick();
		assertFalse(dialog.isDisplayable());

	}

	@Test
	public void fileChooserFiltersByType() {
		FileChooser chooser = new FileChooser(new JButton(), new String[] { "xml" }, "XML files");
		// Index 1 skips the chooser's first filter; the one built from the extensions and
		// description comes second.
		FileFilter filter = chooser.getChoosableFileFilters()[1];
		assertEquals("XML files", filter.getDescription());
		assertTrue(filter.accept(new File("pom.xml")));
		assertFalse(filter.accept(new File("README.md")));
		// A folder passes the filter even though it has no xml ending.
		assertTrue(filter.accept(new File("src")));

		// Built without extensions, the chooser's second filter is "All Files" and takes any name.
		FileFilter all = new FileChooser(new JButton()).getChoosableFileFilters()[1];
		assertEquals("All Files", all.getDescription());
		assertTrue(all.accept(new File("README.md")));
	}
}
