/*
 * Holds a single label with fixed text, using JPanel's default flow layout.
 */
package com.velnebex.examples.swing.mdi;

import javax.swing.JLabel;
import javax.swing.JPanel;

class MyJPanel extends JPanel {
    public MyJPanel() {
        add(new JLabel("adf"));
    }
}
