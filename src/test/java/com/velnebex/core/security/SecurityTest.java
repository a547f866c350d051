package com.velnebex.core.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnebex.SystemOut;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class SecurityTest {

	@Test
	public void securityUtilMainDecryptsEachCipherToTheOriginal() throws Exception {
		// Splitting on the decrypted line with limit -1 keeps the trailing empty piece, so three
		// matches give four pieces.
		String printed = SystemOut.capture(() -> SecurityUtil.main(new String[0]));
		// AES, DES and DESede each print one decrypted line.
		assertEquals(4, printed.split("sPasswordDecrypt: demoUser\n", -1).length);
	}

	@Test
	public void cryptoUtilityRoundTrips() {
		assertEquals("Jdoe", CryptoUtility.decrypt(CryptoUtility.encrypt("Jdoe")));
		// The 200 bytes run through every value 0 to 127, and the byte cast turns 128 to 199 into
		// -128 to -57, so negative bytes are covered too.
		byte[] bytes = new byte[200];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) i;
		}
		String base64 = CryptoUtility.encodeToBase64(bytes);
		assertArrayEquals(bytes, CryptoUtility.decodeToBase64(base64));
		assertArrayEquals(bytes, CryptoUtility.decodeToBase64(new ByteArrayInputStream(base64.getBytes())));
		// Input that is not Base64 gives null, not an exception.
		assertNull(CryptoUtility.decodeToBase64("not base64!"));
	}

	@Test
	public void passwordHashValidatesOnlyTheSamePassword() {
		String hash = CryptoUtility.getPasswordHash("JDoe");
		assertTrue(CryptoUtility.validatePassword("JDoe", hash));
		assertFalse(CryptoUtility.validatePassword("JDoe1", hash));
	}
}
