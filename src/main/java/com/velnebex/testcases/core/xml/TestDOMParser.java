/*
 * Configures logging, then uses one DOMParser to parse TestParser.xml and then actions.xml, both
 * found relative to this class, and logs their paths. Any exception ends the run and is printed.
 */
package com.velnebex.testcases.core.xml;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.w3c.dom.DOMParser;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestDOMParser
{
	private static Logger logger = LogManager.getLogger( TestDOMParser.class );

	public static void main(String[] args)
	{
		LogManager.configure( "dLog4j.properties" );

		try
		{
			String filePath = CoreUtility.pathString( TestDOMParser.class, "actions.xml" );

			logger.debug( "filePath:" + filePath );
			DOMParser parser = new DOMParser();
			String file = CoreUtility.pathString( TestDOMParser.class, "TestParser.xml");
			logger.debug( "file:" + file );
			parser.parseXmlFile( file );

			// Reuses the same parser instance; if the first parse fails, this one is skipped.
			parser.parseXmlFile( filePath );

		}
		catch( Exception ex )
		{
			System.out.println( ex );
		}
	}

}
