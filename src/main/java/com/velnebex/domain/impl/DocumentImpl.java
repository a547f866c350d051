/*
 * A document business object with a type and a size. Both setters report changes through the
 * inherited firePropertyChange.
 */
package com.velnebex.domain.impl;

import com.velnebex.core.bos.AbstractBusinessObject;
import com.velnebex.domain.bos.Document;

/**
 * Business object of a document.
 */
public class DocumentImpl extends AbstractBusinessObject implements Document {
	private static final long serialVersionUID = 1L;

	private String type;
	private int size;

	public DocumentImpl() {
	}

	@Override
	public String getType() {
		return this.type;
	}

	@Override
	public void setType(String type) {
		// The test is by reference, so an equal but separate type string still reaches
		// firePropertyChange.
		if (this.type == type)
			return;
		String oldType = this.type;
		this.type = type;
		firePropertyChange("type", oldType, type);
	}

	@Override
	public int getSize() {
		return this.size;
	}

	@Override
	public void setSize(int size) {
		// Size has no early return, so each call passes old and new to firePropertyChange, even
		// when they are the same number.
		int oldSize = this.size;
		this.size = size;
		firePropertyChange("size", oldSize, size);
	}
}
