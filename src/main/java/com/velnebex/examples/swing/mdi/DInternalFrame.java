/*
 * Base for internal frames that show a subclass-built panel in a scroll pane above a row of OK,
 * Cancel, Reset and Help buttons. The constructor builds the scroll pane and the button row first,
 * then calls createAndShowGui and addListeners, so both run before the subclass constructor body.
 * Listeners are attached by matching button text, and by default each button gets a
 * DefaultActionListener that sends clicks back to save, cancel, reset or help.
 */
package com.velnebex.examples.swing.mdi;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.AbstractPanel;
import com.velnebex.swing.enums.ActionType;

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

public abstract class DInternalFrame extends JInternalFrame {
    private static final long serialVersionUID = 1L;

    private static Logger logger = LogManager.getLogger(DInternalFrame.class, false);

    private JScrollPane scrollPane;
    private JPanel buttonsPanel;

    private AbstractPanel currentPanel;

    /**
     * Creates a maximizable, closable 200x300 frame titled with the user
     * object of the given tree node.
     * 
     * @param currentNode the tree node whose user object is the frame title
     */
    public DInternalFrame(DefaultMutableTreeNode currentNode) {
        // The node's user object must be a String, or the cast throws ClassCastException. The
        // frame is 200 wide and 300 high, maximizable and closable, but neither iconifiable nor
        // resizable.
        this((String) currentNode.getUserObject(), 200, 300, true, false, true, false);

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
    public DInternalFrame(String title, int width, int height, boolean maximizable, boolean iconifiable, boolean closable,
            boolean resizable) {
        logger.debug("+DInternalFrame(" + title + ", " + width + ", " + height + ", " + maximizable + ", " + iconifiable
                + ", " + closable + ", " + resizable + ")");

        setTitle(title);
        setSize(width, height);
        setMaximizable(maximizable);
        setIconifiable(iconifiable);
        setClosable(closable);
        setResizable(resizable);

        setLayout(new BorderLayout());

        scrollPane = new JScrollPane();
        // With a GridBagLayout and default constraints, the single panel added below is centered
        // at its preferred size instead of being stretched.
        scrollPane.getViewport().setLayout(new GridBagLayout());

        add(scrollPane);

        // createButtonsPanel also sets the field itself, so the panel it returns is the same one
        // that is stored.
        buttonsPanel = createButtonsPanel();
        add(buttonsPanel, BorderLayout.SOUTH);

        // This subclass hook runs while the base constructor is still executing, so subclass
        // fields set in their own declarations or constructors are still at their default values
        // here.
        currentPanel = createAndShowGui();
        getViewport().add(currentPanel);

        // This must come after the button row is built, because addListeners finds buttons inside
        // buttonsPanel.
        addListeners();
        logger.debug("-DInternalFrame()");
    }

    /**
     * Button texts come from the ActionType values, and the listener methods later match these
     * same texts, so an override that changes the labels makes those lookups find nothing.
     */
    protected JPanel createButtonsPanel() {
        buttonsPanel = new JPanel(new GridLayout(1, 4));

        buttonsPanel.add(new JButton(ActionType.OK.getValue()));
        buttonsPanel.add(new JButton(ActionType.CANCEL.getValue()));
        buttonsPanel.add(new JButton(ActionType.RESET.getValue()));
        buttonsPanel.add(new JButton(ActionType.HELP.getValue()));

        return buttonsPanel;
    }

    protected JViewport getViewport() {
        return scrollPane.getViewport();
    }

    protected JPanel getButtonsPanel() {
        return buttonsPanel;
    }

    public boolean addButtonListener(String buttonName, ActionListener actionListener) {
        logger.debug("+addButtonListener(" + buttonName + ", " + actionListener + ")");

        boolean status = false;

        if (CoreUtility.isNullOrEmpty(buttonName)) {
            throw new NullPointerException("Button name should not be NULL!, buttonName: " + buttonName);
        }

        if (null == actionListener) {
            throw new NullPointerException("Listener should not be NULL!, actionListener: " + buttonName);
        }

        Component components[] = getButtonsPanel().getComponents();

        // The loop does not stop at the first match: every button whose trimmed text equals the
        // trimmed name gets the listener, and status is true if at least one did. For example, the
        // name " Save " matches a button labelled "Save".
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JButton) {
                JButton jButton = (JButton) components[i];

                if (jButton.getText().trim().equals(buttonName.trim())) {
                    logger.debug("For buttonName [" + buttonName + "] added actionListener [" + actionListener + "]");
                    jButton.addActionListener(actionListener);
                    status = true;
                }
            }
        }

