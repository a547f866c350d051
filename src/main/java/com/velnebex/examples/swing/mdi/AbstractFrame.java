package com.velnebex.examples.swing.mdi;

import com.velnebex.swing.AbstractPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Base for internal frames that show a subclass panel inside a scroll pane, with a row of Ok,
 * Cancel, Reset and Help buttons along the bottom edge.
 */
public abstract class AbstractFrame extends JInternalFrame {
    public static final String OK = "Ok";
    public static final String CANCEL = "Cancel";
    public static final String RESET = "Reset";
    public static final String HELP = "Help";

    private DefaultMutableTreeNode currentNode;

    private JScrollPane scrollPane;
    private JPanel buttonsPanel;

    private AbstractPanel currentPanel;

    /**
     * Creates a maximizable, closable 200x300 frame titled with the user
     * object of the given tree node.
     * 
     * @param currentNode the tree node whose user object is the frame title
     */
    public AbstractFrame(DefaultMutableTreeNode currentNode) {
        // The node's user object must be a String, or the cast throws ClassCastException. The
        // delegated constructor calls createGui and addListeners before the next line runs, so
        // currentNode is still null inside those hooks.
        this((String) currentNode.getUserObject(), 200, 300, true, false, true, false);
        this.currentNode = currentNode;
    }

    protected JPanel createButtonsPanel() {
        // Also stores the panel in the field, so getButtonsPanel works as soon as this returns,
        // even during construction.
        buttonsPanel = new JPanel(new GridLayout(1, 4));

        buttonsPanel.add(new JButton(OK));
        buttonsPanel.add(new JButton(CANCEL));
        buttonsPanel.add(new JButton(RESET));
        buttonsPanel.add(new JButton(HELP));

        return buttonsPanel;
    }

    protected JViewport getViewport() {
        return scrollPane.getViewport();
    }

    protected JPanel getButtonsPanel() {
        return buttonsPanel;
    }

    /**
     * Adds the listener to every button whose trimmed text equals the trimmed name, so " Ok "
     * matches Ok. Returns false if no button matched.
     */
    public boolean addButtonListener(String buttonName, ActionListener actionListener) {
        boolean listenerAdded = false;

        // A blank name such as "  " is rejected the same way as null, and both throw
        // NullPointerException.
        if ((buttonName == null) || (buttonName.trim().length() <= 0)) {
            throw new NullPointerException("Button name should not be NULL!, buttonName: " + buttonName);
        }

        if (actionListener == null) {
            throw new NullPointerException("Listener should not be NULL!, actionListener: " + buttonName);
        }

        Component components[] = getButtonsPanel().getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JButton) {
                JButton jButton = (JButton) components[i];

                if (jButton.getText().trim().equals(buttonName.trim())) {
                    System.out.println("For buttonName [" + buttonName + "] added actionListener [" + actionListener + "]");
                    jButton.addActionListener(actionListener);
                    listenerAdded = true;
                }
            }
        }

        return listenerAdded;
    }

    /**
     * Mirrors addButtonListener. It returns true when a button matched, even if that button never
     * held the given listener.
     */
    public boolean removeButtonListener(String buttonName, ActionListener actionListener) {
        boolean listenerRemoved = false;

        if ((buttonName == null) || (buttonName.trim().length() <= 0)) {
            throw new NullPointerException("Button name should not be NULL!, buttonName: " + buttonName);
        }

        if (actionListener == null) {
            throw new NullPointerException("Listener should not be NULL!, actionListener: " + buttonName);
        }

        Component components[] = getButtonsPanel().getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JButton) {
                JButton jButton = (JButton) components[i];

                if (jButton.getText().trim().equals(buttonName.trim())) {
                    System.out.println("For buttonName [" + buttonName + "] removed actionListener [" + actionListener + "]");
                    jButton.removeActionListener(actionListener);
                    listenerRemoved = true;
                }
            }
        }

        return listenerRemoved;
    }

    /**
     * Creates a JInternalFrame with the specified title, size, maximizable,
     * iconifiable, closable and resizable attributes
     * 
     * @param title the frame title
     * @param width initial width of frame
     * @param height initial height of frame
     * @param maximizable if true, the frame can be maximized
     * @param iconifiable if true, the frame can be minimized
     * @param closable if true, the frame can be closed
     * @param resizable if true, the frame can be resized
     */
    public AbstractFrame(String title, int width, int height, boolean maximizable, boolean iconifiable, boolean closable,
            boolean resizable) {

        setTitle(title);
        setSize(width, height);
        setMaximizable(maximizable);
        setIconifiable(iconifiable);
        setClosable(closable);
        setResizable(resizable);

        // The scroll pane fills the centre and the buttons sit on the SOUTH edge.
        setLayout(new BorderLayout());

        scrollPane = new JScrollPane();
        // GridBagLayout with default constraints keeps the single panel centred in the viewport
        // instead of stretched.
        scrollPane.getViewport().setLayout(new GridBagLayout());

        add(scrollPane);

        buttonsPanel = createButtonsPanel();
        add(buttonsPanel, BorderLayout.SOUTH);

        // The order matters. scrollPane must exist before getViewport is used, and buttonsPanel
        // must exist before subclasses register listeners in addListeners. These hooks run from
        // the superclass constructor, before subclass field initialisers.
        currentPanel = createGui();
        getViewport().add(currentPanel);

        addListeners();
    }

    /**
     * Method to create the GUI for this frame
     * 
     * @return AbstractPanel for this frame
     */
    protected abstract AbstractPanel createGui();

    public void reset() {
        if (currentPanel != null) {
            currentPanel.reset();
        }
    }

    protected abstract void addListeners();

    protected abstract void removeListeners();

    protected boolean checkValidation() {
        return false;
    }

    /**
     * Returns true only when checkValidation passes, and the default checkValidation always
     * returns false.
     */
    public boolean save() {
        if (checkValidation()) {
            return true;
        }

        return false;
    }

    /**
     * Only hides the frame, without disposing it or removing it from its parent, and always
     * returns false.
     */
    public boolean cancel() {
        setVisible(false);
        return false;
    }

    public boolean help() {
        return false;
    }
}
