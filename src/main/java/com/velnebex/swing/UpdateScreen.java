/*
 * Shows a borderless, always-on-top splash window with a logo and one line of status text, centred
 * on screen. A single lazily created instance is shared. Each showMessage call swaps the text,
 * shows the window if it is hidden, and then blocks the calling thread for five seconds so the
 * message stays up before the next one.
 */
package com.velnebex.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;

public class UpdateScreen extends JWindow {
	
	private static final long serialVersionUID = 1L;
	
	private static final int DELAY = 5000;

	private static UpdateScreen instance;
	
    private JPanel contentPane;
    
    private JLabel jLabel;
    
    private UpdateScreen() {
    	setAlwaysOnTop(true);
    	setFocusable(true);
    	
    	contentPane = (JPanel) getContentPane();
    	contentPane.setBackground(Color.white);
    	contentPane.setBorder(new LineBorder(Color.blue, 4));
    	contentPane.setLayout(new BorderLayout());
    	
    	jLabel = new JLabel("", JLabel.CENTER);
    	jLabel.setIcon(new ImageIcon(getClass().getResource("images/oac_logo.png")));
    	jLabel.setVerticalTextPosition(JLabel.BOTTOM);
    	jLabel.setHorizontalTextPosition(JLabel.CENTER);
    	
    	jLabel.setFont(new Font("Sans-Serif", Font.BOLD, 12));
    	
    	contentPane.add(jLabel);
    	
    	setSize(250, 150);
    	// Centring must come after setSize, because center reads the window's current width and
    	// height.
    	center(this);
    }
    
    public static UpdateScreen getInstance() {
    	if (null == instance) {
    		instance = new UpdateScreen();
    	}
    	return instance;
    }
    
    public void showMessage(String message) {
		jLabel.setText(message);
    	if (!isVisible()) {
	    	setVisible(true);
		}
	    try {
	    	Thread.sleep(DELAY);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
    }

    /**
     * Places the window so its middle matches the screen's middle. For example, on a 1920 by 1080
     * screen a 250 by 150 window gets x = 835 and y = 465.
     */
    public void center(Window win) {
    	Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    	int x = (screen.width - win.getWidth()) / 2;
    	int y = (screen.height - win.getHeight()) / 2;
    	win.setBounds(x, y, win.getWidth(), win.getHeight());
    }
    
    /**
     * Runs the four messages one after another, about twenty seconds in all, and then exits.
     */
    public static void main(String[] s) {
    	UpdateScreen updateScreen = UpdateScreen.getInstance();
    	String msg = "Starting Velnebex Upgrading Process ...";
    	updateScreen.showMessage(msg);
    	msg = "Checking for Latest Updates ...";
    	updateScreen.showMessage(msg);
    	msg = "Upgrading Local Software ...";
    	updateScreen.showMessage(msg);
    	msg = "Stoping Velnebex Upgrading Process ...";
    	updateScreen.showMessage(msg);
    	System.exit(0);
    }
}
