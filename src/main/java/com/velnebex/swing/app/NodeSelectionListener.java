/*
 * On a click in the tree, opens an internal frame on the desktop for the selected non-root node,
 * or brings back the frame it already has. It scans the desktop's children for a frame whose title
 * equals the node's user object, restoring it first if it is iconified, then shows and selects it.
 * When no frame matches, it creates a closable, iconifiable, maximizable and resizable frame
 * titled with the node's text, holding a label with that title, and adds and selects it. Frame
 * titles are the only link between tree nodes and frames.
 */
package com.velnebex.swing.app;

import com.velnebex.swing.tree.IconNode;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class NodeSelectionListener extends MouseAdapter {

    /**
     * The desktop whose children are searched and to which new frames are added; the constructor
     * sets it once.
     */
    JDesktopPane jDesktopPane;

    /**
     * The constructor is package-private, so only classes in this package, such as CrocusMain, can
     * create the listener.
     */
    NodeSelectionListener(JDesktopPane jDesktopPane) {
        this.jDesktopPane = jDesktopPane;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {

        System.out.println("mouseEvent.getClickCount : " + mouseEvent.getClickCount());

        // The cast requires the listener to be registered on a JTree only.
        JTree selectedTree = (JTree) mouseEvent.getComponent();

        // The node comes from the tree's current selection, not from the point that was clicked.
        TreePath path = selectedTree.getSelectionPath();

        System.out.println("path : " + path + ", path.getParentPath : " + (path == null ? null : path.getParentPath()));

        if (path == null || path.getParentPath() == null) {
            // Do Nothing ; Either root node - don't visualize it or No Node
            // clicked.
        } else {

            boolean found = false;

            // The cast requires every non-root node to be an IconNode, which is the type
            // AddNodeAction inserts.
            IconNode node = (IconNode) path.getLastPathComponent();

            // Retrieve Array of Components from the JDesktopPane.
            Component[] components = jDesktopPane.getComponents();

            if (components != null) {

                JInternalFrame selectedNode = null;

                // An iconified frame is not itself a child of the desktop; its JDesktopIcon takes
                // its place, so both kinds of child are checked.
                for (int i = 0; i < components.length; i++) {

                    if (components[i] instanceof JInternalFrame) {
                        System.out.println("Instance of JInternalFrame!");
                        // The title String equals the user object only when that object is a
                        // String with the same text; for example a node made from "Notes" matches
                        // a frame titled "Notes".
                        if (((JInternalFrame) components[i]).getTitle().equals(node.getUserObject())) {

                            selectedNode = (JInternalFrame) components[i];

                            found = true;

                            // The first match wins; later frames with the same title are never
                            // looked at.
                            break;
                        }
                    } else if (components[i] instanceof JInternalFrame.JDesktopIcon) {
                        System.out.println("Instance of JDesktopIcon!");
                        if (((JInternalFrame.JDesktopIcon) components[i]).getInternalFrame().getTitle()
                            .equals(node.getUserObject())) {
                            selectedNode = ((JInternalFrame.JDesktopIcon) components[i]).getInternalFrame();
                            found = true;

                            try {
                                // setIcon(false) restores the frame from its icon; if this is
                                // vetoed the trace is printed and the frame is still shown and
                                // selected below.
                                selectedNode.setIcon(false);
                            } catch (PropertyVetoException pve) {
                                pve.printStackTrace();
                            }
                            break;
                        }
                    }

                    System.out.println("Loop [" + i + "]");

                }

                if (found) {

                    // Reopen the internal frame
                    selectedNode.setVisible(true);

                    // Now that it exposed and visualized, select it.
                    try {
                        // Selection can be vetoed; the trace is printed and the frame stays
                        // visible.
                        selectedNode.setSelected(true);
                    } catch (PropertyVetoException pve) {
                        pve.printStackTrace();
                    }

                }

            }

            // A node with no matching frame gets a new one; this includes a node whose frame was
            // closed, because a closed JInternalFrame is disposed by default and leaves the
            // desktop.
            if (!found) {

                System.out.println("Not Found!");

                // Give This JInternalFrame a Closable, Iconifiable,
                // Maximizable, Resizable properties
                JInternalFrame newJInternalFrame = new JInternalFrame(node.toString(), true, true, true, true);

                // Declare bounds for the Java Internal Frame within the
                // DesktopPane
                // to lay in ( i.e, a rectangle ).
                newJInternalFrame.setBounds(20, 20, 200, 200);

                // The only content is a label that repeats the frame's title.
                newJInternalFrame.getContentPane().add(new JLabel(newJInternalFrame.getTitle()));

                if (jDesktopPane.getSelectedFrame() != null) {
                    System.out.println("Selected Frame ; " + jDesktopPane.getSelectedFrame().getTitle());
                }

                // Open the window - Add the internal frame to the desktop
                jDesktopPane.add(newJInternalFrame, new Integer(1));

                // The add above puts the frame on layer 1, above the desktop's default layer 0;
                // validate then lays the desktop out again before the frame is shown.
                jDesktopPane.validate();

                // Reopen the internal frame
                newJInternalFrame.setVisible(true);

                // Now that it exposed and visualized, select it.
                try {
                    // If selection is vetoed, only a message is printed and the frame stays open.
                    newJInternalFrame.setSelected(true);
                } catch (PropertyVetoException pve) {
                    System.out.println("Could not select " + newJInternalFrame.getTitle());
                }
            }
        }
    }
}
