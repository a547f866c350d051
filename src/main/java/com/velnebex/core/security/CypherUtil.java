package com.velnebex.core.security;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cypher utility, AES and DES Scheme using Java Cryptography Extension (JCE). 
 */
public class CypherUtil implements Serializable {

	private static final long serialVersionUID = 1L;

	/* Static data field for the DES algorithm */
	public static final String DES = "DES"; // Symmetric data encryption Algorithm
	public static final String DES_XFORM = "DES/ECB/PKCS5Padding";

	/* Static data field for the AES algorithm */
	public static final String AES = "AES"; // Advanced Encryption Algorithm
	public static final String AES_XFORM = "RSA/NONE/PKCS1PADDING";

	// uses a singleton design pattern
	private static CypherUtil instance;

	// encrypts and decrypts data based on a Cipher object.
	private Cipher cipher;

	// Generates a new key on every encryption
	private KeyGenerator keyGenerator;

	// The key of the last encryption, reused for decryption
	private SecretKeySpec secretKeySpec;

	/**
	 * private constructor for singleton class
	 */
	private CypherUtil() {
	}

	/**
	 * Protects from multi instances due to serialization
	 * 
	 * @return
	 * @throws ObjectStreamException
	 */
	private Object readResolve() throws ObjectStreamException {
		return getInstance();
	}

	/**
	 * @return singleton instance
	 */
	public static CypherUtil getInstance() {
		synchronized (CypherUtil.class) {
			if (instance == null)
				instance = new CypherUtil();
		}
		return instance;
	}
	

	/**
	 * @param toEncrypt
	 * @return the encrypted value, converted in String
	 * @throws Exception
	 */
	public String encrypt(String toEncrypt) throws Exception {
		return new String(encrypt(AES, toEncrypt), StandardCharsets.ISO_8859_1);
	}
	
	/**
	 * @param algorithm AES or DES
	 * @param toEncrypt
	 * @return the encrypted bytes
	 * @throws Exception
	 */
	public synchronized byte[] encrypt(String algorithm, String toEncrypt) throws Exception {
		keyGenerator = KeyGenerator.getInstance(algorithm);
		cipher = Cipher.getInstance(algorithm);

		if (AES.equals(algorithm)) {
			keyGenerator.init(128);
			secretKeySpec = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), AES);
	
		} else if (DES.equals(algorithm)) {
			keyGenerator.init(56);
			secretKeySpec = new SecretKeySpec(keyGenerator.generateKey().getEncoded(), DES);
		} else {
			throw new IllegalArgumentException("Invalid Argument, arg : " + algorithm);
		}
		
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

		return cipher.doFinal(toEncrypt.getBytes());
	}

	/**
	 * DES is symmetric implementation, so reciprocal operation for decrypt
	 * has been applied.
	 * 
	 * @param encrypted
	 * @return the decrypted value, converted in String
	 * @throws Exception
	 */
	public String decrypt(String encrypted) throws Exception {
		return decrypt(encrypted.getBytes(StandardCharsets.ISO_8859_1));
	}
	
	/**
	 * DES is symmetric implementation, so reciprocal operation for decrypt
	 * has been applied.
	 * 
	 * @param encrypted
	 * @return the decrypted value, converted in String
	 * @throws Exception
	 */
	public synchronized String decrypt(byte[] encrypted) throws Exception {
		cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

		// reciprocal de-ciphering operation applied
		byte[] original = cipher.doFinal(encrypted);

		return new String(original);
	}

	/**
	 * @param buffer
	 * @return hexadecimal value string
	 */
	public String asHex(byte buffer[]) {

		StringBuffer strBuffer = new StringBuffer(buffer.length * 2);

		for (int index = 0; index < buffer.length; index++) {
			if ((buffer[index] & 0xff) < 0x10)
				strBuffer.append("0");
			strBuffer.append(Long.toString(buffer[index] & 0xff, 16));
		}

		return strBuffer.toString();
	}

	public static void main(String[] args) throws Exception {
		String str = "123456";

		CypherUtil cypherUtils = CypherUtil.getInstance();
		String sOriginal = cypherUtils.decrypt(cypherUtils.encrypt(str));
		
		System.out.println("str: " + str + ", sOriginal: " + sOriginal);
	}
}
