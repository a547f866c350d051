/*
 * A demo window with a desktop pane and a File menu whose items open small internal frames, each
 * holding one Ok button, in different JDesktopPane layers, so layer stacking can be tried by hand.
 * Each item places its frame at a larger diagonal offset than the one before, so frames from
 * higher layers overlap earlier ones. A DefaultDesktopManager subclass prints every frame it
 * activates, and both Exit and closing the window end the process.
 */
package com.velnebex.examples.swing.mdi;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.DefaultDesktopManager;
import javax.swing.DesktopManager;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class InternalFrames extends JFrame {
    private static final long serialVersionUID = 1L;
    private JDesktopPane desktop;
    private DesktopManager manager;
    private JMenuBar menuBar;
    private JMenu fileMenu;

    public InternalFrames() {
        super("Internal Frames Demo");

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        desktop = new JDesktopPane();
        // A non-opaque desktop does not paint its own background, so whatever lies behind it shows
        // through.
        desktop.setOpaque(false);
        getContentPane().add(desktop, BorderLayout.CENTER);

        menuBar = new JMenuBar();
        setJMenuBar(menuBar);

        setSize(800, 600);

        // This anonymous subclass keeps all default frame handling and adds a printout of each
        // frame as it is activated.
        manager = new DefaultDesktopManager() {
            @Override
            public void activateFrame(JInternalFrame f) {
                super.activateFrame(f);
                System.out.println(f);
            }
        };

        desktop.setDesktopManager(manager);

        // -----------------------------------------------------------------

        fileMenu = new JMenu("File");
        // Lets the keyboard mnemonic F open the menu.
        fileMenu.setMnemonic(KeyEvent.VK_F);

        menuBar.add(fileMenu);

        // -----------------------------------------------------------------

        JMenuItem alwaysBelow = new JMenuItem("Always Below");

        alwaysBelow.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The arguments are title, resizable, closable, maximizable and iconifiable, so
                // these frames cannot be closed from their title bar.
                JInternalFrame iFrame = new JInternalFrame("Always Below", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                iFrame.setBounds(0, 0, 200, 200);

                // DEFAULT_LAYER is the lowest layer used here, so this frame stays under the
                // frames from every item except Default Layer #1, which shares the same layer.
                desktop.add(iFrame, JDesktopPane.DEFAULT_LAYER);
                // An internal frame starts hidden, so setVisible is needed to show it, and
                // moveToFront only raises it within its own layer.
                iFrame.setVisible(true);
                iFrame.moveToFront();
            }
        });

        fileMenu.add(alwaysBelow);

        // -----------------------------------------------------------------

        JMenuItem defaultLayer = new JMenuItem("Default Layer #1");

        defaultLayer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JInternalFrame iFrame = new JInternalFrame("Default Layer #1", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                // Offset 50 pixels from the Always Below frame, so both default-layer frames stay
                // visible and can be raised over each other.
                iFrame.setBounds(50, 50, 200, 200);

                desktop.add(iFrame, JDesktopPane.DEFAULT_LAYER);
                iFrame.setVisible(true);
                iFrame.moveToFront();
            }
        });

        fileMenu.add(defaultLayer);

        // -----------------------------------------------------------------

        JMenuItem paletteLayerMenu = new JMenuItem("Palette Layer");

        paletteLayerMenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JInternalFrame iFrame = new JInternalFrame("Palette Layer", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                iFrame.setBounds(100, 100, 200, 200);

                // PALETTE_LAYER is above the default layer, so this frame stays over the two
                // default-layer frames even when they are clicked.
                desktop.add(iFrame, JDesktopPane.PALETTE_LAYER);
                iFrame.setVisible(true);
                iFrame.moveToFront();
            }
        });

        fileMenu.add(paletteLayerMenu);

        // -----------------------------------------------------------------

        JMenuItem modalLayerMenu = new JMenuItem("Modal Layer");

        modalLayerMenu.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JInternalFrame iFrame = new JInternalFrame("Modal Layer", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                iFrame.setBounds(150, 150, 200, 200);

                // MODAL_LAYER only sets the stacking order above the palette layer; it does not
                // block input to the other frames.
                desktop.add(iFrame, JDesktopPane.MODAL_LAYER);
                iFrame.setVisible(true);
                iFrame.moveToFront();
            }
        });

        fileMenu.add(modalLayerMenu);

        // -----------------------------------------------------------------

        JMenuItem popupLayer = new JMenuItem("Popup Layer");

        popupLayer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JInternalFrame iFrame = new JInternalFrame("Popup Layer", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                iFrame.setBounds(200, 200, 200, 200);

                // POPUP_LAYER is above the modal layer, so this frame covers the ones from every
                // earlier item.
                desktop.add(iFrame, JDesktopPane.POPUP_LAYER);
                iFrame.setVisible(true);
                iFrame.moveToFront();
            }
        });

        fileMenu.add(popupLayer);

        // -----------------------------------------------------------------

        JMenuItem dragLayer = new JMenuItem("Drag Layer");

        dragLayer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JInternalFrame iFrame = new JInternalFrame("Drag Layer", true, false, true, true);
                iFrame.getContentPane().add(new JButton("Ok"), BorderLayout.CENTER);
                // Half the height of the other frames, placed at the same point as the Palette
                // Layer frame.
                iFrame.setBounds(100, 100, 200, 100);

                desktop.add(iFrame, JDesktopPane.POPUP_LAYER);
                iFrame.setVisible(true);
            }
        });

        fileMenu.add(dragLayer);

        // ---------------------------------------------------------------------

        fileMenu.addSeparator();

        // Create exit menu item.
        JMenuItem exitMenuItem = new JMenuItem("Exit");
        // The X mnemonic selects Exit from the open File menu.
        exitMenuItem.setMnemonic(KeyEvent.VK_X);

        exitMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Exit the application.
                System.exit(0);
            }
        });

        fileMenu.add(exitMenuItem);

        // The window is shown only after every menu item and the desktop manager are in place.
        show();
    }

    /**
     * Main entry point when starting Desktop application
     */
    public static void main(String[] args) {
        new InternalFrames();
    }

}
