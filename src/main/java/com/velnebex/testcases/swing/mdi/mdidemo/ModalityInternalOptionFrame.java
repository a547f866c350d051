package com.velnebex.testcases.swing.mdi.mdidemo;

import com.velnebex.swing.DInternalFrame;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class ModalityInternalOptionFrame extends DInternalFrame 
{
	/** Version number of this class. */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a resizable, not closable, not maximizable, not iconifiable
	 * DInternalFrame with the specified parent frame, option pane, and title.
	 * The frame closes once the option pane's value changes.
	 * @param title Frame title text 
	 */
	public ModalityInternalOptionFrame(JComponent parentFrame, 
			final JOptionPane optionPane, String title) 
	{
		// The option frame is resizable but cannot be closed, maximized or iconified from its
		// title bar, so only the option pane's buttons end it.
		super(parentFrame,title,true,false,false,false);
		
		// Clearing the value first means a value left over from earlier use cannot count as the
		// user's answer.
		optionPane.setValue(null);

		// This throws only when there is neither a desktop pane nor a parent frame attached to a
		// container.
		if (getDesktopPane() == null 
			&& (parentFrame == null || parentFrame.getParent() == null))
		{
			throw new RuntimeException(
				"ModalityInternalOptionPane: parentComponent does not have a valid parent");
		}
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(optionPane, BorderLayout.CENTER);
		pack();
		final ModalityInternalOptionFrame modalOptionFrame = this;
		optionPane.addPropertyChangeListener(new PropertyChangeListener() 
			{
				public void propertyChange(PropertyChangeEvent e)
				{
					// The frame closes only while it is visible, and only for value changes on
					// this pane, which avoids repeated close attempts.
					if( modalOptionFrame.isVisible()
						&& e.getSource() == optionPane 
						&& e.getPropertyName().equals(JOptionPane.VALUE_PROPERTY) ) 
					{
						try {
							// A veto leaves the frame open, but setVisible below hides it
							// regardless.
							modalOptionFrame.setClosed(true);
						} catch (PropertyVetoException pve) {
							// do nothing
						}
						modalOptionFrame.setVisible(false);
					} 
				}					
			}
		);
	}
}
