/*
 * A demo internal frame that shows a coloured picture label and three buttons. The buttons open a
 * child modal internal frame, a child modal error dialog, or an internal message dialog. Each
 * child frame or dialog takes this frame as its parent, is added to the enclosing JDesktopPane and
 * is then shown. A child demo frame copies its parent's label background, so a chain of children
 * shares one colour, while a frame without a demo parent gets a random one.
 */
package com.velnebex.swing.modal;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class DemoModalityFrame extends ModalityInternalFrame {

	private JButton childModalDialogBtn;

	private JButton childModalFrameBtn;

	private JButton desktopModalDialogBtn;

	private JLabel iconLabel;

	public DemoModalityFrame() {
		initComponents();
	}
	
	
	private void setColor(){
		// A child whose parent is another demo frame reuses that frame's label background, so
		// related frames match.
		if ((parent != null) &&	(parent instanceof DemoModalityFrame)) {
				iconLabel.setOpaque(true);
				iconLabel.setBackground(((DemoModalityFrame) parent).getIconLabel().getBackground());
			} else {
				// Each channel is random in 0..254 because the cast truncates; for example,
				// Math.random() of 0.5 gives 127.5, which is stored as 127.
				int r = (int) (Math.random() * 255);
				int g = (int) (Math.random() * 255);
				int b = (int) (Math.random() * 255);
				// The label must be opaque, or a JLabel does not paint its background colour.
				iconLabel.setOpaque(true);
				iconLabel.setBackground(new Color(r, g, b));
			}
	}

	protected JLabel getIconLabel() {
		return iconLabel;
	}

	/**
	 * Each shorter constructor passes null for a missing title and false for each missing flag,
	 * until the six-argument form is reached.
	 */
	public DemoModalityFrame(JComponent parentFrame) {
		this(parentFrame, null);
	}

	public DemoModalityFrame(JComponent parentFrame, String title) {
		this(parentFrame, title, false);
	}

	public DemoModalityFrame(JComponent parentFrame, String title,
			boolean resizable) {
		this(parentFrame, title, resizable, false);
	}

	public DemoModalityFrame(JComponent parentFrame, String title,
			boolean resizable, boolean closeable) {
		this(parentFrame, title, resizable, closeable, false);
	}

	public DemoModalityFrame(JComponent parentFrame, String title,
			boolean resizable, boolean closeable, boolean maximizable) {
		this(parentFrame, title, resizable, closeable, maximizable, false);
	}

	public DemoModalityFrame(JComponent parentFrame, String title,
			boolean resizable, boolean closeable, boolean maximizable,
			boolean iconifiable) {
		super(parentFrame, title, resizable, closeable, maximizable, iconifiable);
		// setColor reads iconLabel, so the components must already exist here; this constructor
		// does not call initComponents itself, and only the init() override does.
		setColor();
	}

	@Override
	protected void init() {
		initComponents();
	}

	/**
	 * Creates the label and the three buttons, links each button to its handler, lays them out and
	 * packs the frame; it must run before setColor or getIconLabel is used.
	 */
	private void initComponents() {// GEN-BEGIN:initComponents
		childModalFrameBtn = new JButton();
		iconLabel = new JLabel();
		desktopModalDialogBtn = new JButton();
		childModalDialogBtn = new JButton();

		childModalFrameBtn.setText("Create Child Modal Frame");
		childModalFrameBtn.setActionCommand("Create Modal Frame");
		childModalFrameBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				childModalFrameBtnActionPerformed(evt);
			}
		});

		// getResource looks up scream.jpg relative to this class's package on the classpath.
		iconLabel.setIcon(new ImageIcon(getClass().getResource("scream.jpg")));

		desktopModalDialogBtn.setText("Create Desktop Modal Dialog");
		desktopModalDialogBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				desktopModalDialogBtnActionPerformed(evt);
			}
		});

		childModalDialogBtn.setText("Create Child Modal Dialog");
		childModalDialogBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				childModalDialogBtnActionPerformed(evt);
			}
		});

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(iconLabel)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addComponent(childModalFrameBtn)
						.addComponent(childModalDialogBtn)
						.addComponent(desktopModalDialogBtn))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// linkSize gives the three buttons one shared width, equal to the widest button's width.
		layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {childModalDialogBtn, childModalFrameBtn, desktopModalDialogBtn});
		// Vertically, the label has a preferred height of 185 and can grow without limit; it sits
		// beside the button column, which ends in a fixed 100-pixel gap.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout.createParallelGroup(Alignment.LEADING)
						.addGroup(layout.createSequentialGroup()
							.addComponent(iconLabel, GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE)
							.addContainerGap())
						.addGroup(layout.createSequentialGroup()
							.addComponent(childModalFrameBtn)
							.addPreferredGap(ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
							.addComponent(childModalDialogBtn)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(desktopModalDialogBtn)
							.addGap(100, 100, 100))))
		);

		pack();
	}// GEN-END:initComponents

	private void childModalFrameBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_childModalFrameBtnActionPerformed
		// Create an internal frame
		ModalityInternalFrame newFrame = new DemoModalityFrame(this,
				"child", true, true, true, true);

		// Add it to the desktop so that it gets centered on the desktop
		JDesktopPane desktop = JOptionPane.getDesktopPaneForComponent(this);
		// getDesktopPaneForComponent returns null when this frame is not inside a JDesktopPane,
		// and add would then throw NullPointerException, so this handler needs the frame to be on
		// a desktop.
		desktop.add(newFrame);

		// show() comes after add, so the new frame appears inside the desktop.
		newFrame.show();
	}//GEN-LAST:event_childModalFrameBtnActionPerformed

	private void desktopModalDialogBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_desktopModalDialogBtnActionPerformed
		// showInternalMessageDialog blocks this handler until the user dismisses the dialog.
		JOptionPane.showInternalMessageDialog(this,
				"The desktop is now locked!", "Modal Message",
				JOptionPane.INFORMATION_MESSAGE);

	}//GEN-LAST:event_desktopModalDialogBtnActionPerformed

	private void childModalDialogBtnActionPerformed(ActionEvent evt) {//GEN-FIRST:event_childModalDialogBtnActionPerformed

		// Create an option pane
		JOptionPane pane = new JOptionPane("I've errored",
				JOptionPane.ERROR_MESSAGE, JOptionPane.YES_NO_OPTION);

		// Create an internal modal option pane from it
		ModalityInternalOptionFrame optionFrame = new ModalityInternalOptionFrame(
				this, pane, "Error dialog");

		// Add it to the desktop so that it gets centered on the desktop
		JDesktopPane desktop = JOptionPane.getDesktopPaneForComponent(this);
		desktop.add(optionFrame);

		// The option frame closes and hides itself once the user picks Yes or No.
		optionFrame.show();
	}//GEN-LAST:event_childModalDialogBtnActionPerformed

}
