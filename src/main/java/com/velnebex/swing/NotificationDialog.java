/*
 * Builds an undecorated, always-on-top dialog holding a close label, a caption, a message and a
 * clickable footer image, all laid out by one shared GridBagLayout and first placed at the top of
 * the screen near its right edge. displayMessage strips markup from the caption and message, sets
 * them on the labels and calls showDialog. showDialog slides the dialog up from the bottom edge,
 * blocks the calling thread for five seconds and then calls hideDialog. hideDialog slides the
 * dialog back down and ends the JVM. Clicking the close label or the footer also calls hideDialog.
 * The screen size read in the constructor fixes the positions used by both slides.
 */
package com.velnebex.swing;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;

/**
 * Class for notification dialog, which will be pop-up
 * on the right side of the screen.<br>
 */
public class NotificationDialog extends JDialog {


	private static final long serialVersionUID = 1L;

	/**
	 * Constant for defining how long the message dialog stays
	 * displayed before it is hidden.
	 */
	private static final int DEFAULT_WAITING_DELAY = 5000; // in milliseconds

	/**
	 * Constant for defining the distance of the message dialog
	 * from the right edge of the screen.
	 */
	private static final int DEFAULT_LEFT_LOCATION = 300; // in pixels

	/**
	 * Constant for defining the default cancel button bounds.
	 */
	private final static Rectangle DEFAULT_BOUNDS = new Rectangle(210, 5, 10, 10);

	/**
	 * Constant for defining the default color of the inner message dialog
	 */
	private final static Color DEFAULT_PANEL_COLOR = new Color(52, 103, 153);

	/**
	 * Constant for defining the default line border of the message dialog
	 */
	private final static LineBorder DEFAULT_LINE_BORDER = new LineBorder(DEFAULT_PANEL_COLOR);

	/**
	 * Constant for defining the default size of the message dialog
	 */
	private final static Dimension DEFAULT_SIZE = new Dimension(230, 105);

	public final static Font FONT_VERDANA_BOLD_11 = new Font("Verdana", Font.BOLD, 11);
	public static final Font FONT_VERDANA_BOLD_13 =  new Font("Verdana", Font.BOLD, 13);
	public final static Font FONT_VERDANA_PLAIN_11 = new Font("Verdana", Font.PLAIN, 11);
	public final static Font FONT_SYSTEM_BOLD_13 = new Font("System", Font.BOLD, 13);

	private JLabel header = null;
	private JLabel middle = null;
	private JLabel footer = null;
	private JLabel cancel = null;

	private JPanel jPanel = null;
	private Dimension screenSize = null;

	private int windowHeight = 0;
	private int windowWidth = 0;
	/**
	 * Distance in pixels that both slides travel. showDialog raises the dialog until its top sits
	 * this far above the screen bottom, and hideDialog lowers it by the same amount.
	 */
	private int displayHeight = 160;

	GridBagLayout   gridbag = new GridBagLayout();
	/**
	 * One constraints object is reused for every label. setConstraints stores a copy, but fields
	 * that are not reset carry over, so middle and footer keep header's weights of 0.5.
	 */
	GridBagConstraints gbConstraints = new GridBagConstraints();


	public NotificationDialog() {
		this((Frame)null, false);
	}

