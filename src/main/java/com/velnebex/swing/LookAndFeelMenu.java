/*
 * Builds a menu with one LAFMenuItem per installed look and feel, and all items share one
 * LookAndFeelActionListener. During construction it switches the desktop to Nimbus if Nimbus is
 * installed. It then marks the Nimbus item as selected, or otherwise the item whose name matches
 * the look and feel that was current when the menu was built.
 */
package com.velnebex.swing;

import javax.swing.UIManager;

/**
 * It representing the Look And Feel menu.
 * 
 */
public class LookAndFeelMenu extends DMenu {

	private static final long serialVersionUID = 1L;

	private UIManager.LookAndFeelInfo[] lookAndFeelInfos;

	/**
	 * Creates a new instance of LookAndFeelMenu.
	 * 
	 * @param desktopPane
	 *            desktopPane the desktop of the MDI form.
	 */
	public LookAndFeelMenu(final MDIDesktopPane desktopPane) {
		super("Look & Feel", desktopPane);
		initComponents();
	}

	private void initComponents() {
		this.lookAndFeelInfos = UIManager.getInstalledLookAndFeels();

		// Read before any switch to Nimbus; it is only used when Nimbus is not installed, and it
		// is matched by display name rather than class name.
		String defaultLookAndFeel = UIManager.getLookAndFeel().getName();
		boolean nimbus = false;
		for (int i = 0; i < this.lookAndFeelInfos.length; i++) {
			if (this.lookAndFeelInfos[i].getClassName().equals(
					SwingUtility.LAF_CLASSNAME_NIMBUS)) {
				SwingUtility.getInstance();
				SwingUtility.setLookAndFeel(
						this.lookAndFeelInfos[i].getClassName(), this.getDesktopPane());
				nimbus = true;
				break;
			}
		}

		LookAndFeelActionListener lafActionListener = new LookAndFeelActionListener(
				this.getDesktopPane(), this);
		for (int i = 0; i < this.lookAndFeelInfos.length; i++) {
			LAFMenuItem menuItem = new LAFMenuItem(
					this.lookAndFeelInfos[i].getName(),
					this.lookAndFeelInfos[i].getClassName());
			if (nimbus) {
				menuItem.setSelected(this.lookAndFeelInfos[i].getClassName()
						.equals(SwingUtility.LAF_CLASSNAME_NIMBUS));
			} else {
				menuItem.setSelected(this.lookAndFeelInfos[i].getName().equals(
						defaultLookAndFeel));
			}
			menuItem.addActionListener(lafActionListener);
			this.add(menuItem);
		}
	}
}
