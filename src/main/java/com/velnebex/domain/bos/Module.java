package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

import java.util.Set;

/**
 * Modules form a tree through parent and children, but the two sides are not kept in step: setting
 * a parent does not add this module to its children.
 */
public class Module extends AbstractBusinessObject {

	private static final long serialVersionUID = 1L;
	
	private Long id;
	private String name;
	private String description;
	private Module parent;
	private Set<Module> children;
	
	/**
	 * Get a unique identifier
	 * @return the unique identifier
	 */
	public Long getId(){
		return this.id;
	}
	
	/**
	 * Set a unique identifier
	 * @param id the unique identifier
	 */
	public void setId(Long id){
		// Long is compared by reference, so two equal ids boxed outside the small cached range
		// still fire "id".
		if(this.id == id) return;
		Long oldId = getId();
		this.id = id;
		firePropertyChange("id", oldId, id);
		
	}
	/**
	 * Get the human readable name
	 * @return the human readable name
	 */
	public String getName(){
		return this.name;
		
	}
	/**
	 * Set the human readable name
	 * @param name the human readable name
	 */
	public void setName(String name){
		if(this.name == name) return;
		String oldName = getName();
		this.name = name;
		firePropertyChange("name", oldName, name);
	}
	/**
	 * Get a description of this module
	 * @return a description of this module
	 */
	public String getDescription(){
		return this.description;
	}
	
	/**
	 * Set a description of this module
	 * @param description a description of this module
	 */
	public void setDescription(String description){
		if(this.description == description) return;
		String oldDescription = getDescription();
		this.description = description;
		firePropertyChange("description", oldDescription, description);
	}
	
	/**
	 * Get the parent module of this module
	 * @return the parent module of this module
	 */
	public Module getParent(){
		return this.parent;
	}
	
	/**
	 * Set the parent module of this module
	 * @param parent the parent module of this module
	 */
	public void setParent(Module parent){
		if(this.parent == parent) return;
		Module oldParent = getParent();
		this.parent = parent;
		firePropertyChange("parent", oldParent, parent);
	}
	
	/**
	 * Get the list of child modules that are related to this module
	 * @return the list of child modules that are related to this module
	 */
	public Set<Module> getChildren(){
		return this.children;
	}
	
	/**
	 * Set the list of child modules are related to this module
	 * @param children the list of child modules are related to this module
	 */
	public void setChildren(Set<Module> children){
		// The set is stored as given, not copied, so later changes made by the caller show through
		// and fire no event.
		if(this.children == children) return;
		Set<Module> oldChildren = getChildren();
		this.children = children;
		firePropertyChange("children", oldChildren, children);
	}
	
	/**
	 * Children are printed whole and the parent by its name, so a parent that lists this module
	 * among its children is not printed again.
	 */
	public String toString(){
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("Module <").append("id=").append(getId());
		sBuilder.append(", ").append("name=").append(getName());
		sBuilder.append(", ").append("description=").append(getDescription());
		if(getParent() !=null)
			sBuilder.append(", ").append("parent=").append(getParent().getName());
		if(getChildren() != null)
			sBuilder.append(", ").append("children=").append(getChildren());
		sBuilder.append(super.toString()).append(">");
		return sBuilder.toString();
	}
}
