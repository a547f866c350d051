package com.velnebex.core.beans;

import com.velnebex.core.xml.XMLUtility;

/**
 * 
 * <br>Class : Font
 * <br>Description : Font Class Implementation 
 *
 */
public class Font
{
	/**
	 * Default constructor got enabled by default
	 */
	
	/**
	 * Description : Face holds a string value
	 */
	private String face;

	/**
	 * Description : Size holds a double value
	 */
	private double size;

	/**
	 * Description : Bold holds a boolean value
	 */
	private boolean bold;

	/**
	 * Description : Alignment holds a alignment value of type <b>Alignment</b>
	 */
	private Alignment alignment;

	/**
	 *
	 * <br>Description : Method used to get the face<br>
	 * @return String
	 */
	public String getFace()
	{
		return face;
	}

	/**
	 *
	 * <br>Description : Method used to set the face<br>
	 * @param face
	 */
	public void setFace(String face)
	{
		this.face = face;
	}

	/**
	 *
	 * <br>Description : Method used to get the size<br>
	 * @return double
	 */
	public double getSize()
	{
		return size;
	}

	/**
	 *
	 * <br>Description : Method used to set the size<br>
	 * @param size
	 */
	public void setSize(double size)
	{
		this.size = size;
	}
	
	public boolean isBold()
	{
		return bold;
	}

	public void setBold(boolean bold)
	{
		this.bold = bold;
	}

	/**
	 *
	 * <br>Description : Method used to get the alignment<br>
	 * @return Alignment
	 */
	public Alignment getAlignment()
	{
		return alignment;
	}

	/**
	 *
	 * <br>Description : Method used to set the alignment<br>
	 * @param alignment
	 */
	public void setAlignment(Alignment alignment)
	{
		this.alignment = alignment;
	}

	@Override
	public String toString()
	{
		// The alignment part appears only when one is set. A new Font prints Face=null, Size=0.0,
		// Bold=false.
		return "Font [Face=" + getFace() + ", Size=" + getSize() + ", Bold=" + isBold() + (getAlignment() != null ? (", " + getAlignment()): "") + "]";
	}

	/**
	 *
	 * <br>Description : Method used to convert the object to XML String<br>
	 * @return String
	 */
	public String toXmlString()
	{
		StringBuilder strBuilder = new StringBuilder();
		
		strBuilder.append(XMLUtility.startElement("Font", true));
		// On a new Font the face is null and is passed to generateElement as is.
		strBuilder.append(XMLUtility.generateElement("Face", getFace()));
		strBuilder.append(XMLUtility.generateElement("Size", getSize()));
		strBuilder.append(XMLUtility.generateElement("Bold", isBold()));
		// A nested Alignment element is written after Bold and before the closing Font tag, only
		// when an alignment is set.
		if (getAlignment() != null)
		{
			strBuilder.append(getAlignment().toXmlString());
		}
		strBuilder.append(XMLUtility.endElement("Font"));
		
		return strBuilder.toString();
	}
	
	public static void main(String[] args)
	{
		// All fields keep their defaults: face and alignment null, size 0.0, bold false.
		Font font = new Font();
		
		System.out.println(font);
		
		System.out.println(font.toXmlString());
	}
}
