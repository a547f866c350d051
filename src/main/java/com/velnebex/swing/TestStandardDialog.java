package com.velnebex.swing;

/**
 * The Class TestStandardDialog.
 * 
 */
public class TestStandardDialog extends StandardDialog {

	private static final long serialVersionUID = 1L;

	/* (non-Javadoc)
	 * @see com.velnebex.swing.StandardDialog#showApplyButton()
	 */
	@Override
	public boolean showApplyButton() {
		// Hides the apply button, so apply() is never needed.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.velnebex.swing.StandardDialog#apply()
	 */
	@Override
	public void apply() {
		// Nothing to apply.
	}

	/**
	 * Instantiates a new test standard dialog.
	 */
	public TestStandardDialog() {
		super();
	}

	public static void main(String[] args) {
		// The dialog is built but never made visible here.
		new TestStandardDialog();
	}
}
