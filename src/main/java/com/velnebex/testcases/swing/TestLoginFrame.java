/*
 * Builds and shows a login form whose heading, field labels, button captions and click messages
 * all come from a VelnebexResourceBundle obtained for TestLoginVelnebexResourceBundle. The
 * constructor runs in a fixed order. It first lays out the components in a three-column grid
 * through jbInit, then fills in the texts and attaches the click handlers, then sizes and shows
 * the frame. The bundle field is shared with the two anonymous listeners, which look up their
 * messages each time a button is clicked. main configures logging and creates a
 * TestLoginVelnebexResourceBundle; it does not build this frame itself.
 */
package com.velnebex.testcases.swing;

import com.velnebex.core.i18n.VelnebexResourceBundle;
import com.velnebex.logger.LogManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Login form whose labels and button texts all come from the message bundle tied to
 * TestLoginVelnebexResourceBundle.
 */
public class TestLoginFrame extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * The constructor assigns this first, and the click handlers read it again later, so it is set
	 * before either button can be clicked.
	 */
	VelnebexResourceBundle resourceBundle = null;
	JLabel  heading_JLabel = new JLabel();
    JLabel  login_JLabel = new JLabel();    
    JLabel  password_JLabel = new JLabel();    
    JTextField  login_JTextField = new JTextField();    
    JTextField  password_JTextField = new JTextField();    
    JButton OK_JButton = new JButton();    
    JButton cancel_JButton = new JButton();
    GridBagLayout gridBagLayout = new GridBagLayout();
    
    public TestLoginFrame() {    	
    	// This is fetched before jbInit and before any getMessage call, because every text set
    	// below depends on it.
    	resourceBundle = VelnebexResourceBundle.getResourceBundle(TestLoginVelnebexResourceBundle.class);
    	try {        	
    		jbInit();
        }
        catch(Exception e) {
            // A layout failure is only printed, so construction continues and the labels still get
            // their texts even if jbInit stopped partway.
            e.printStackTrace();
        }    	              
        heading_JLabel.setText(resourceBundle.getMessage("Heading"));
        login_JLabel.setText(resourceBundle.getMessage("LoginLabel"));
        password_JLabel.setText(resourceBundle.getMessage("PasswordLabel"));
        OK_JButton.setText(resourceBundle.getMessage("OkLabel"));
        // mouseClicked fires only on a press and release made with the mouse, so activating the
        // button from the keyboard shows no dialog.
        OK_JButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				// The message is looked up at click time, not at construction.
				JOptionPane.showMessageDialog(OK_JButton, resourceBundle.getMessage("Hello_Message"));				
			}
        });
        cancel_JButton.setText(resourceBundle.getMessage("CancelLabel"));
        cancel_JButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				// This handler also uses OK_JButton as the dialog's parent component, as the OK
				// handler does.
				JOptionPane.showMessageDialog(OK_JButton, resourceBundle.getMessage("Bye_Message"));
			}
        });
        // Sizing and showing come last, so the frame appears with its texts already set.
        // EXIT_ON_CLOSE ends the JVM when the window is closed.
        setSize(400,300);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setVisible(true);
    }

    public static void main(String[] args) {    	
    	// The path is the directory returned by LogManager.getDefaultConfigPath(false), joined to
    	// dLog4j.xml with the platform separator.
    	LogManager.configure(LogManager.getDefaultConfigPath(false) + File.separator + "dLog4j.xml");
    	LogManager.getLogger(TestLoginFrame.class);
    	@SuppressWarnings("unused")
		TestLoginVelnebexResourceBundle testLoginVelnebexResourceBundle = new TestLoginVelnebexResourceBundle();
    }

    /**
     * Column 0 holds the labels, column 1 the heading and text fields, and column 2 the buttons.
     * Row spans overlap: the login field covers rows 1 to 2 and the password label rows 2 to 3,
     * while OK spans rows 1 to 2 and Cancel rows 3 to 4.
     */
    private void jbInit() throws Exception {        
        // A label can grow to 1024 by 1024 but prefers 50 by 21, one text row high.
        login_JLabel.setMaximumSize(new Dimension(1024, 1024));
        login_JLabel.setMinimumSize(new Dimension(50, 21));
        login_JLabel.setPreferredSize(new Dimension(50, 21));
        getContentPane().setLayout(gridBagLayout);
        password_JLabel.setPreferredSize(new Dimension(50, 21));
        password_JLabel.setMinimumSize(new Dimension(50, 21));
        password_JLabel.setMaximumSize(new Dimension(1024, 1024));
        login_JTextField.setMinimumSize(new Dimension(100, 21));
        login_JTextField.setPreferredSize(new Dimension(100, 21));
        password_JTextField.setMinimumSize(new Dimension(100, 21));
        password_JTextField.setPreferredSize(new Dimension(100, 21));
        // Every component has 0.5 weights in both directions, so spare width and height are split
        // evenly among the occupied columns and rows.
        getContentPane().add(OK_JButton,
                             new GridBagConstraints(2, 1, 1, 2, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
        getContentPane().add(cancel_JButton,
                             new GridBagConstraints(2, 3, 1, 2, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
        getContentPane().add(login_JTextField,
                             new GridBagConstraints(1, 1, 1, 2, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
        // A 10-pixel left inset keeps the label off the frame edge, and WEST anchors it to the
        // left of its cell.
        getContentPane().add(login_JLabel,
                             new GridBagConstraints(0, 1, 1, 1, 0.5, 0.5,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 10, 0, 0), 0,
                                                    0));
        getContentPane().add(password_JLabel,
                             new GridBagConstraints(0, 2, 1, 2, 0.5, 0.5,
                                                    GridBagConstraints.WEST,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 10, 0, 0), 0,
                                                    0));
        getContentPane().add(password_JTextField,
                             new GridBagConstraints(1, 3, 1, 1, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.HORIZONTAL,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
        // Fill NONE keeps the heading at its preferred size, centered in row 0 above the
        // text-field column.
        getContentPane().add(heading_JLabel,
                             new GridBagConstraints(1, 0, 1, 1, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
    }
}
