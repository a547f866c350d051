package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.SystemOut;
import com.velnebex.examples.swing.layout.Layout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E7: small frames and DTree.
 */
public class SmallFramesTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void dtreePrintsChildFolders() throws Exception {
		String out = SystemOut.capture(() -> DTree.main(new String[0]));
		assertTrue(out, out.contains("childLeftFolder:Logs1\n") && out.contains("childRightFolder:Logs1\n"));
	}

	/**
	 * Past midnight the watch shows AM.
	 */
	@Test
	public void digitalWatchShowsAmAfterMidnight() throws Exception {
		Constructor<DigitalWatch> constructor = DigitalWatch.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		DigitalWatch watch = constructor.newInstance();
		set(watch, "hour", 11);
		set(watch, "initialHour", 23);
		set(watch, "minutes", 59);
		set(watch, "seconds", 59);
		watch.actionPerformed(null);
		assertEquals("12:00:00 AM", watch.getText());
		set(watch, "minutes", 59);
		set(watch, "seconds", 59);
		watch.actionPerformed(null);
		assertEquals("1:00:00 AM", watch.getText());
	}

	/** Layout's constants 1 to 4 each give their own layout. */
	@Test
	public void layoutFramesTakeTheLayoutAsked() {
		Class<?>[] layouts = { BorderLayout.class, GridLayout.class, GridBagLayout.class, CardLayout.class };
		for (int layout = 1; layout <= layouts.length; layout++) {
			assertEquals(layouts[layout - 1], new Layout("Layout", layout).getContentPane().getLayout().getClass());
		}
	}

	/** The trim box turns trimming on and off, and sits below the text field, which stays shown. */
	@Test
	public void rTextFieldTrimsWhileTicked() {
		TestRTextField frame = new TestRTextField();
		frame.setVisible(true);
		Screens.settle();
		assertFalse(frame.rTextField.getBounds().isEmpty());
		frame.jcBox.doClick();
		assertTrue(frame.rTextField.isTrims());
		frame.jcBox.doClick();
		assertFalse(frame.rTextField.isTrims());
	}

	@Test
	public void listModelFrameAsksForElement() throws Exception {
		TestListModelFrame frame = new TestListModelFrame();
		JButton add = Screens.find(frame, JButton.class, "Add Element");
		assertEquals("[Element:]", Screens.messages(() -> add.getActionListeners()[0].actionPerformed(
				new ActionEvent(add, ActionEvent.ACTION_PERFORMED, "Add Element"))).toString());
	}

	/** Load adds each word of each line of the chosen file once. */
	@Test
	public void listModelFrameLoadsEveryWordOnce() throws Exception {
		TestListModelFrame frame = new TestListModelFrame();
		Screens.pick(Screens.button(frame, "Load")::doClick, "one two\nthree\n");
		assertEquals("[one, two, three]", frame.listModel.toString());
	}

	/**
	 * The list frame is shown once built, so showing it lays out its buttons (read before a later
	 * layout could hide a frame shown half-built).
	 */
	@Test
	public void listModelFrameShowsItsButtons() {
		Rectangle bounds = Screens.find(new TestListModelFrame(), JButton.class, "Remove Element").getBounds();
		assertFalse(bounds.toString(), bounds.isEmpty());
	}

	/**
	 * The puzzle frame has its size before the pieces are cut from it (its paint, which never
	 * returns, is left out).
	 */
	@Test
	public void puzzlePiecesHaveSize() {
		PuzzleTest puzzle = new PuzzleTest() {
			@Override
			public void paint(Graphics g) {
			}
		};
		assertTrue(puzzle.pieceWidth + "x" + puzzle.pieceHeight, puzzle.pieceWidth > 0 && puzzle.pieceHeight > 0);
	}

	private static void set(Object object, String name, int value) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.setInt(object, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
