package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * Serializable singleton holding static byte, hex and bit conversion helpers; all multi-byte
 * conversions use big-endian order.
 */
public final class ByteUtility implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(ByteUtility.class);
	public static final String UNICODE_0    = "0x0000"; // NUL, Null
	public static final String UNICODE_15   = "0x000F"; // Control Character
	public static final String UNICODE_127  = "0x007F"; // DEL, Control Character
	public static final String UNICODE_128  = "0x0080"; // Control Characters - Extended [Use may vary by device/operating system]
	public static final String UNICODE_255  = "0x00FF";
	
	/**
	 * Upper-case hex digits; the lower-case table is derived from the same string, so both list
	 * their digits in the same order.
	 */
	public static final String HEXADECIMAL = "0123456789ABCDEF".intern();
	public static final char[] HEXA_DECIMAL = HEXADECIMAL.toCharArray();
	public static final char[] HEXA_DECIMAL_LCASE = HEXADECIMAL.toLowerCase().toCharArray();

	private static ByteUtility	instance;

	private ByteUtility() {
		logger.info("ByteUtility()");
	}
	/**
	 * Deserialization returns the shared static instance, created first if getInstance has not been
	 * called.
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	/**
	 * Double-checked lazy creation, as in the other utility singletons.
	 */
	public static ByteUtility getInstance() {
		if (instance == null) {
			synchronized (ByteUtility.class) {
				if(instance == null) {
					instance = new ByteUtility();
				}
			}
		}
		return instance;
	}

	/**
	 * Writes 2 bytes, high byte first, at offset and offset+1. The caller's buffer is filled in
	 * place and returned; it needs room for offset+2 bytes.
	 */
	public static byte[] toBytes(final short sShort, byte[] buffer, int offset) {
		logger.debug("+toBytes("+sShort+", "+buffer+", "+offset + ")");
		int pos = offset;
		// >>> binds tighter than &, so the value is shifted and then masked: 0x1234 writes 0x12
		// then 0x34.
		buffer[pos++] = (byte)(sShort >>> 8 & 0xFF);
		buffer[pos] = (byte)(sShort & 0xFF);
		logger.debug("-toBytes(), buffer:"+buffer);
		return buffer;
	}

	/**
	 * Writes 4 bytes big-endian starting at offset; 0x01020304 becomes bytes 01 02 03 04.
	 */
	public static byte[] toBytes(final int iInt, byte[] buffer, int offset) {
		logger.debug("+toBytes("+buffer+", "+offset + ")");
		int pos = offset;
		buffer[pos++] = (byte)(iInt >>> 24 & 0xFF);
		buffer[pos++] = (byte)(iInt >>> 16 & 0xFF);
		buffer[pos++] = (byte)(iInt >>> 8 & 0xFF);
		buffer[pos] = (byte)(iInt & 0xFF);
		logger.debug("-toBytes(), buffer:"+buffer);
		return buffer;
	}

	/**
	 * Writes 8 bytes big-endian starting at offset; the buffer needs offset+8 slots.
	 */
	public static byte[] toBytes(final long lLong, byte[] buffer, int offset) {
		logger.debug("+toBytes("+lLong+", "+buffer+", "+offset + ")");
		int pos = offset;
		buffer[pos++] = (byte)(lLong >>> 56 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 48 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 40 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 32 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 24 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 16 & 0xFF);
		buffer[pos++] = (byte)(lLong >>> 8 & 0xFF);
		buffer[pos] = (byte)(lLong & 0xFF);
		logger.debug("-toBytes(), buffer:"+buffer);
		return buffer;
	}

	/**
	 * Reads the 2 bytes that toBytes(short, ...) writes. Each byte is widened as unsigned first,
	 * so a low byte of 0xFF adds 255 instead of sign-extending over the high byte.
	 */
	public static short toShort(final byte[] buffer, int offset) {
		logger.debug("+toShort("+buffer+", "+offset + ")");
		int pos = offset;
		int x1 = unsignedByte(buffer[pos++]);
		int x2 = unsignedByte(buffer[pos]);
		short sShort = (short)((x1 << 8) | x2);
		logger.debug("-toShort(), sShort:"+sShort);
		return sShort;
	}

	/**
	 * Big-endian read of 4 bytes. x1 << 24 can set the sign bit, so bytes FF FF FF FF give -1.
	 */
	public static int toInt(final byte[] buffer, int offset) {
		logger.debug("+toInt("+buffer+", "+offset + ")");
		int pos = offset;
		int x1 = unsignedByte(buffer[pos++]);
		int x2 = unsignedByte(buffer[pos++]);
		int x3 = unsignedByte(buffer[pos++]);
		int x4 = unsignedByte(buffer[pos]);
		int iInt = x1 << 24 | x2 << 16 | x3 << 8 | x4;
		logger.debug("-toInt(), iInt:"+iInt);
		return iInt;
	}

	/**
	 * The parts are held as long so that x1 << 56 and the other shifts happen in 64 bits; with int
	 * operands the shift distance would wrap mod 32.
	 */
	public static long toLong(final byte[] buffer, int offset) {
		logger.debug("+toLong("+buffer+", "+offset + ")");
		int pos = offset;
	     long  x1 = unsignedByte(buffer[pos++]);
	     long  x2 = unsignedByte(buffer[pos++]);
	     long  x3 = unsignedByte(buffer[pos++]);
	     long  x4 = unsignedByte(buffer[pos++]);
	     long  x5 = unsignedByte(buffer[pos++]);
	     long  x6 = unsignedByte(buffer[pos++]);
	     long  x7 = unsignedByte(buffer[pos++]);
	     long  x8 = unsignedByte(buffer[pos]);
	     long lLong = ((x1 << 56) | (x2 << 48) | (x3 << 40) | (x4 << 32) | (x5 << 24) | (x6 << 16) | (x7 << 8) | x8);
	     logger.debug("-toLong(), lLong:"+lLong);
	     return lLong;
	}
	/**
	 * @param bByte as to get the int 
	 * @return int after masking
	 */
	public static int unsignedByte(byte bByte) {
		// Maps the signed byte range -128..127 to 0..255: -1 becomes 255 and -128 becomes 128.
		return bByte < 0 ? 256+bByte : bByte;
	}
	/**
	 * Converts byte [] to hexadecimal string.
	 * 
	 * @param bytes as required to convert to hexadecimal string
	 * @return hex decimal string
	 */
	public static String toHEXString(byte[] bytes) {
		logger.debug("+toHEXString("+bytes+")");
		String hexString = null;
		// Null or empty input returns null, not an empty string.
		if(!CoreUtility.isNullOrEmpty(bytes)) {
			int length = bytes.length << 1; // create length for output. Each binary byte = two hex digits
			StringBuilder hexBuilder = new StringBuilder(length);
			// The builder is pre-sized and then filled with setCharAt, so each byte must write
			// exactly two characters.
			hexBuilder.setLength(length);
			int position = 0;
			for(int index=0; index<bytes.length; index++) {
				// Masking to 0..255 keeps negative bytes from producing eight-digit hex strings.
				int intValue = bytes[index] & 0xFF;
				String hexValue = Integer.toHexString(intValue); // create the hex value for the byte
				// Values below 16 give a single digit, so a '0' is put in front: 0x0A becomes
				// "0a". Output digits are lower case, as Integer.toHexString returns them.
				if(intValue < 16) {
					 //create the zero start. Needed for hex representation
					hexBuilder.setCharAt(position++, '0');
					hexBuilder.setCharAt(position++, hexValue.charAt(0));
				}else {
					hexBuilder.setCharAt(position++, hexValue.charAt(0));
					hexBuilder.setCharAt(position++, hexValue.charAt(1));
				}
			}
			hexString = hexBuilder.toString();
		}
		logger.debug("-toHEXString(), hexString:"+hexString);
		return hexString;
	}
	/**
	 * Converts hexadecimal string to byte [].
	 * 
	 * @param hexString as required 
	 * @return byte[]
	 */
	public static byte[] toHEXBytes(String hexString) {
		logger.debug("+toHEXBytes("+hexString+")");
		byte[] hexBytes = null;
		// Null or empty input returns null.
		if(!CoreUtility.isNullOrEmpty(hexString)) {
			// An odd trailing character is dropped by the integer division: "abc" yields one byte
			// from "ab". Non-hex characters throw NumberFormatException.
			hexBytes = new byte[hexString.length()/2]; // binary array
			// loop and add
			for (int i=0; i<hexBytes.length; i++) {
				int hexIndex = i*2; // point to the hex characters for the value
				String hexCharString = hexString.substring(hexIndex, hexIndex + 2); // get the characters for parsing
				// The parsed value is 0..255, and the cast maps 128..255 to negative bytes.
				hexBytes[i] = (byte)Integer.parseInt(hexCharString, 16); // convert the characters to a value
			}
		}
		logger.debug("-toHEXBytes(), hexBytes:"+hexBytes);
		return hexBytes;
	}
	/**
	 * @param character as required to convert to byte
	 * @return byte
	 */
	public static byte toByte(char character) {
		// Keeps only the low 8 bits, so characters above 255 lose their high byte.
		return (byte)(character & 0xff);
	}
	/**
	 * Returns byte array using the provided encoding type.
	 * 
	 * @param string as required
	 * @param encodingType as required. if null default VM encoding type will be used.
	 * @return byte[] e.g. toBytes("ABC")
	 */
	public static byte[] toBytes(String string, String encodingType) {
		logger.debug("+toBytes("+string+", "+encodingType+")");
		byte[] strBytes = null;
		try {
			if(!CoreUtility.isNullOrEmpty(string)) {
				strBytes = CoreUtility.isNullOrEmpty(encodingType)? string.getBytes() : string.getBytes(encodingType);
			}
		}catch (UnsupportedEncodingException ex) {
			logger.error(ex);
		}
		logger.debug("-toBytes(), strBytes:"+strBytes);
		return strBytes;
	}
	/**
	 * Returns byte array using the UTF_8 encoding.
	 * 
	 * @param string as required
	 * @return byte[]
	 */
	public static byte[] toUTF8Bytes(String string) {
		return toBytes(string, Constants.UTF_8);
	}
	/**
	 * Converts the String into Byte Array. Provided string allowed character range is ASCII 8-bits range of characters
	 * , value between 0-255
	 * 
	 * @param str to convert
	 * @return byte[]
	 */
	public static byte[] toBytes(String str) {
		logger.debug("+toByte("+str+")");
		// A null string sizes the array to 1.
		byte[] bytes = new byte[str!=null?str.length():1];
		for(int index=0; index<bytes.length; index++) {
			bytes[index] = toByte(str.charAt(index));
			logger.debug("bytes["+index+"] :"+bytes[index]);
		}
		logger.debug("-toByte(), bytes : "+bytes);
		return bytes;
	}
	/**
	 * Converts the char [] into Byte Array. Provided string allowed character range is ASCII 8-bits range of characters
	 * , value between 0-255
	 * 
	 * @param chars to convert 
	 * @return byte[]
	 */
	public static byte[] toBytes(char[] chars) {
		byte[] bytes = null;
		// Null or empty input returns null.
		if(!CoreUtility.isNullOrEmpty(chars)) {
			bytes = new byte[chars.length];
			for(int index=0; index<chars.length; index++) {
				bytes[index] = toByte(chars[index]);
			}
		}
		return bytes;
	}
	/**
	 * @param paramByte as required to convert to bit array
	 * @return bit array of 8 bits
	 */
	public static boolean[] toBits(byte paramByte) {
		logger.debug("+toBits("+paramByte+")");
		boolean[] bits = new boolean[8]; // 8-bit array

		for(int index=0; index<bits.length; index++) {
			bits[index] = ((paramByte & (1<<index))!=0)?true:false;
			logger.debug("bits["+index+"] :"+bits[index]);
		}
		logger.debug("-toBits(), bits : "+bits);

		return bits;
	}
	/**
	 * @param paramBytes as required
	 * @return boolean[][]
	 */
	public static boolean[][] toBits(byte[] paramBytes) {
		logger.debug("+toBits("+paramBytes+")");
		// A null input throws on paramBytes.length. The 8-wide inner arrays are each replaced by
		// the array from toBits(byte).
		boolean[][] bits = new boolean[paramBytes.length][8];
		for(int index=0; index<bits.length; index++) {
			bits[index] = toBits(paramBytes[index]);
		}
		logger.debug("-toBits(), bits:"+bits);
		return bits;
	}
	
	/**
	 * Returns Character from the byte.
	 * 
	 * @param byteChar 
	 * @return char
	 */
	public static char toChar(byte byteChar) {
		// Masking keeps bytes 128..255 as chars 128..255 rather than sign-extended values.
		return (char)(byteChar & 0xFF);
	}


	// ********************************************************************************************************************
	// Converting byte[] === >> String
	// ********************************************************************************************************************
	/**
	 * Returns the String representation of the provided byte array, using provided Charset Name encoding type.
	 *
	 * @param bytes
	 * @param charsetName as to be used for default encoding while converting to String. 
	 * @return
	 */
	public static String toString(byte[] bytes, String charsetName) {
		logger.debug("+toString("+bytes+", "+charsetName+")");
		String byteString = null;
		if(!CoreUtility.isNullOrEmpty(bytes)) {
			try {
				if(CoreUtility.isNullOrEmpty(charsetName)) {
					byteString = new String(bytes);
				}else {
					byteString =  new String(bytes, charsetName);
				}
			}catch (Exception ex) {
				logger.debug(ex);
				byteString = CoreUtility.isNull(bytes)? null : bytes.toString();
			}
		}
		logger.debug("-toString(), byteString:"+byteString);
		return byteString;
	}
	/**
	 * Returns UTF8 String representation of the Provided Bytes. Returns <code>null</code> if the <code>bytes</code>
	 * is null or empty.
	 * 
	 * @param bytes to convert to UTF8 string.
	 * @return given bytes in UTF8 String.
	 */
	public static String toUTF8String(byte[] bytes) {
		return toString(bytes, Constants.UTF_8);
	}
	/**
	 * Returns ISO 8859 String representation of the Provided Bytes. Returns <code>null</code> if the <code>bytes</code>
	 * is null or empty.
	 * 
	 * @param bytes to convert to ISO 8859 string.
	 * @return given bytes in ISO 8859 String.
	 */
	public static String toISOString(byte[] bytes) {
		return toString(bytes, Constants.ISO_8859_1);
	}

	/**
	 * @param bytes
	 * @return
	 */
	public static String toString(byte[] bytes) {
		logger.debug("+toString("+bytes+")");
		String byteString = null;
		if(!CoreUtility.isNullOrEmpty(bytes)) {

			StringBuilder sBuilder = new StringBuilder();
			for(int index=0; index<bytes.length; index++) {
				sBuilder.append(toChar(bytes[index]));
				logger.debug("sBuilder:"+sBuilder.toString());
			}
			byteString = sBuilder.toString();
			sBuilder = null;
		}
		logger.debug("-toString(), byteString:"+byteString);
		return byteString;
	}

	/**
	 * @param bits as Array of boolean bits
	 * @return byte
	 */
	public static byte toBytes(boolean[] bits) {
		logger.debug("+toBytes("+bits+")");
		int iValue = 0;
		if(bits != null) {
			for(int index=0; index<8; index++) {
				logger.debug("bits["+index+"]:"+bits[index]);
				if(true==bits[index]) {
					iValue |= 1<<index;
				}
			}
		}
		logger.debug("-toBytes(), iValue:"+iValue);
		return (byte)iValue;
	}

	/**
	 * @param bits
	 * @return
	 */
	public static byte[] toBytes(boolean[][] bits) {
		logger.debug("+toBytes("+bits+")");
		byte[] bytes = null;
		if(!CoreUtility.isNullOrEmpty(bits)) {
			bytes = new byte[bits.length];
			for(int index=0; index<bits.length; index++) {
				bytes[index] = toBytes(bits[index]);
				logger.debug("bytes["+index+"]:"+bytes[index]);
			}
		}
		logger.debug("-toBytes(), bytes:"+bytes);
		return bytes;
	}

	/**
	 * Always returns a builder; it is empty for null or no bytes, otherwise it holds the UTF-8
	 * decoding.
	 */
	public static StringBuilder toStringBuilder(byte ... dataBytes) {
		StringBuilder strBuilder = new StringBuilder();
		if(!CoreUtility.isNullOrEmpty(dataBytes)) {
			strBuilder.append(ByteUtility.toUTF8String(dataBytes));
		}
		return strBuilder;
	}

	public static void main(String[] args) {
		LogManager.configure("dLog4j.properties");
		System.out.println();

		String exampleText = "Jane Doe Roe";
		String toHEXString = toHEXString(exampleText.getBytes());
		logger.debug("toHEXString:"+toHEXString);

		byte[] toHEXBytes = toHEXBytes(toHEXString);
		logger.debug("toHEXBytes:"+toHEXBytes);

		String backToHEXString = toHEXString(toHEXBytes);
		logger.debug("backToHEXString:"+backToHEXString+", are same:"+backToHEXString.equals(toHEXString));
		logger.debug("toUTF8String:"+ByteUtility.toUTF8String(toHEXBytes));

		System.out.println();
	}
}
