/*
 * Builds a Window menu that is refilled from the desktop's current internal frames each time it
 * opens. The Cascade and Tile items call the desktop's cascade and tile methods. There is one item
 * per frame, which raises and selects that frame. Closing the menu empties it, so no stale entries
 * survive between openings.
 */
package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.swing.ChildMenuItem;
import com.velnebex.swing.DMenu;
import com.velnebex.swing.MDIDesktopPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Window menu with cascade and tile options plus one item per open child
 * frame; choosing such an item brings that frame to the front and selects it.
 */
public class WindowMenu extends DMenu {

	private static final long serialVersionUID = 1L;

	private JMenuItem cascadeMenuItem = new JMenuItem("Cascade");
    private JMenuItem tileMenuItem = new JMenuItem("Tile");

    public WindowMenu(MDIDesktopPane desktop) {
        super(desktop);
        setText("Window");

        cascadeMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                getDesktopPane().cascadeFrames();
            }
        });

        tileMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                getDesktopPane().tileFrames();
            }
        });

        // the menu entries are rebuilt each time the menu opens
        addMenuListener( new MenuListener() {

            public void menuCanceled(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
                removeAll();
            }

            public void menuSelected(MenuEvent e) {
                buildChildMenus();
            }
        });
    }



    /**
     * Appends entries without clearing first, so it relies on the removeAll done at the last
     * deselection; with two frames it yields Cascade, Tile, a separator and two frame items.
     */
    public void buildChildMenus() {
        JInternalFrame[] jInternalFrames = getDesktopPane().getAllFrames();
        add(cascadeMenuItem);
        add(tileMenuItem);

        if(jInternalFrames.length > 0) {
            addSeparator();
        }

        // With no frames both items are still added but disabled, and no separator is added.
        cascadeMenuItem.setEnabled((jInternalFrames.length > 0));
        tileMenuItem.setEnabled((jInternalFrames.length > 0));

        ChildMenuItem childMenuItem = null;

        for (int i= 0; i < jInternalFrames.length; i++) {
            childMenuItem = new ChildMenuItem(jInternalFrames[i]);

            // Only the first frame in getAllFrames order is marked.
            childMenuItem.setState(i==0);
            childMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // The frame is read from the event source, so each item's listener acts on its
                    // own frame rather than on a loop variable.
                    final JInternalFrame frame = ((ChildMenuItem)ae.getSource()).getFrame();
                    frame.moveToFront();
                    // A vetoed selection only prints the trace, and the frame stays moved to the
                    // front.
                    try { frame.setSelected(true); } catch (PropertyVetoException e) { e.printStackTrace(); }
                }
            });

            childMenuItem.setIcon(jInternalFrames[i].getFrameIcon());
            add(childMenuItem);
        }
    }
}
