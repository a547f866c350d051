package com.velnebex.examples.swing.mdi;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.enums.ActionType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Dispatches a button click to the parent frame by the button's action command.
 */
public class DefaultActionListener implements ActionListener {
    private static Logger log = LogManager.getLogger(DefaultActionListener.class);

    private String buttonName;
    private DInternalFrame parentFrame;

    /**
     * Creates a listener for the named button of the given frame
     * 
     * @param buttonName: Button name which is used as Action Command
     * @param parentFrame: Parent frame to which this listener is associated
     */
    public DefaultActionListener(final String buttonName, final DInternalFrame parentFrame) {
        log.debug("+DefaultActionListener(" + buttonName + ", " + parentFrame + ")");

        this.buttonName = buttonName;
        this.parentFrame = parentFrame;

        log.debug("-DefaultActionListener()");
    }

    /**
     * Creates a listener for the given button of the given frame
     * 
     * @param button: Button enum whose name is used as Action Command
     * @param parent: Parent frame to which this listener is associated
     */
    public DefaultActionListener(final ActionType button, final DInternalFrame parent) {
        this(button.getName(), parent);
    }

    public String getButtonName() {
        return buttonName;
    }

    @Override
    public void actionPerformed(final ActionEvent actionEvent) {
        log.debug("+actionPerformed(" + actionEvent + "), " + actionEvent.getActionCommand() + " button clicked!, evt: "
                + actionEvent.getSource());

        // A JButton's action command defaults to its text. That text, upper-cased, must be an
        // ActionType constant name, or valueOf throws IllegalArgumentException before any case
        // runs.
        switch (ActionType.valueOf(actionEvent.getActionCommand().toUpperCase())) {
            case OK:
                parentFrame.save();
                break;
            case RESET:
                parentFrame.reset();
                break;
            case HELP:
                parentFrame.help();
                break;
            case CANCEL:
                parentFrame.cancel();
                break;
            // Reached only for ActionType constants not listed above.
            default:
                log.debug("Invalid Button Action!, button: " + getButtonName());
                break;
        }

        log.debug("-actionPerformed()");
    }
}
