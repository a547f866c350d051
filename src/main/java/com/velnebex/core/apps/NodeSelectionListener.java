/*
 * Turns a click on the tree into an internal frame on the desktop, titled with the selected node's
 * label. If a frame with that title is already on the desktop, it is shown again, or restored if
 * it was minimised to an icon. Only when no match is found is the new frame added and selected.
 * The tree and the desktop pane are given by the caller and shared with the main window.
 */
package com.velnebex.core.apps;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.tree.TreePath;

public class NodeSelectionListener extends MouseAdapter {

    CrocusTree tree;

    JDesktopPane jDesktopPane;

    NodeSelectionListener(CrocusTree tree, JDesktopPane jDesktopPane) {
        this.tree = tree;
        this.jDesktopPane = jDesktopPane;
    }

    public void mouseClicked(MouseEvent e) {
        // Uses the tree's current selection rather than the click point, so a click that selects
        // nothing does nothing.
        TreePath path = tree.getSelectionPath();
        if (path != null) {
            CrocusNode node = (CrocusNode) path.getLastPathComponent();
            // The four flags make the frame resizable, closable, maximizable and minimisable;
            // every new frame opens at (20, 20), size 200x200.
            JInternalFrame newJInternalFrame = new JInternalFrame(node.toString(), true, true, true, true);
            newJInternalFrame.setBounds(20, 20, 200, 200);
            JLabel label = new JLabel(newJInternalFrame.getTitle());
            newJInternalFrame.getContentPane().add(label);

            // Check whether a frame with that title already exists or not
            Component[] components = jDesktopPane.getComponents();
            boolean found = false;
            if (components != null) {
                // The loop does not stop at a match, so every frame and icon with that title is
                // shown or restored.
                for (int i = 0; i < components.length; i++) {

                    if (components[i] instanceof JInternalFrame) {

                        if (((JInternalFrame) components[i]).getTitle().trim().equals(newJInternalFrame.getTitle())) {
                            found = true;
                            components[i].setVisible(true);
                        }
                    } else if (components[i] instanceof JInternalFrame.JDesktopIcon) {
                        // A minimised frame appears on the desktop as its icon component, so the
                        // title must be read from the frame behind the icon.
                        if (((JInternalFrame.JDesktopIcon) components[i]).getInternalFrame().getTitle().trim().equals(newJInternalFrame.getTitle())) {
                            // need to deiconify the frame
                            found = true;
                            // setIcon(false) restores the frame, and a veto is only printed, so
                            // other matches are still handled.
                            try {
                                ((JInternalFrame.JDesktopIcon) components[i]).getInternalFrame().setIcon(false);
                            } catch (PropertyVetoException pve) {
                                pve.printStackTrace();
                            }

                        }
                    }
                }
            }
            // The frame built above is used only here; when a match exists it is dropped unused.
            if (!found) {
                jDesktopPane.add(newJInternalFrame);
                try {
                    newJInternalFrame.setSelected(true);
                    newJInternalFrame.setVisible(true);
                } catch (PropertyVetoException pve) {
                    // A vetoed selection is reported on standard output.
                    System.out.println("Could not select " + newJInternalFrame.getTitle());
                }
            }
        }
    }

}
