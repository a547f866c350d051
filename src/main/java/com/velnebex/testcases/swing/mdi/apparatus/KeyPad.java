package com.velnebex.testcases.swing.mdi.apparatus;

import com.velnebex.examples.swing.mdi.DInternalFrame;
import com.velnebex.swing.AbstractPanel;
import com.velnebex.swing.LayoutUtility;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * KeyPad of the Web Aspect Phone: the keys 0-9, * and # dial into a number
 * field; Reset clears it.
 */
public class KeyPad extends DInternalFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * + KeyPad.KeyPad(DefaultMutableTreeNode)
	 * 
	 * @param currentNode
	 */
	public KeyPad(DefaultMutableTreeNode currentNode) {
		super(currentNode);
	}

	/**
	 * + KeyPad.createAndShowGui()
	 * 
	 * @return AbstractPanel the number field over the keys
	 */
	@Override
	protected AbstractPanel createAndShowGui() {
		return new KeyPadPanel();
	}

	/**
	 * The number field over the twelve keys of a phone.
	 */
	static class KeyPadPanel extends AbstractPanel {

		private static final long serialVersionUID = 1L;

		/**
		 * Read row by row into the 4 by 3 grid, so the keys sit as on a phone: 1 2 3, 4 5 6, 7 8
		 * 9, * 0 #.
		 */
		private static final String KEYS = "123456789*0#";

		private JTextField number;

		@Override
		public void reset() {
			// Guards a reset that comes before init has made the field.
			if (number != null) {
				number.setText("");
			}
		}

		@Override
		protected void init() {
			number = new JTextField(10);
			// Only the keys write the number; typing into the field is turned off.
			number.setEditable(false);
			JPanel keys = new JPanel(new GridLayout(4, 3));
			ActionListener dial = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A button's action command defaults to its text, so each press appends that
					// key's one character.
					number.setText(number.getText() + e.getActionCommand());
				}
			};
			for (char key : KEYS.toCharArray()) {
				JButton button = new JButton(String.valueOf(key));
				button.addActionListener(dial);
				keys.add(button);
			}
			LayoutUtility.add(0, 0, number, getContentPanel());
			LayoutUtility.add(1, 0, keys, getContentPanel());
		}

		@Override
		protected void addListeners() {
		}

		@Override
		protected void removeListeners() {
		}
	}
}
