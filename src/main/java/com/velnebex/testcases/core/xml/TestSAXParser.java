/*
 * Configures logging, parses Address.xml from this class's resources with an AddressParser, and
 * logs the regenerated XML at debug level.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.xml.XMLUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.IOException;

import org.xml.sax.SAXException;

public class TestSAXParser
{
	private static Logger logger = LogManager.getLogger( TestSAXParser.class );

	public static void main( String[] args ) 
	{
		LogManager.configure( "dLog4j.properties" );

		try
		{
			// getResource returns null when the file is missing; toExternalForm then throws, and
			// the outer catch prints it.
			String xmlFilePath = TestSAXParser.class.getResource( "Address.xml" ).toExternalForm();
			AddressParser xmlParser = new AddressParser();
			try
			{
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

			// Appears only if the logging setup enables debug output.
			logger.debug( xmlParser.toXMLString() );

		}
		catch( Exception ex )
		{
			System.out.println( ex );
		}
	}
}
