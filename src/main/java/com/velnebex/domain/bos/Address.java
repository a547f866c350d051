/*
 * Holds a postal address as five text properties with plain getters and setters. Setting a
 * property fires no change events.
 */
package com.velnebex.domain.bos;

import java.io.Serializable;

/**
 * A postal address: street, city, state, pin code and country, all kept as text.
 */
public class Address implements Serializable {
	/**
	 * The fixed serialVersionUID keeps serialized addresses readable after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	private String street;
	private String city;
	private String state;
	/**
	 * Because the pin code is kept as text, leading zeros such as "0123" survive.
	 */
	private String pinCode;
	private String country;

	public String getStreet() {
		return this.street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return this.state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPinCode() {
		return this.pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}

	public String getCountry() {
		return this.country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
