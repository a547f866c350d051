/*
 * Applet that paints the text Hello World at point (25, 50).
 */
package com.velnebex.core.applet;

import java.applet.Applet;
import java.awt.Graphics;

public class FirstApplet extends Applet {

	@Override
	public void paint(Graphics g) {
		g.drawString("Hello World", 25, 50);
	}

}
