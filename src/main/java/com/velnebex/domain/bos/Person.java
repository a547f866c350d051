/*
 * Holds a person's string id, first, middle and last names, and two Address references, permanent
 * and communication. Every setter stores the value and fires a property change with the old and
 * new values. It skips the event only when the same reference, or null over null, is passed again.
 * Employee fills these fields through the setters, so its construction also fires these events.
 */
package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

public class Person extends AbstractBusinessObject {
	private static final long serialVersionUID = 1L;

	private String id;
	
	private String firstName;
	
	private String middleName;
	
	private String lastName;

	private Address permanent;
	private Address communication;

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		if (this.id == id) {
			return;
		}
		String oldId = this.id;
		this.id = id;

		firePropertyChange("id", oldId, id);
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		if (this.firstName == firstName)
			return;
		String oldFirstName = this.firstName;
		this.firstName = firstName;
		firePropertyChange("firstName", oldFirstName, firstName);
	}

	public String getMiddleName() {
		return this.middleName;
	}

	public void setMiddleName(String middleName) {
		if (this.middleName == middleName)
			return;
		String oldMiddleName = this.middleName;
		this.middleName = middleName;
		firePropertyChange("middleName", oldMiddleName, middleName);
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		if (this.lastName == lastName)
			return;
		String oldLastName = this.lastName;
		this.lastName = lastName;
		firePropertyChange("lastName", oldLastName, lastName);
	}

	// -------------------- A D D R E S S ---------------
	public Address getPermanent() {
		return this.permanent;
	}

	/**
	 * Nothing stops one Address object from being set as both permanent and communication, so
	 * changes made to it show through both getters.
	 */
	public void setPermanent(Address permanent) {
		if (this.permanent == permanent) {
			return;
		}
		Address oldPermanent = this.permanent;
		this.permanent = permanent;
		firePropertyChange("permanent", oldPermanent, permanent);
	}

	public Address getCommunication() {
		return this.communication;
	}

	public void setCommunication(Address communication) {
		if (this.communication == communication) {
			return;
		}
		Address oldCommunication = this.communication;
		this.communication = communication;
		firePropertyChange("communication", oldCommunication, communication);
	}
}
