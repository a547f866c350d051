/*
 * Maps two key codes to jfcUnit keystrokes: Insert with no typed character and no modifiers, and D
 * typed as 'd' with the Ctrl mask.
 */
package com.velnebex.testcases.swing.table;

import java.awt.event.KeyEvent;

import junit.extensions.jfcunit.keyboard.AbstractKeyMapping;
import junit.extensions.jfcunit.keyboard.JFCKeyStroke;

public class DTableKeyMapping extends AbstractKeyMapping {
    private static final Object[][] charMap = { 
        {new Integer(KeyEvent.VK_INSERT), new JFCKeyStroke(KeyEvent.CHAR_UNDEFINED, KeyEvent.VK_INSERT, 0, false) },
        {new Integer(KeyEvent.VK_D), new JFCKeyStroke('d', KeyEvent.VK_D, KeyEvent.CTRL_MASK, true)}
    };
    
    public DTableKeyMapping() {
        super( charMap );
    }
}
