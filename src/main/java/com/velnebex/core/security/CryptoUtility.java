package com.velnebex.core.security;

import com.velnebex.core.ByteUtility;
import com.velnebex.core.CoreUtility;
import com.velnebex.core.IOUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.LogUtility;
import com.velnebex.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;


/**
 * <p>
 * CryptoUtility class provides static implementation of one way and two way cryptographic functions (encryption, decryption, hash etc.)
 * </p>
 */
public final class CryptoUtility implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogManager.getLogger(CryptoUtility.class, false);

	public static final String ALGO_RSA_NONE_NOPADDING = "RSA/None/NoPadding";
	public static final String ALGO_PBKDF2_WITH_HMAC_SHA1 = "PBKDF2WithHmacSHA1";
	public static final String ALGO_PBE_WITH_MD5_AND_DES = "PBEWithMD5AndDES";
	public static final String ALGO_SHA1_PRNG = "SHA1PRNG";
	public static final String PROVIDER_SUN = "SUN"; // sun provider
	public static final String PROVIDER_BC = "BC"; // bouncy castle
	public static final String ALGO_SHA_512 = "SHA-512";
	public static final String ALGO_SHA_256 = "SHA-256";
	public static final String ALGO_SHA_1 = "SHA-1";
	public static final String ALGO_MD5 = "MD5";
	public static final String ALGO_RSA = "RSA";

	private static CryptoUtility instance;
	/**
	 * These ciphers are shared by every caller, and a Cipher holds state between calls, so the
	 * methods using them are synchronized.
	 */
	private static Cipher encryptCipher;
	private static Cipher decryptCipher;

	/**
	 * The MIME encoder breaks lines every 76 characters, and the MIME decoder skips line breaks
	 * and other characters outside the alphabet.
	 */
	private static final Base64.Encoder base64Encoder = Base64.getMimeEncoder();
	private static final Base64.Decoder base64Decoder = Base64.getMimeDecoder();
	private static final byte[] SALT_8_BYTES = new byte[] { 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08 };

	// initialization block to initialize the ciphers.
	static {
		// Runs once at class load; if setup throws, the error is only printed and both shared
		// ciphers stay null.
		initCiphersAndMessageDigest(19);
	}

	/**
	 * @param iterationCount to initialize the ciphers.
	 */
	private static void initCiphersAndMessageDigest(int iterationCount) {
		try {
			// addProvider appends the provider at the lowest priority and ignores a second add of
			// the same provider name.
			Security.addProvider(new BouncyCastleProvider());
			KeySpec keySpec = new PBEKeySpec("".toCharArray(), SALT_8_BYTES, iterationCount);
			SecretKey key = SecretKeyFactory.getInstance(ALGO_PBE_WITH_MD5_AND_DES).generateSecret(keySpec);
			// Both ciphers use the same derived key, salt and iteration count, so text from the
			// one-argument encrypt only decrypts with the one-argument decrypt.
			encryptCipher = Cipher.getInstance(key.getAlgorithm());
			decryptCipher = Cipher.getInstance(key.getAlgorithm());

			// Prepare the parameter to the ciphers
			AlgorithmParameterSpec paramSpec = new PBEParameterSpec(SALT_8_BYTES, iterationCount);

			// Create the ciphers
			encryptCipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
			decryptCipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		} catch (InvalidAlgorithmParameterException ex) {
			System.out.println(ex.getMessage() + ", ex:" + LogUtility.toString(ex));
		} catch (InvalidKeySpecException ex) {
			System.out.println(ex.getMessage() + ", ex:" + LogUtility.toString(ex));
		} catch (NoSuchPaddingException ex) {
			System.out.println(ex.getMessage() + ", ex:" + LogUtility.toString(ex));
		} catch (NoSuchAlgorithmException ex) {
			System.out.println(ex.getMessage() + ", ex:" + LogUtility.toString(ex));
		} catch (InvalidKeyException ex) {
			System.out.println(ex.getMessage() + ", ex:" + LogUtility.toString(ex));
		}
	}

	/**
	 * private constructor for singleton class
	 */
	private CryptoUtility() {
		logger.info("CryptoUtility()");
	}

	/**
	 * Protects from multiple instances due to serialization
	 * @return
	 * @throws ObjectStreamException
	 */
	private Object readResolve() throws ObjectStreamException {
		// Hands back the shared instance so deserialization never leaves a second copy in use.
		return getInstance();
	}

	/**
	 * @return singleton instance
	 */
	public static CryptoUtility getInstance() {
		if (instance == null) {
			// Checked again inside the lock so two racing threads create only one instance.
			synchronized (CryptoUtility.class) {
				if (instance == null)
					instance = new CryptoUtility();
			}
		}
		return instance;
	}

	/**
	 * @param algorithmType
	 * @return
	 */
	public static MessageDigest getMessageDigest(String algorithmType) {
		MessageDigest messageDigest = null;
		try {
			// Returns null, after logging, when the algorithm is not available.
			messageDigest = MessageDigest.getInstance(algorithmType);
		} catch (NoSuchAlgorithmException ex) {
			logger.error(ex);
		}
		return messageDigest;
	}

	/**
	 * @return
	 */
	public static String getSecureSalt() {
		String salt = null;
		SecureRandom secureRandom = null;
		try {
			// Needs both SHA1PRNG and the SUN provider; if either is missing, null is returned.
			secureRandom = SecureRandom.getInstance(ALGO_SHA1_PRNG, PROVIDER_SUN);
			byte[] secureSalt = new byte[16];
			secureRandom.nextBytes(secureSalt);
			salt = ByteUtility.toHEXString(secureSalt);
		} catch (NoSuchAlgorithmException ex) {
			logger.error(ex);
		} catch (NoSuchProviderException ex) {
			logger.error(ex);
		}
		return salt;
	}

	/**
	 * @param bytes
	 * @return base64 encoded string
	 */
	public static String encodeToBase64(byte[] bytes) {
		return CoreUtility.isNull(bytes) ? null : base64Encoder.encodeToString(bytes);
	}

	/**
	 * @param encrypted string
	 * @return base64Decoded bytes String
	 */
	public static byte[] decodeToBase64(String encrypted) {
		logger.debug("+decodeToBase64("+encrypted+")");
		byte[] base64Decoded = null;
		try {
			// Malformed Base64 is logged and gives null; a null string is not caught here.
			base64Decoded = base64Decoder.decode(encrypted);
		} catch (IllegalArgumentException ex) {
			logger.error(ex);
		}
		logger.debug("-decodeToBase64(), base64Decoded:"+base64Decoded);
		return base64Decoded;
	}

	/**
	 * @param inputStream
	 * @return base64Decoded bytes String
	 */
	public static byte[] decodeToBase64(InputStream inputStream) {
		logger.debug("+decodeToBase64("+inputStream+")");
		byte[] base64Decoded = null;
		try {
			// Reads the whole stream into memory, and the caller still owns and must close the
			// stream.
			base64Decoded = base64Decoder.wrap(inputStream).readAllBytes();
		} catch (IOException ex) {
			logger.error(ex);
		}
		logger.debug("-decodeToBase64(), base64Decoded:"+base64Decoded);
		return base64Decoded;
	}

	/**
	 * @param string
	 * @return bytes of message digest of given string
	 */
	public static byte[] getSHA512Hash(String string) {
		// getBytes uses the platform default charset, so non-ASCII text can hash differently on
		// other machines. Null or empty input returns null.
		return CoreUtility.isNullOrEmpty(string) ? null : getMessageDigest(ALGO_SHA_512).digest(string.getBytes());
	}

	/**
	 * @param string
	 * @return bytes of message digest of given string
	 */
	public static byte[] getSHA256Hash(String string) {
		return CoreUtility.isNullOrEmpty(string) ? null : getMessageDigest(ALGO_SHA_256).digest(string.getBytes());
	}

	/**
	 * @param string
	 * @return bytes of message digest of given string
	 */
	public static byte[] getSHA1Hash(String string) {
		return CoreUtility.isNullOrEmpty(string) ? null : getMessageDigest(ALGO_SHA_1).digest(string.getBytes());
	}

	/**
	 * @param string
	 * @return bytes of message digest of given string
	 */
	public static byte[] getMD5Hash(String string) {
		return CoreUtility.isNullOrEmpty(string) ? null : getMessageDigest(ALGO_MD5).digest(string.getBytes());
	}

	/**
	 * @param hashString
	 * @return
	 */
	public static String validateHashString(String hashString) {
		logger.debug("+validateHashString("+hashString+")");
		if (!CoreUtility.isNullOrEmpty(hashString)) {
			// Several characters all map to '_', so the result cannot be Base64-decoded back.
			hashString = hashString.replace('/','_');
			hashString = hashString.replace(' ','_');
			hashString = hashString.replace('+','_');
		}
		logger.debug("-validateHashString(), hashString:"+hashString);
		return hashString;
	}

	/**
	 * @param paramValue
	 * @return string of hash bytes
	 */
	public static String paramValueAsHashString(String paramValue) {
		logger.debug("+paramValueAsHashString("+paramValue+")");
		String hashString = null;
		// SHA-256 yields 32 bytes, which Base64 encodes to 44 characters ending in one '='; that
		// is under 76, so no line break is added.
		byte [] sha256HashBytes = getSHA256Hash(paramValue);
		hashString = encodeToBase64(sha256HashBytes);
		hashString = validateHashString(hashString);
		logger.debug("-paramValueAsHashString(), hashString:"+hashString);
		return hashString;
	}

	/**
	 * @param plainBytes
	 * @param key
	 * @return
	 */
	public static byte[] encrypt(byte[] plainBytes, Key key) {
		logger.debug("+encrypt("+plainBytes+", "+key+")");
		byte[] encryptedBytes = null;
		Cipher cipher;
		try {
			// A new Cipher per call, so this overload shares no state. Using the key's bare
			// algorithm name leaves mode and padding to the provider's defaults.
			cipher = Cipher.getInstance(key.getAlgorithm());
			cipher.init(Cipher.ENCRYPT_MODE, key);
			encryptedBytes = cipher.doFinal(plainBytes);
		} catch (NoSuchAlgorithmException ex) {
			logger.error(ex);
		} catch (NoSuchPaddingException ex) {
			logger.error(ex);
		} catch (InvalidKeyException ex) {
			logger.error(ex);
		} catch (BadPaddingException ex) {
			logger.error(ex);
		} catch (IllegalBlockSizeException ex) {
			logger.error(ex);
		}
		logger.debug("-encrypt(), encryptedBytes:"+encryptedBytes);
		return encryptedBytes;
	}

	/**
	 * @param plainString
	 * @param key
	 * @return
	 */
	public static String encrypt(String plainString, Key key) {
		return encodeToBase64(encrypt(ByteUtility.toUTF8Bytes(plainString), key));
	}

	/**
	 * @param string
	 * @return
	 */
	public static synchronized String encrypt(String string) {
		logger.debug("+encrypt("+string+")");
		String encryptedString = null;
		try {
			byte[] utf8Bytes = ByteUtility.toUTF8Bytes(string);
			// doFinal returns the shared cipher to its initialized state so it can be reused; the
			// synchronized method keeps callers from interleaving on it.
			byte[] encryptedBytes = encryptCipher.doFinal(utf8Bytes);
			encryptedString = encodeToBase64(encryptedBytes);
		} catch (BadPaddingException ex) {
			logger.error(ex);
		} catch (IllegalBlockSizeException ex) {
			logger.error(ex);
		}
		logger.debug("-encrypt(), encryptedString:"+encryptedString);
		return encryptedString;
	}
	
	/**
	 * @param decodedBytes
	 * @param key
	 * @return the decrypted bytes
	 */
	public static byte[] decrypt(byte[] decodedBytes, Key key) {
		logger.debug("+decrypt("+decodedBytes+", "+key+")");
		byte[] decryptedBytes = null;
		// Input that CoreUtility.isNull rejects returns null without creating a cipher.
		if (!CoreUtility.isNull(decodedBytes)) {
			Cipher cipher;
			try {
				cipher = Cipher.getInstance(key.getAlgorithm());
				cipher.init(Cipher.DECRYPT_MODE, key);
				decryptedBytes = cipher.doFinal(decodedBytes);
			} catch (NoSuchAlgorithmException ex) {
				logger.error(ex);
			} catch (NoSuchPaddingException ex) {
				logger.error(ex);
			} catch (InvalidKeyException ex) {
				logger.error(ex);
			} catch (IllegalBlockSizeException ex) {
				logger.error(ex);
			} catch (BadPaddingException ex) {
				logger.error(ex);
			}
		}
		logger.debug("-decrypt(), decryptedBytes:"+decryptedBytes);
		return decryptedBytes;
	}

	/**
	 * @param encryptedString
	 * @param key
	 * @return
	 */
	public static String decrypt(String encryptedString, Key key) {
		// A Base64 failure yields null bytes, which the byte overload passes through as a null
		// result.
		return ByteUtility.toUTF8String(decrypt(decodeToBase64(encryptedString), key));
	}

	/**
	 * @param encryptedString
	 * @return
	 */
	public static synchronized String decrypt(String encryptedString) {
		logger.debug("+decrypt("+encryptedString+")");
		String decryptedString = null;
		try {
			byte[] decryptedBytes = decodeToBase64(encryptedString);
			byte[] utf8Bytes = decryptCipher.doFinal(decryptedBytes);
			decryptedString = ByteUtility.toUTF8String(utf8Bytes);
		} catch (BadPaddingException ex) {
			logger.error(ex);
		} catch (IllegalBlockSizeException ex) {
			logger.error(ex);
		}
		logger.debug("-decrypt(), decryptedString:"+decryptedString);
		return decryptedString;
	}

	/**
	 * @param inputStream
	 * @param messageDigest
	 * @throws IOException
	 */
	public static void updateWithStream(InputStream inputStream, MessageDigest messageDigest) throws IOException {
		if (CoreUtility.isNotNull(inputStream) && CoreUtility.isNotNull(messageDigest)) {
			try {
				// available() is only an estimate and may be 0.
				byte[] buffer = IOUtility.newBuffer(inputStream.available());
				int readBytes = 0;
				while ((readBytes = inputStream.read(buffer)) != -1) {
					if (readBytes > 0)
						messageDigest.update(buffer, 0, readBytes);
				}
			} catch (IOException ex) {
				logger.error(ex);
				// Logged and then rethrown so the caller still sees the failure.
				throw ex;
			} finally {
				// The stream is always closed here, even on error, whenever both arguments were
				// non-null.
				IOUtility.closeSilently(inputStream);
			}
		}
	}

	/**
	 * @param file
	 * @param algorithm
	 * @return
	 */
	public static String getChecksum(File file, String algorithm) {
		logger.debug("+getChecksum("+file+", "+algorithm+")");
		String checksum = null;
		if (CoreUtility.isNotNull(file) && !CoreUtility.isNullOrEmpty(algorithm)) {
			try {
				MessageDigest messageDigest = getMessageDigest(algorithm);
				updateWithStream(new FileInputStream(file), messageDigest);
				byte []digestBytes = messageDigest.digest();
				if (!CoreUtility.isNullOrEmpty(digestBytes)) {
					// The result is 0x followed by two uppercase hex digits per digest byte, so
					// MD5 gives 2 + 32 characters.
					StringBuilder checksumBuilder = new StringBuilder("0x");
					for (int i = 0; i < digestBytes.length; i++) {
						// Adding 0x100 forces three hex digits and substring(1) keeps the last
						// two. For example, 10 + 256 = 266 is "10a", which becomes "0A" and not
						// "A".
						checksumBuilder.append(Integer.toString((digestBytes[i] & 0xff) + 0x100, 16).substring(1).toUpperCase());
					}
					checksum = checksumBuilder.toString();
				}
			} catch (FileNotFoundException ex) {
				logger.error(ex);
			} catch (IOException ex) {
				logger.error(ex);
			}
		}
		logger.debug("-getChecksum(), checksum:"+checksum);
		return checksum;
	}

	/**
	 * @param file
	 * @return
	 * @see method returns md5 checksum of given file.
	 */
	public static String getMD5Checksum(File file) {
		return getChecksum(file, ALGO_MD5);
	}

	/**
	 * @param filePath
	 * @return
	 * @see method returns md5 checksum of given file path.
	 */
	public static String getMD5Checksum(String filePath) {
		return getMD5Checksum(new File(filePath));
	}

	/**
	 * @param file
	 * @return
	 * @see method returns SHA-512 checksum of given file.
	 */
	public static String getSHA512Checksum(File file) {
		return getChecksum(file, ALGO_SHA_512);
	}
	
	/**
	 * @param filePath
	 * @return
	 * @see method returns SHA-512 checksum of given file path.
	 */
	public static String getSHA512Checksum(String filePath) {
		return getSHA512Checksum(new File(filePath));
	}

	/**
	 * @param file
	 * @return
	 * @see method returns SHA-256 checksum of given file.
	 */
	public static String getSHA256Checksum(File file) {
		return getChecksum(file, ALGO_SHA_256);
	}
	
	/**
	 * @param filePath
	 * @return
	 * @see method returns SHA-256 checksum of given file path.
	 */
	public static String getSHA256Checksum(String filePath) {
		return getSHA256Checksum(new File(filePath));
	}

	/**
	 * @param file
	 * @return
	 * @see method returns SHA-1 checksum of given file.
	 */
	public static String getSHA1Checksum(File file) {
		return getChecksum(file, ALGO_SHA_1);
	}
	
	/**
	 * @param filePath
	 * @return
	 * @see method returns SHA-1 checksum of given file path.
	 */
	public static String getSHA1Checksum(String filePath) {
		return getSHA1Checksum(new File(filePath));
	}

	/**
	 * a hashed password
	 * @param password to be hashed
	 * @return returns a hashed password String
	 * in the format iterations:salt:hash.
	 */
	public static String getPasswordHash(String password) {
		logger.debug("+getPasswordHash()");
		String passwordHash = null;
		if (!CoreUtility.isNullOrEmpty(password)) {
			try {
				// The following constants may be changed without breaking existing hashes.
				// number of iterations PBKDF2
				int iterations = 1000;
				char[] chars = password.toCharArray();
				// The salt is the platform-charset bytes of the salt text, and that byte form is
				// what gets stored, so validation must use it unchanged.
				byte[] salt = getSecureSalt().getBytes();	
				// Requests 64 * 8 = 512 bits, so the derived hash is 64 bytes.
				PBEKeySpec keySpec = new PBEKeySpec(chars, salt, iterations, 64 * 8);
				SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(ALGO_PBKDF2_WITH_HMAC_SHA1);
				byte[] hash = secretKeyFactory.generateSecret(keySpec).getEncoded();
				// Stored as iterations:salt:hash; validatePassword splits on ':' and reads the
				// parts in this order.
				passwordHash = iterations + ":" + ByteUtility.toHEXString(salt) + ":" + ByteUtility.toHEXString(hash);
			} catch (NoSuchAlgorithmException ex) {
				logger.error(ex);
			} catch (InvalidKeySpecException ex) {
				logger.error(ex);
			}
		}
		logger.debug("-getPasswordHash(), passwordHash:"+passwordHash);
		return passwordHash;
	}

	/**
	 * @param originalPassword
	 * @param savedPassword in the format iterations:salt:hash.
	 * @return a boolean value true or false
	 */
	public static boolean validatePassword(String originalPassword, String savedPassword) {
		logger.debug("+validatePassword("+savedPassword+")");
		boolean validPassword = false;
		if (!CoreUtility.isNullOrEmpty(originalPassword) && !CoreUtility.isNullOrEmpty(savedPassword)) {
			try {
				// Decode the hash into components
				String[] elements = savedPassword.split(":");
				// A saved string without three parts, or with a non-numeric count, throws an
				// exception that is not caught here.
				int iterations = Integer.parseInt(elements[0]);
				byte[] salt = ByteUtility.toHEXBytes(elements[1]);
				byte[] hash = ByteUtility.toHEXBytes(elements[2]);

				// Compute the hash of the provided password, using the same salt, iteration count, and hash length
				char[] chars = originalPassword.toCharArray();
				// Derives the same length as the stored hash, so stored hashes of any length still
				// verify.
				PBEKeySpec keySpec = new PBEKeySpec(chars, salt, iterations, hash.length * 8);
				SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(ALGO_PBKDF2_WITH_HMAC_SHA1);
				byte[] newHash = secretKeyFactory.generateSecret(keySpec).getEncoded();

				// Compare the hashes in constant time. The password is correct if both hashes match.
				int hashDifference = hash.length ^ newHash.length;
				for (int i = 0; i < hash.length && i < newHash.length; i++) {
					// Every byte difference is OR-ed in with no early exit, so the running time
					// does not depend on where the bytes differ.
					hashDifference |= hash[i] ^ newHash[i];
				}
				validPassword = (hashDifference == 0);
			} catch (NoSuchAlgorithmException ex) {
				logger.error(ex);
			} catch (InvalidKeySpecException ex) {
				logger.error(ex);
			}
		}

		logger.debug("-validatePassword(), validPassword:"+validPassword);
		return validPassword;
	}
	
}
