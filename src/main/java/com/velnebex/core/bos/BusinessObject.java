/*
 * Declares the contract a business object meets: property change listeners, registered for all
 * properties or one named property, plus a name and XML and JSON forms; extending Serializable
 * means implementing fields must be serializable or transient.
 */
package com.velnebex.core.bos;

import java.beans.PropertyChangeListener;
import java.io.Serializable;

/**
 * <br>
 * Class : BusinessObject <br>
 * Description : BusinessObject is an core interface for all business Objects
 * 
 */

public interface BusinessObject extends Serializable {

	public abstract void addPropertyChangeListener(PropertyChangeListener propChangeListener);
	public abstract void removePropertyChangeListener(PropertyChangeListener propChangeListener);
	/**
	 * The named-property forms tie a listener only to changes fired for that property name.
	 */
	public abstract void addPropertyChangeListener(String property, PropertyChangeListener propChangeListener);
	public abstract void removePropertyChangeListener(String property, PropertyChangeListener propChangeListener);
	public abstract String getBOName();
	public abstract String toXmlString();
	public abstract String toJSONString();

}
