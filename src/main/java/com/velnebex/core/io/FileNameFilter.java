/*
 * Accepts a file name when it begins with any of the configured prefixes, and can also accept
 * directories regardless of name. The shorter constructors chain to the array form, defaulting to
 * including directories and case-sensitive matching.
 */
package com.velnebex.core.io;

import java.io.File;
import java.io.FilenameFilter;

public class FileNameFilter implements FilenameFilter
{
  private String[] names;
  private boolean includeDirectories;
  private boolean ignoreCase;
  
  public FileNameFilter(String names)
  {
    this(names, true);
  }

  public FileNameFilter(String names, boolean includeDirectories)
  {
    this(names, includeDirectories, false); 
  }
  
  public FileNameFilter(String names, boolean includeDirectories, boolean ignoreCase)
  {
    this(new String[] { names }, includeDirectories, ignoreCase); 
  }

  public FileNameFilter(String[] names)
  {
	this(names, true);
  }
  
  public FileNameFilter(String[] names, boolean includeDirectories)
  {
	this(names, includeDirectories, false);
  }
  
  public FileNameFilter(String[] names, boolean includeDirectories, boolean ignoreCase)
  {
    this.names = names;
    this.includeDirectories = includeDirectories;
    this.ignoreCase = ignoreCase;
  }

  @Override
  public boolean accept(File dir, String name)
  {
	boolean allow = false;
    File file = new File(dir, name);
    // The File is built only for this directory test; with an empty names array, directories are
    // the only entries that can pass, and only when includeDirectories is set.
    if (includeDirectories && file.isDirectory()) allow = true;
    for(int i=0; i<names.length; i++)
    {
      // Prefix match: with ignoreCase, the prefix "READ" accepts "readme.md"; the case-sensitive
      // check below runs when this one fails.
      if (ignoreCase && name.toLowerCase().startsWith(names[i].toLowerCase())) {
        allow = true;
        break;
      }
      if (name.startsWith(names[i]))
      {
        allow = true;
        break;
      }
    }
    return allow;
  }
}
