/*
 * Provides a Window menu for a desktop pane. Four items set up here ask the desktop to arrange its
 * frames by cascade, vertical, horizontal or grid tiling. Below them, a list of open frames is
 * rebuilt each time the menu is opened. The listing is appended after the existing items and its
 * start position is remembered, so the next opening removes the old separator and frame entries
 * before adding fresh ones. Picking a listed frame brings it to the front and selects it.
 */
package com.velnebex.swing;

import com.velnebex.swing.enums.TileType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WindowMenu extends DMenu {
	
	private static final long serialVersionUID = 1L;

	/** Commands */
	private DMenuItem cascadeMenuItem;
	private DMenuItem verticalMenuItem;
	private DMenuItem horizontalMenuItem;
	private DMenuItem gridMenuItem;

	/** Position of the first entry of the frame list, -1 before the first listing. */
	private int childMenusIndex = -1;
	
	/**
	 * Constructs a new WindowMenu with the specified MDIDesktopPane as a desktop
	 * manager.
	 * @param desktopPane - the desktop for this Menu.
	 */
	public WindowMenu(MDIDesktopPane desktopPane) {
		super("Window", desktopPane);
		initComponents();
		addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuSelected(MenuEvent e) {
				buildChildMenus();
			}
		});
	}

	/**
	 * Initialize all the required components.
	 */
	private void initComponents() {
		cascadeMenuItem = new DMenuItem("Tile Cascade", KeyEvent.VK_C);
		cascadeMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				getDesktopPane().arrangeCurrentWindow(TileType.CASCADE);
			}
		});
		add(cascadeMenuItem);
		
		verticalMenuItem = new DMenuItem("Tile Vertical");
		verticalMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				getDesktopPane().arrangeCurrentWindow(TileType.VERTICAL);
			}
		});
		add(verticalMenuItem);

		horizontalMenuItem = new DMenuItem("Tile Horizontal", KeyEvent.VK_H, KeyEvent.ALT_MASK);
		horizontalMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				getDesktopPane().arrangeCurrentWindow(TileType.HORIZONTAL);
			}
		});
		add(horizontalMenuItem);

		gridMenuItem = new DMenuItem("Tile Grid", KeyEvent.VK_G, KeyEvent.ALT_MASK);
		gridMenuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				getDesktopPane().arrangeCurrentWindow(TileType.GRID);
			}
		});
		add(gridMenuItem);
	}

	/**
	 * Enables or disables the tiling menu items.
	 * @param enable
	 */
	private void enableDisableMenuItems(boolean enable) {
		cascadeMenuItem.setEnabled(enable);
		verticalMenuItem.setEnabled(enable);
		horizontalMenuItem.setEnabled(enable);
		gridMenuItem.setEnabled(enable);
	}

	/**
	 * Lists the open frames after the menu's items, in place of the last listing.
	 */
	protected void buildChildMenus() {
		// On the first opening childMenusIndex is -1, so nothing is removed. If the menu holds
		// only the four tiling items, the index becomes 4. On the next opening, entries at
		// position 4 and up (the separator, then one per frame) are removed until only those four
		// remain.
		while (childMenusIndex >= 0 && getMenuComponentCount() > childMenusIndex) {
			remove(childMenusIndex);
		}
		childMenusIndex = getMenuComponentCount();
		JInternalFrame[] allFrames = getDesktopPane().getAllFrames();
		if (allFrames != null) {
			// The tiling items are enabled only when at least one frame is open, and the separator
			// is added only then too. A null array leaves both untouched.
			enableDisableMenuItems(allFrames.length > 0);
			if(allFrames.length > 0) {
				addSeparator();
			}
			ChildMenuItem childMenuItem = null;
			for (int index = 0; index < allFrames.length; index++) {
				childMenuItem = new ChildMenuItem(allFrames[index]);
				// Only the first frame in the desktop's array is shown checked.
				childMenuItem.setState(index == 0);
				childMenuItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {
						JInternalFrame frame = ((ChildMenuItem) event.getSource()).getFrame();
						// moveToFront alone only changes the stacking order; setSelected also
						// makes it the selected frame. A vetoed selection is printed and otherwise
						// ignored.
						frame.moveToFront();
						try {
							frame.setSelected(true);
						} catch (PropertyVetoException e) {
							e.printStackTrace();
						}
					}
				});
				childMenuItem.setIcon(allFrames[index].getFrameIcon());
				add(childMenuItem);	
			}
		}
	}
}
