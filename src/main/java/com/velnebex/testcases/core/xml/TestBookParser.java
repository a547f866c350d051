/*
 * Configures logging, then parses Books.xml, found relative to BookParser, with a BookParser and
 * prints the XML it regenerates. Parse errors are only printed, so the output step still runs on
 * whatever was read.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.xml.XMLUtility;
import com.velnebex.logger.LogManager;

import java.io.IOException;

import org.xml.sax.SAXException;

public class TestBookParser
{
	public static void main( String[] args ) 
	{
		LogManager.configure( "dLog4j.properties" );

		BookParser xmlParser = new BookParser();
		
		String xmlFilePath = CoreUtility.pathString( BookParser.class, "Books.xml" );
		System.out.println( "xmlFilePath:" + xmlFilePath );

		try {
			XMLUtility.parse( xmlFilePath, xmlParser);
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
		catch (SAXException ex)
		{
			ex.printStackTrace();
		}

		// The blank line separates the path output from the XML.
		System.out.println();
		System.out.println( xmlParser.toXMLString() );
	}

}
