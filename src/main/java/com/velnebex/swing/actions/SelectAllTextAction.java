/*
 * Selects all text in the text component that last had focus when the action fires, and shows an
 * error dialog over the menu when there is no such component.
 */
package com.velnebex.swing.actions;

import com.velnebex.swing.DMenu;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public class SelectAllTextAction extends TextAction {

    private static final long serialVersionUID = 1L;

    private DMenu menuParent;

    public SelectAllTextAction(DMenu menuParent) {
        // The superclass sets NAME to "select-all"; the putValue below then replaces it with
        // "selectAll", so that is the name menus read from this action.
        super("select-all");

        super.putValue(Action.NAME, "selectAll");

        this.menuParent = menuParent;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {

        // TextAction returns the text component that has focus or, failing that, the last one that
        // had focus.
        JTextComponent textComponent = getFocusedComponent();

        if (textComponent == null) {
            JOptionPane.showMessageDialog(menuParent, "Atleast one node must be selected!", "Error", JOptionPane.ERROR_MESSAGE);

        } else {

            textComponent.selectAll();
        }
    }
}
