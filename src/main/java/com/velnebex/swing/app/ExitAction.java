/*
 * Ends the JVM with status 0 when fired from any button or menu item it is attached to.
 */
package com.velnebex.swing.app;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ExitAction extends AbstractAction {

    @Override
    public void actionPerformed(ActionEvent ae) {
        System.exit(0);
    }

}
