/*
 * Provides an internal frame holding a scrollable text area, with a chain of constructors that
 * each fill in one more default until the seven-argument form applies them all. The defaults are
 * the title dNotepad, width 200, height 300, and maximizable, iconifiable, closable and resizable
 * all true. That constructor sets these properties and then calls init to lay out the text area,
 * which read later replaces with a file's contents.
 */
package com.velnebex.examples.swing.notepad;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TextFrame extends JInternalFrame {
    private JTextArea textArea = new JTextArea();
    private JScrollPane scrollPane = new JScrollPane();

    private static final String DEFAULT_TITLE = "dNotepad";

    public TextFrame() {
        this(DEFAULT_TITLE);

    }

    public TextFrame(int counter) {
        // The number is appended directly to the title, so 3 gives dNotepad3.
        this(DEFAULT_TITLE + counter);
    }

    public TextFrame(String title) {
        this(title, 200, 300);
    }

    public TextFrame(int width, int height) {
        this(DEFAULT_TITLE, width, height);
    }

    public TextFrame(String title, int width, int height) {
        this(title, width, height, true);
    }

    public TextFrame(String title, int width, int height, boolean maximizable) {
        this(title, width, height, maximizable, true);
    }

    public TextFrame(String title, int width, int height, boolean maximizable, boolean iconable) {
        this(title, width, height, maximizable, iconable, true);
    }

    public TextFrame(String title, int width, int height, boolean maximizable, boolean iconable, boolean closable) {
        this(title, width, height, maximizable, iconable, closable, true);
    }

    public TextFrame(String title, int width, int height, boolean maximizable, boolean iconable, boolean closable, boolean resizable) {
        setTitle(title);
        setSize(width, height);
        setMaximizable(maximizable);
        setIconifiable(iconable);
        setClosable(closable);
        setResizable(resizable);

        init();
    }

    /**
     * Shows the file's text from its start; a file that can't be read throws and leaves the text
     * as it was.
     */
    public void read(File file) throws IOException {
        // The bytes are decoded with the platform's default charset, so a file in another encoding
        // can show wrong characters.
        textArea.setText(new String(Files.readAllBytes(file.toPath())));
        textArea.setCaretPosition(0);
    }

    private void init() {
        // Adding to the viewport makes the text area the scroll pane's view, so long text scrolls
        // instead of stretching the frame.
        scrollPane.getViewport().add(textArea);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(scrollPane, BorderLayout.CENTER);
    }
}
