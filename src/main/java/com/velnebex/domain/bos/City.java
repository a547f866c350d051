/*
 * Holds a city's name, code and zip plus a reference to its State. Each setter fires a property
 * change only when the new value is a different reference. toString nests the state's own text, so
 * one call prints the city, the state and whatever the state appends for its country.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

public class City extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;
	private String name;
	private String code;
	private String zip;
	private State state;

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

	public String getZip() {
		return this.zip;
	}

	public void setZip(String zip) {
		if (this.zip == zip)
			return;
		String oldZip = this.zip;
		this.zip = zip;
		firePropertyChange("zip", oldZip, zip);
	}

	public State getState() {
		return this.state;
	}

	public void setState(State state) {
		if (this.state == state) {
			return;
		}
		State oldState = this.state;
		this.state = state;
		firePropertyChange("state", oldState, state);
	}

	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		// The state is appended without a label, and it reads "null" when no state is set.
		strBuf.append("City: <").append("Name:").append(getName()).append(", ")
				.append("Code:").append(getCode()).append(", ").append("Zip:")
				.append(getZip()).append(", ").append(getState()).append(">");
		return strBuf.toString();
	}

	/**
	 * The continent is attached to the country after the country was set on the state. Because the
	 * state holds that same object, the printed chain still includes the continent.
	 */
	public static void main(String[] args) {
		City city = new City();
		city.setName("Rohtak");
		city.setCode("01262");
		city.setZip("124001");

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

		city.setState(state);
		System.out.println(city);
	}
}