        logger.debug("-addButtonListener(), status: " + status);

        return status;
    }

    /**
     * Looks the button up by the enum's value, the button text.
     */
    public boolean addButtonListener(ActionType button, ActionListener actionListener) {
        // A null button throws NullPointerException from getValue before any name check runs.
        return addButtonListener(button.getValue(), actionListener);
    }

    public boolean removeButtonListener(String buttonName, ActionListener actionListener) {
        logger.debug("+removeButtonListener(" + buttonName + ", " + actionListener + ")");

        boolean status = false;

        if (CoreUtility.isNullOrEmpty(buttonName)) {
            throw new NullPointerException("Button name should not be NULL!, buttonName: " + buttonName);
        }

        if (actionListener == null) {
            throw new NullPointerException("Listener should not be NULL!, actionListener: " + buttonName);
        }

        Component components[] = getButtonsPanel().getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof JButton) {
                JButton jButton = (JButton) components[i];

                // status only records that a button matched; removeActionListener does nothing for
                // a listener that was never registered, so true does not prove anything was
                // removed.
                if (jButton.getText().trim().equals(buttonName.trim())) {
                    logger.debug("For buttonName [" + buttonName + "] removed actionListener [" + actionListener + "]");
                    jButton.removeActionListener(actionListener);
                    status = true;
                }
            }
        }

        logger.debug("-removeButtonListener(), status: " + status);

        return status;
    }

    public boolean removeButtonListener(ActionType button, ActionListener actionListener) {
        return removeButtonListener(button.getValue(), actionListener);
    }

    /**
     * Method to create the GUI for this frame
     * 
     * @return AbstractPanel for this frame
     */
    protected abstract AbstractPanel createAndShowGui();

    public void reset() {
        if (currentPanel != null) {
            currentPanel.reset();
        }
    }

    protected void addListeners() {
        // DefaultActionListener picks the frame method from the event's action command, which for
        // a JButton is its text unless set otherwise, not from the ActionType passed here.
        addButtonListener(ActionType.OK, new DefaultActionListener(ActionType.OK, this));
        addButtonListener(ActionType.CANCEL, new DefaultActionListener(ActionType.CANCEL, this));
        addButtonListener(ActionType.RESET, new DefaultActionListener(ActionType.RESET, this));
        addButtonListener(ActionType.HELP, new DefaultActionListener(ActionType.HELP, this));
    }

    protected void removeListeners() {
        removeButtonListener(ActionType.OK, new DefaultActionListener(ActionType.OK, this));
        removeButtonListener(ActionType.CANCEL, new DefaultActionListener(ActionType.CANCEL, this));
        removeButtonListener(ActionType.RESET, new DefaultActionListener(ActionType.RESET, this));
        removeButtonListener(ActionType.HELP, new DefaultActionListener(ActionType.HELP, this));
    }

    /**
     * Subclasses override this to report whether the input is valid; save passes the result
     * through unchanged.
     */
    protected boolean checkValidation() {
        return false;
    }

    /**
     * Returns true only when checkValidation does, and stores nothing itself.
     */
    public boolean save() {
        logger.debug("+save()");
        boolean result = false;

        if (checkValidation()) {
            result = true;
        }

        logger.debug("-save(), result: " + result);

        return result;
    }

    public boolean cancel() {
        logger.debug("+cancel()");
        boolean result = false;

        // The frame is only hidden: it is neither disposed nor removed from its desktop, and the
        // method still returns false.
        setVisible(false);

        logger.debug("-cancel(), result: " + result);

        return result;
    }

    public boolean help() {
        logger.debug("+help()");
        boolean result = false;
        logger.debug("-help(), result: " + result);
        return result;
    }
}
