/*
 * Builds an internal frame with a coloured picture label and three buttons that open, on the same
 * desktop, another frame of this type, an option-pane error frame, or an internal message dialog.
 * The constructors chain down to the six-argument form, which builds the widgets and then colours
 * the label. A frame whose parent is another DInternalModalFrame copies that parent's colour, so
 * every frame spawned from one root shares the root's random colour.
 */
package com.velnebex.testcases.swing.mdi.mdidemo;

import com.velnebex.core.MathUtility;
import com.velnebex.swing.DInternalFrame;
import com.velnebex.swing.LayoutUtility;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Internal frame showing an icon label and buttons that open a child frame,
 * a child error dialog and a desktop message dialog.
 */
public class DInternalModalFrame extends DInternalFrame
{
	/** Version number of this class. */
	private static final long serialVersionUID = 1L;

	private JButton btnChildModalFrame;
	private JButton btnChildModalDialog;
	private JButton btnDesktopModalDialog;
	private JLabel iconLabel;

	public DInternalModalFrame() { this(null); }

	public DInternalModalFrame(JComponent parentFrame) { this(parentFrame,null); }

	public DInternalModalFrame(JComponent parentFrame, String title) 
	{ this(parentFrame,title,false); }
	
	public DInternalModalFrame(JComponent parentFrame, String title, boolean resizable) 
	{ this(parentFrame,title,resizable,false); }

	public DInternalModalFrame(JComponent parentFrame, String title, boolean resizable, boolean closeable) 
	{ this(parentFrame,title,resizable,closeable,false); }

	public DInternalModalFrame(JComponent parentFrame, String title, boolean resizable, boolean closeable, boolean maximizable)
	{ this(parentFrame,title,resizable,closeable,maximizable,false); }

	public DInternalModalFrame(JComponent parentFrame, String title, boolean resizable, boolean closeable, boolean maximizable, boolean iconifiable)
	{
		super(parentFrame,title,resizable,closeable,maximizable,iconifiable);

		// Must run before setColor, which reads iconLabel; reversing the two calls would
		// dereference a null label.
		initComponents();
		setColor();
	}

	/** Sets the background colour depending on the parent frame */
	private void setColor() 
	{
		// Only a DInternalModalFrame parent is copied from; a parent of any other type, or none,
		// gets a fresh random colour.
		if (getParentFrame() != null && getParentFrame() instanceof DInternalModalFrame)
		{
			// JLabel is not opaque by default, so without this its background colour would not be
			// painted.
			iconLabel.setOpaque(true);
			// Copies the colour, so a root coloured (200,30,90) gives its child, and through the
			// child its grandchild, the same (200,30,90).
			iconLabel.setBackground(((DInternalModalFrame) getParentFrame()).getIconLabel().getBackground());
		}
		else 
		{
			// Create a new background color.
			// TODO: should check to make sure no one is the same colour.
			int red = MathUtility.getRandomColor();
			int green = MathUtility.getRandomColor();
			int blue = MathUtility.getRandomColor();

			iconLabel.setOpaque(true);
			iconLabel.setBackground(new Color(red,green,blue));
		}
	}

	protected JLabel getIconLabel() 
	{
		return iconLabel;
	}

	private void initComponents() 
	{
		btnChildModalFrame = new JButton();
		btnChildModalFrame.setText("Create Child Modal Frame");
		btnChildModalFrame.setActionCommand("Create Modal Frame");
		btnChildModalFrame.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				childModalFrameBtnActionPerformed(evt);
			}
		});

		iconLabel = new JLabel();
		// The image name is resolved relative to the package of the runtime class.
		iconLabel.setIcon(new ImageIcon(getClass().getResource("scream.jpg")));

		btnDesktopModalDialog = new JButton();
		btnDesktopModalDialog.setText("Create Desktop Modal Dialog");
		btnDesktopModalDialog.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				desktopModalDialogBtnActionPerformed(evt);
			}
		});

		btnChildModalDialog = new JButton();
		btnChildModalDialog.setText("Create Child Modal Dialog");
		btnChildModalDialog.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				childModalDialogBtnActionPerformed(evt);
			}
		});

		// JInternalFrame passes setLayout to its content pane, the container the components below
		// are added to.
		setLayout(new GridBagLayout());
		LayoutUtility.add(0, 0, 2, 5, iconLabel, getContentPane());
		LayoutUtility.add(0, 3, btnChildModalFrame, getContentPane());
		LayoutUtility.add(1, 3, btnChildModalDialog, getContentPane());
		LayoutUtility.add(2, 3, btnDesktopModalDialog, getContentPane());
		LayoutUtility.add(3, 3, new JLabel(), getContentPane());
		LayoutUtility.add(4, 3, new JLabel(), getContentPane());
		pack();
	}

	private void childModalFrameBtnActionPerformed(ActionEvent evt)
	{
		
		// Passing this as parent makes the child inherit this frame's label colour; the child is
		// resizable, closable, maximizable and iconifiable.
		DInternalFrame newFrame = new DInternalModalFrame(this,"child",true,true,true,true);
		// Finds the desktop pane this frame sits in; the child is added there rather than inside
		// this frame.
		JDesktopPane desktop = JOptionPane.getDesktopPaneForComponent(this);
		desktop.add(newFrame);
		newFrame.show();
	}

	private void desktopModalDialogBtnActionPerformed(ActionEvent evt) 
	{
		// Shows the message as an internal frame on this frame's desktop and returns only after it
		// is dismissed.
		JOptionPane.showInternalMessageDialog(
				this, 
				"The desktop is now locked!",
				"Modal Message",
				JOptionPane.INFORMATION_MESSAGE);
	}

	private void childModalDialogBtnActionPerformed(ActionEvent evt) 
	{
		final JOptionPane pane = new JOptionPane("I've errored", JOptionPane.ERROR_MESSAGE,
				JOptionPane.YES_NO_OPTION);
		// ModalityInternalOptionFrame clears the pane's value and closes itself when the value
		// changes, that is when Yes or No is picked.
		final ModalityInternalOptionFrame optionFrame
		= new ModalityInternalOptionFrame(this,pane,"Error dialog");
		JDesktopPane desktop = JOptionPane.getDesktopPaneForComponent(this);
		desktop.add(optionFrame);
		optionFrame.show();

	}

}
