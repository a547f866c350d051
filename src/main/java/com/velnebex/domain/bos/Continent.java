/*
 * Holds a continent's name and code. Each setter fires a change event with the property name and
 * the old and new values when it is given a different reference.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

public class Continent extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;

	private String name;
	private String code;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		if (this.name == name)
			return;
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

	/**
	 * Either property prints as "null" when it was never set.
	 */
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("Continent: <").append("Name:").append(getName())
				.append(", ").append("Code:").append(getCode()).append(">");
		return strBuf.toString();
	}

	public static void main(String[] args) {
		Continent continent = new Continent();
		continent.setName("Asia");
		continent.setCode("xxxx");
		System.out.println(continent);
	}
}
