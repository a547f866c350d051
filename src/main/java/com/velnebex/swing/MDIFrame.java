package com.velnebex.swing;

import com.velnebex.awt.ExitEventListener;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.velnebex.swing.enums.TileType;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.WindowConstants;

public class MDIFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(MDIFrame.class);

	// the frame counter
	protected static int frameCount = 0;

	// a reference to the desktop panel
	private MDIDesktopPane desktopPane;

	// a reference to the menu bar
	private JMenuBar menuBar;

	// a file menu
	private DMenu fileMenu;

	// a window menu that controls the window
	private DMenu windowMenu;

	private DMenu lookAndFeelMenu;

	/**
	 * Creates a new instance of MDIFrame.
	 */
	public MDIFrame() {
		// Every constructor ends in initComponents, so each frame gets the desktop pane and exit
		// handling.
		super();
		initComponents();
	}

	/**
	 * Creates a new instance of MDIFrame with the specified title.
	 */
	public MDIFrame(final String title) {
		super(title);
		initComponents();
	}

	/**
	 * Creates a new instance of MDIFrame with the specified
	 * GraphicsConfiguration of a screen device.
	 */
	public MDIFrame(final GraphicsConfiguration graphicsConfiguration) {
		super(graphicsConfiguration);
		initComponents();
	}

	/**
	 * Creates a new instance of MDIFrame with the specified title and the
	 * specified GraphicsConfiguration of a screen device.
	 */
	public MDIFrame(final String title,
			final GraphicsConfiguration graphicsConfiguration) {
		super(title, graphicsConfiguration);
		initComponents();
	}

	/**
	 * Creates the menu bar only once, so the menu-adding methods can be called in any order.
	 */
	private void setMenubar() {
		if (menuBar == null) {
			menuBar = new JMenuBar();
			this.setJMenuBar(menuBar);
		}
	}

	/**
	 * Initializes the components of this desktop.
	 */
	private void initComponents() {
		logger.debug("+initComponents()");
		this.desktopPane = new MDIDesktopPane();
		this.setContentPane(desktopPane);
		// Closing the frame exits the process; the exit listener is also registered before
		// packing.
		this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		this.addWindowListener(new ExitEventListener(true, this));
		this.pack();
		logger.debug("-initComponents()");
	}

	protected void addDefaultFileMenu() {
		setMenubar();
		fileMenu = new FileMenu(desktopPane);
		this.getJMenuBar().add(fileMenu);
	}

	protected void addDefaultWindowMenu() {
		setMenubar();
		// Adding the window menu also adds the look and feel menu, so calling both adders gives
		// two look and feel menus.
		windowMenu = new WindowMenu(desktopPane);
		this.getJMenuBar().add(windowMenu);
		addDefaultLookAndFeelMenu();
	}

	protected void addDefaultLookAndFeelMenu() {
		setMenubar();
		lookAndFeelMenu = new LookAndFeelMenu(desktopPane);
		this.getJMenuBar().add(lookAndFeelMenu);
	}

	/**
	 * @return the desktopPane
	 */
	public MDIDesktopPane getDesktopPane() {
		return desktopPane;
	}

	@Override
	public JMenuBar getJMenuBar() {
		return menuBar;
	}

	/**
	 * @return the fileMenu
	 */
	public JMenu getFileMenu() {
		return fileMenu;
	}

	/**
	 * @return the windowMenu
	 */
	public JMenu getWindowMenu() {
		return windowMenu;
	}

	protected void arrangeCurrentWindow(final TileType tileType) {
		desktopPane.arrangeCurrentWindow(tileType);
	}

	/**
	 * First add the form to the desktop panel and make it visible. If the
	 * parmeter is true then MAximize the form.
	 * 
	 * @param newFrame
	 *            the form for adding it to the desktop panel.
	 * @param maximize
	 *            if the form is mazimized then TRUE else FALSE.
	 */
	public final void addFrameAndShow(final DInternalFrame newFrame,
			final boolean maximize) {
		this.getDesktopPane().addFrameAndShow(newFrame, maximize);
	}

	/**
	 * Add the form to the desktop panel and make it visible without
	 * maximizing it.
	 * 
	 * @param newFrame
	 *            the form for adding it to the desktop panel.
	 */
	public final void addFrameAndShow(final DInternalFrame newFrame) {
		this.addFrameAndShow(newFrame, false);
	}
}
