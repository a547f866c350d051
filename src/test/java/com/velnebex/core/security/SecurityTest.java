/*
 * Checks the crypto helpers: SecurityUtil's demo run, CryptoUtility round trips through
 * encryption, Base64 and password hashes, and the shared cipher instances used from several
 * threads at once. The thread test first encrypts concurrently, then takes one cipher text and
 * decrypts it concurrently, comparing every result.
 */
package com.velnebex.core.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velnebex.SystemOut;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class SecurityTest {

	@Test
	public void securityUtilMainDecryptsEachCipherToTheOriginal() throws Exception {
		String printed = SystemOut.capture(() -> SecurityUtil.main(new String[0]));
		// AES, DES and DESede each print one decrypted line.
		assertEquals(4, printed.split("sPasswordDecrypt: demoUser\n", -1).length);
	}

	@Test
	public void cryptoUtilityRoundTrips() {
		assertEquals("Jdoe", CryptoUtility.decrypt(CryptoUtility.encrypt("Jdoe")));
		// After the cast, values 128 to 199 become negative bytes, so the Base64 round trip covers
		// bytes outside ASCII.
		byte[] bytes = new byte[200];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) i;
		}
		String base64 = CryptoUtility.encodeToBase64(bytes);
		assertArrayEquals(bytes, CryptoUtility.decodeToBase64(base64));
		assertArrayEquals(bytes, CryptoUtility.decodeToBase64(new ByteArrayInputStream(base64.getBytes())));
		// Text that is not Base64 gives null rather than an exception.
		assertNull(CryptoUtility.decodeToBase64("not base64!"));
	}

	@Test
	public void passwordHashValidatesOnlyTheSamePassword() {
		String hash = CryptoUtility.getPasswordHash("JDoe");
		assertTrue(CryptoUtility.validatePassword("JDoe", hash));
		// A password that differs by one appended character must not validate.
		assertFalse(CryptoUtility.validatePassword("JDoe1", hash));
	}

	/** Runs the call on four threads at once, 200 times on each, and compares each result with the expected one, if any. */
	private static void onFourThreads(Callable<String> call, String expected) throws Exception {
		ExecutorService threads = Executors.newFixedThreadPool(4);
		List<Future<Object>> runs = new ArrayList<Future<Object>>();
		for (int i = 0; i < 4; i++) {
			// Each task makes 200 calls; an assertion error thrown inside comes out of get below,
			// wrapped in ExecutionException, and fails the test.
			runs.add(threads.submit(() -> {
				for (int j = 0; j < 200; j++) {
					String result = call.call();
					if (expected != null) {
						assertEquals(expected, result);
					}
				}
				return null;
			}));
		}
		try {
			for (Future<Object> run : runs) {
				run.get();
			}
		} finally {
			// Shut down in finally so that a failing run does not leave the four pool threads
			// behind.
			threads.shutdown();
		}
	}

	/** The shared ciphers serve one encryption or decryption at a time, with the last encryption's key. */
	@Test
	public void sharedCiphersServeThreadsAtOnce() throws Exception {
		CypherUtil cypherUtil = CypherUtil.getInstance();
		// Results are not compared (expected is null); the run only has to finish without error.
		onFourThreads(() -> cypherUtil.encrypt("demoUser"), null);
		// Made after the concurrent runs, so the decryptions below must all match it.
		String cypherText = cypherUtil.encrypt("demoUser");
		onFourThreads(() -> cypherUtil.decrypt(cypherText), "demoUser");
		SecurityUtil securityUtil = SecurityUtil.getInstance();
		onFourThreads(() -> securityUtil.encryptWithAES("demoUser"), null);
		String encrypted = securityUtil.encryptWithAES("demoUser");
		onFourThreads(() -> securityUtil.decrypt(encrypted), "demoUser");
	}
}
