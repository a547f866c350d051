package com.velnebex.swing.editors;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

/**
 * Scrollable text editor around a text component; its scroll bars are the
 * ones the user drags, so a host can keep two editors' bars together.
 */
public class DTextEditor extends JScrollPane {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(DTextEditor.class);

	private JTextComponent textComponent;

	public DTextEditor(JTextComponent textComponent) {
		super(textComponent);
		this.textComponent = textComponent;
	}

	/**
	 * An editor around a text area.
	 * 
	 * @param scrollBarSyncable
	 *            the scroll bars always show, so they can be kept together
	 *            with another editor's.
	 * @param editable
	 *            the user may edit the text.
	 */
	public DTextEditor(boolean scrollBarSyncable, boolean editable) {
		this(new JTextArea());
		// The other constructor has already set textComponent before this line runs.
		textComponent.setEditable(editable);
		if (scrollBarSyncable) {
			setVerticalScrollBarPolicy(VERTICAL_SCROLLBAR_ALWAYS);
			setHorizontalScrollBarPolicy(HORIZONTAL_SCROLLBAR_ALWAYS);
		}
	}

	/**
	 * Loads the file into the editor; on a read error the text stays as it was.
	 * 
	 * @return true when the file was loaded.
	 */
	public boolean loadFile(File file) {
		// FileReader reads with the platform's default charset.
		try (Reader reader = new FileReader(file)) {
			// read() installs a new document holding the file, so document listeners added earlier
			// must be added again.
			textComponent.read(reader, file);
			return true;
		} catch (IOException e) {
			logger.error("Could not load " + file, e);
			return false;
		}
	}

	public void setText(String text) {
		textComponent.setText(text);
	}
}
