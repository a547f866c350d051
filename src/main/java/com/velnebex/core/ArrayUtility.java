package com.velnebex.core;

import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Serializable singleton: readResolve hands back the static instance so a deserialized copy is
 * swapped for the shared one.
 */
public final class ArrayUtility implements Serializable  {

	private static final long serialVersionUID = 1L;

	private static Logger logger = LogManager.getLogger(ArrayUtility.class, false);
	private static ArrayUtility	instance;

	private ArrayUtility() {
		logger.info("ArrayUtility()");
	}

	/**
	 * Returns the shared instance in place of the object just read from the stream, creating it if
	 * getInstance has not yet run in this JVM.
	 */
	private Object readResolve() throws ObjectStreamException {
      return getInstance(); 
	}

	/**
	 * Double-checked lazy creation: the second null test inside the lock stops two threads that
	 * both saw null from each building an instance.
	 */
	public static ArrayUtility getInstance() {
		if(instance==null) {
			synchronized (ArrayUtility.class) {
				if(instance==null) {
					instance = new ArrayUtility();
				}
			}
		}
		return instance;
	}

	/**
	 * @param <E>
	 * @param elements as required
	 * @param index as required to get E at the index
	 * @param reverse as required to take index from the last
	 * @return E
	 */
	public static <E> E get(final E[] elements, final int index, final boolean reverse) {
		// The index is checked before any reverse mapping, so it is validated against the length
		// in both directions; a null array fails on elements.length before this check.
		if(!CoreUtility.isValidIndex(index, elements.length)) {
			throw new ArrayIndexOutOfBoundsException("Invalid index: "+index);
		}
		// With reverse, index counts back from the end: for length 5, index 1 maps to position 3.
		int position = reverse?(elements.length-1)-index:index;
		return elements[position];
	}
	/**
	 * @param <E>
	 * @param elements as required
	 * @param index as required to get E at the index
	 * @return E
	 */
	public static <E> E get(final E[] elements, final int index) {
		return get(elements, index, false);
	}

	/**
	 * Shared by reverse and shuffle; an index pair that fails the check is silently ignored rather
	 * than thrown.
	 */
	private static <T> void swapEntries(T[] elements, int iteratorIndex, int swapIndex) {
		logger.debug("swapEntries("+elements+", "+iteratorIndex+", "+swapIndex+")");
		if(!CoreUtility.isValidIndex(elements, iteratorIndex, swapIndex)) {
			return;
		}

		// Swapping a slot with itself is skipped, which happens at the middle of an odd-length
		// reverse and whenever shuffle draws the current index.
		if(iteratorIndex != swapIndex) {
			T elementAtIndex = elements[iteratorIndex];
			logger.debug("swapping:"+elementAtIndex+", with:"+elements[swapIndex]);
			elements[iteratorIndex] = elements[swapIndex];
			elements[swapIndex] = elementAtIndex;
		}
	}

	/**
	 * Reverse the given Elements
	 *
	 * @param <E> array of E to reverse.
	 * @param elements 
	 */ 
	public static <E> void reverse(E[] elements) {
		// Null and empty arrays are left as they are with no exception.
		if(CoreUtility.isNullOrEmpty(elements)) {
			return;
		}
		// Declare variables
		int iteratorIndex = 0;
		int swapIndex = elements.length-1;

		// make the swapping in between.
		while(iteratorIndex <= swapIndex) {
			swapEntries(elements, iteratorIndex, swapIndex);
			iteratorIndex++;
			swapIndex--;
		}
	}

	/**
	 * Shuffle the entries.
	 * 
	 * @param <T>
	 * @param elements
	 */
	public static <T> void shuffle(final T[] elements) {
		// Unlike reverse and fill, a null array is rejected here; an empty array passes and the
		// loop does nothing.
		if(CoreUtility.isNull(elements)) {
			throw new IllegalArgumentException("Invalid Argument! elements:"+ elements);
		}

		Random generator = new Random();
		int swapIndex = 0;
		// Each position is swapped with a position drawn from 0..itself, which can include itself,
		// so every order is equally likely.
		for(int iteratorIndex=0; iteratorIndex < elements.length; iteratorIndex++) {
			swapIndex = generator.nextInt(iteratorIndex + 1);
			swapEntries(elements, iteratorIndex, swapIndex);
		}
	}
	/**
	 * <pre>
	 * To fill up the array with the same <code>T</code> element at all indexes.
	 * </pre>
	 * @param <T>
	 * @param elements
	 * @param valueToFill
	 */
	public static <T> void fill(T[] elements, T valueToFill) {
		// Null or empty arrays are left untouched; every slot, including existing non-null ones,
		// is overwritten.
		if(CoreUtility.isNullOrEmpty(elements)) {
			return;
		}
		for(int index=0; index<elements.length; index++) {
			elements[index] = valueToFill;
		}
	}

	/**
	 * @param <T>
	 * @param collection
	 * @param theClass
	 * @return
	 */
	public static <T> T[] toArray(Collection<?> collection, Class<T> theClass) {
		@SuppressWarnings("unchecked")
		T[] array = collection.toArray((T[]) Array.newInstance(theClass, collection.size()));
		return array;
	}
	/**
	 * @param <K>
	 * @param <V>
	 * @param map
	 * @param theClass
	 * @return
	 */
	public static <K, V> K[] toKeysArray(Map<K, V> map, Class<K> theClass) {
		// Key order is whatever the map's keySet iterator yields.
		return toArray(map.keySet(), theClass);
	}
	/**
	 * @param <K>
	 * @param <V>
	 * @param map
	 * @param theClass
	 * @return
	 */
	public static <K, V> V[] toValuesArray(Map<K, V> map, Class<V> theClass) {
		// Value order is whatever the map's values iterator yields, with duplicates kept.
		return toArray(map.values(), theClass);
	}

