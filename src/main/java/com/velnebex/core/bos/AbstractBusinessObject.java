package com.velnebex.core.bos;

import com.velnebex.core.json.JSONUtility;
import com.velnebex.core.xml.XMLUtility;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <br>
 * Class : AbstractBusinessObject <br>
 * Description : AbstractBusinessObject is an business supporter to Application
 * Objects, Used to have some common features to all these light weight classes.
 *
 */

public abstract class AbstractBusinessObject implements BusinessObject
{

	private static final long serialVersionUID = 1L;

	/**
	 * This object is the source of every event fired. The field is transient, so listeners are
	 * left out of serialization. Its initializer runs on normal construction, not when an instance
	 * is deserialized.
	 */
	protected transient PropertyChangeSupport propertyChangeSupport =  new  PropertyChangeSupport(this);

	private final PropertyChangeSupport getPropertyChangeSupport() {

		return propertyChangeSupport;
		
	}

	/***
	 * <br>Description : Method used to add the PropertyChangeListener 
	 * @param  propChangeListener 
	 */
	@Override
	public final synchronized void addPropertyChangeListener(
			PropertyChangeListener propChangeListener) {
		// The add and remove methods are final and lock on this instance, so subclasses cannot
		// change how listeners are registered.
		getPropertyChangeSupport().addPropertyChangeListener(
				propChangeListener);
	}
	
	/***
	 * <br>Description : Method used to remove the PropertyChangeListener 
	 * @param  propChangeListener 
	 */
	@Override
	public final synchronized void removePropertyChangeListener(
			PropertyChangeListener propChangeListener) {
		getPropertyChangeSupport().removePropertyChangeListener(
				propChangeListener);
	}
	
	/***
	 * <br>Description : Method used to add the property of PropertyChangeListener 
	 * @param  property 
	 * @param  propChangeListener 
	 */
	@Override
	public final synchronized void addPropertyChangeListener(String property,
			PropertyChangeListener propChangeListener) {
		getPropertyChangeSupport().addPropertyChangeListener(property,
				propChangeListener);
	}

	/***
	 * <br>Description : Method used to remove the property of PropertyChangeListener 
	 * @param  property 
	 * @param  propChangeListener 
	 */
	@Override
	public final synchronized void removePropertyChangeListener(String property,
			PropertyChangeListener propChangeListener) {
		getPropertyChangeSupport().removePropertyChangeListener(property,
				propChangeListener);
	}

	/***
	 * <br>Description : Method used to fire the property of PropertyChangeListener values.  
	 * @param  property 
	 * @param  oldValue 
	 * @param  newValue 
	 */
	protected final void firePropertyChange(String property, Object oldValue,Object newValue) {
		// PropertyChangeSupport sends no event when the old and new values are equal and non-null.
		// The int and boolean forms also skip equal values.
		getPropertyChangeSupport().firePropertyChange(property, oldValue,newValue);
	}

	/***
	 * <br>Description : Method used to fire the property of PropertyChangeListener values.  
	 * @param  property 
	 * @param  oldValue 
	 * @param  newValue 
	 */
	protected final void firePropertyChange(String property, int oldValue,int newValue) {
		getPropertyChangeSupport().firePropertyChange(property, oldValue,newValue);
	}

	/***
	 * <br>Description : Method used to fire the property of PropertyChangeListener values.  
	 * @param  property 
	 * @param  oldValue 
	 * @param  newValue 
	 */
	protected final void firePropertyChange(String property, boolean oldValue,boolean newValue) {
		getPropertyChangeSupport().firePropertyChange(property, oldValue,newValue);
	}

	/**
	 * 
	 * <br>Description : Method used to generate the toString Representation.<br>
	 * @return String
	 */
	@Override
	public String toString()
	{	
		// Falls through to Object.toString, which gives the class name and hash code.
		return super.toString();
	}

	/**
	 * <br>Description : Method used to get the business object name
	 * @return String
	 */
	@Override
	public String getBOName()
	{
		// Subclasses report this fixed name unless they override it.
		return "AbstractBusinessObject";
	}

	/**
	 * <br>Description : Method used to generate the XML representation.<br>
	 * @return String
	 */
	@Override
	public String toXmlString()
	{
		StringBuffer strbuffer = new StringBuffer(); 
		
		strbuffer.append(XMLUtility.startElement("Classes",true));
		// getClass() gives the runtime subclass, so the fully qualified name of the concrete class
		// is written.
		strbuffer.append(XMLUtility.generateElement("Class",this.getClass().getName()));
		strbuffer.append(XMLUtility.endElement("Classes"));
		
		return strbuffer.toString();
		
	}

	/**
	 * <br>Description : Method used to generate the JSON String.
	 *@return String
	 */
	
	@Override
	public String toJSONString()
	{
		// Passes the whole instance, so the output covers the concrete subclass.
		return JSONUtility.toJSONString(this);
	}

	
}
