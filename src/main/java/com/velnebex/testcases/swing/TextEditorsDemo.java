package com.velnebex.testcases.swing;

import com.velnebex.core.i18n.I18NUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.swing.MDIFrame;
import com.velnebex.swing.SwingUtility;
import com.velnebex.swing.editors.DTextEditor;

import java.awt.GridLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

/**
 * Helper Frame to host the TextEditors.
 *
 */
public class TextEditorsDemo extends MDIFrame {

	/**
	 * Rows of both editors are appended at different counts by populateTextEditors, so the two
	 * scrollbars have different ranges.
	 */
	private static final long serialVersionUID = 1L;
	/** Resource bundle */
	private static I18NUtility resBundle = I18NUtility
			.getBundle(TextEditorDemo.class);

	private DTextEditor leftTextEditor;
	private DTextEditor rightTextEditor;

	private boolean scrollBarSyncable;

	public TextEditorsDemo() {
		this(false);
	}

	public TextEditorsDemo(boolean scrollBarSyncable) {
		super(resBundle.getString("title"));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		/** Let the platform place the Frame */
		setLocationByPlatform(true);
		// Must be set before initComponents, which reads it to build the editors and decide
		// whether to link the scrollbars.
		this.scrollBarSyncable = scrollBarSyncable;
		initComponents();

		pack();
	}

	private void initComponents() {

		leftTextEditor = new DTextEditor(scrollBarSyncable, true);
		rightTextEditor = new DTextEditor(scrollBarSyncable, true);

		// Listeners are attached only in sync mode; otherwise the two editors scroll
		// independently.
		if (scrollBarSyncable) {
			final JScrollBar leftVerticalScrollBar = leftTextEditor
					.getVerticalScrollBar();
			final JScrollBar rightVerticalScrollBar = rightTextEditor
					.getVerticalScrollBar();

			leftVerticalScrollBar
					.addAdjustmentListener(new AdjustmentListener() {

						@Override
						public void adjustmentValueChanged(AdjustmentEvent event) {
							leftScrollBarAdjustmentListener(
									leftVerticalScrollBar,
									rightVerticalScrollBar, event);
						}
					});

			rightVerticalScrollBar
					.addAdjustmentListener(new AdjustmentListener() {

						@Override
						public void adjustmentValueChanged(AdjustmentEvent event) {
							rightScrollBarAdjustmentListener(
									leftVerticalScrollBar,
									rightVerticalScrollBar, event);
						}
					});

			final JScrollBar leftHorizontalScrollBar = leftTextEditor
					.getHorizontalScrollBar();
			final JScrollBar rightHorizontalScrollBar = rightTextEditor
					.getHorizontalScrollBar();

			leftHorizontalScrollBar
					.addAdjustmentListener(new AdjustmentListener() {

						@Override
						public void adjustmentValueChanged(AdjustmentEvent event) {
							// The horizontal pair uses the same handlers, which only copy a
							// value between whichever two bars they are given.
							leftScrollBarAdjustmentListener(
									leftHorizontalScrollBar,
									rightHorizontalScrollBar, event);
						}
					});

			rightHorizontalScrollBar
					.addAdjustmentListener(new AdjustmentListener() {

						@Override
						public void adjustmentValueChanged(AdjustmentEvent event) {
							rightScrollBarAdjustmentListener(
									leftHorizontalScrollBar,
									rightHorizontalScrollBar, event);
						}
					});
		}

		getContentPane().setLayout(new GridLayout(1, 2));
		getContentPane().add(leftTextEditor);
		getContentPane().add(rightTextEditor);
	}

	/**
	 * Mirrors an adjustment of the left scrollbar onto the right one.
	 */
	private void leftScrollBarAdjustmentListener(
			JScrollBar leftScrollBar, JScrollBar rightScrollBar,
			AdjustmentEvent event) {

		/** Apply to the other TextPane only while the value is being adjusted */
		if (!event.getValueIsAdjusting()) {
			// Only user drags pass. The setValue on the other bar fires its own listener with
			// valueIsAdjusting false, which stops here, so the two bars never echo each other
			// endlessly.
			return;
		}

		if (scrollBarSyncable) {
			// Copies the raw value, so with 100 lines on the left and 200 on the right the same
			// value is a different relative position.
			rightScrollBar.setValue(event.getValue());
		} else {
			/** Set the scrollbar's value almost in sync */
			SwingUtility.setScrollBarValue(leftScrollBar, rightScrollBar, true);
		}
	}

	/**
	 * Mirrors an adjustment of the right scrollbar onto the left one.
	 */
	private void rightScrollBarAdjustmentListener(
			JScrollBar leftScrollBar, JScrollBar rightScrollBar,
			AdjustmentEvent event) {

		/** Apply to the left TextPane only while the value is being adjusted */
		if (!event.getValueIsAdjusting()) {
			return;
		}

		if (scrollBarSyncable) {
			leftScrollBar.setValue(event.getValue());
		} else {
			/** Set the scrollbar's value almost in sync */
			SwingUtility.setScrollBarValue(leftScrollBar, rightScrollBar, false);
		}
	}

	public void populateTextEditors() {
		/** For testing purpose */
		final StringBuilder buffer = new StringBuilder();

		for (int i = 0; i < 100; i++) {
			buffer.append("test1-" + i + '\n');
		}
		this.leftTextEditor.setText(buffer.toString());

		// Reuses one builder; it is emptied so the right editor gets only its own 200 lines.
		buffer.delete(0, buffer.length());
		for (int i = 0; i < 200; i++) {
			buffer.append("test2-" + i + '\n');
		}
		rightTextEditor.setText(buffer.toString());
	}

	/**
	 * Create and return TextEditor instance
	 * 
	 * @return
	 */
	public static TextEditorsDemo createTextEditor(boolean scrollable) {

		final TextEditorsDemo textEditor = new TextEditorsDemo(scrollable);
		textEditor.setSize(resBundle.getInteger("width"), resBundle
				.getInteger("height"));

		/** For testing purpose */
		textEditor.populateTextEditors();

		return textEditor;
	}

	public static void main(String[] args) {

		LogManager.configure("dLog4j.properties");
		// The frame is built and shown on the event dispatch thread, after logging is set up.
		SwingUtilities.invokeLater(new Runnable() {
						
			public void run() {
				
				createTextEditor(true).setVisible(true);
			}
		});
	}

}
