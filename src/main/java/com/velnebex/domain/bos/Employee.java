/*
 * A Person built from an integer id and a single name string, with a static method that returns
 * eight sample employees.
 */
package com.velnebex.domain.bos;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor's name is a first name, then the last name after the first space.
 */
public class Employee extends Person {
	private static final long serialVersionUID = 1L;

	/**
	 * Integer.toString unboxes id, so a null id throws here. Splitting at most once keeps later
	 * spaces in the last name: "Mary Ann Lee" gives Mary and "Ann Lee", while "Cyra" leaves the
	 * last name unset.
	 */
	public Employee(Integer id, String name){
		setId(Integer.toString(id));
		String[] names = name.split(" ", 2);
		setFirstName(names[0]);
		if (names.length > 1) {
			setLastName(names[1]);
		}
	}
	
	public String toString(){
		return super.toString();
	}
	
	 /**
	  * Builds a new mutable list on each call, with ids in insertion order rather than sorted.
	  */
	 public static List<Employee> getEmployeeList(){
	  List<Employee> employeeList = new ArrayList<Employee>();
	  employeeList.add(new Employee(new Integer(2), "Alan Brooks"));
	  employeeList.add(new Employee(new Integer(4), "Omar Reyes"));
	  employeeList.add(new Employee(new Integer(6), "Cyra"));
	  employeeList.add(new Employee(new Integer(8), "Tom Reyes"));
	  employeeList.add(new Employee(new Integer(1), "Evan Foster"));
	  employeeList.add(new Employee(new Integer(3), "Hugo Irving"));
	  employeeList.add(new Employee(new Integer(5), "Fiona Grant"));
	  employeeList.add(new Employee(new Integer(7), "Gwen Holt"));	  
	  return employeeList;
	 }

}
