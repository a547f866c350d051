package com.velnebex.swing.splash;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * A splash window that shows a logo image centred on the
 * screen and closes itself after a delay.
 */
public class SplashWindow extends JWindow {

    /**
     * Relative to the working directory, not the classpath.
     */
    private static final String LOGO = "images/logo.png";
    private Image image;
    private int x;
    private int y;
    private int width;
    private int height;

    public SplashWindow(Window winParent) {
        super(winParent);
        try {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            image = toolkit.getImage(LOGO);

            MediaTracker mediaTracker = new MediaTracker(this);
            mediaTracker.addImage(image, 0);
            // Waiting for Image Download Completion
            mediaTracker.waitForID(0);
            width = image.getWidth(this);
            height = image.getHeight(this);

            // Centre the SplashWindow.
            Dimension scrSize = toolkit.getScreenSize();
            // Example: screen 1920x1080 and image 400x200 give (760, 440).
            x = (scrSize.width - width) / 2;
            y = (scrSize.height - height) / 2;
        } catch (Exception ex) {
            ex.printStackTrace();
            image = null;
        }
        // The window is only shown once init() is called.
        init(5000);
    }

    private void init(int delay) {
        // image is null only after an exception during loading. The window is then never shown.
        if (getImage() == null) {
            return;
        }
        // As an alternative we could use another constructor which would
        // enable us to specify the close time
        Timer timer = new Timer(Integer.MAX_VALUE, new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                ((Timer) event.getSource()).stop();
                close();
            }
        });
        // The window closes after delay milliseconds.
        timer.setInitialDelay(delay);
        timer.start();

        setBounds(x, y, width, height);
        setVisible(true);
    }

    /** Closes and disposes of the window. */
    public void close() {
        setVisible(false);
        dispose();
    }

    public void paint(Graphics grp) {
        if (getImage() != null) {
            // The image is drawn at the window's origin, scaled to the stored size.
            grp.drawImage(getImage(), 0, 0, width, height, this);
            grp.drawString("Checking for latest software version...", 10,
                    height - 10);
        }
    }

    public Image getImage() {
        return image;
    }

    public static void main(String[] args) {
        new SplashWindow(new JFrame());
    }
}
