/*
 * Builds a small internal frame whose single button opens another DModalFrame on the same desktop,
 * passing itself as parent. Construction creates the button first and then colours it: a
 * DModalFrame parent's button colour is copied, otherwise a random one is made, so a chain of
 * child frames keeps the colour of the first.
 */
package com.velnebex.testcases.swing.mdi.mdidemo;

import com.velnebex.core.MathUtility;
import com.velnebex.swing.DInternalFrame;
import com.velnebex.swing.LayoutUtility;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Internal frame with a button that opens a child frame sharing its
 * button colour.
 */
public class DModalFrame extends DInternalFrame
{
	/** Version number of this class. */
	private static final long serialVersionUID = 1L;
	private JButton childFrameButton;

	public DModalFrame() { this(null); }

	public DModalFrame(JComponent parentFrame) { this(parentFrame,null); }

	public DModalFrame(JComponent parentFrame, String title) 
	{ this(parentFrame,title,false); }
	
	public DModalFrame(JComponent parentFrame, 
		String title, 
		boolean resizable) 
	{
		super(parentFrame,title,resizable,false);
		// Precedes setButtonColor, which dereferences childFrameButton.
		initComponents();
		setButtonColor();
	}

	private void initComponents() 
	{
		setSize(300,200);
		childFrameButton = new JButton();
		childFrameButton.setText("Create Child Frame");
		childFrameButton.setActionCommand("Create Child Frame");
		childFrameButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				newChildFrame();
			}
		});
		
		setLayout(new GridBagLayout());
		LayoutUtility.add(0,0,new JLabel(),getContentPane());
		LayoutUtility.add(1,0,childFrameButton,getContentPane());
		LayoutUtility.add(2,0,new JLabel(),getContentPane());
		pack();
	}

	/** Sets the background colour depending on the parent frame */
	private void setButtonColor() 
	{
		if (getParentFrame() != null && getParentFrame() instanceof DModalFrame)
		{
			// Opaque is set so the chosen background can be painted on the button.
			childFrameButton.setOpaque(true);
			childFrameButton.setBackground(
					((DModalFrame) getParentFrame()).getChildFrameButton().getBackground());
		}
		else 
		{
			// Create a new background color.
			// TODO: should check to make sure no one is the same colour.
			int red = MathUtility.getRandomColor();
			int green = MathUtility.getRandomColor();
			int blue = MathUtility.getRandomColor();

			childFrameButton.setOpaque(true);
			childFrameButton.setBackground(new Color(red,green,blue));
		}
	}

	protected JButton getChildFrameButton() 
	{
		return childFrameButton;
	}

	private void newChildFrame() 
	{
		// Child frames are titled Child Frame and are never resizable, unlike the frame MDIDemoApp
		// opens.
		DInternalFrame newFrame = new DModalFrame(this,"Child Frame",false);
		// getDesktopPane gives the desktop holding this frame; the child goes there, beside its
		// parent.
		getDesktopPane().add(newFrame);
		newFrame.show();
	}
}
