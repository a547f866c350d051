package com.velnebex.core.applet;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Graphics;

/**
 * Freehand drawing applet: a drag draws line segments, and the Erase button or the 'e' key clears
 * the area.
 */
public class Scribble extends Applet {

    private int lastx, lasty; // Last position of mouse

    Button erase_button; // The button to clear the drawing area

    public void init() {
        erase_button = new Button("Erase");
        add(erase_button);
        setBackground(Color.white);
        // Asks for focus so keyDown can receive the 'e' key without a click first.
        requestFocus();
    }

    /**
     * When the mouse button is pressed, just record the location.
     */
    public boolean mouseDown(Event e, int x, int y) {
        // Sets the start point so the first drag segment begins where the button went down.
        lastx = x;
        lasty = y;
        return true;
    }

    /**
     * To draw, just connect the current position to the last position.
     */
    public boolean mouseDrag(Event e, int x, int y) {
        // Drawing goes straight to the screen and is not stored, so a repaint loses it.
        Graphics g = getGraphics();
        g.drawLine(lastx, lasty, x, y);
        lastx = x;
        lasty = y;
        return true;
    }

    /**
     * Clear when we get 'e' in keyboard
     */
    public boolean keyDown(Event e, int key) {
        // Only a lowercase 'e' clears; other keys return false so the event keeps propagating.
        if (e.id == Event.KEY_PRESS && key == 'e') {
            Graphics g = getGraphics();
            g.setColor(getBackground());
            g.fillRect(0, 0, bounds().width, bounds().height);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clear when the button is pressed
     */
    public boolean action(Event e, Object arg) {
        // Only the Erase button is handled; other actions return false.
        if (e.target == erase_button) {
            Graphics g = getGraphics();
            g.setColor(getBackground());
            g.fillRect(0, 0, bounds().width, bounds().height);
            return true;
        } else {
            return false;
        }
    }

}
