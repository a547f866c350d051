/*
 * Opens a window whose content pane uses the layout manager picked by an integer code, then fills
 * it with fifty numbered buttons so each layout's arrangement can be compared. main shows the flow
 * layout at 300 by 200 pixels.
 */
package com.velnebex.examples.swing.layout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Layout extends JFrame {
    static final int BORDER_LAYOUT = 1;
    static final int GRID_LAYOUT = 2;
    static final int GRIDBAG_LAYOUT = 3;
    static final int CARD_LAYOUT = 4;
    static final int FLOW_LAYOUT = 5;

    public Layout(String title, int layout) {
        super(title);

        Container cp = getContentPane();

        // Any code outside 1 to 5 keeps the content pane's existing BorderLayout, so all fifty
        // buttons go to its center and only the last one stays visible.
        switch (layout) {
            case BORDER_LAYOUT:
                cp.setLayout(new BorderLayout(5, 5));
                break;
            case GRID_LAYOUT:
                // With a nonzero row count GridLayout keeps 3 rows and adds columns as needed: 50
                // buttons give (50 + 2) / 3 = 17 columns.
                cp.setLayout(new GridLayout(3, 2));
                break;
            case GRIDBAG_LAYOUT:
                cp.setLayout(new GridBagLayout());
                break;
            case CARD_LAYOUT:
                cp.setLayout(new CardLayout());
                break;

            case FLOW_LAYOUT:
                cp.setLayout(new FlowLayout());
                break;
            default:
                break;
        }

        for (int i = 0; i < 50; i++) {
            String label = "Button " + (i + 1);
            cp.add(new JButton(label));
        }

    }

    public static void main(String[] args) {
        Layout bl = new Layout("FLOW_LAYOUT", FLOW_LAYOUT);
        bl.setSize(300, 200);
        bl.setVisible(true);
    }
}
