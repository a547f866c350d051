package com.velnebex.core;

/**
 * <code>NumberDisplay</code> shows a number from 0 up to one less than its limit as two digits;
 * incrementing at the limit rolls it over to 0.
 */
public class NumberDisplay {

	private int limit;
	private int value;

	public NumberDisplay(int limit) {
		this.limit = limit;
		this.value = 0;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public String getDisplayValue() {
		// One digit gets a leading zero, so 7 shows as "07".
		return (value < 10) ? "0" + value : "" + value;
	}

	public void increment() {
		// With limit 60, 59 goes to 0.
		value = (value + 1) % limit;
	}
}
