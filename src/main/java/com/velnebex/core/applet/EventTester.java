package com.velnebex.core.applet;

import java.applet.Applet;
import java.awt.Event;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Logs mouse, focus and key events through the old Event callbacks, showing the most recent lines
 * on the applet.
 */
public class EventTester extends Applet {
    /*
     Mouse event handler for mouse down (button press)
     */
    public boolean mouseDown(Event e, int x,
            int y) {
        // Returning true marks the event as handled so it is not passed on.
        showLine(mods(e.modifiers) + "Mouse Down: [" + x + "," + y + "]");
        return true;
    }

    /*
     Mouse event handler for mouse up (button release).
     */
    public boolean mouseUp(Event e, int x, int y) {
        showLine(mods(e.modifiers) + "Mouse Up: [" + x + "," + y + "]");
        return true;
    }

    /*
     Mouse events.
     */
    public boolean mouseDrag(Event e, int x, int y) {
        showLine(mods(e.modifiers) + "Mouse Drag: [" + x + "," + y + "]");
        return true;
    }

    public boolean mouseMove(Event e, int x, int y) {
        showLine(mods(e.modifiers) + "Mouse Move: [" + x + "," + y + "]");
        return true;
    }

    public boolean mouseEnter(Event e, int x, int y) {
        showLine("Mouse Enter: [" + x + "," + y + "]");
        return true;
    }

    public boolean mouseExit(Event e, int x, int y) {
        showLine("Mouse Exit: [" + x + "," + y + "]");
        return true;
    }

    public boolean gotFocus(Event e, Object what) {
        showLine("Got Focus");
        return true;
    }

    public boolean lostFocus(Event e, Object what) {
        showLine("Lost Focus");
        return true;
    }

    /**
     * Key press and release events. These two methods handle function keys and
     * normal keys; the id field distinguishes between normal keys and function
     * keys.
     */
    public boolean keyDown(Event e, int key) {
        // The id tells a normal key (KEY_PRESS) from a function key (KEY_ACTION); other ids log
        // nothing but still return true.
        int flags = e.modifiers;

        if (e.id == Event.KEY_PRESS) // A normal key press
        {
            showLine("Key Down: " + mods(flags) + key_name(e));
        } else if (e.id == Event.KEY_ACTION) // A function key press
        {
            showLine("Function Key Down: " + mods(flags) + function_key_name(key));
        }
        return true;
    }

    /**
     * Mirrors keyDown for releases, using KEY_RELEASE and KEY_ACTION_RELEASE.
     */
    public boolean keyUp(Event e, int key) {
        int flags = e.modifiers;

        if (e.id == Event.KEY_RELEASE) // A normal key release
        {
            showLine("Key Up: " + mods(flags) + key_name(e));
        } else if (e.id == Event.KEY_ACTION_RELEASE) // A func key release
        {
            showLine("Function Key Up: " + mods(flags) + function_key_name(key));
        }
        return true;
    }

    /**
     * An important little utility method used to test modifier keys
     */
    private String mods(int flags) {
        // With no modifiers this returns an empty string, not "[ ] "; otherwise e.g. Shift plus
        // Alt gives "[ Shift Alt ] ".
        String s = "[ ";
        if (flags == 0) {
            return "";
        }
        if ((flags & Event.SHIFT_MASK) != 0) {
            s += "Shift ";
        }
        if ((flags & Event.CTRL_MASK) != 0) {
            s += "Control ";
        }
        if ((flags & Event.META_MASK) != 0) {
            s += "Meta ";
        }
        if ((flags & Event.ALT_MASK) != 0) {
            s += "Alt ";
        }
        s += "] ";
        return s;
    }

    /**
     * This method is used to obtain a human-readable name for a non-function
     * key; it uses Event.controlDown() to detect control characters.
     */
    private String key_name(Event e) {
        // Control characters are below a space; adding '@' maps them to caret form, so 1 becomes
        // "^A" and 26 becomes "^Z".
        char c = (char) e.key;

        // Check for the control modifier
        if (e.controlDown()) {
            // With Control held, characters at or above a space fall through to the Delete, Space
            // and plain-character checks.
            if (c < ' ') {
                c += '@';
                return "^" + c;
            }
        } else {
            // Check for non-printable characters that need names
            switch (c) {
                case '\b':
                    return "Backspace";
                case '\t':
                    return "Tab";
                case '\n':
                    return "Return";
                case '\033':
                    return "Escape";
            }
        }

        // Check for DEL
        if (c == 127) {
            return "Delete";
        }
        if (c == ' ') {
            return "Space";
        }

        // Otherwise, just return the character.
        return String.valueOf(c);
    }

    /**
     * This method returns a human-readable name for function keys.
     */
    private String function_key_name(int key) {
        // Any key not listed, including F-keys past F12, is reported as unknown.
        switch (key) {
            case Event.HOME:
                return "Home";
            case Event.END:
                return "End";
            case Event.PGUP:
                return "Page Up";
            case Event.PGDN:
                return "Page Down";
            case Event.UP:
                return "Up";
            case Event.DOWN:
                return "Down";
            case Event.LEFT:
                return "Left";
            case Event.RIGHT:
                return "Right";
            case Event.F1:
                return "F1";
            case Event.F2:
                return "F2";
            case Event.F3:
                return "F3";
            case Event.F4:
                return "F4";
            case Event.F5:
                return "F5";
            case Event.F6:
                return "F6";
            case Event.F7:
                return "F7";
            case Event.F8:
                return "F8";
            case Event.F9:
                return "F9";
            case Event.F10:
                return "F10";
            case Event.F11:
                return "F11";
            case Event.F12:
                return "F12";
            default:
                return "Unknown Function Key";
        }
    }

    /**
     * This code implements a scrolled list of text lines. The showLine() method
     * adds a new line of text to the list, dropping the oldest line once 20
     * lines are shown, and repaints.
     */
    protected Vector lines = new Vector();

    protected void showLine(String s) {
        // Caps the list at 20 lines by dropping the oldest before adding the new one.
        if (lines.size() == 20) {
            lines.removeElementAt(0);
        }
        lines.addElement(s);
        repaint();
    }

    public void paint(Graphics g) {
        for (int i = 0; i < lines.size(); i++) {
            // Lines are 16 pixels apart starting at y = 50, so line 19 sits at y = 354.
            g.drawString((String) lines.elementAt(i), 20, i * 16 + 50);
        }
    }
}
