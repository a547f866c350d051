/*
 * A business object holding one name. Changes are reported through the inherited
 * firePropertyChange.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

/**
 * A single name, collected by Names.
 */
public class Name extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;

	private String name;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		// Only the identical object, or null over null, is skipped.
		if (this.name == name)
			return;
		String oldName = this.name;
		this.name = name;
		firePropertyChange("name", oldName, name);
	}

	public String toString() {
		return "Name: <" + getName() + ">";
	}
}