	/**
	 * @param owner the frame the dialog belongs to
	 * @param modal whether the dialog is modal
	 */
	public NotificationDialog(Frame owner, boolean modal) {

		super(owner, modal);
		// Owner will be used to align itself to near the owner.
		setLocationRelativeTo(owner);

		// Undecorated
		setUndecorated(true);
		setAlwaysOnTop(true);
		// getPanel creates jPanel, so this call must come before the jPanel.add calls below.
		getContentPane().add(getPanel());

		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		//add cancel button to panel
		cancel = new JLabel();
		cancel.setIcon(createIcon("images/cancel.gif","") );
		// jPanel uses a GridBagLayout, which assigns the children's bounds when it lays them out,
		// so the grid constraints decide where this label goes, not these setBounds values.
		cancel.setBounds(DEFAULT_BOUNDS);
		cancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				cancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
			}
			@Override
			public void mouseExited(MouseEvent e) {
				cancel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			@Override
			public void mouseClicked(MouseEvent e) {
					hideDialog();
			}
		});

		gbConstraints.weightx = 0.1;
		gbConstraints.weighty = 0.2;
		gbConstraints.gridwidth = 1;
		gbConstraints.gridheight = 1;
		gbConstraints.gridx = 4;
		gbConstraints.gridy = 0;
		gridbag.setConstraints(cancel, gbConstraints);
		jPanel.add(cancel);

		header = new JLabel();
		header.setBounds(10, 15, 210, 15);
		header.setFont(FONT_VERDANA_BOLD_11);
		gbConstraints.weightx = 0.5;
		gbConstraints.weighty = 0.5;
		gbConstraints.gridwidth = 2;
		gbConstraints.gridheight = 1;
		gbConstraints.gridx = 1;
		gbConstraints.gridy = 1;
		gridbag.setConstraints(header, gbConstraints);
		jPanel.add(header);

		middle  = new JLabel();
		middle.setFont(FONT_VERDANA_BOLD_11);
		middle.setForeground(new Color(106, 150, 190));
		gbConstraints.gridwidth = 4;
		gbConstraints.gridheight = 2;
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 2;

		gridbag.setConstraints(middle, gbConstraints);
		jPanel.add(middle);

		footer = new JLabel();
		footer.setIcon(createIcon("images/gotooacbutton.gif", ""));
		footer.setFocusable(false);
		footer.setBounds(106, 80, 120, 20);
		footer.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent e) {
				footer.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			@Override
			public void mouseExited(MouseEvent e) {
				footer.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			}
			@Override
			public void mouseClicked(MouseEvent e) {
				hideDialog();
			}
		});
		gbConstraints.gridwidth = 2;
		gbConstraints.gridheight = 1;
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 2;
		gridbag.setConstraints(footer, gbConstraints);
		jPanel.add(footer);

		//frame specification
		setSize(DEFAULT_SIZE);
	    screenSize = this.getToolkit().getScreenSize();
		windowHeight = screenSize.height;
		windowWidth = screenSize.width;
		// x is the screen width minus 300, e.g. 1920 - 300 = 1620, which leaves 70 px to the right
		// of the 230 px dialog. y stays 0 until showDialog moves the dialog.
		setLocation(windowWidth - DEFAULT_LEFT_LOCATION, 0);

	}


	private JPanel getPanel() {

		jPanel = new JPanel();
		jPanel.setBorder(DEFAULT_LINE_BORDER);
		jPanel.setLayout(gridbag);
		jPanel.setEnabled(false);
		jPanel.setBackground(Color.white);

		return jPanel;
	}


	public void displayMessage(String caption, String message) {
		System.out.println("+displayMessage("+caption+", "+message+","+footer+")");

		// Markup is stripped before display, e.g. "Looking Good</b>isn't it?" becomes "Looking
		// Goodisn't it?".
		caption = removeHtml(caption);
		message = removeHtml(message);
		header.setText(caption);
		middle.setText(message);
		showDialog();

	}


	public void hideDialog() {

		// i counts down from displayHeight while j counts up, moving the dialog one pixel per step
		// from windowHeight - 160 down to windowHeight, below the screen. At i == 0 it hides the
		// dialog and System.exit(0) ends the JVM, so this method does not return.
		int i = displayHeight;
		int j = 0;

		while (i >= 0) {
			setLocation(windowWidth - DEFAULT_LEFT_LOCATION, windowHeight - displayHeight+j);
			if(i == 0) {
				setVisible(false);
				System.exit(0);
			}
			i--;
			j++;
		}
	}


	public void showDialog() {

		this.setVisible(true);
		// There is no pause between steps, so the rise is only as slow as setLocation. On a
		// 1080-pixel screen the top ends at 1080 - 160 = 920.
		for (int i=1;i<=displayHeight;i++) {
			this.setLocation(windowWidth - DEFAULT_LEFT_LOCATION, windowHeight-i);
		}


		// The sleep runs on the calling thread, so the caller of displayMessage is blocked for
		// DEFAULT_WAITING_DELAY ms before the hide starts.
		try {
			Thread.sleep(DEFAULT_WAITING_DELAY);
		} catch (Exception e)  {
			e.printStackTrace();
		}
		hideDialog();
	}




	/** Returns an ImageIcon, or null if the path was invalid. */
	private Icon createIcon(String path,
	                               String description) {
	    // The path has no leading slash, so it resolves relative to this class's package. A
	    // missing image yields null, and the label then shows no icon.
	    java.net.URL imageURL = getClass().getResource(path);

	    if (imageURL == null) {
	    	System.out.println("No Resource found at path : "+path);
	        return null;
	    } else {
	    	System.out.println("Return imageIcon");
	        return new ImageIcon(imageURL, description);
	    }
	}

	private Image createImage(String path,
            String description) {
		java.net.URL imageURL = getClass().getResource(path);

		if (imageURL == null) {
			System.err.println("Resource not found: " + path);
			return null;
		} else {
			return (new ImageIcon(imageURL, description)).getImage();
		}
	}

	private String removeHtml(String str) {
		// Three passes. The first removes tags such as </b> non-greedily. The second removes
		// greedily from a '<' to the last "/>". The third removes greedily from an '&' to the last
		// ';' in the string.
		return str.replaceAll("\\<.*?>","").replaceAll("\\<.*/>","").replaceAll("\\&.*;","");
	}

	public static void main(String argv[]) {

		JFrame jFrame = new JFrame("Notification Dialog");
		jFrame.setSize(250, 350);
		jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jFrame.setResizable(false);

		NotificationDialog nDialog = new NotificationDialog(jFrame, false);
		jFrame.setIconImage(nDialog.createImage("images/login.png", ""));

		// The frame is never made visible. The dialog shows, waits and slides away, and the exit
		// in hideDialog ends the demo.
		nDialog.displayMessage("Hello","Looking Good</b>isn't it?");

	}
}
