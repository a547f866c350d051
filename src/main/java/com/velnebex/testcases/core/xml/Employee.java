/*
 * Mutable holder for one parsed employee, with six text fields and an Address; each field stays
 * null until its setter runs.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.domain.bos.Address;

/**
 * An employee as EmployeeParser reads it: the id attribute, the text of the child elements, and
 * the address.
 */
public class Employee
{
	private String id;
	private String name;
	private String sex;
	private String jobTitle;
	private String employer;
	/**
	 * Kept as raw text and never parsed into a date type, so whatever format the source uses
	 * passes through unchanged.
	 */
	private String dateOfJoin;
	/**
	 * Stored by reference, so later changes to the passed Address show through getAddress.
	 */
	private Address address;

	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getSex()
	{
		return sex;
	}

	public void setSex( String sex )
	{
		this.sex = sex;
	}

	public String getJobTitle()
	{
		return jobTitle;
	}

	public void setJobTitle( String jobTitle )
	{
		this.jobTitle = jobTitle;
	}

	public String getEmployer()
	{
		return employer;
	}

	public void setEmployer( String employer )
	{
		this.employer = employer;
	}

	public String getDateOfJoin()
	{
		return dateOfJoin;
	}

	public void setDateOfJoin( String dateOfJoin )
	{
		this.dateOfJoin = dateOfJoin;
	}

	public Address getAddress()
	{
		return address;
	}

	public void setAddress( Address address )
	{
		this.address = address;
	}
}
