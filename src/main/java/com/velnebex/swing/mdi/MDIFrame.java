/*
 * Builds the main application window: a frame with a menu bar and a content area holding a scroll
 * pane that wraps an MDIDesktopPane, which hosts the internal frames. The shorter constructors
 * take any missing title, width or height from the class resource bundle. They all end in the
 * four-argument constructor, which does the setup.
 */
package com.velnebex.swing.mdi;

import com.velnebex.awt.ExitEventListener;
import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

public class MDIFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	private static Logger logger= LogManager.getLogger(MDIFrame.class);
 	
    protected static I18NUtility resBundle = I18NUtility.getBundle(MDIFrame.class);

	private MDIDesktopPane desktopPane = new MDIDesktopPane(this);
	private JMenuBar menuBar = new JMenuBar();
	private JScrollPane scrollPane = new JScrollPane();

	public MDIFrame() {
		this(resBundle.getString("mdiFrame.title"));
	}
	
	public MDIFrame(String title) {
		this(title, resBundle.getInteger("mdiFrame.width"), resBundle.getInteger("mdiFrame.height"));
	}
	
	public MDIFrame(int width, int height) {
		this(resBundle.getString("mdiFrame.title"), width, height);
	}
	
	public MDIFrame(String title, int width, int height) {
		super(title);
		logger.debug("+MDIFrame("+title+", "+width+", "+height+")");

		setJMenuBar(menuBar);
		// The minimum size is the requested size, so passing 800 and 600 stops the user shrinking
		// the frame below 800x600.
		setMinimumSize(new Dimension(width, height));
		setSize(width, height);
		
		// Exit the application when the user closes the frame
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		addWindowListener(new ExitEventListener());
		scrollPane.getViewport().add(desktopPane);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(scrollPane, BorderLayout.CENTER);

		validate();
		// pack() resizes the frame to its layout's preferred size after setSize, so width and
		// height mainly act as the minimum size.
		pack();
		logger.debug("-MDIFrame()");
	}

	public final MDIDesktopPane getDesktopPane() {
		return desktopPane;
	}

	public InternalFrame getSelectedFrame(){
		// A selected frame that is not an InternalFrame makes this cast throw ClassCastException;
		// with no selection the result is null.
		return (InternalFrame) getDesktopPane().getSelectedFrame();
	}
	
	public final void windowClosed(InternalFrame frame){
		logger.debug("+windowClosed("+frame+")");
		if(frame.isAllowMultipleInstances()){
			
		}
		logger.debug("-windowClosed()");
	}
}
