/*
 * Runs three strings with angle brackets and ampersands through HTMLEntity.escapeXMLSequences and
 * logs each input beside its result, after main loads the logging configuration.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.w3c.dom.HTMLEntity;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestXMLUtility {

	private static Logger logger = LogManager.getLogger(TestXMLUtility.class);

	/**
	 * The second input mixes a bare > and & with tag-like words such as <math>, and the third ends
	 * in an empty <> pair, so the log shows how each kind is treated.
	 */
	private static void testEscapeXMLSequences() {

		String original;
		String modified;

		original = "The string with <escape> XML & <data>";
		modified = HTMLEntity.escapeXMLSequences(original);
		logger.debug("original: " + original);
		logger.debug("modified: " + modified);

		System.out.println();

		original = "Here 10 > 50 represents the <math> greater than sign & it must not escape as <HTML> entity.<data>";
		modified = HTMLEntity.escapeXMLSequences(original);
		logger.debug("original: " + original);
		logger.debug("modified: " + modified);

		System.out.println();

		original = "this is a simple & working test<>";
		modified = HTMLEntity.escapeXMLSequences(original);
		logger.debug("original: " + original);
		logger.debug("modified: " + modified);

	}

	public static void main(String[] args) {

		LogManager.configure("dLog4j.properties");
		
		testEscapeXMLSequences();
	}

}
