package com.velnebex.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.SystemOut;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * E7: small frames and DTree.
 */
public class SmallFramesTest {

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
		final DigitalWatch watch = constructor.newInstance();
		final String[] shown = new String[2];
		SwingUtilities.invokeAndWait(() -> {
			set(watch, "hour", 11);
			set(watch, "initialHour", 23);
			set(watch, "minutes", 59);
			set(watch, "seconds", 59);
			watch.actionPerformed(null);
			shown[0] = watch.getText();
			set(watch, "minutes", 59);
			set(watch, "seconds", 59);
			watch.actionPerformed(null);
			shown[1] = watch.getText();
		});
		assertEquals("12:00:00 AM", shown[0]);
		assertEquals("1:00:00 AM", shown[1]);
	}

	@Test
	public void listModelFrameAsksForElement() throws Exception {
		TestListModelFrame frame = new TestListModelFrame();
		JButton add = Screens.find(frame, JButton.class, "Add Element");
		assertEquals("[Element:]", Screens.messages(() -> add.getActionListeners()[0].actionPerformed(
				new ActionEvent(add, ActionEvent.ACTION_PERFORMED, "Add Element"))).toString());
	}

	/**
	 * The list frame is shown once built, so showing it lays out its buttons (read in the same event
	 * thread turn, before a later layout could hide a frame shown half-built).
	 */
	@Test
	public void listModelFrameShowsItsButtons() throws Exception {
		Rectangle[] bounds = new Rectangle[1];
		SwingUtilities.invokeAndWait(() -> bounds[0] = Screens.find(new TestListModelFrame(), JButton.class,
				"Remove Element").getBounds());
		assertFalse(bounds[0].toString(), bounds[0].isEmpty());
	}

	/**
	 * The puzzle frame has its size before the pieces are cut from it (its paint, which never
	 * returns, is left out).
	 */
	@Test
	public void puzzlePiecesHaveSize() throws Exception {
		int[] piece = new int[2];
		SwingUtilities.invokeAndWait(() -> {
			PuzzleTest puzzle = new PuzzleTest() {
				@Override
				public void paint(Graphics g) {
				}
			};
			piece[0] = puzzle.pieceWidth;
			piece[1] = puzzle.pieceHeight;
		});
		assertTrue(piece[0] + "x" + piece[1], piece[0] > 0 && piece[1] > 0);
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
