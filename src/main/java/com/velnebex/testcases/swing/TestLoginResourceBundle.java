/*
 * Builds a login form whose texts come from a ResourceBundleUtils instance named by a base-name
 * string, and shows it from main. The three-argument constructor lays out a three-column grid
 * through jbInit and sets the label and button texts from the bundle. It also attaches click
 * handlers that read their messages when clicked, then sizes the frame without showing it. The
 * no-argument constructor does none of this. main configures logging, derives the base name from
 * the class's package, builds the frame and makes it visible.
 */
package com.velnebex.testcases.swing;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.i18n.ResourceBundleUtils;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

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

public class TestLoginResourceBundle extends JFrame {
    
	private static final long serialVersionUID = 1L;

	private static final Logger logger = LogManager.getLogger(TestLoginResourceBundle.class);
	
	/**
	 * Only the three-argument constructor assigns this, and the click handlers read it again at
	 * click time.
	 */
	ResourceBundleUtils resourceBundleUtils = null;
	
    JLabel  heading_JLabel = new JLabel();
    JLabel  login_JLabel = new JLabel();    
    JLabel  password_JLabel = new JLabel();    
    JTextField  login_JTextField = new JTextField();    
    JTextField  password_JTextField = new JTextField();    
    JButton OK_JButton = new JButton();    
    JButton cancel_JButton = new JButton();
    GridBagLayout gridBagLayout = new GridBagLayout();
    
    public TestLoginResourceBundle(String baseName, String lang, String country) {
    	// This is obtained from baseName before any getValue call below, since every text depends
    	// on it.
    	resourceBundleUtils = ResourceBundleUtils.getInstance(baseName);    	
    	try {        	
    		jbInit();
        }
        catch(Exception e) {
            // A layout failure is only printed, so the texts below are still set if jbInit fails
            // partway.
            e.printStackTrace();
        }    	
        
        heading_JLabel.setText(resourceBundleUtils.getValue("Heading"));
        login_JLabel.setText(resourceBundleUtils.getValue("LoginLabel"));
        password_JLabel.setText(resourceBundleUtils.getValue("PasswordLabel"));
        OK_JButton.setText(resourceBundleUtils.getValue("OkLabel"));
        // mouseClicked fires only on a press and release made with the mouse, so activating the
        // button from the keyboard shows no dialog. The message is fetched at click time.
        OK_JButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				JOptionPane.showMessageDialog(OK_JButton, resourceBundleUtils.getValue("Hello_Message"));				
			}
        });
        cancel_JButton.setText(resourceBundleUtils.getValue("CancelLabel"));
        cancel_JButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent me) {
				// This handler also uses OK_JButton as the dialog's parent component.
				JOptionPane.showMessageDialog(OK_JButton, resourceBundleUtils.getValue("Bye_Message"));
			}
        });                    
        // This constructor only sizes the window and never shows it, so the caller must call
        // setVisible, as main does.
        setSize(400,300);
        setDefaultCloseOperation(EXIT_ON_CLOSE);        
    }

    public static void main(String[] args) {
    	// Logging is configured twice: first from a relative dLog4j.properties, then from the file
    	// of that name under the default config path.
    	LogManager.configure("dLog4j.properties");
    	LogManager.configure(LogManager.getDefaultConfigPath(false) + File.separator + "dLog4j.properties");
    	// If this returns com.velnebex.testcases.swing, the base name becomes
    	// com/velnebex/testcases/swing/resources/Login, a slash-separated resource path.
    	String packageName = CoreUtility.getPackage(TestLoginResourceBundle.class, false, false);
		TestLoginResourceBundle testLoginResourceBundle = new TestLoginResourceBundle(packageName.replace(".", "/") + "/resources/Login", "en", "US");
		// This call is needed because the constructor leaves the frame hidden.
		testLoginResourceBundle.setVisible(true);
    }
    
    /**
     * This constructor builds no layout, sets no texts or handlers, and leaves resourceBundleUtils
     * null.
     */
    public TestLoginResourceBundle() {
	}
    
    /**
     * Labels go in column 0, the heading and text fields in column 1, and the buttons in column 2.
     * Row spans overlap: OK covers rows 1 to 2, Cancel rows 3 to 4, and the password label rows 2
     * to 3.
     */
    private void jbInit() throws Exception {        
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
        // With 0.5 weights on every component, spare space is shared evenly among the occupied
        // rows and columns.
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
        // A 10-pixel left inset with WEST anchoring keeps the label off the frame's left edge.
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
        // Fill NONE keeps the heading at its preferred size, centered in row 0.
        getContentPane().add(heading_JLabel,
                             new GridBagConstraints(1, 0, 1, 1, 0.5, 0.5,
                                                    GridBagConstraints.CENTER,
                                                    GridBagConstraints.NONE,
                                                    new Insets(0, 0, 0, 0), 0,
                                                    0));
    }
}
