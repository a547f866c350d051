/*
 * A folder business object with a hidden flag. Changes go out through the inherited
 * firePropertyChange.
 */
package com.velnebex.domain.impl;

import com.velnebex.core.bos.AbstractBusinessObject;
import com.velnebex.domain.bos.Folder;

/**
 * Business object of a folder.
 */
public class FolderImpl extends AbstractBusinessObject implements Folder {
	private static final long serialVersionUID = 1L;

	private boolean hidden;

	public FolderImpl() {
	}

	@Override
	public boolean isHidden() {
		return this.hidden;
	}

	@Override
	public void setHidden(boolean hidden) {
		// There is no equality check, so each call reaches firePropertyChange, even when the flag
		// is unchanged.
		boolean oldHidden = this.hidden;
		this.hidden = hidden;
		firePropertyChange("hidden", oldHidden, hidden);
	}
}
