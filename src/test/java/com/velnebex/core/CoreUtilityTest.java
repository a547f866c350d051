/*
 * Exercises the small core helpers one behaviour per test: array access and shuffling, hex and
 * byte conversion, sorting, image and class paths, singleton serialization, time formatting,
 * splitting, factorials, the soft cache, the clock displays and bean copying. Each test builds its
 * own inputs. The singleton test resets HTMLUtility's static instance by reflection, and the soft
 * cache test fills the heap until the cached value is released.
 */
package com.velnebex.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.velnebex.core.cache.SoftCache;
import com.velnebex.core.collection.StringIterator;
import com.velnebex.core.enums.SortType;
import com.velnebex.core.math.Factorial;
import com.velnebex.domain.bos.Name;

public class CoreUtilityTest {

	/**
	 * Gives getClassPath a nested class to look up.
	 */
	private static class Inner {
	}

	@Test
	public void arraysGetFromTheEnd() {
		// With the flag set, index 1 counts from the end: of five elements it is the one before
		// last, "d".
		assertEquals("d", ArrayUtility.get(new String[] { "a", "b", "c", "d", "e" }, 1, true));
		// Asking for the third from the end of five elements gives 3.
		assertEquals(3, ArrayUtility.getInstance().getElementFromLast(new int[] { 1, 2, 3, 4, 5 }, 3));
	}

	/** Each of the six orders of three elements comes out a sixth of the time (a swap with any slot gives some 5/27, others 4/27). */
	@Test
	public void shuffleGivesEveryOrderAlike() {
		Map<String, Integer> orders = new HashMap<String, Integer>();
		// With 60000 runs each order expects 10000, a share of about 0.1667; the 0.01 tolerance
		// allows 9400 to 10600, which leaves out both 5/27 (about 0.185) and 4/27 (about 0.148).
		int shuffles = 60000;
		for (int i = 0; i < shuffles; i++) {
			// A fresh array on each pass, so every shuffle starts from the same order.
			String[] elements = { "a", "b", "c" };
			ArrayUtility.shuffle(elements);
			orders.merge(Arrays.toString(elements), 1, Integer::sum);
		}
		assertEquals(6, orders.size());
		for (Map.Entry<String, Integer> order : orders.entrySet()) {
			assertEquals(order.getKey(), 1.0 / 6, order.getValue() / (double) shuffles, 0.01);
		}
	}

	@Test
	public void bytesRoundTripThroughHex() {
		String hex = ByteUtility.toHEXString("Jane".getBytes());
		// Two lower-case hex digits per byte, so four bytes give eight digits.
		assertEquals("4a616e65", hex);
		assertEquals("Jane", ByteUtility.toUTF8String(ByteUtility.toHEXBytes(hex)));
	}

	@Test
	public void collectionSortsEachWay() {
		// Every sort type is held to the same ascending result, and the array is rebuilt on each
		// pass because the check reads it after sort.
		for (SortType sortType : SortType.values()) {
			int[] values = { 3, 1, 2, 0 };
			CollectionUtility.sort(sortType, values);
			assertArrayEquals(sortType.name(), new int[] { 0, 1, 2, 3 }, values);
		}
	}

	@Test
	public void pathsAndTypes() {
		assertEquals("com/velnebex/core/images/x.png", CoreUtility.getImagePath(CoreUtility.class, "x.png"));
		assertEquals("com/velnebex/core/images/x.png", ImageUtility.getInstance().getImagePath(CoreUtility.class, "x.png"));
		assertEquals("Text", CoreUtility.getFileTypeByExtension("txt"));
		assertEquals("PDF", CoreUtility.getFileTypeByExtension("pdf"));
		// a nested class has no "Inner.class" file beside its outer class
		assertNull(CoreUtility.getClassPath(Inner.class, true, false, false));
		// A class loaded from a jar gives an absolute path ending in the jar name, "!" and the
		// entry inside it.
		String inJar = CoreUtility.getClassPath(Test.class);
		assertTrue(inJar, inJar.startsWith("/") && inJar.endsWith(".jar!/org/junit/Test.class"));
	}

	/** A singleton read back in a JVM that has not made its instance yet is that JVM's instance. */
	@Test
	public void deserializedSingletonIsTheSharedInstance() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		IOUtility.writeObject(bytes, HTMLUtility.getInstance());
		// Clearing the static field by reflection makes the class look as if no instance was made
		// yet; the read object must then equal what getInstance returns afterwards.
		Field instance = HTMLUtility.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		Object read = IOUtility.readObject(new ByteArrayInputStream(bytes.toByteArray()));
		assertNotNull(read);
		assertEquals(HTMLUtility.getInstance(), read);
	}

	@Test
	public void timeFormatsAndParses() {
		// toString without a pattern is expected to give the same form that DEFAULT_PATTERN
		// parsed.
		Date date = TimeUtility.toDate("2011-07-13 10:20:30", TimeUtility.DEFAULT_PATTERN);
		assertEquals("2011-07-13 10:20:30", TimeUtility.toString(date.getTime()));
	}

	@Test
	public void smallLibraryClasses() {
		// Empty fields before and between separators are kept, but none after the trailing comma:
		// ",a,,b," gives four fields.
		assertArrayEquals(new String[] { "", "a", "", "b" }, new StringIterator(",a,,b,", ',').split());
		// 20! is the largest factorial that fits in a long; 21! needs BigInteger.
		assertEquals(2432902008176640000L, Factorial.dynamicFactorial(20));
		assertEquals(new BigInteger("51090942171709440000"), Factorial.bigFactorial(21));
	}

	@Test
	public void softCacheLosesAValueReleasedUnderMemoryPressure() {
		SoftCache cache = new SoftCache();
		cache.put("a", "A");
		assertEquals("A", cache.get("a"));
		cache.remove("a");
		assertNull(cache.get("a"));
		cache.put("big", new byte[1 << 20]);
		List<long[]> pressure = new ArrayList<long[]>();
		try {
			// the largest arrays there are; soft references are cleared before the heap gives up
			while (cache.get("big") != null) {
				pressure.add(new long[Integer.MAX_VALUE - 8]);
			}
		} catch (OutOfMemoryError expected) {
			// Dropping the arrays lets the final get and later tests allocate again.
			pressure.clear();
		}
		assertNull(cache.get("big"));
	}

	@Test
	public void clockRollsOverOnItsNumberDisplays() {
		// A display with limit 60 wraps 59 to 0 and pads it to two digits.
		NumberDisplay seconds = new NumberDisplay(60);
		seconds.setValue(59);
		seconds.increment();
		assertEquals("00", seconds.getDisplayValue());
		ClockDisplay clock = new ClockDisplay(false);
		// 24 * 60 - 1 = 1439 ticks, one minute each, take the clock from 00:00 to 23:59; the next
		// tick wraps both displays.
		for (int i = 0; i < 24 * 60 - 1; i++) {
			clock.timeTick();
		}
		assertEquals("23:59", clock.getCurrentTime());
		clock.timeTick();
		assertEquals("00:00", clock.getCurrentTime());
	}

	/** A bean's serialVersionUID has no getter: the copy passes over it and copies the rest. */
	@Test
	public void copySkipsFieldsWithoutGetter() throws Exception {
		Name source = new Name();
		source.setName("Jane");
		Name target = new Name();
		CoreUtility.copy(source, target, Object.class);
		assertEquals("Jane", target.getName());
	}
}
