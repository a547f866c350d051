package com.velnebex.swing.graphics;

import java.awt.Graphics;
import java.util.Vector;

/**
 * Incremental repaint that relies on ClickCanvas tracking vectorsPainted.
 */
class SmoothClickCanvas extends ClickCanvas {
	  public SmoothClickCanvas(Vector points) {
	    super(points);
	  }

	  public void update(Graphics g) {
	    // Paints only the vectors not yet painted, without clearing first.
	    for (int i = vectorsPainted; i < points.size() - 1; i++)
	      paintVector(g, i);
	  }
	}
