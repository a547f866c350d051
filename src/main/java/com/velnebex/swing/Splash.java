/*
 * Undecorated window that shows a logo image with a status line laid over its bottom edge,
 * centered on the screen. The null layout means every position is computed by hand from the
 * image's preferred size.
 */
package com.velnebex.swing;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class Splash extends JWindow {
	private static final long serialVersionUID = 1L;
	private static final int STATUS_BOTTOM_INSET = 5;
	private JLabel status = new JLabel(" ");
	
	public Splash(Window winParent) {
		super(winParent);
		JLabel image = new JLabel(new ImageIcon(Toolkit.getDefaultToolkit().getImage("images/logo.png")));
		status.setOpaque(false);
		status.setForeground(Color.BLUE);
		FontMetrics fontMetrics = status.getFontMetrics(status.getFont());
		Container content_pane = getContentPane();
		content_pane.setLayout(null);
		// The status label is added before the image, so it sits above the image in z-order and
		// stays visible.
		content_pane.add(status);
		content_pane.add(image);
		Dimension imageSize = image.getPreferredSize();
		image.setBounds(0, 0, imageSize.width, imageSize.height);
		setSize(imageSize);
		// This needs the window size set just above; for example, a 400x300 image and a 16-pixel
		// font put the label at y = 300 - 16 - 5 = 279.
		status.setLocation(0, getSize().height - fontMetrics.getHeight() - STATUS_BOTTOM_INSET);
		Dimension statusSize = new Dimension(getSize().width, fontMetrics.getHeight());
		status.setSize(statusSize);
		setLocation(getScreenCenter());
		setStatus("Checking for updates ...");
		setVisible(true);
	}
	
	public void setStatus(String key) {
		status.setText(key);
	}
	
	private Point getScreenCenter() {
		Dimension scrSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension appSize = getSize();
		return new Point((scrSize.width - appSize.width) / 2, (scrSize.height - appSize.height) / 2);
	}
	
	public static void main(String[] args) {
		new Splash(new JFrame("Splash Test"));
	}

}
