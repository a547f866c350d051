package com.velnebex.testcases.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.swing.TextEditor;
import com.velnebex.swing.editors.DTextEditor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * D3: the text editors load a file and keep their scroll bars together.
 */
public class TextEditorsTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void disposeFrames() {
		Screens.disposeAll();
	}

	/**
	 * The editor shows a loaded file; a missing file leaves the text as it was.
	 */
	@Test
	public void editorLoadsFile() throws Exception {
		TextEditorDemo demo = TextEditorDemo.createTextEditor(true);
		assertEquals("Text Editor", demo.getTitle());
		assertEquals(600, demo.getWidth());
		DTextEditor editor = Screens.all(demo.getContentPane(), DTextEditor.class).get(0);
		File file = File.createTempFile("editor", ".txt");
		file.deleteOnExit();
		Files.write(file.toPath(), "first line\nsecond line\n".getBytes());
		assertTrue(editor.loadFile(file));
		JTextArea text = Screens.all(editor, JTextArea.class).get(0);
		assertEquals("first line\nsecond line\n", text.getText());
		assertFalse(editor.loadFile(new File(file.getPath() + ".missing")));
		assertEquals("first line\nsecond line\n", text.getText());
	}

	/**
	 * The internal frame editor loads the file picked in its chooser.
	 */
	@Test
	public void textEditorFrameOpensChosenFile() throws Exception {
		JDesktopPane desktop = new JDesktopPane();
		JFrame frame = new JFrame();
		frame.add(desktop);
		TextEditor editor = new TextEditor(desktop);
		desktop.add(editor);
		editor.setVisible(true);
		frame.setSize(700, 600);
		frame.setVisible(true);
		// The user picks the file in the chooser the Open File button shows.
		Screens.pick(Screens.button(editor, "Open File")::doClick, "picked\n");
		assertEquals("picked\n", Screens.all(editor, JTextPane.class).get(0).getText());
	}

	/**
	 * Dragging one editor's scroll bar moves the other's.
	 */
	@Test
	public void scrollBarsMoveTogether() {
		TextEditorsDemo demo = TextEditorsDemo.createTextEditor(true);
		demo.setVisible(true);
		demo.validate();
		List<DTextEditor> editors = Screens.all(demo.getContentPane(), DTextEditor.class);
		JScrollBar left = editors.get(0).getVerticalScrollBar();
		JScrollBar right = editors.get(1).getVerticalScrollBar();
		left.setValueIsAdjusting(true);
		left.setValue(40);
		assertEquals(40, right.getValue());
		right.setValueIsAdjusting(true);
		right.setValue(70);
		assertEquals(70, left.getValue());
	}
}
