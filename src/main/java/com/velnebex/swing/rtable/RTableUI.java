package com.velnebex.swing.rtable;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicTableUI;

/**
 * UI delegate that binds Insert, Ctrl+D and Escape to row insert, row delete and edit cancel on
 * its table.
 */
public class RTableUI extends BasicTableUI {

    public RTableUI() {
    }

    public void installKeyboardActions() {
        // The defaults are installed first, so the entries below replace any default binding for
        // the same keys.
        super.installKeyboardActions();

        // With this condition the keys also work while a cell editor inside the table has focus.
        InputMap inputMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        ActionMap actionMap = table.getActionMap();

        // Insert
        KeyStroke insert = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
        // Ctrl+D deletes
        KeyStroke delete = KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK);
        KeyStroke cancelEditing = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

        // Insert delete keys with actions insert delete.
        inputMap.put(insert, "insertRow");
        inputMap.put(delete, "deleteRow");
        inputMap.put(cancelEditing, "cancelCellEditing");

        // Here action insert case...
        actionMap.put("insertRow", new InsertRowAction());
        // Here action delete case...
        actionMap.put("deleteRow", new DeleteRowAction());
        actionMap.put("cancelCellEditing", new CancelCellEditingAction());
    }

    /**
     * Inner class to insert row in the table.
     * Row insertion is denoted by 'insert' key
     */
    class InsertRowAction extends AbstractAction {

        public InsertRowAction() {
            super();
        }

        /**
         * The event source is cast to RTable, so this UI expects to be installed on an RTable.
         */
        public void actionPerformed(ActionEvent e) {
            ((RTable) e.getSource()).insertRow();
        }
    }

    /**
     * Inner class to delete row from the table.
     * Row deletion is denoted by 'Ctrl+D'.
     */
    class DeleteRowAction extends AbstractAction {

        public DeleteRowAction() {
            super();
        }

        public void actionPerformed(ActionEvent e) {
            ((RTable) e.getSource()).deleteRow();
        }
    }

    /**
     * Inner class to cancel cell editing by
     * just pressing escape key. So garbage is
     * not entered into the field.
     *
     */
    class CancelCellEditingAction extends AbstractAction {

        public CancelCellEditingAction() {
            super();
        }

        public void actionPerformed(ActionEvent e) {
            RTable table = ((RTable) e.getSource());
            // getCellEditor is only set while editing, so cancel is skipped otherwise.
            if (table.isEditing()) {
                table.getCellEditor().cancelCellEditing();
            }
        }
    }
}
