package appletviewer;

import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Constructor;

/**
 * Stand-in for the JDK's appletviewer tool, which Java 11 removed: puts the applet named on the
 * command line in a window and runs its life cycle, init and start when the window opens, stop
 * and destroy when it closes. It gives the applet no stub, so no parameters, codebase or status
 * line.
 *
 * Usage: AppletViewer className
 */
public class AppletViewer {

	/**
	 * Makes the applet, shows it in a 500x400 frame titled with its class name and starts it.
	 */
	public static Frame show(String className) throws Exception {
		// This takes a class name; the JDK's appletviewer took HTML documents instead.
		Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
		// Applet classes need not be public (RadioButtonAppletListener is not).
		constructor.setAccessible(true);
		Applet applet = (Applet) constructor.newInstance();
		Frame frame = new Frame(className);
		frame.add(applet);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				frame.dispose();
			}
		});
		frame.setSize(500, 400);
		applet.init();
		frame.setVisible(true);
		applet.start();
		return frame;
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: AppletViewer className");
			return;
		}
		show(args[0]);
	}
}
