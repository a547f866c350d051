package com.velnebex.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * <code>TimeUtility</code> formats, parses and compares dates; the patterns are those of
 * SimpleDateFormat.
 */
public final class TimeUtility {

	public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private TimeUtility() {
	}

	public static String now(String pattern) {
		return toString(System.currentTimeMillis(), pattern);
	}

	public static Date toDate(long milliseconds) {
		return new Date(milliseconds);
	}

	/**
	 * Parses the text with the pattern; returns null when it does not match.
	 */
	public static Date toDate(String text, String pattern) {
		return getDateFromString(text, pattern, false);
	}

	/**
	 * Parses the text with the pattern, leniently if asked; returns null when it does not match.
	 */
	public static Date getDateFromString(String text, String pattern, boolean lenient) {
		// A new format is made on each call, because SimpleDateFormat cannot be shared between
		// threads.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Strict parsing rejects out-of-range fields such as month 13; lenient parsing rolls them
		// into the next year.
		format.setLenient(lenient);
		try {
			// parse may stop before the end of the text, so characters after a match do not make
			// it fail.
			return format.parse(text);
		} catch (ParseException ex) {
			return null;
		}
	}

	public static String toString(long milliseconds) {
		return toString(milliseconds, DEFAULT_PATTERN);
	}

	public static String toString(long milliseconds, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(milliseconds));
	}

	/**
	 * Returns the start of the date's day in the time zone.
	 */
	public static Date midNight(Date date, TimeZone timeZone) {
		// The day is cut in the given zone, so one instant can have a different midnight in
		// another zone.
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTime(date);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	public static Date addDays(Date date, int days, TimeZone timeZone) {
		Calendar calendar = Calendar.getInstance(timeZone);
		calendar.setTime(date);
		// This moves the calendar date and keeps the clock time, so across a daylight-saving
		// change one day can be 23 or 25 hours.
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTime();
	}

	/**
	 * Returns the year the calendar's week belongs to: the last days of December can lie in week 1
	 * of the next year, the first days of January in the last week of the year before.
	 */
	public static int getYearForWeek(Calendar calendar) {
		int year = calendar.get(Calendar.YEAR);
		int week = calendar.get(Calendar.WEEK_OF_YEAR);
		int month = calendar.get(Calendar.MONTH);
		// 31 December in week 1 gives the next year; 1 January in week 52 or 53 gives the year
		// before. Week numbers follow the default locale's Calendar rules.
		if (month == Calendar.DECEMBER && week == 1) {
			return year + 1;
		}
		if (month == Calendar.JANUARY && week >= 52) {
			return year - 1;
		}
		return year;
	}

	public static int daysLeftInYear() {
		Calendar calendar = Calendar.getInstance();
		// Today counts as used: 31 December gives 0, and 1 January of a leap year gives 365.
		return calendar.getActualMaximum(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR);
	}

	public static boolean equals(Date first, Date second) {
		// Two nulls are equal; a single null is not.
		return first == null ? second == null : first.equals(second);
	}

	public static boolean isSameEra(Date first, Date second) {
		return isSame(first, second, Calendar.ERA);
	}

	public static boolean isSameYear(Date first, Date second) {
		// Each level checks the coarser fields first, so isSameDay needs the same era, year, month
		// and day.
		return isSameEra(first, second) && isSame(first, second, Calendar.YEAR);
	}

	public static boolean isSameMonth(Date first, Date second) {
		return isSameYear(first, second) && isSame(first, second, Calendar.MONTH);
	}

	public static boolean isSameDay(Date first, Date second) {
		return isSameMonth(first, second) && isSame(first, second, Calendar.DAY_OF_MONTH);
	}

	private static boolean isSame(Date first, Date second, int field) {
		// Any null makes every isSame check false, whereas equals treats two nulls as equal.
		if (first == null || second == null) {
			return false;
		}
		// Fields are read in the default time zone and locale.
		Calendar one = Calendar.getInstance();
		one.setTime(first);
		Calendar other = Calendar.getInstance();
		other.setTime(second);
		return one.get(field) == other.get(field);
	}
}
