/*
 * Builds a list of Employee objects from an Employees XML document through SAX events, and can
 * write that list back out as XML. When an element starts, the list or a new current employee is
 * created; when an element ends, its gathered text is stored on the current employee. Address
 * elements and their parts are handed to the parent AddressParser, and the address it builds is
 * attached when Address ends. main parses Employee.xml from beside this class and prints the
 * regenerated XML.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.StringUtility;
import com.velnebex.core.xml.XMLUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EmployeeParser extends AddressParser implements AddressXMLTag
{
	private static final long serialVersionUID = 1L;
	private static final String TAG_EMPLOYEES = "Employees";
	private static final String TAG_EMPLOYEE = "Employee";
	private static final String TAG_ID = "Id";
	private static final String TAG_NAME = "Name";
	private static final String TAG_SEX = "Sex";
	private static final String TAG_JOB_TITLE = "JobTitle";
	private static final String TAG_EMPLOYER = "Employer";
	private static final String TAG_DATE_OF_JOIN = "DateOfJoin";

	/**
	 * The employee that end events fill in; it is replaced each time an Employee element starts.
	 */
	private Employee employee;
	/**
	 * Created only when Employees starts, so Employee elements must come inside it.
	 */
	private List<Employee> employees;

	public List<Employee> getEmployees()
	{
		return employees;
	}

	@Override
	protected void startDocumentPost() {}

	@Override
	protected void startElementPost( String uri, String localName, String qName, Attributes attributes )
	{
		if( TAG_EMPLOYEES.equals( qName ) )
		{
			employees = new ArrayList<Employee>();
		}
		else if( TAG_EMPLOYEE.equals( qName ) )
		{
			employee = new Employee();
			if( attributes != null )
			{
				// Takes the first attribute as the id, whatever its name; SAX returns null here
				// when the element has no attributes.
				employee.setId( attributes.getValue( 0 ) );
			}

			// Added at start, so later end events change the object already held in the list.
			employees.add( employee );
		}
		else if( StringUtility.equalsAnyStrings( qName, TAG_ADDRESS, TAG_STREET, TAG_CITY, TAG_STATE, TAG_PIN_CODE, TAG_COUNTRY ) )
		{
			// address elements are handled by the address parser
			super.startElementPost( uri, localName, qName, attributes );
		}
	}

	@Override
	protected boolean preEndElement( String uri, String name, String qName )
	{
		// Each text field takes getBuffer(), the text gathered for the element that has just
		// ended.
		if( TAG_NAME.equals( qName ) )
		{
			employee.setName( getBuffer() );
		}
		else if( TAG_SEX.equals( qName ) )
		{
			employee.setSex( getBuffer() );
		}
		else if( TAG_JOB_TITLE.equals( qName ) )
		{
			employee.setJobTitle( getBuffer() );
		}
		else if( TAG_EMPLOYER.equals( qName ) )
		{
			employee.setEmployer( getBuffer() );
		}
		else if( TAG_DATE_OF_JOIN.equals( qName ) )
		{
			employee.setDateOfJoin( getBuffer() );
		}
		else if( TAG_ADDRESS.equals( qName ) )
		{
			// Attaches the address object that the parent parser built from the Address child
			// elements.
			employee.setAddress( address );
		}
		else
		{
			// Any other element, such as Street or City, goes to the parent's end handling.
			super.preEndElement( uri, TAG_NAME, qName );
		}

		// Returns true in every branch.
		return true;
	}

	@Override
	public String toXMLString()
	{
		StringBuilder xmlBuilder = new StringBuilder();
		// A null or empty list gives an empty string instead of an empty Employees element.
		if( CoreUtility.isNullOrEmpty( getEmployees() ) == false )
		{
			xmlBuilder.append( XMLUtility.startElement( TAG_EMPLOYEES, true ) );
			for( Employee xmlObject : getEmployees() )
			{
				xmlBuilder.append( XMLUtility.generateElement( TAG_EMPLOYEE, new String[] { TAG_ID }, 
					new String[] { xmlObject.getId() }, false ) );

				xmlBuilder.append( XMLUtility.generateElement( TAG_NAME, xmlObject.getName() ) );
				// Writes the address through the inherited serializer, between Name and Sex.
				xmlBuilder.append( toXMLString( xmlObject.getAddress() ) );
				xmlBuilder.append( XMLUtility.generateElement( TAG_SEX, xmlObject.getSex() ) );
				xmlBuilder.append( XMLUtility.generateElement( TAG_JOB_TITLE, xmlObject.getJobTitle() ) );
				xmlBuilder.append( XMLUtility.generateElement( TAG_EMPLOYER, xmlObject.getEmployer() ) );				
				xmlBuilder.append( XMLUtility.generateElement( TAG_DATE_OF_JOIN, xmlObject.getDateOfJoin() ) );

				xmlBuilder.append( XMLUtility.endElement( TAG_EMPLOYEE ) );
			}
			xmlBuilder.append( XMLUtility.endElement( TAG_EMPLOYEES ) );
		}

		return xmlBuilder.toString();
	}

	/**
	 * Writes day/month/year without zero padding in the default time zone; for example, 5 March
	 * 2021 gives "5/3/2021".
	 */
	public String dateToString( Date newDate )
	{
		StringBuffer result = new StringBuffer();

		GregorianCalendar gregorianCalendar = new GregorianCalendar( );
		gregorianCalendar.setTime( newDate );

		result.append( gregorianCalendar.get( Calendar.DAY_OF_MONTH) );
		result.append( "/" );
		// Calendar.MONTH is zero-based
		result.append( gregorianCalendar.get( Calendar.MONTH ) + 1 );
		result.append( "/" );
		result.append( gregorianCalendar.get( Calendar.YEAR ) );

		return new String( result );
	}

	public static void main( String[] args ) 
	{
		EmployeeParser xmlParser = new EmployeeParser();
		String xmlFilePath = CoreUtility.pathString( EmployeeParser.class, "Employee.xml" );
		System.out.println( "xmlFilePath:" + xmlFilePath );

		try
		{
			// Parse errors are only printed, so the XML printed next holds whatever was read
			// before the failure.
			XMLUtility.parse( xmlFilePath, xmlParser );
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		catch (SAXException ex)
		{
			ex.printStackTrace();
		}

		System.out.println( xmlParser.toXMLString() );
	}
}
