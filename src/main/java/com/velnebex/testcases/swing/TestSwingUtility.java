/*
 * Creates an AWT frame and passes it to SwingUtility.centre.
 */
package com.velnebex.testcases.swing;

import com.velnebex.swing.SwingUtility;

import java.awt.Frame;

public class TestSwingUtility {

	public static void main( String args[] )
	{
		SwingUtility.centre(new Frame("Testing Swing Utils"));
	}
}
