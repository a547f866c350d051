package com.velnebex.core.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * Returns files filtered by a provided regular expression, matched against
 * the name of the containing directory.
 * */
public class DirFilter implements FilenameFilter {
	private Pattern pattern;
	public DirFilter(String expression){
		pattern = Pattern.compile(expression);
	}
	
	@Override
    public boolean accept(File dir, String name) {
		// Tests the directory's own name, not the entry name, so every entry in a matching
		// directory passes.
		return pattern.matcher(dir.getName()).matches();
    }
}
