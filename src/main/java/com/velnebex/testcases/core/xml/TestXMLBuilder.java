/*
 * Builds a small nested Addresses fragment with XMLBuilder, using elements with text, attributes
 * or both, and logs the combined string at debug level. main configures logging before the builder
 * runs.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.enums.Char;
import com.velnebex.core.xml.XMLBuilder;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestXMLBuilder
{
	private static Logger logger = LogManager.getLogger( TestXMLBuilder.class );

	private static void testXMLBuilder()
	{
		XMLBuilder xmlBuilder = XMLBuilder.newXMLBuilder();
		StringBuilder sBuilder = new StringBuilder();

		String elements = "Addresses";
		String element = "Address";

		// Starts the output on a new line, below the logger's prefix.
		sBuilder.append( Char.LINE_FEED );

		sBuilder.append( xmlBuilder.startElement( elements ) );
		// Uses a text value that contains an ampersand and periods.
		sBuilder.append( xmlBuilder.generateElement( element, "V & P. O. Greenfield" ) );

		sBuilder.append( xmlBuilder.startElement( element, true ) );
		sBuilder.append( xmlBuilder.generateElement( "City", new String[] { "CODE", "ZIP" }, 
			new String[] { "01234", "100001" }, true ) );

		sBuilder.append( xmlBuilder.generateElement( "State", "Haryana", new String[] { "Region" }, 
			new String[] { "North" }  ) );
		
		// Closes in the reverse order of the starts, Address before Addresses, so the fragment
		// nests correctly.
		sBuilder.append( xmlBuilder.endElement( element ) );
		sBuilder.append( xmlBuilder.endElement( elements ) );

		logger.debug( sBuilder.toString() );
	}

	public static void main( String[] args )
	{
		LogManager.configure( "dLog4j.properties" );
		testXMLBuilder();
	}
}
