/*
 * Builds two small HTML pages with HTMLBuilder and logs the text of each page at debug level. Each
 * sample takes a new builder and opens and closes the html and body tags in nested order. The
 * first sample writes a heading and a paragraph with paired start and end calls. The second turns
 * on indenting and uses addHeading and addParagraph.
 */
package com.velnebex.testcases.core.w3c;

import com.velnebex.core.w3c.dom.HTMLBuilder;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestHTMLBuilder
{
    private static final Logger logger = LogManager.getLogger(TestHTMLBuilder.class);

    public static void testHTMLSample()
    {
        HTMLBuilder htmlBuilder = HTMLBuilder.newHTMLBuilder();

        htmlBuilder.addDocType();

        htmlBuilder.startHTMLTag();
        htmlBuilder.startBodyTag();

        // Both heading calls pass level 1, so the heading closes at the same level it opened.
        htmlBuilder.startHeadingTag(1);
        htmlBuilder.addValue("My First Paragraph.");
        htmlBuilder.endHeadingTag(1);

        htmlBuilder.startParagraphTag();
        htmlBuilder.addValue("My First Heading");
        htmlBuilder.endParagraphTag();

        htmlBuilder.endBodyTag();
        htmlBuilder.endHTMLTag();

        logger.debug("\n" + htmlBuilder.toString());
    }

    public static void testHTML5Sample()
    {
        HTMLBuilder htmlBuilder = HTMLBuilder.newHTMLBuilder();

        htmlBuilder.setIndented(true);
        htmlBuilder.addDocType();
        htmlBuilder.startHTMLTag();
        htmlBuilder.startBodyTag();

        htmlBuilder.addHeading(1, "My First Heading");
        htmlBuilder.addHeading(3, "My Third Heading");
        htmlBuilder.addParagraph("My first paragraph.");

        htmlBuilder.endBodyTag();
        htmlBuilder.endHTMLTag();

        logger.debug("\n" + htmlBuilder.toString());
    }

    public static void main(String[] args)
    {
        LogManager.configure("dLog4j.properties");

        testHTMLSample();

        testHTML5Sample();
    }
}
