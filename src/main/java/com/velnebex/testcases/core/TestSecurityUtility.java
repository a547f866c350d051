/*
 * Exercises CryptoUtility and logs or prints each result: a round trip through encrypt and
 * decrypt, three SHA digests of one string rendered through ByteUtility, checksums of the path
 * CoreUtility returns for this class, and a password hash checked against two candidates. main
 * configures logging from dLog4j.properties first, so the debug calls in every test have a
 * configuration to follow, then runs the four tests in order.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.ByteUtility;
import com.velnebex.core.CoreUtility;
import com.velnebex.core.security.CryptoUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

public class TestSecurityUtility {

	private static Logger logger = LogManager.getLogger(TestSecurityUtility.class);

	public static void testEncryptionAndDecryption(){
		String original = "Jdoe";
		String encrypted = CryptoUtility.encrypt(original);		 
		String decrypted = CryptoUtility.decrypt(encrypted);			
		logger.debug("original:" + original + ", encrypted:" + encrypted + ", decrypted:" + decrypted );
		
		System.out.println();
	}
	
	public static void testHashing(){		
		
		String str = "Jdoe";
		byte[] bytes;
		String hashStr;		
		
		// paramValueAsHashString is logged beside the three raw digests below, so its format can
		// be compared with theirs.
		hashStr = CryptoUtility.paramValueAsHashString(str);		
		logger.debug("string:" + str + ", hashString:" + hashStr );
		
		bytes = CryptoUtility.getSHA512Hash(str);
		hashStr = ByteUtility.toString(bytes);
		logger.debug("string:" + str + ", hashString:" + hashStr );
		
		bytes = CryptoUtility.getSHA256Hash(str);
		hashStr = ByteUtility.toString(bytes);
		logger.debug("string:" + str + ", hashString:" + hashStr );
		
		bytes = CryptoUtility.getSHA1Hash(str);
		hashStr = ByteUtility.toString(bytes);
		logger.debug("string:" + str + ", hashString:" + hashStr );
				
		System.out.println();	
	}
	
	public static void testChecksum(){		
		
		String filePath = CoreUtility.getClassPath(TestSecurityUtility.class);
		logger.debug("filePath:" + filePath);
						
		String sha512Checksum = CryptoUtility.getSHA512Checksum(filePath);
		logger.debug("sha512Checksum:" + sha512Checksum);
		
		String sha256Checksum = CryptoUtility.getSHA256Checksum(filePath);
		logger.debug("sha256Checksum:" + sha256Checksum);
		
		String sha1Checksum = CryptoUtility.getSHA1Checksum(filePath);
		logger.debug("sha1Checksum:" + sha1Checksum);
		
		System.out.println();
	}
	
	public static void testPassword(){
		String password = "JDoe";
		String savedPasswordHash = CryptoUtility.getPasswordHash(password);
		System.out.println(savedPasswordHash);
		// The first check passes the exact password and the second appends "1", so the two printed
		// booleans set a match beside a near miss.
		boolean matched = CryptoUtility.validatePassword(password, savedPasswordHash);
		System.out.println(matched);
		matched = CryptoUtility.validatePassword(password+"1", savedPasswordHash);
		System.out.println(matched);
	}
	
	public static void main(String[] args) {

		LogManager.configure("dLog4j.properties");
		
		testEncryptionAndDecryption();
		testHashing();
		testChecksum();
		testPassword();
	}
}
