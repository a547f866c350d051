package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.awt.AWTUtility;
import com.velnebex.swing.SplashWindow;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * The bootstrapper for the application.
 */
public final class Initializer
{

	private static JFrame mainFrame;
	private static Preferences settings;

	/**
	 * The entry point to the application.
	 * 
	 * @param args no arguments are used.
	 */
	public static void main(String[] args)
	{
		// Splash progress goes 0.1 to 1.0; the calls that pass 1000L give a time argument to each
		// step.
		SplashWindow splashWindow = new SplashWindow();
		splashWindow.setMessage("Initializing Application", 0.1);

		// Set the JVM to have the appearance of the native platform it's
		// running upon.
		splashWindow.setMessage("Loading Look & Feel", 0.3, 1000L);
		// A failure here is not fatal; the default look and feel stays in place.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		}
		catch (Exception e) {
			System.out.println("Could not set native look and feel; using "
					+ "Java default look and feel instead.");
		}
		// retrieves your program's preference entries
		splashWindow.setMessage("Loading Application Settings", 0.5, 1000L);
		// Preferences must be loaded before the frame is centered, since center reads them, and
		// before ResizeListener runs, since it writes to them.
		settings = Preferences.userNodeForPackage(Initializer.class);
		splashWindow.setMessage("Populating Application Nodes", 0.7, 1000L);
		mainFrame = new MDIApparatus();
		AWTUtility.getInstance().center(settings, mainFrame);

		mainFrame.addComponentListener(new ResizeListener());
		splashWindow.setMessage("Preparing to display main screen", 1.0);
		mainFrame.setVisible(true);
		splashWindow.setVisible(false);
	}

	/**
	 * Listens for the user moving or resizing the main frame and stores its
	 * position and size in the application's preferences.
	 */
	private static class ResizeListener implements ComponentListener
	{

		@Override
		public void componentHidden(ComponentEvent e)
		{
		}

		@Override
		public void componentMoved(ComponentEvent e)
		{
			// Each move writes both coordinates, so the stored position follows every drag step.
			settings.putInt("window-placement-x", ((JFrame) e.getSource())
					.getX());
			settings.putInt("window-placement-y", ((JFrame) e.getSource())
					.getY());

		}

		@Override
		public void componentResized(ComponentEvent e)
		{
			// Casts the source to JFrame, which holds only while the listener sits on mainFrame.
			settings.putInt("window-size-x", ((JFrame) e.getSource())
					.getWidth());
			settings.putInt("window-size-y", ((JFrame) e.getSource())
					.getHeight());
		}

		@Override
		public void componentShown(ComponentEvent e)
		{
		}
	}
}
