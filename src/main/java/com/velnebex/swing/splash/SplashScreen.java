/*
 * Splash window with a caption below an image loaded from the class path. Only the constructor
 * that takes a parent window displays anything. It fills in the default title and duration,
 * maximizes the window through SwingUtility and blocks the calling thread for the duration. It
 * then hides the splash and shows the parent. The other constructors only record the title, the
 * duration in milliseconds and the image name.
 */
package com.velnebex.swing.splash;

import com.velnebex.swing.SwingUtility;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class SplashScreen extends JWindow {

	private static final String TITLE = "Sample Author";
	/**
	 * Default display time in milliseconds.
	 */
	private static final int DURATION = 5000;
	private static final String IMAGE = "Crocus.gif";
	private String title;
	private int duration;
	private String imageName;
	private Window parent;

	public SplashScreen() {
		this("Crocus Application Loading...", DURATION, IMAGE);
	}

	public SplashScreen(String title) {
		this(title, DURATION, IMAGE);
	}

	public SplashScreen(int duration) {
		this(TITLE, duration, IMAGE);
	}

	public SplashScreen(String title, String imageName) {
		this(title, DURATION, imageName);
	}

	public SplashScreen(String title, int duration, String imageName) {
		this.title = title;
		this.duration = duration;
		this.imageName = imageName;
	}

        public SplashScreen(Window parent, String imageName) {
            this(TITLE, DURATION, imageName);
            // The parent must be set before showSplash, which shows it at the end.
            this.parent = parent;
            showSplash();
        }
        
        private void showSplash() {
            JPanel content = (JPanel)getContentPane();
            content.setBackground(Color.white);

            ImageIcon imageIcon = new ImageIcon(getClass().getResource(imageName));
            // Sized to the screen before the labels are added; BorderLayout keeps the image
            // centred and the caption at the bottom.
            SwingUtility.maximize(this);
            JLabel label = new JLabel(imageIcon, SwingConstants.CENTER);
            JLabel copyRight = new JLabel(title, SwingConstants.CENTER) ;
            copyRight.setFont(new Font("Sans-Serif", Font.BOLD, 12)) ;
            content.add(label, BorderLayout.CENTER) ;
            content.add(copyRight, BorderLayout.SOUTH) ;
            // Fully opaque (alpha 255) colour for the 5-pixel border.
            Color oraRed = new Color(156, 20, 20,255);
            content.setBorder(BorderFactory.createLineBorder(oraRed, 5)) ;
            setVisible(true);
            try {
                // Sleeps on the calling thread, so the constructor returns only after the splash
                // has been shown for the whole duration.
                Thread.sleep(duration) ;
            } catch(Exception ex) {
                ex.printStackTrace();
            } // end of try  - catch
            setVisible(false) ;
            parent.setVisible(true);
        }

	private void centerSplash(ImageIcon imageIcon) {
		// Centre the splash screen.
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: a 1024x768 screen and a 200x100 image give x = 412 and y = 334.
		int x = (screen.width - imageIcon.getIconWidth()) / 2;
		int y = (screen.height - imageIcon.getIconHeight()) / 2;
		setBounds(x, y, imageIcon.getIconWidth(), imageIcon.getIconHeight());
	}

	public static void main(String[] args) {
		new SplashScreen();
	}
}
