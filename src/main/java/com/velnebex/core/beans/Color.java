package com.velnebex.core.beans;

import com.velnebex.core.xml.XMLUtility;

/**
 * 
 * <br>Class : Color
 * <br>Description : Simple Color class and there4 to share the common color properties
 *
 */
public class Color {

	/**
	 * Default Color value
	 */
	public static final int DEFAULT=255;
	
	/**
	 * Description : Transparency holds one of the data from  int
	 */
	private int transparency;
	
	/**
	 * Description : Red holds one of the data from  int
	 */
	private int red;
	
	/**
	 * Description : Green holds one of the data from  int
	 */
	private int green;
	
	/**
	 * Description : Blue holds one of the data from  int
	 */
	private int blue;
	
	/**
	 *  Constructor which gives default value  for Transparency, Red, Green, Blue
	 */
	public Color(){
		// All four values become DEFAULT, which is 255.
		this(DEFAULT,DEFAULT,DEFAULT,DEFAULT);
	}
	
	/**
	 * 
	 * @param defaultColor holds one of the data from  int
	 */
	public Color(int defaultColor){
		// One value fills red, green and blue alike, and transparency stays at DEFAULT. For
		// example, Color(128) gives 255, 128, 128, 128.
		this(DEFAULT,defaultColor,defaultColor,defaultColor);
	}
	
	
	/**
	 *  Constructor which gives default value  for Transparency and red,green,blue values.
	 * @param red holds one of the data from  int
	 * @param green holds one of the data from  int
	 * @param blue holds one of the data from  int
	 */
	public Color(int red, int green,int blue){
		// Transparency is always DEFAULT here; only the four-argument form sets it.
		this(DEFAULT, red, green,blue);
	}
	
	/**
	 * Parameterized Constructor and sets all the color values
	 * @param transparency holds one of the data from  int
	 * @param red holds one of the data from  int
	 * @param green holds one of the data from  int
	 * @param blue holds one of the data from  int
	 */
	public Color(int transparency, int red, int green,int blue){
		
		// Values are stored as given, with no clamping. For example, new Color(10,234,454,345)
		// keeps 454 and 345 and prints them unchanged.
		this.transparency = transparency;
		
		this.red = red;
		
		this.green = green;
		
		this.blue = blue;
		
	}
	
	/**
	 * @return the transparency
	 */
	public int getTransparency() {
		return transparency;
	}

	/**
	 * @param transparency the transparency to set
	 */
	public void setTransparency(int transparency) {
		this.transparency = transparency;
	}

	/**
	 * @return the red
	 */
	public int getRed() {
		return red;
	}

	/**
	 * @param red the red to set
	 */
	public void setRed(int red) {
		this.red = red;
	}

	/**
	 * @return the green
	 */
	public int getGreen() {
		return green;
	}

	/**
	 * @param green the green to set
	 */
	public void setGreen(int green) {
		this.green = green;
	}

	/**
	 * @return the blue
	 */
	public int getBlue() {
		return blue;
	}

	/**
	 * @param blue the blue to set
	 */
	public void setBlue(int blue) {
		this.blue = blue;
	}

	@Override
	public String toString() {
		return "Color [Transparency:" + getTransparency() + ", Red:" + getRed()+", Green:"+getGreen()+", Blue:"+getBlue()+"]";
	}
	
	/**
	 * Provides the values of Color attributes in XML string
	 */
	
	public String toXmlString() {
		
		StringBuffer strBuffer = new StringBuffer();
		
		strBuffer.append(XMLUtility.startElement("Color",true));
		// Child elements follow the constructor's argument order: Transparency, Red, Green, Blue.
		strBuffer.append(XMLUtility.generateElement("Transparency",toString(getTransparency())));
		strBuffer.append(XMLUtility.generateElement("Red",toString(getRed())));
		strBuffer.append(XMLUtility.generateElement("Green",toString(getGreen())));
		strBuffer.append(XMLUtility.generateElement("Blue",toString(getBlue())));
		strBuffer.append(XMLUtility.endElement("Color"));
		
		return strBuffer.toString();
	}
	
	/**
	 * @param color holds one of the data from int
	 * @return gives the color values in string
	 */
	private String toString(int color) {
		// Overloads Object.toString by parameter. Concatenating with "" gives the decimal text, so
		// 10 becomes "10".
		return color+"";
	}

	public static void main(String[] args){
		
		Color color = new Color(10,234,454,345);
		
		System.out.println(color);
		
		System.out.println(color.toXmlString());
	}
	
}
