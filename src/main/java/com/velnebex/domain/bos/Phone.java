package com.velnebex.domain.bos;

import com.velnebex.core.bos.AbstractBusinessObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Primitive fields default to 0 and extensions to null until set; toString then prints
 * "extensions:null".
 */
public class Phone extends AbstractBusinessObject {
	private static final long serialVersionUID = -7132740230503158520L;

	private int countryCode;
	private int areaCode;
	private long number;
	private List<Integer> extensions;

	/**
	 * Get country code of the phone/mobile number.
	 * 
	 * @return country code of the phone/mobile number.
	 */
	public int getCountryCode() {
		return this.countryCode;
	}

	/**
	 * Set country code of the phone/mobile number.
	 * 
	 * @param countryCode
	 *            country code of the phone/mobile number.
	 */
	public void setCountryCode(int countryCode) {
		// Primitive comparison, so an unchanged value never fires an event.
		if (this.countryCode == countryCode)
			return;
		int oldCountryCode = this.countryCode;
		this.countryCode = countryCode;
		firePropertyChange("countryCode", oldCountryCode, countryCode);
	}

	/**
	 * Get area/STD code of the phone/mobile number
	 * 
	 * @return area/STD code of the phone/mobile number
	 */
	public int getAreaCode() {
		return this.areaCode;
	}

	/**
	 * Set area/STD code of the phone/mobile number
	 * 
	 * @param areaCode
	 *            area/STD code of the phone/mobile number
	 */
	public void setAreaCode(int areaCode) {
		if (this.areaCode == areaCode)
			return;
		int oldAreaCode = this.areaCode;
		this.areaCode = areaCode;
		firePropertyChange("areaCode", oldAreaCode, areaCode);
	}

	/**
	 * Get the phone/mobile number
	 * 
	 * @return the phone/mobile number
	 */
	public long getNumber() {
		return this.number;
	}

	/**
	 * Set the phone/mobile number
	 * 
	 * @param number
	 *            the phone/mobile number
	 */
	public void setNumber(long number) {
		if (this.number == number)
			return;
		long oldNumber = this.number;
		this.number = number;
		firePropertyChange("number", oldNumber, number);
	}

	/**
	 * Get extensions of the phone/mobile number
	 * 
	 * @return extensions of the phone/mobile number
	 */
	public List<Integer> getExtensions() {
		return this.extensions;
	}

	/**
	 * Set a list of extensions of the phone/mobile number
	 * 
	 * @param extensions
	 *            a list of extensions of the phone/mobile number
	 */
	public void setExtensions(List<Integer> extensions) {
		// Null is rejected here, unlike the other setters, so once extensions is set it cannot be
		// cleared back to null through this method.
		if (null == extensions) {
			throw new NullPointerException("extensions is NULL!");
		}
		if (this.extensions == extensions)
			return;

		List<Integer> oldExtensions = this.extensions;
		// The caller's list is stored by reference; later adds and removes change it for both
		// sides and fire no event.
		this.extensions = extensions;
		firePropertyChange("extensions", oldExtensions, extensions);
	}

	// ---------------- A D D E X T E N S I O N S -------------------------
	
	/**
	 * Adds an extension at given index of this Phone/mobile number.
	 * 
	 * @param index index where the specified phone extension will be added
	 * @param extension phone extension to be added to this Phone/mobile number.
	 * @throws  IndexOutOfBoundsException if index is out of range (index < 0 || index > size())
	 */
	public void addExtension(int index, int extension){
		// Creates the list lazily, so adding works on a fresh Phone. Index 0 is the only valid
		// index then; anything else throws IndexOutOfBoundsException.
		if(null == extensions){
			extensions = new ArrayList<Integer>();
		}

		// Adding through this method fires no property change, unlike setExtensions.
		extensions.add(index, new Integer(extension));
	}
	
	/**
	 * Adds an extension to this Phone/mobile number.
	 * @param extension phone extension to be added to this Phone/mobile number.
	 */
	public void addExtension(int extension){
		// Appends at the end; duplicates are allowed.
		if(null == extensions){
			extensions = new ArrayList<Integer>();
		}
		extensions.add(new Integer(extension));
	}
	
	// ---------------- R E M O V E E X T E N S I O N S --------------------
	/**
	 * Removes an extension at given index from this Phone/mobile number.
	 * 
	 * @param index index of the phone extension to be removed
	 * @throws  NullPointerException when ArryList 'extensions' is null.  If you have not added any 
	 * extension in this Phone/mobile number, then this exception may occur.  
	 * @throws  IndexOutOfBoundsException if index is out of range (index < 0 || index > size() - 1)
	 */
	public void removeExtension(int index){
		// Guards explicitly, since removal does not create the list the way adding does.
		if(null == extensions){
			throw new NullPointerException("'extensions' is NULL!");
		}
		// Valid range is 0 to size-1; an empty list rejects every index.
		if(index < 0 || (index > (extensions.size() - 1))){
			throw new ArrayIndexOutOfBoundsException("index '" 
					+ index + "' out of bound. extensions size: " + extensions.size());
		}
		// An int argument selects remove(int index), not removal by value, so the element at that
		// position goes and later ones shift left.
		extensions.remove(index);
	}
	
	/**
	 * Removes the given extensions from this Phone/mobile number.
	 * 
	 * @param extensions phone extensions to be removed from this Phone/mobile number.
	 * @throws	NullPointerException when the given list is null.
	 */
	public void removeExtensions(List<Integer> extensions){
		if(null == extensions){
			throw new NullPointerException("'extensions' is NULL!");
		}
		
		// Throws NullPointerException if no extension was ever added, since this list is not
		// created here.
		this.extensions.removeAll(extensions);
		
	}
	
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("Phone: <").append("country code:")
				.append(getCountryCode()).append(", ").append("area/STD code:")
				.append(getAreaCode()).append(", ").append("number:")
				.append(getNumber()).append(", ").append("extensions:")
				.append(getExtensions()).append(">");
		return strBuf.toString();
	}

	/**
	 * After setting six extensions, adding 456 at the end and 193 at index 2 gives eight entries;
	 * removeExtension(4) drops the fifth entry, and removeExtension(123) then throws because 123
	 * is an index, not a value.
	 */
	public static void main(String[] args) {

		Phone phone = new Phone();
		phone.setCountryCode(91);
		phone.setAreaCode(689);
		phone.setNumber(5550100123L);
		List<Integer> exts = new ArrayList<Integer>();
		exts.add(new Integer(318523));
		exts.add(new Integer(318524));
		exts.add(new Integer(318525));
		exts.add(new Integer(318526));
		exts.add(new Integer(318527));
		exts.add(new Integer(318528));
		
		phone.setExtensions(exts);
		System.out.println(phone);
		phone.addExtension(456);
		System.out.println("after adding a new extension");
		System.out.println(phone);
		phone.addExtension(2,193);	//add an extension at index 2
		System.out.println("after adding 1 more extension at index 2");
		System.out.println(phone);
		System.out.println("after removing extension from index 4");
		phone.removeExtension(4);
		System.out.println("after removing extension, 123");
		phone.removeExtension(123);
		System.out.println(phone);
		
	}

}
