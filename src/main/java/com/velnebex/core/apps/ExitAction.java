/*
 * Action that ends the JVM with exit status 0 when fired.
 */
package com.velnebex.core.apps;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ExitAction extends AbstractAction {

    public void actionPerformed(ActionEvent ae) {
        System.exit(0);
    }

}
