/*
 * A country business object with a name, a code and its Continent. Each setter reports the change
 * through the inherited firePropertyChange, and toString prints all three properties.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

/**
 * This class represents a country; it points up to its Continent.
 */
public class Country extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;

	private String name;
	private String code;
	private Continent continent;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		// The check is by reference: the same object, or null over null, returns with no event. An
		// equal but separate string still goes on to firePropertyChange.
		if (this.name == name)
			return;
		// The old value is saved before the field is overwritten, so the event carries both
		// values.
		String oldName = this.name;
		this.name = name;
		firePropertyChange("name", oldName, name);
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		if (this.code == code)
			return;
		String oldCode = this.code;
		this.code = code;
		firePropertyChange("code", oldCode, code);
	}

	public Continent getContinent() {
		return this.continent;
	}

	public void setContinent(Continent continent) {
		if (this.continent == continent)
			return;
		Continent oldContinent = this.continent;
		this.continent = continent;
		firePropertyChange("continent", oldContinent, continent);
	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("Country: <").append("Name:").append(getName()).append(", ")
				.append("Code:").append(getCode()).append(", ")
				.append(getContinent()).append(">");
		return strBuf.toString();
	}
}
