/*
 * Accepts a file name when it ends with any of the configured extension strings, and can also
 * accept directories. The shorter constructors chain down to the array form, defaulting to
 * including directories and matching case-sensitively.
 */
package com.velnebex.core.io;

import java.io.File;
import java.io.FilenameFilter;

public class ExtFileFilter implements FilenameFilter
{
  private String[] extensions;
  private boolean includeDirectories;
  private boolean ignoreCase;
  
  public ExtFileFilter(String extension)
  {
    this(extension, true);
  }

  public ExtFileFilter(String extension, boolean includeDirectories)
  {
    this(extension, includeDirectories, false); 
  }
  
  public ExtFileFilter(String extension, boolean includeDirectories, boolean ignoreCase)
  {
    this(new String[] { extension }, includeDirectories, ignoreCase); 
  }

  public ExtFileFilter(String[] extensions)
  {
	this(extensions, true);
  }
  
  public ExtFileFilter(String[] extensions, boolean includeDirectories)
  {
	this(extensions, includeDirectories, false);
  }
  
  public ExtFileFilter(String[] extensions, boolean includeDirectories, boolean ignoreCase)
  {
    this.extensions = extensions;
    this.includeDirectories = includeDirectories;
    this.ignoreCase = ignoreCase;
  }

  @Override
  public boolean accept(File dir, String name)
  {
	// An included directory stays accepted even if no extension matches, because the loop only
	// ever sets allow to true.
	boolean allow = false;
    File file = new File(dir, name);
    if (includeDirectories && file.isDirectory()) allow = true;
    for(int i=0; i<extensions.length; i++)
    {
      // Plain suffix match: with ignoreCase, "Photo.JPG" against ".jpg" compares "photo.jpg" and
      // passes; without it, it fails. The case-sensitive check below still runs when this one
      // fails.
      if (ignoreCase && name.toLowerCase().endsWith(extensions[i].toLowerCase())) {
        allow = true;
        break;
      }
      if (name.endsWith(extensions[i]))
      {
        allow = true;
        break;
      }
    }
    return allow;
  }
}
