package com.velnebex.core.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Accepts names that match a wildcard expression, where '*' stands for any run of characters and
 * '?' for one character; "b*.*" accepts "build.xml".
 */
public class ExpressionFileFilter implements FilenameFilter {
	private Pattern pattern;

	public ExpressionFileFilter(String expression) {
		StringBuilder regex = new StringBuilder();
		for (char c : expression.toCharArray()) {
			if (c == '*') {
				regex.append(".*");
			} else if (c == '?') {
				regex.append('.');
			} else {
				// Every other character is quoted, so the '.' in "b*.*" matches only a dot.
				regex.append(Pattern.quote(String.valueOf(c)));
			}
		}
		pattern = Pattern.compile(regex.toString());
	}

	@Override
	public boolean accept(File dir, String name) {
		// matches requires the whole name to fit, so "*.xml" rejects "build.xml.bak".
		return pattern.matcher(name).matches();
	}
}
