/*
 * Splash windows that hand control to a parent window when they close. The first constructor shows
 * a class-path image sized to the window and centred by SwingUtility; if the image fails to load
 * it warns and exits the program. That splash closes on a mouse click or a typed key. The second
 * constructor lays out a logo file and a status label near its bottom edge with absolute
 * positions, centres itself and shows at once. Both keep the parent, so the overridden dispose can
 * reveal it after the splash goes away.
 */
package com.velnebex.swing.splash;

import com.velnebex.swing.SwingUtility;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * A simple splash screen
 * 
 */
public class Splash extends JWindow {

	private Window parent;
	protected ImageIcon imageIcon;
	private final JLabel status = new JLabel(" ");
	/**
	 * Gap in pixels between the status label and the window's bottom edge.
	 */
	private static final int STATUS_BOTTOM_INSET = 5;

	public Splash(JFrame parent, String progName, String fileName) {
		this.parent = parent;
		imageIcon = new ImageIcon(this.getClass().getResource(fileName));
		// Any load status other than COMPLETE counts as a missing image.
		if (imageIcon.getImageLoadStatus() != java.awt.MediaTracker.COMPLETE) {
			JOptionPane
					.showMessageDialog(
							parent,
							"Warning: can't load image '"
									+ fileName
									+ "\nPlease, be sure '"
									+ progName
									+ "' is correct or not!",
							"Warning",
							JOptionPane.WARNING_MESSAGE);
			System.exit(0);
		}
		getContentPane().add(new JLabel(imageIcon));
		setSize(imageIcon.getIconWidth(), imageIcon.getIconHeight());
		SwingUtility.centre(this);
		addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				dispose();
			}
		});
		addKeyListener(new KeyAdapter() {

			public void keyTyped(KeyEvent e) {
				dispose();
			}
		});
	}

	public Splash(Window winParent) {
		super(winParent);
		this.parent = winParent;
		JLabel image = new JLabel(
				new ImageIcon(
						Toolkit.getDefaultToolkit().getImage("images/logo.png")));
		status.setOpaque(false);
		status.setForeground(java.awt.Color.BLUE);

		FontMetrics fontMetrics = status.getFontMetrics(status.getFont());

		Container content_pane = getContentPane();
		// With a null layout, each child is placed only by the setBounds, setLocation and setSize
		// calls below.
		content_pane.setLayout(null);
		// Added before the image, so it is drawn on top of it.
		content_pane.add(status);
		content_pane.add(image);

		// Place the image at the top-left corner at its
		// preferred size and size the window to fit it.
		Dimension imageSize = image.getPreferredSize();
		image.setBounds(0, 0, imageSize.width, imageSize.height);
		setSize(imageSize);

		// Now set size of the lebel that will display
		// messages to client and set some bounds of it
		// according to the imageSize
		status.setLocation(0, getSize().height - fontMetrics.getHeight()
				- STATUS_BOTTOM_INSET);
		// The label's top is the height minus the font height minus the inset. For example, a
		// 300-pixel image and a 16-pixel line give y = 279. The label is one text line high and as
		// wide as the window.
		Dimension statusSize = new Dimension(getSize().width, fontMetrics
				.getHeight());
		status.setSize(statusSize);

		// Now center the messages when they
		// would be displayed.
		status.setHorizontalAlignment(SwingConstants.CENTER);

		// Center this window on the screen.
		setLocation(getScreenCenter());
		setStatus("Checking for updates ...");
		setVisible(true);
	}

	public void dispose() {
		System.out.println("Closing Splash Screen...");
		super.dispose();
		// Shows the parent whichever way the splash is closed.
		parent.setVisible(true);
	}

	public void paint(Graphics g) {
		super.paint(g);
		g.setColor(Color.green);
		// Subtracting one from the width and height keeps the rounded border's stroke inside the
		// window.
		g.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 10, 10);
	}

	public void setStatus(String key) {
		status.setText(key);
	}

	private Point getScreenCenter() {
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension appSize = getSize();
		// Example: a 1920x1080 screen and a 400x300 window give (760, 390).
		return new Point((scrSize.width - appSize.width) / 2,
				(scrSize.height - appSize.height) / 2);
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame("Splash Screen Test");
		new Splash(frame, "Splash", "Crocus.gif").setVisible(true);
                new Splash(new JFrame("Splash Test"));
	}
}