	// *******************************************************************************************************************************
	// int
	// *******************************************************************************************************************************
	public static int get(final int[] elements, final int index, final boolean reverse) {
		if(!CoreUtility.isValidIndex(index, elements.length)) {
			throw new ArrayIndexOutOfBoundsException("Invalid index: "+index);
		}
		int position = reverse?(elements.length-1)-index:index;
		return elements[position];
	}
	public static int get(final int[] elements, final int index) {
		return get(elements, index, false);
	}

	/**
	 * Primitive twin of the generic swapEntries: invalid index pairs are ignored and equal indices
	 * are not swapped.
	 */
	private static void swapEntries(int[] elements, int iteratorIndex, int swapIndex) {
		logger.debug("swapEntries("+elements+", "+iteratorIndex+", "+swapIndex+")");
		if(!CoreUtility.isValidIndex(elements, iteratorIndex, swapIndex)) {
			return;
		}

		if(iteratorIndex != swapIndex) {
			int elementAtIndex = elements[iteratorIndex];
			logger.debug("swapping:"+elementAtIndex+", with:"+elements[swapIndex]);
			elements[iteratorIndex] = elements[swapIndex];
			elements[swapIndex] = elementAtIndex;
		}
	}
	/**
	 * Reverse the given Elements
	 *
	 * @param elements array of int to reverse.
	 */ 
	public static void reverse(int[] elements) {
		// Same meeting-pointer reversal as the generic version; the middle element of an odd
		// length is never moved.
		if(CoreUtility.isNullOrEmpty(elements)) {
			return;
		}
		// Declare variables
		int iteratorIndex = 0;
		int swapIndex = elements.length-1;

		// make the swapping in between.
		while(iteratorIndex <= swapIndex) {
			swapEntries(elements, iteratorIndex, swapIndex);
			iteratorIndex++;
			swapIndex--;
		}
	}
	/**
	 * Shuffle the entries.
	 * 
	 * @param elements
	 */
	public static void shuffle(final int[] elements) {
		// A null array is rejected, while an empty one passes and does nothing, matching the
		// generic shuffle.
		if(CoreUtility.isNull(elements)) {
			throw new IllegalArgumentException("Invalid Argument! elements:"+ elements);
		}

		Random generator = new Random();
		int swapIndex = 0;
		for(int iteratorIndex=0; iteratorIndex < elements.length; iteratorIndex++) {
			swapIndex = generator.nextInt(elements.length);
			swapEntries(elements, iteratorIndex, swapIndex);
		}
	}
	/**
	 * <pre>
	 * To fill up the array with the same <code>int</code> value at all indexes.
	 * </pre>
	 * @param elements
	 * @param valueToFill
	 */
	public static void fill(int[] elements, int valueToFill) {
		// Null or empty arrays are left unchanged.
		if(CoreUtility.isNullOrEmpty(elements)) {
			return;
		}
		for(int index=0; index<elements.length; index++) {
			elements[index] = valueToFill;
		}
	}

	/**
	 * Converts an array of java.lang.Integer into int primitives values.
	 *
	 * @param integers
	 * @return array of int.
	 */
	public static int[] toPrimitive(Integer[] integers) {
		int[] ints = null;
		if(integers!=null) {
			ints = new int[integers.length];
			for(int index=0; index<integers.length; index++) {
				ints[index] = integers[index];
			}
		}
		return ints;
	}

	// always returns an empty array
	public static int[] toArray(List<Integer> aList, Integer[] integers) {
		int[] ints = {};
		return ints;
	}

	public int getElementFromLast(final int[] elements, final int index) {
		// loop the array
		int lastIndexTobeReturn = 0;
		for(int position=0; position<elements.length; position++) {
			if(position>=index) {
				lastIndexTobeReturn++;
			}
		}
		return elements[lastIndexTobeReturn];
	}
	
	/**
	 * Demo entry point: logs filled, indexed, converted and shuffled arrays.
	 */
	public static void main(String[] args) {
		LogManager.configure("dLog4j.properties");

		Integer[] numbers = {1,2,3,4,5};
		CoreUtility.log(numbers);
		System.out.println();

		Integer[] numbers2 = new Integer[5];
		// numbers2 starts with five nulls, and fill replaces every one with 2.
		ArrayUtility.fill(numbers2, 2);
		CoreUtility.log(numbers2);
		System.out.println();

		int[] intNumbers = {1,2,3,4,5};
		int index = 1;
		logger.info("Beginning Index (" + index + "): " + ArrayUtility.get(numbers, index));
		// Reverse lookup on {1,2,3,4,5} with index 1 reads position 3, the value 4.
		logger.info("Ending Index (" + index + "): " + ArrayUtility.get(intNumbers, index, true));

		Set<String> set = new HashSet<String>();
		set.add("Jane Doe");
		set.add("Jane Doe Roe");
		set.add("Jane");
		String[] arrNames = ArrayUtility.toArray(set, String.class);
		CoreUtility.log(arrNames);
		System.out.println();

		List<String> list = new ArrayList<String>();
		list.add("Jane Doe");
		list.add("Jane Doe Roe");
		list.add("Jane");
		arrNames = ArrayUtility.toArray(list, String.class);
		CoreUtility.log(arrNames);

		ArrayUtility.shuffle(numbers);
		CoreUtility.log(numbers);
		System.out.println(ArrayUtility.getInstance().getElementFromLast(intNumbers, 3));
	}
}
