/*
 * Holds a state's name and code and a reference to its Country. Each setter fires a property
 * change when it is handed a different reference. toString appends the country's own text, and
 * City's toString appends this text in turn, so the whole chain prints from a city.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

/**
 * This class represents a state.
 * 
 */
public class State extends AbstractBusinessObject {

	private static final long serialVersionUID = 6224555459383329150L;

	/** The name of the state. */
	private String name;

	/** The code of the state. */
	private String code;

	/** The country to which it belongs. */
	private Country country;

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

	public Country getCountry() {
		return this.country;
	}

	public void setCountry(Country country) {
		if (this.country == country)
			return;
		Country oldCountry = this.country;
		this.country = country;
		firePropertyChange("country", oldCountry, country);
	}

	/**
	 * The country is appended without a label and reads "null" when unset.
	 */
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("State: <").append("Name:").append(getName()).append(", ")
				.append("Code:").append(getCode()).append(", ")
				.append(getCountry()).append(">");
		return strBuf.toString();
	}

	/**
	 * The continent is set on the country after the country was given to the state. The state
	 * keeps that same object, so the continent still appears in the output.
	 */
	public static void main(String[] args) {
		State state = new State();
		state.setName("Haryana");
		state.setCode("01262");

		Country country = new Country();
		country.setName("India");
		country.setCode("91");
		state.setCountry(country);

		Continent continent = new Continent();
		continent.setName("Asia");
		continent.setCode("xxx");
		country.setContinent(continent);

		System.out.println(state);
	}
}
