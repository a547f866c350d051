/*
 * Prints the name and value of every system property to standard output between two banner lines,
 * and main does only that. rootDir and the two string fields are just held.
 */
package com.velnebex.swing.parser;

import java.util.Enumeration;

public class MenuXMLParser {
      
    String DEFAULT_MENU_FILE="DefaultMenuFile";
    String DEFAULT_HOME="Home";
    String rootDir;

     public void setRootDir(String newRootDir){
     this.rootDir = newRootDir;
     }
    /**
     * Returns null when no system property has this key.
     */
    public static String getProperty (String key)
    {    	
        return System.getProperty(key);
    }
    public void showProperties()
    {
    	// propertyNames also lists names from the default property set, not only properties set
    	// directly.
    	Enumeration<?> objEnum=System.getProperties().propertyNames();
    	String pName;
    	System.out.println("\n========= Properties ============\n");
    	while(objEnum.hasMoreElements())
    	{
    		pName=(String)objEnum.nextElement();
    		System.out.println(pName + " : " + getProperty(pName));
    	}
    	System.out.println("\n======================================");
    }

	public static void main(String[] args) {
		new MenuXMLParser().showProperties();
	}

}
