/*
 * Paints components into offscreen images and checks the results, with each test run on the event
 * thread. A DashedCircle is sampled along a ring to confirm that it alternates drawn and blank
 * pixels. A PluginCanvas in message mode is judged by what its paint call prints to standard
 * output.
 */
package com.velnebex.swing.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;
import com.velnebex.SystemOut;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E8: DashedCircle draws a dashed circle of diameter 200 at 300,300; PluginCanvas shows a message.
 */
public class DashedCircleTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@Test
	public void drawsDashedCircle() {
		DashedCircle circle = new DashedCircle();
		circle.setSize(600, 600);
		BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		circle.paint(g);
		g.dispose();
		int drawn = 0;
		int gaps = 0;
		for (int degree = 0; degree < 360; degree++) {
			// Samples the ring of radius 100 about 400,400; degree 0 gives 500,400 and degree 90
			// gives 400,500.
			int x = (int) Math.round(400 + 100 * Math.cos(Math.toRadians(degree)));
			int y = (int) Math.round(400 + 100 * Math.sin(Math.toRadians(degree)));
			// The pixel at 300,300 lies off that ring and serves as the blank colour, so any
			// sample that differs from it counts as drawn.
			if (image.getRGB(x, y) == image.getRGB(300, 300)) {
				gaps++;
			} else {
				drawn++;
			}
		}
		// Requiring more than 100 of the 360 samples on each side shows that neither the dashes
		// nor the gaps fill the ring.
		assertTrue(drawn > 100);
		assertTrue(gaps > 100);
		assertEquals(circle.getBackground().getRGB(), image.getRGB(300, 300));
	}

	/**
	 * PluginCanvas cuts a message to its own width, wherever it sits in its parent, and keeps whole
	 * a message that no cut fits.
	 */
	@Test
	public void pluginCanvasFitsItsMessageToItsWidth() throws Exception {
		PluginCanvas canvas = new PluginCanvas();
		canvas.setFont(new Font(Font.DIALOG, Font.PLAIN, 12));
		canvas.setDisplay(PluginCanvas.MESSAGE);
		canvas.setMessage("Sample message");
		Graphics g = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB).getGraphics();
		// Both a roomy width and one of 5 pixels must print the full message, the narrow one
		// because no cut of it fits.
		for (int width : new int[] { 200, 5 }) {
			canvas.setBounds(150, 0, width, 100);
			String printed = SystemOut.capture(() -> canvas.paint(g));
			assertTrue(printed, printed.endsWith("Final Message to Draw: Sample message\n"));
		}
	}
}
