/*
 * Mutable bean for one form entry, holding its id, name, implementing class name, an editable flag
 * and a last update time; every field keeps its default until its setter runs.
 */
package com.velnebex.swing;

/**
 * A form of the Forms list (see MenuHandler and Forms.xml).
 */
public class Form {
	private String id;
	/**
	 * Stays false until setEditable(true) is called.
	 */
	private boolean editable;
	private String name;
	private String className;
	/**
	 * Stays 0 until set; the code gives no unit for it.
	 */
	private long lastUpdateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String toString() {
		StringBuilder sBuilder = new StringBuilder();
		// With nothing set, toString gives Form <id=null, editable=false, name=null,
		// className=null, lastUpdateTime=0>, because unset strings append as null.
		sBuilder.append("Form <").append("id=").append(getId());
		sBuilder.append(", ").append("editable=").append(isEditable());
		sBuilder.append(", ").append("name=").append(getName());
		sBuilder.append(", ").append("className=").append(getClassName());
		sBuilder.append(", ").append("lastUpdateTime=").append(getLastUpdateTime());
		sBuilder.append(">");
		return sBuilder.toString();
	}
}
