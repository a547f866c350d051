/*
 * Builds a File menu whose items create, open and close text frames on an MDIDesktopPane and end
 * the program. Each time the menu opens, the Close item is enabled only if the desktop holds at
 * least one internal frame, so the listeners work on the desktop's current frames and keep no
 * state of their own. New numbers its frame from the desktop's component count, Open reads a
 * chosen file into a frame before adding it, and Close hides, deselects and removes the selected
 * frame.
 */
package com.velnebex.examples.swing.notepad;

import com.velnebex.swing.MDIDesktopPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class FileMenu extends JMenu {
    private JMenuItem newMenuItem = new JMenuItem("New");
    private JMenuItem openMenuItem = new JMenuItem("Open");
    private JMenuItem closeMenuItem = new JMenuItem("Close");
    private JMenuItem exitMenuItem = new JMenuItem("Exit");
    private MDIDesktopPane desktop;

    public FileMenu(MDIDesktopPane desktop) {
        this.desktop = desktop;

        setText("File");
        add(newMenuItem);
        add(openMenuItem);
        add(closeMenuItem);
        addSeparator();
        add(exitMenuItem);

        addMenuListener(new MenuListener() {
            @Override
            public void menuCanceled(MenuEvent e) {
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuSelected(MenuEvent e) {
                // Refreshes the Close item just before the menu shows, so it reflects frames added
                // or removed since the last time it opened.
                buildChildMenus();
            }
        });

        newMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // The number is the desktop's component count plus one: with two components
                // present, 3 is appended to the default title; closing frames lowers the count, so
                // numbers can repeat.
                FileMenu.this.desktop.add(new TextFrame(
                        FileMenu.this.desktop.getComponentCount() + 1));
            }
        });

        openMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                openFile();
            }
        });

        closeMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                JInternalFrame selectedWindow = FileMenu.this.desktop.getSelectedFrame();
                // frames may exist while none of them is selected
                if (selectedWindow == null) {
                    return;
                }
                // The frame is hidden, then deselected; if a listener vetoes deselection it is
                // sent to the back instead, and either way it is removed from the desktop.
                selectedWindow.setVisible(false);
                try {
                    selectedWindow.setSelected(false);
                }
                catch(PropertyVetoException e) {
                    selectedWindow.toBack();
                }

                FileMenu.this.desktop.remove(selectedWindow);
            }
        });

        exitMenuItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ae) {
                exit();
            }
        });
    }

    /**
     * Shows the picked file's text in a new frame titled with its name; a file that can't be read
     * opens none.
     */
    private void openFile() {
        JFileChooser chooser = new JFileChooser();
        // A cancelled dialog returns another option, so only an approved choice builds a frame.
        if (chooser.showOpenDialog(desktop) == JFileChooser.APPROVE_OPTION) {
            File file = chooser.getSelectedFile();
            TextFrame frame = new TextFrame(file.getName());
            try {
                frame.read(file);
                desktop.add(frame);
            }
            catch(IOException e) {
                // nothing changes
            }
        }
    }

    private void exit() {
        // Ends the JVM with status 0 at once, with no prompt, so unsaved text in any frame is
        // lost.
        System.exit(0);
    }

    private void buildChildMenus() {
        JInternalFrame[] jInternalFrames = desktop.getAllFrames();
        // With no frames, Close is disabled; one open frame gives length 1 and enables it.
        closeMenuItem.setEnabled(jInternalFrames.length > 0);
    }
}
