package com.velnebex.core.beans;

import com.velnebex.core.xml.XMLUtility;

/**
 * <br>Class : Alignment
 * <br>Description : Alignment Class Implementation
 *
 */
public class Alignment
{
	/**
	 * Values: LEFT - 0, CENTER - 1, RIGHT - 2<br>Description : Horizontal Alignment Enumeration<br>
	 */
	enum HorizontalAlignment
	{
		LEFT,
		
		CENTER,
		
		RIGHT
	}
	
	/**
	 * Values: TOP - 0, MIDDLE - 1, BOTTOM - 2<br>Description : Vertical Alignment Enumeration<br>
	 */
	enum VerticalAlignment
	{
		TOP,
		
		MIDDLE,
		
		BOTTOM
	}
	
	/**
	 * Description : Horizontal holds an int value.
	 */
	private int horizontal;
	
	/**
	 * Description : Vertical holds an int value.
	 */
	private int vertical;
	
	public int getHorizontal()
	{
		return horizontal;
	}
	
	public void setHorizontal(int horizontal)
	{
		this.horizontal = horizontal;
	}
	
	public int getVertical()
	{
		return vertical;
	}
	
	public void setVertical(int vertical)
	{
		this.vertical = vertical;
	}
	
	@Override
	public String toString()
	{
		return "Alignment [horizontal:" + getHorizontal() + ", vertical:" + getVertical() + "]";
	}

	/**
	 * Writes Horizontal and then Vertical inside one Alignment element. Font nests this output
	 * inside its own element.
	 */
	public String toXmlString()
	{
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append(XMLUtility.startElement("Alignment", true));
		strBuffer.append(XMLUtility.generateElement("Horizontal", getHorizontal()));
		strBuffer.append(XMLUtility.generateElement("Vertical", getVertical()));
		strBuffer.append(XMLUtility.endElement("Alignment"));
		
		return strBuffer.toString();
	}
	
	public static void main(String[] args)
	{
		Alignment alignment = new Alignment();
		
		// The setters accept any int; nothing limits them to 0–2. Here 0 and 1 match LEFT and
		// MIDDLE by the positions listed on the enums.
		alignment.setHorizontal(0);
		alignment.setVertical(1);
		
		System.out.println(alignment);
		System.out.println(alignment.toXmlString());
	}
}
