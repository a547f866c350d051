package com.velnebex.core;

import java.util.Calendar;

/**
 * <code>ClockDisplay</code> shows a 24-hour clock as "HH:MM", kept on two NumberDisplays; each
 * timeTick adds a minute.
 */
public class ClockDisplay {

	private NumberDisplay hours = new NumberDisplay(24);
	private NumberDisplay minutes = new NumberDisplay(60);

	/**
	 * @param currentTime
	 *            <code>true</code> to start at the current time, <code>false</code> at 00:00.
	 */
	public ClockDisplay(boolean currentTime) {
		if (currentTime) {
			Calendar now = Calendar.getInstance();
			hours.setValue(now.get(Calendar.HOUR_OF_DAY));
			minutes.setValue(now.get(Calendar.MINUTE));
		}
	}

	public void timeTick() {
		minutes.increment();
		// Minutes roll from 59 to 0 on increment, so 0 here means an hour has passed: 23:59 ticks
		// to 00:00.
		if (minutes.getValue() == 0) {
			hours.increment();
		}
	}

	public String getCurrentTime() {
		return hours.getDisplayValue() + ":" + minutes.getDisplayValue();
	}
}
