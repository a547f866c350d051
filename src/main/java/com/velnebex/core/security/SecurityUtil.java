/*
 * Offers checksums (Adler32, CRC32), message digests, hex encoding and symmetric encryption
 * through one lazily created shared instance. encrypt(String, EncryptionAlgorithm) makes a fresh
 * random key each call and keeps it and its Cipher in instance fields; decrypt(byte[]) and
 * decrypt(String) reuse that state, so they only work after an encrypt call on this instance and
 * only for its latest result. The overloads that take a Cipher, SecretKey and IvParameterSpec keep
 * no state, and toCypher builds and discards its own DESede key. Failures in the stateless paths
 * are logged and rethrown as RuntimeException.
 */
package com.velnebex.core.security;

import com.velnebex.core.ByteUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.Adler32;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecurityUtil implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(SecurityUtil.class);
	/**
	 * Eight bytes, matching the DESede block size that CBC mode needs for its IV; shared by
	 * toCypher and main.
	 */
	private static final byte[] iVector = new byte[] { (byte) 0x8E, 0x12, 0x39, (byte) 0x9C, 0x07, 0x72, 0x6F, 0x5A };

	// Static instance of this class
	private static SecurityUtil instance;

	// Instances
	private KeyGenerator gen;
	/**
	 * Written by encrypt(String, EncryptionAlgorithm) and read by decrypt(byte[]); both stay null
	 * until the first such encrypt, and each encrypt replaces them, so only the most recent
	 * ciphertext can be decrypted.
	 */
	private SecretKeySpec keySpec;
	private Cipher cipher;

	private SecurityUtil() {
	}// End of Constructor
	
	// prevent the class from being duplicated on de-serialization.
	private Object readResolve() throws ObjectStreamException {
		// Hands back the shared instance in place of the freshly deserialized copy, so
		// deserialization never yields a second instance.
		return getInstance();
	}

	/**
	 * The outer check skips locking once the instance exists; the inner check, under the class
	 * lock, stops a thread that waited on the lock from building a second one.
	 */
	public static SecurityUtil getInstance() {
		if (instance == null) {
			synchronized (SecurityUtil.class) {
				if (instance == null) {
					instance = new SecurityUtil();
				}
			}
		}
		return instance;
	}

	public static enum CheckSumAlgorithm {
		Adler32, CRC32
	}
	
	/**
	 * Constant names go straight to MessageDigest.getInstance, where "SHA" is the standard alias
	 * for SHA-1.
	 */
	public static enum MessageDigestAlgorithm {
		MD5, SHA
	}
	
	public static enum EncryptionAlgorithm {
		DES, DES3, AES, RSA, SHA, BLOWFISH, IDEA, SEAL, DESede, RC2, RC4, RC5
	}
	
	public static enum EncryptionMode {
		NONE, CBC, CFB, CCM, ECB, OFB, PCBC, CTR
	}
	
	public static enum EncryptionPadding {
		NoPadding, PKCS5Padding, SSL3Padding
	}
	
	/**
	 * Returns null for null, empty or whitespace-only input; otherwise encodes the untrimmed
	 * string, so " ab " gives 4 bytes.
	 */
	public byte[] toBytes(String str) {
		byte[] bytes = null;
		if (str != null && str.trim().length() > 0) {
			try {
				bytes = str.getBytes("UTF8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return bytes;
	}
	
	/**
	 * Computes the message digest of the specified input.
	 * 
	 * @param input the value to be digested.
	 * @param algorithm the digest algorithm.
	 * 
	 * @return the digest bytes.
	 */
	public byte[] computeDigest(String input, MessageDigestAlgorithm algorithm) {
		MessageDigest msgDigest = null;
		
		try
		{
			msgDigest = MessageDigest.getInstance(algorithm.name());
		} catch (NoSuchAlgorithmException e) {
			logger.error("Error in creating Message Digest for algorithm:" + algorithm.name() + ", e:" + e);
			throw new RuntimeException(e);
		}
		
		// getBytes() uses the platform default charset, so digests of non-ASCII input can differ
		// between platforms.
		msgDigest.update(input.getBytes());
		return msgDigest.digest();
	}

	/**
	 * Compute based on algorithm type a checksum value for the specified data.
	 * 
	 * @param input
	 *            the algorithm working value consuming n bytes.
	 * @param algorithm
	 *            the Algorithm.
	 * @return the checkSum value.
	 */
	public long computeCheckSum(String input, CheckSumAlgorithm algorithm) {
		long checkSum = -1;
		Checksum checksum = null;

		switch (algorithm) {
			case Adler32: {
				checksum = new Adler32();
				break;
			}
			case CRC32: {
				checksum = new CRC32();
				break;
			}
			default: {
				throw new IllegalArgumentException("Invalid algorithm: " + algorithm);
			}
		}

		// A null algorithm fails at the switch with NullPointerException; the default branch only
		// catches a constant added without a case.
		byte[] inputBytes = input.getBytes();
		checksum.update(inputBytes, 0, inputBytes.length);

		// getValue holds an unsigned 32-bit sum in a long, so results lie in 0 to 4294967295 and
		// the initial -1 is never returned.
		checkSum = checksum.getValue();

		logger.debug(algorithm.name() + " has a sum of " + checkSum);

		return checkSum;
	}

	/**
	 * @param bytes
	 *            byte form of data.
	 *
	 * @return a Hexadecimal representation of byte data as a String.
	 */
	public String toHexStr(byte[] bytes) {
 		return toHexStr(bytes, true);
	}
	
	/**
	 * Each byte becomes exactly two characters. For byte 0xAB (int -85), masking with 0xf0 before
	 * shifting gives 160 >> 4 = 10, avoiding the negative index sign extension would cause. The
	 * second path pads small values itself: 0x0A gives iValue 10, toHexString "a", appended as
	 * "0a".
	 */
	public String toHexStr(byte[] bytes, boolean useDefinedDigits) {
		int index;
		int iValue;
		String hexStr;
 		StringBuffer sBuffer = new StringBuffer();

		if (useDefinedDigits) {
			for (index = 0; index < bytes.length; index++) {
				sBuffer.append(ByteUtility.HEXA_DECIMAL[(bytes[index] & 0xf0) >> 4]);
				sBuffer.append(ByteUtility.HEXA_DECIMAL[bytes[index] & 0xf]);
			}
		} else {
 			for (index = 0; index < bytes.length; index++) {
				iValue = bytes[index] & 0xff;
 				hexStr = Integer.toHexString(iValue);
				if (iValue < 16) {
					sBuffer.append("0").append(hexStr.charAt(0));
 				} else {
					sBuffer.append(hexStr);
				}
			}
		}

		return sBuffer.toString();
	}
	
	/**
	 * A 16-byte MD5 result yields 32 characters from Integer.toHexString, which are lowercase.
	 */
	public String toMD5(String input) {
		return toHexStr(computeDigest(input, MessageDigestAlgorithm.MD5), false);
	}
		
	/**
	 * The transformation is the bare algorithm name, so the provider's default mode and padding
	 * apply; the key exists only in keySpec, so the matching decrypt must come before the next
	 * encrypt call.
	 */
	public synchronized String encrypt(String plainString, EncryptionAlgorithm algorithm) throws Exception
    {
    	String encrypted = null;

    	// Both lookups run before the switch, so an unsupported name the installed providers don't
    	// know throws NoSuchAlgorithmException instead of the IllegalArgumentException below.
    	gen = KeyGenerator.getInstance(algorithm.name());
        cipher = Cipher.getInstance(algorithm.name());
        
        switch(algorithm) {
        	case AES: {
        		// 128 bits is the smallest AES key size; 56 is the DES key size the DES
        		// KeyGenerator accepts.
        		gen.init(128);
        		break;
        	}
        	case DES: {
        		gen.init(56);
        		break;
        	}
        	case DES3:
        	case DESede:
        	case RSA:
        	case SHA:
        	case BLOWFISH:
        	case IDEA:
        	case SEAL:
        	case RC2:
        	case RC4:
        	case RC5: {
        		throw new IllegalArgumentException("Not Supported! algorithm: " + algorithm);
        	}
        	default: {
        		throw new IllegalArgumentException("Invalid algorithm: " + algorithm);
        	}
        }

        keySpec = new SecretKeySpec(gen.generateKey().getEncoded(), algorithm.name());

        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        encrypted = ByteUtility.toISOString(cipher.doFinal(plainString.getBytes()));

        return encrypted;
    }
	
	public String encryptWithAES(String plainString) throws Exception {
		return encrypt(plainString, EncryptionAlgorithm.AES);
	}
	
	/**
	 * The caller's cipher is re-initialized on each call, so one instance can serve an encrypt and
	 * a later decrypt, as main does.
	 */
	public byte[] encrypt(String input, Cipher cipher, SecretKey secretKey, IvParameterSpec ivVector){
		byte[] ciphertext = null;
		try {
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivVector);
			ciphertext = cipher.doFinal(input.getBytes());
		} catch(Exception ex) {
			logger.error("Error while encrypting, ex:" + ex);
			throw new RuntimeException(ex);
		}
		logger.debug("Encrypt -> encoded as ->" + toHexStr(ciphertext));
		return ciphertext;
	}
	
	/**
	 * Null input returns null; otherwise the DESede key is made inside toCypher and not returned
	 * to the caller.
	 */
	public String encrypt(String input, boolean future) {
		String encrypted = null;
		if (input != null) {
			byte[] bytes = toCypher(input, Cipher.ENCRYPT_MODE, EncryptionAlgorithm.DESede, EncryptionMode.CBC, EncryptionPadding.PKCS5Padding);
			encrypted = toHexStr(bytes);
		}
		return encrypted;
	}
	
	/**
	 * The generated key is always rewrapped as a DESedeKeySpec, so the factory for algorithm has
	 * to accept DESede key material; the transformation string becomes, for example,
	 * "DESede/CBC/PKCS5Padding".
	 */
	public byte[] toCypher(String input, int cipherMode, EncryptionAlgorithm algorithm, EncryptionMode encryptMode, EncryptionPadding encryptPadding) {
		byte[] cipherText = null;
		try {
			SecretKeyFactory sKeyFactory = SecretKeyFactory.getInstance(algorithm.name());
			SecretKey sKey = KeyGenerator.getInstance(algorithm.name()).generateKey();
			DESedeKeySpec keySpec = new DESedeKeySpec(sKey.getEncoded());
			SecretKey secretKey = sKeyFactory.generateSecret(keySpec);
			IvParameterSpec ivVector = new IvParameterSpec(iVector);
			Cipher cipher = Cipher.getInstance(algorithm.name() + "/" + encryptMode.name() + "/" + encryptPadding.name());
			cipher.init(cipherMode, secretKey, ivVector);
			cipherText = cipher.doFinal(input.getBytes());
		} catch(Exception ex) {
			logger.error("Error while encrypting, ex:" + ex);
			throw new RuntimeException(ex);
		}
		return cipherText;
	}
	
    public String decrypt(String encrypted)throws Exception{
        // ISO-8859-1 maps each char to one byte, turning the string from encrypt back into
        // ciphertext bytes.
        return decrypt(encrypted.getBytes(StandardCharsets.ISO_8859_1));
    }

    /**
     * Synchronized with encrypt so another thread cannot re-initialize the shared cipher between
     * init and doFinal.
     */
    public synchronized String decrypt(byte[] encrypted)throws Exception{
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return ByteUtility.toUTF8String(cipher.doFinal(encrypted));
    }
    
    public String decrypt(byte[] cipherText, Cipher cipher, SecretKey secretKey, IvParameterSpec ivVector) {
    	byte[] cleartext = null;
		try {
	    	cipher.init(Cipher.DECRYPT_MODE, secretKey, ivVector);
	     	cleartext = cipher.doFinal(cipherText);
		} catch(Exception ex) {
			logger.error("Exception while decrypting data:" + toHexStr(cipherText) + ", ex:" + ex);
			throw new RuntimeException(ex);
		}
     	logger.debug("Decrypt -> " + toHexStr(cipherText) + " decoded");
     	// new String uses the platform default charset for the cleartext.
     	return new String(cleartext);
    }

	/**
	 * For testing and demo purpose only.
	 *
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		LogManager.configure("dLog4j.properties");

		SecurityUtil sUtil = SecurityUtil.getInstance();
		String sPassword = "demoUser";
		
		sUtil.computeCheckSum(sPassword, CheckSumAlgorithm.Adler32);
		sUtil.computeCheckSum(sPassword, CheckSumAlgorithm.CRC32);

 		String hexStr = sUtil.toHexStr(sUtil.computeDigest(sPassword, MessageDigestAlgorithm.MD5));
 		System.out.println("sPassword: '" +  sPassword + "' converted to MD5 hexStr: " + hexStr);
 		
 		String result = sUtil.toMD5(sPassword);
 		System.out.println("sPassword: '" +  sPassword + "' converted to MD5 result: " + result);
  		
		String sPasswordEncrypt = sUtil.encryptWithAES(sPassword);
		System.out.println("sPassword: '" +  sPassword + "' sPasswordEncrypt: " + sPasswordEncrypt);
		String sPasswordDecrypt = sUtil.decrypt(sPasswordEncrypt);
		System.out.println("sPasswordEncrypt: '" +  sPasswordEncrypt + "' sPasswordDecrypt: " + sPasswordDecrypt);
		
		// Decrypting right after succeeds because decrypt reuses the DES key this call stored.
		sPasswordEncrypt = sUtil.encrypt(sPassword, EncryptionAlgorithm.DES);
		System.out.println("sPassword: '" +  sPassword + "' sPasswordEncrypt: " + sPasswordEncrypt);
		sPasswordDecrypt = sUtil.decrypt(sPasswordEncrypt);
		System.out.println("sPasswordEncrypt: '" +  sPasswordEncrypt + "' sPasswordDecrypt: " + sPasswordDecrypt);
		
		EncryptionAlgorithm algorithm = EncryptionAlgorithm.DESede;
		EncryptionMode encryptMode = EncryptionMode.CBC;
		EncryptionPadding encryptPadding = EncryptionPadding.PKCS5Padding;
		SecretKeyFactory sKeyFactory = SecretKeyFactory.getInstance(algorithm.name());
		SecretKey sKey = KeyGenerator.getInstance(algorithm.name()).generateKey();
		DESedeKeySpec keySpec = new DESedeKeySpec(sKey.getEncoded());
		SecretKey secretKey = sKeyFactory.generateSecret(keySpec);
		IvParameterSpec ivVector = new IvParameterSpec(iVector);
		Cipher cipher = Cipher.getInstance(algorithm.name() + "/" + encryptMode.name() + "/" + encryptPadding.name());
		
		// The 8-byte "demoUser" is PKCS5-padded to 16 bytes of ciphertext, printed as 32 hex
		// characters.
		sPasswordEncrypt = sUtil.toHexStr(sUtil.encrypt(sPassword, cipher, secretKey, ivVector));
		System.out.println("sPassword: '" +  sPassword + "' sPasswordEncrypt: " + sPasswordEncrypt);
		
		// The same cipher, key and IV used for encryption are passed back in, since decryption
		// needs all three to match.
		sPasswordDecrypt = sUtil.decrypt(ByteUtility.toHEXBytes(sPasswordEncrypt), cipher, secretKey, ivVector);
		System.out.println("sPasswordEncrypt: '" +  sPasswordEncrypt + "' sPasswordDecrypt: " + sPasswordDecrypt);
	}
}
