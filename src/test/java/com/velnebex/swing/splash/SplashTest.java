/*
 * Builds the splash windows without showing them and paints each into an off-screen image so its
 * pixels can be checked. paint renders a window at a given size, and hasPixel scans every pixel
 * for an exact RGB match.
 */
package com.velnebex.swing.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velnebex.Screens;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * E4: the splash windows show their image with their text, and closing one shows its parent.
 */
public class SplashTest {

	@Rule
	public final TestRule onEventThread = Screens.onEventThread();

	@After
	public void dispose() {
		Screens.disposeAll();
	}

	@Test
	public void statusSplashShowsTextAndParentOnClose() {
		JFrame parent = new JFrame();
		Splash splash = new Splash(parent);
		assertNotNull(Screens.find(splash.getContentPane(), JLabel.class, "Checking for updates ..."));
		// One blue pixel anywhere in the painted status splash is enough.
		assertTrue(hasPixel(paint(splash, splash.getWidth(), splash.getHeight()), Color.BLUE));
		splash.dispose();
		// Disposing the splash makes its parent frame visible.
		assertTrue(parent.isVisible());
	}

	@Test
	public void splashWindowDrawsTextOnItsImage() {
		SplashWindow window = new SplashWindow(new JFrame());
		assertTrue(hasPixel(paint(window, window.getWidth(), window.getHeight()), Color.BLACK));
	}

	@Test
	public void progressWindowShowsLogoAndProgress() {
		com.velnebex.swing.SplashWindow window = new com.velnebex.swing.SplashWindow();
		window.setMessage("Loading", 0.5);
		// The size passed here, 500 by 325, sets the image, not the window's own size.
		BufferedImage image = paint(window, 500, 325);
		// With progress 0.5, x 100 on row 315 lies in the filled part of the bar and x 300 lies
		// beyond it, still black.
		assertEquals(Color.WHITE.getRGB(), image.getRGB(250, 100));
		assertEquals(new Color(98, 147, 199).getRGB(), image.getRGB(100, 315));
		assertEquals(Color.BLACK.getRGB(), image.getRGB(300, 315));
	}

	private static BufferedImage paint(java.awt.Window window, int width, int height) {
		// TYPE_INT_RGB pixels start at zero, which is black, so any area left unpainted reads as
		// black.
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(Color.BLACK);
		// paint is called directly, so the window never has to be shown.
		window.paint(g);
		g.dispose();
		return image;
	}

	private static boolean hasPixel(BufferedImage image, Color color) {
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// Colours are compared as packed RGB ints, and the first match ends the scan.
				if (image.getRGB(x, y) == color.getRGB()) {
					return true;
				}
			}
		}
		return false;
	}
}
