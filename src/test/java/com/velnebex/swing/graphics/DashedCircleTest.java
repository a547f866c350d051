package com.velnebex.swing.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E8: DashedCircle draws a dashed circle of diameter 200 at 300,300.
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
			// A circle of diameter 200 placed at 300,300 has its centre at 400,400 and radius 100.
			// One point per degree gives 360 samples.
			int x = (int) Math.round(400 + 100 * Math.cos(Math.toRadians(degree)));
			int y = (int) Math.round(400 + 100 * Math.sin(Math.toRadians(degree)));
			// 300,300 lies outside the circle, so it holds the background, and a sample that
			// matches it is a gap.
			if (image.getRGB(x, y) == image.getRGB(300, 300)) {
				gaps++;
			} else {
				drawn++;
			}
		}
		// More than 100 samples each way means the circle has both dashes and gaps.
		assertTrue(drawn > 100);
		assertTrue(gaps > 100);
		assertEquals(circle.getBackground().getRGB(), image.getRGB(300, 300));
	}
}
