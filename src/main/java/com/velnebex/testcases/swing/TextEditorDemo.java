/*
 * Opens a text-editor window whose title and size come from a bundle loaded once for the class.
 * The constructor wraps the given text component in a DTextEditor, with an Open button above it. A
 * file chosen in the file chooser is passed to the editor's loadFile. main builds the window on
 * the event dispatch thread, using a JTextPane.
 */
package com.velnebex.testcases.swing;

import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.swing.MDIFrame;
import com.velnebex.swing.editors.DTextEditor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class TextEditorDemo extends MDIFrame {
    
	private static final long serialVersionUID = 1L;
	private static I18NUtility resBundle = I18NUtility.getBundle(TextEditorDemo.class);
    private JTextComponent textComponent;
    
    public TextEditorDemo(JTextComponent textComponent) {
        super(resBundle.getString("title"));
        this.textComponent = textComponent;
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLocationByPlatform(true);
        initComponents();
        setSize(resBundle.getInteger("width"), resBundle.getInteger("height"));
        // pack resizes the window to its preferred size, overriding the setSize just above.
        // createTextEditor sets the bundle size again afterwards.
        pack();
      }
    
     private void initComponents() {     
    	 // One chooser is kept across clicks, so it reopens in the last directory used.
    	 final JFileChooser fileChooser = new JFileChooser();
         final JPanel textEditorPanel = new JPanel(new BorderLayout()); 
         final DTextEditor textEditor = new DTextEditor(textComponent); 
         textEditorPanel.add(textEditor,BorderLayout.CENTER);
         this.setContentPane(textEditorPanel); 
         
         JButton openButton = new JButton("Open");
         openButton.addActionListener(new ActionListener() {  
        	@Override
        	public void actionPerformed(final ActionEvent ae) {                 
	            final int result = fileChooser.showOpenDialog(TextEditorDemo.this);  
	            // Cancel or an error leaves the editor's content unchanged.
	            if (result == JFileChooser.APPROVE_OPTION) {  
	              final File file = fileChooser.getSelectedFile();
	              textEditor.loadFile(file);
	            }      
        	} 
         }); 
         textEditorPanel.add(openButton,BorderLayout.NORTH);
    } 
     
    public static TextEditorDemo createTextEditor(boolean useTextArea){  
        TextEditorDemo textEditor = null;
        if(useTextArea){  
          textEditor = new TextEditorDemo(new JTextArea());  
        } else {  
          textEditor = new TextEditorDemo(new JTextPane());  
        }
        textEditor.setSize(resBundle.getInteger("width"), resBundle.getInteger("height"));      
        return textEditor;
    } 
      
    public static void main(String[] args) {
    	LogManager.configure("dLog4j.properties");
    	// Construction and showing run on the event dispatch thread, as Swing requires.
    	SwingUtilities.invokeLater(new Runnable() {  
        	@Override
        	public void run() {  
        		// false selects a JTextPane; true would select a JTextArea.
        		TextEditorDemo textEditor = TextEditorDemo.createTextEditor(false);  
	            textEditor.setVisible(true);
        	} 
        });	
    } 	
}
