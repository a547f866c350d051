package com.velnebex.swing.table;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellEditor;

public class DTableUI extends BasicTableUI {

	public void installKeyboardActions() {
		// Runs first so that the puts below replace any entry the basic UI set for the same key or
		// action name.
		super.installKeyboardActions();

		InputMap keyMap = table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK), "insertRow");
		keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK), "deleteRow");
		keyMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancelCellEditing");

		ActionMap actionMap = table.getActionMap();
		actionMap.put("insertRow", new InsertRowAction());
		actionMap.put("deleteRow", new DeleteRowAction());
		actionMap.put("cancelCellEditing", new CancelCellEditingAction());
	}

	private class InsertRowAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

	    public void actionPerformed(ActionEvent evt) {
	        Object source = evt.getSource();
	        // Each action checks the event source, so on a table that isn't a DTable these keys do
	        // nothing.
	        if (source instanceof DTable) {
	        	DTable table = (DTable) evt.getSource();
	            table.insertRow();
	        }
	    }

	}

	private class DeleteRowAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent evt) {
	        Object source = evt.getSource();
	        if (source instanceof DTable) {
	        	DTable table = (DTable) evt.getSource();
	            table.deleteRow();
	        }
	    }

	}

	private class CancelCellEditingAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent evt) {
	        Object source = evt.getSource();
	        if (source instanceof DTable) {
	            DTable table = (DTable) evt.getSource();
	            // The check is needed because getCellEditor returns null unless a cell is being
	            // edited.
	            if (table.isEditing()) {
	            	TableCellEditor cellEditor = table.getCellEditor();
	            	cellEditor.cancelCellEditing();
	            }
	        }
	    }

	}

}
