package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;
import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.ObjectStreamException;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The Class SwingUtility.
 * 
 */
public final class SwingUtility implements Printable, Serializable,
		SwingConstants {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The Constant logger. */
	private static Logger logger = LogManager.getLogger(SwingUtility.class);

	/**
	 * Not final, so any caller can reassign this class name at run time.
	 */
	public static String LAF_CLASSNAME_NIMBUS = "javax.swing.plaf.nimbus.NimbusLookAndFeel";

	/** The Constant PREFIX_IMAGES. */
	public static final String PREFIX_IMAGES = "images";

	/** The Constant PREFIX_RESOURCES_IMAGES. */
	public static final String PREFIX_RESOURCES_IMAGES = "resources/images";

	/**
	 * The Constant instance of SwingUtility class.
	 */
	private static SwingUtility instance = null;

	/**
	 * Instantiates a new swing utility.
	 */
	private SwingUtility() {
		logger.info("SwingUtility()");
	}

	/**
	 * Read resolve.
	 * 
	 * @return the object
	 * @throws ObjectStreamException
	 *             the object stream exception
	 */
	private Object readResolve() throws ObjectStreamException {
		// Deserialization hands back the shared instance rather than a second copy.
		return getInstance();
	}

	/**
	 * Gets the single instance of SwingUtility.
	 * 
	 * @return single instance of SwingUtility
	 */
	public static SwingUtility getInstance() {
		// Double-checked locking: the second null test inside the lock stops two threads that both
		// saw null from each building an instance.
		if (null == instance) {
			// Thread safety
			synchronized (SwingUtility.class) {
				if (null == instance) {
					instance = new SwingUtility();
				}
			}
		}
		return instance;
	}

	/** The print component. */
	private Component printComponent;

	/**
	 * Gets the prints the component.
	 * 
	 * @return the prints the component
	 */
	public Component getPrintComponent() {
		return printComponent;
	}

	/**
	 * Sets the prints the component.
	 * 
	 * @param printComponent
	 *            the new prints the component
	 */
	public void setPrintComponent(Component printComponent) {
		logger.debug("setPrintComponent(" + printComponent + ")");
		this.printComponent = printComponent;
	}

	/**
	 * Display the window at particular place so that child window looks
	 * perfectly at centre of desktoppane.
	 * 
	 * @param component
	 *            the component to place
	 * @param desktop
	 *            the <code>JDesktopPane</code>
	 */
	public static void center(Component component, JDesktopPane desktop) {
		// Find the top-level container of desktop.
		Frame frame = JOptionPane.getFrameForComponent(desktop);
		// Centres against the size of the enclosing Frame, not the desktop pane, and does not add
		// the frame's origin.
		Dimension parentSize = frame.getSize();
		Dimension dComponent = component.getSize();
		// Integer halving: a 1000x700 frame and a 300x200 component give (350, 250); a component
		// larger than the frame gets negative coordinates.
		component.setLocation((parentSize.width - dComponent.width) / 2,
				(parentSize.height - dComponent.height) / 2);
	}

	/**
	 * Centre.
	 * 
	 * @param w
	 *            the <code>Window</code> context for resizing and relocating the
	 * 
	 */
	public static void centre(Window w) {
		Dimension us = w.getSize();
		Dimension them = Toolkit.getDefaultToolkit().getScreenSize();
		// Screen 1920x1080 and window 800x600 give (560, 240); the window's size must already be
		// set, or it lands at the screen centre.
		int newX = (them.width - us.width) / 2;
		int newY = (them.height - us.height) / 2;
		w.setLocation(newX, newY);
	}

	/**
	 * Maximise.
	 * 
	 * @param w
	 *            the <code>Window</code> context for resizing and relocating the
	 *            maximising frame in full screen.
	 */
	public static void maximize(Window w) {
		Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
		// Leaves FRAME_OFFSET (20) pixels free at the bottom of the screen; a 1920x1080 screen
		// gives a 1920x1060 window at (0,0).
		Rectangle framerect = new Rectangle(0, 0, dimension.width,
				dimension.height - FRAME_OFFSET);
		w.setBounds(framerect);
	}

	/**
	 * Set a nice windowingsystem "native" look and feel for the user interface.
	 */
	public static void setSystemLookAndFeel() {
		// Any failure is only logged, and the current look and feel stays in place.
		try {
			UIManager.setLookAndFeel(UIManager
					.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			logger.error("Error setting native LAF", e);
		}
	}

	/**
	 * Sets the java look and feel.
	 */
	public static void setJavaLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager
					.getCrossPlatformLookAndFeelClassName());
		} catch (Exception e) {
			logger.error("Error setting Java LAF", e);
		}
	}

	/**
	 * Sets the motif look and feel.
	 */
	public static void setMotifLookAndFeel() {
		// The look-and-feel class is given by name; if it cannot be loaded on this JVM the error
		// is logged and nothing changes.
		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		} catch (Exception e) {
			logger.error("Error setting Motif LAF", e);
		}

	}

	/**
	 * Sets the gtk look and feel.
	 */
	public static void setGTKLookAndFeel() {
		try {
			UIManager
					.setLookAndFeel("com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
		} catch (Exception e) {
			logger.error("Error setting GTK LAF", e);
		}
	}

	/**
	 * Set the <code>LookAndFeel</code> we want to use.
	 * 
	 * @param classname
	 *            has the name of the LookAndFeel we want to use.
	 * @param component
	 *            reference of the <code>Component</code>
	 */
	public static void setLookAndFeel(String classname, Component component) {
		try {
			UIManager.setLookAndFeel(classname);
			// The window holding the component is refreshed, menu bar included; other open
			// windows keep the old UI until they are updated.
			SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(component));
		} catch (Exception e) {
			logger.error("Error setting look and feel class:" + classname, e);

		}
	}

	/**
	 * Creates a <code>JFrame</code> with the specified title and width,
	 * height.
	 * 
	 * @param title
	 *            the title of the frame.
	 * @param width
	 *            of the frame.
	 * @param height
	 *            of the frame.
	 * @return the <code>JFrame</code> object.
	 */
	public static JFrame createJFrame(String title, int width, int height) {
		JFrame jFrame = new JFrame(title);
		// We want a mainFrame to close the application, so we exit the
		// application here.
		jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jFrame.setSize(width, height);
		return jFrame;
	}

	/**
	 * Creates a 300 by 200 <code>JFrame</code>
	 * 
	 * @param title
	 *            the title of the frame.
	 * @return the <code>JFrame</code> object.
	 */
	public static JFrame createJFrame(String title) {
		// Default size of 300x200 when the caller gives none.
		int width = 300;
		int height = 200;
		return createJFrame(title, width, height);
	}

	/**
	 * Add a <code>Container</code> as its top level container of JFrame.
	 * 
	 * @param parentContainer
	 *            the <code>Container</code>
	 * @param width
	 *            of the window frame.
	 * @param height
	 *            of the window frame
	 * @param title
	 *            of the window frame.
	 * @param backgroundColor
	 *            of the window frame.
	 * @return the <code>JFrame</code> object
	 */
	public static JFrame openInJFrame(Container parentContainer, int width,
			int height, String title, Color backgroundColor) {
		logger.debug("+openInJFrame(" + parentContainer + ", " + width + ", "
				+ height + ", " + title + ", " + backgroundColor + ")");

		JFrame jFrame = createJFrame(title, width, height);
		// Both the frame and the content pane get the colour, so either one can show through when
		// painting.
		jFrame.setBackground(backgroundColor);
		parentContainer.setBackground(backgroundColor);
		jFrame.setContentPane(parentContainer);
		// Added on top of EXIT_ON_CLOSE set by createJFrame.
		jFrame.addWindowListener(new ExitEventListener());
		// Shown before returning, so the caller gets a frame that is already visible.
		jFrame.setVisible(true);

		logger.debug("-openInJFrame(), jFrame:" + jFrame);
		return jFrame;
	}

	/**
	 * Open in j frame.
	 * 
	 * @param parentContainer
	 *            the parent container
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 * @param title
	 *            the title
	 * @return the j frame
	 */
	public static JFrame openInJFrame(Container parentContainer, int width,
			int height, String title) {
		return openInJFrame(parentContainer, width, height, title, Color.white);
	}

	/**
	 * Open in j frame.
	 * 
	 * @param parentContainer
	 *            the parent container
	 * @param width
	 *            the width
	 * @param height
	 *            the height
	 * @return the j frame
	 */
	public static JFrame openInJFrame(Container parentContainer, int width,
			int height) {
		// The container's class name becomes the window title.
		return openInJFrame(parentContainer, width, height,
				parentContainer.getClass().getName(), Color.white);
	}

	/**
	 * Gets the image path.
	 * 
	 * @param sourceClass
	 *            the source class
	 * @param directoryName
	 *            the directory name
	 * @param imageFileName
	 *            the image file name
	 * @return the image path
	 */
	public static String getImagePath(Class<?> sourceClass,
			String directoryName, String imageFileName) {
		logger.debug("+getImagePath(" + sourceClass + ", " + directoryName
				+ ", " + imageFileName + ")");
		String imagePath = null;
		StringBuilder imagePathBuilder = new StringBuilder();
		// A null or empty directory adds no leading segment, so the path begins with the package
		// path.
		if (null != directoryName) {
			if (!CoreUtility.isNullOrEmpty(directoryName)) {
				imagePathBuilder.append(directoryName).append(File.separator);
			}
		}
		// An example of the result is dir/<package path>/images/logo.png; without a file name it
		// is only dir/<package path>.
		imagePathBuilder.append(CoreUtility.getPackage(sourceClass, true));
		if (!CoreUtility.isNullOrEmpty(imageFileName)) {
			imagePathBuilder.append(File.separator).append(PREFIX_IMAGES)
					.append(File.separator).append(imageFileName);
		}
		imagePath = imagePathBuilder.toString();
		logger.debug("-getImagePath(), imagePath: " + imagePath);
		return imagePath;
	}

	/**
	 * Gets the image path.
	 * 
	 * @param sourceClass
	 *            the source class
	 * @param imageName
	 *            the image name
	 * @return the image path
	 */
	public static String getImagePath(Class<?> sourceClass, String imageName) {
		return SwingUtility.getImagePath(sourceClass, null, imageName);
	}

	/**
	 * Returns a <code>ImageIcon</code> specified by file name and the base
	 * <code>Class</code>.
	 * 
	 * @param baseClass
	 *            the base class
	 * @param iconFileName
	 *            the icon file name
	 * @return image
	 */
	public ImageIcon getImage(Class<?> baseClass, String iconFileName) {
		String iconFilePath = null;
		// A null baseClass leaves the path null and passes it on to getImage(String).
		if (CoreUtility.isNotNull(baseClass)) {
			StringBuilder imagePathBuilder = new StringBuilder();
			imagePathBuilder.append(CoreUtility.getClassPath(baseClass));
			if (!CoreUtility.isNullOrEmpty(iconFileName)) {
				imagePathBuilder.append(File.separator).append(PREFIX_IMAGES)
						.append(File.separator).append(iconFileName);
			}
			iconFilePath = imagePathBuilder.toString();
		}
		return getImage(iconFilePath);
	}

	/**
	 * Gets the image specified by base path and the file name.
	 * 
	 * @param baseImagePath
	 *            the base image path
	 * @param iconFileName
	 *            the icon file name
	 * @return the image
	 */
	public ImageIcon getImage(String baseImagePath, String iconFileName) {
		// An empty base path uses the file name alone, so no leading separator is added.
		String iconFilePath = (CoreUtility.isNullOrEmpty(baseImagePath)) ? iconFileName
				: baseImagePath + File.separator + iconFileName;
		return getImage(iconFilePath);
	}

	/**
	 * Gets the image specified by image full path.
	 * 
	 * @param imagePath
	 *            the image relative path
	 * @return the image references
	 */
	public static ImageIcon getImage(String imagePath) {
		// The path is a file-system path, not a classpath resource; if the file is missing this
		// still returns an icon, just one with no image data.
		return new ImageIcon(imagePath);
	}

	/**
	 * Gets the image from byte array.
	 * 
	 * @param bytes
	 *            the bytes
	 * @return the image from byte array
	 */
	public static ImageIcon getImage(byte[] bytes) {
		return new ImageIcon(bytes);
	}

	/**
	 * Helper method to enable/disable(set enable true/false) the components of
	 * the <code>panel</code>. This method iterates components provided in
	 * <code>JPanel</code> and enables/disables each <code>Component</code>.
	 * 
	 * @param panel
	 * @param isEnable
	 */
	public static void enableOrDisableChildren(JPanel panel, boolean isEnable) {
		if (CoreUtility.isNotNull(panel)) {
			Component comp;
			// Direct children only; components nested inside child containers keep their state.
			int length = panel.getComponentCount();
			for (int i = 0; i < length; i++) {
				comp = panel.getComponent(i);
				comp.setEnabled(isEnable);
			}
		}
	}

	/**
	 * Enable or disable components.
	 * 
	 * @param isEnable
	 *            the is enable
	 * @param components
	 *            the components
	 */
	public static void enableOrDisableComponents(boolean isEnable,
			Component... components) {
		// A null or empty varargs array is a no-op, but a null element inside it throws.
		if (!CoreUtility.isNullOrEmpty(components)) {
			for (int compIndex = 0; compIndex < components.length; compIndex++) {
				components[compIndex].setEnabled(isEnable);
			}
		}
	}

	/**
	 * Prints job executed for print.
	 */
	public void print() {

		// Use a PrinterJob object to display the dialog...
		PrinterJob job = PrinterJob.getPrinterJob();

		// print(Graphics, ...) paints printComponent, so setPrintComponent must be called before
		// this, or printing fails on a null component.
		job.setPrintable(this);
		// Printing runs only if the user confirms the dialog; a cancel returns with nothing
		// printed.
		boolean printTrue = job.printDialog();

		if (printTrue) {
			try {
				job.print();
			} catch (PrinterException pEX) {
				logger.error("Printing Error!", pEX);
			}
		}
	}

	/**
	 * Set the double buffering use by RepaintManager.
	 * 
	 * @param component
	 *            Component for which double buffering status is to be set.
	 * @param onOffStatus
	 *            boolean for whether on or off.
	 */
	public static void setDoubleBufferingStatus(Component component,
			boolean onOffStatus) {
		// RepaintManager is shared, so this switch affects every component it manages, not only
		// the one passed in.
		RepaintManager.currentManager(component).setDoubleBufferingEnabled(
				onOffStatus);
	}

	/**
	 * Disables the double buffering.
	 * 
	 * @param component
	 *            the component
	 */
	public static void disableDoubleBuffering(Component component) {
		setDoubleBufferingStatus(component, false);
	}

	/**
	 * Enables the double buffering.
	 * 
	 * @param component
	 *            the component
	 */
	public static void enableDoubleBuffering(Component component) {
		setDoubleBufferingStatus(component, true);
	}

	/** 
	 * Rendering of printing through.  
	 * 
	 * @param g the g
	 * @param pageFormat the page format
	 * @param pageIndex the page index
	 * @return the int
	 * @throws PrinterException the printer exception
	 * @see java.awt.print.Printable#print(java.awt.Graphics, java.awt.print.PageFormat, int)
	 */
	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex)
			throws PrinterException {
		// The whole component goes on one page; any later page index ends the job.
		if (pageIndex > 0) {
			return (NO_SUCH_PAGE);
		} else {
			Graphics2D g2d = (Graphics2D) g;
			// Moves the origin to the printable area so painting is not clipped by the page
			// margins.
			g2d.translate(pageFormat.getImageableX(), pageFormat
					.getImageableY());
			// Double buffering is turned off while painting to the printer and turned back on
			// afterwards; an exception from paint skips the re-enable.
			disableDoubleBuffering(getPrintComponent());
			getPrintComponent().paint(g2d);
			enableDoubleBuffering(getPrintComponent());
			return (PAGE_EXISTS);
		}
	}

	/**
	 * Gets the scroll bar range.
	 * 
	 * @param scrollbar
	 *            the scrollbar
	 * @return the scroll bar range
	 */
	public static int getScrollBarRange(JScrollBar scrollbar) {
		// The largest value the scroll bar can take above its minimum: max 100, min 0 and extent
		// 20 give 80.
		return scrollbar.getMaximum() - scrollbar.getMinimum()
				- scrollbar.getModel().getExtent();
	}

	/**
	 * Sets the scroll bar value.
	 * 
	 * @param scrollLeader
	 *            the scroll leader
	 * @param scrollFollower
	 *            the scroll follower
	 * @param sameDirection
	 *            the same direction
	 */
	public static void setScrollBarValue(JScrollBar scrollLeader,
			JScrollBar scrollFollower, boolean sameDirection) {
		// A range of zero makes the float division give Infinity or NaN, which the int cast turns
		// into a clamped value or 0.
		int leaderRange = getScrollBarRange(scrollLeader);
		int followerRange = getScrollBarRange(scrollFollower);
		int newVal;

		if (sameDirection) {
			// Proportional sync: leader 40 of range 80 is 50%, so a follower with range 200 is set
			// to 100.
			float percent = (float) scrollLeader.getValue() / leaderRange;
			newVal = (int) (percent * followerRange);
			scrollFollower.setValue(newVal);
		} else {
			float percent = (float) scrollFollower.getValue() / followerRange;
			newVal = (int) (percent * leaderRange);
			scrollLeader.setValue(newVal);
		}
	}

	/**
	 * Iconifies the JInternalFrame window.
	 * 
	 * @param jInternalFrame
	 *            the j internal frame
	 * @param isIconify
	 *            the is iconify
	 * @throws PropertyVetoException
	 *             the property veto exception
	 */
	public static void iconifyInternalFrame(JInternalFrame jInternalFrame,
			boolean isIconify) throws PropertyVetoException {
		// Only acts on a frame that is not already iconified, so calling this with false never
		// de-iconifies a frame.
		if (jInternalFrame != null && !jInternalFrame.isIcon()) {
			jInternalFrame.setIcon(isIconify);
		}
	}

	/**
	 * Reduces the consecutive pair of same the String delimiters. Suppose in
	 * string <code>boo</code>, delimiter is two slamantation <code>"##"</code>
	 * . And it is required to replace the consecutive occurrence of two
	 * slamintion by single one.
	 * 
	 * @param aString
	 *            the a string
	 * @param delimiter
	 *            the delimiter
	 * @return the string
	 */
	public static String reduceMultipleDelimiters(String aString,
			String delimiter) {
		if (aString == null) {
			return null;
		}
		// A null or empty delimiter returns the string untrimmed; otherwise the result is trimmed.
		if (delimiter == null || delimiter.isEmpty()) {
			return aString;
		} else {
			String result = new String();
			String original = new String(aString.trim());
			int i = 0;
			String search = delimiter + delimiter;
			do {
				// Repeats until no doubled delimiter is left, so "a####b" with "#" goes to
				// "a###b", "a##b" and finally "a#b".
				i = original.indexOf(search);
				if (i != -1) {
					result = original.substring(0, i);
					result += delimiter;
					result += original.substring(i + search.length());
					original = result;
				}
			} while (i != -1);
			return original;
		}
	}

	/**
	 * Unique Trim performs operation like trim but also remove inside strings
	 * consecutive white spaces.
	 * 
	 * @param aString
	 *            token of string need reduction of multiple white space
	 *            character into single white space.
	 * @return string
	 */
	public String trims(String aString) {
		if (aString == null) {
			return null;
		}
		String result = new String();
		String original = new String(aString.trim());
		int i = 0;
		// Same collapsing loop as reduceMultipleDelimiters with a single space; tabs and other
		// whitespace are left as they are.
		String search = "  ";
		do {
			i = original.indexOf(search);
			if (i != -1) {
				result = original.substring(0, i);
				result += " ";
				result += original.substring(i + search.length());
				original = result;
			}
		} while (i != -1);
		return original;
	}
}
