package com.velnebex.swing;

import java.awt.Color;
import java.awt.DisplayMode;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JWindow;

// This window displays a logo image and progress bar.  It's position
//  is centered on the screen...
public class SplashWindow extends JWindow
{
    private static final long serialVersionUID = 1L;
    private static final String SPLASH_LOGO = "resources/datasol-logo.png";
    private Image logo;
    private Color textColor = new Color(30, 30, 150);
    private Color progressBarColor = new Color(98, 147, 199);
    private String message;
    private double percentage = 0.0;
    private int myHeight = 325;
    private int myWidth = 500;

    // Create the splash window
    public SplashWindow() {
        this(500, 325);
    }

    // Create the splash window of that size
    public SplashWindow(int width, int height) {
        myWidth = width;
        myHeight = height;
        message = "Loading...";

        // Load the logo
        try {
            // A missing resource gives getResource null, which ImageIO.read rejects with an
            // exception that is not an IOException; on an IOException logo stays null and the
            // scaling below fails.
            logo = ImageIO.read(getClass().getResource(SPLASH_LOGO));
        } catch (IOException ioe) {
            System.err.println("Error loading logo: " + ioe.getMessage());
        }

        // Resize window
        setSize(myWidth, myHeight);

        // Resize the logo image to fit the window
        double scalingFactor = (1.0 * myWidth) / logo.getWidth(null);
        logo = logo.getScaledInstance((int)(logo.getWidth(null) * scalingFactor), 
                                      (int)(logo.getHeight(null) * scalingFactor), 
                                      Image.SCALE_SMOOTH);
        
        // Center on screen
        DisplayMode dm = getGraphicsConfiguration().getDevice().getDisplayMode();
        setLocation((dm.getWidth() - myWidth) / 2, (dm.getHeight() - myHeight) / 2);   
        // Set text font 
        setFont(Font.decode("sansserif-bold-12"));        
        // Paint logo straight away
        rootPane.setDoubleBuffered(true);
        repaint();

        // Finished...display it
        setVisible(true);
    }

    public void paint(Graphics g) {
        // Draw the panel border
        g.setColor(Color.GRAY);
        g.drawRect(0,0,myWidth - 1, myHeight - 1);

        // Draw the image
        g.drawImage(logo, 1, 10, null);
        
        // Paint the message
        paintText(g);
    }

    // Paint the text including progress bar and message
    public void paintText(Graphics g) {
        // Clear progress area
        g.clearRect(1, myHeight - 30, myWidth - 2, 29);

        // Draw the progress bar border
        g.setColor(Color.GRAY);
        // The bar border takes the bottom 16 px; the fill is one pixel inside it.
        g.draw3DRect(3, myHeight - 16, myWidth - 7, 11, false);

        // Draw the progress bar
        g.setColor(progressBarColor);
        // The percentage is a fraction from 0.0 to 1.0; for example 0.5 fills (500-8)*0.5 = 246
        // px.
        g.fill3DRect(4, myHeight - 15, (int)((myWidth - 8) * percentage), 10, true);

        // Print the message
        g.setColor(textColor);
        g.drawChars(message.toCharArray(), 
		0, message.length(), 
		// 6.5 is a hack to figure out the message length
            	(myWidth - ((int) (6.5 * message.length()))) / 2,
            	myHeight - 21);
    }

    // Convenience method for setMessage(String, double, long) without waiting
    public void setMessage(String message, double percentage) {
        setMessage(message, percentage, 0);
    }

    // Update the progress bar and the message
    public void setMessage(String message, double percentage, long milliseconds) {
        // The wait happens on the caller's thread before the update; when that is the event
        // thread, the window freezes for that time.
        if (milliseconds > 0) {
            // Wait
            try {
                Thread.sleep(milliseconds);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }

        // Update values
        this.message = message + "...";
        this.percentage = percentage;
        // Paint
        paintText(getGraphics());
    }
}
