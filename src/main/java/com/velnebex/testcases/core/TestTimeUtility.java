/*
 * Drives TimeUtility through formatting, parsing, date arithmetic and comparison calls, logging
 * each result at debug level with blank lines between groups. main configures logging from
 * dLog4j.properties before any test, then runs the five tests in order. Most tests read the
 * current clock, so output differs between runs, and the trailing ex comments show only the shape
 * of each pattern's output.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.TimeUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TestTimeUtility {

	private static Logger logger = LogManager.getLogger(TestTimeUtility.class);
		
	/**
	 * The patterns use SimpleDateFormat letters: quoted text such as 'at' is copied literally, G
	 * gives the era, z the time zone and a the AM/PM marker.
	 */
	protected static void testConstants(){
		
		logger.debug(TimeUtility.now("dd MMMMM yyyy"));       	// ex: 10 January 2009
		logger.debug(TimeUtility.now("yyyyMMdd"));            	// ex: 20090110
		logger.debug(TimeUtility.now("dd.MM.yy"));           	// ex: 10.01.09
		logger.debug(TimeUtility.now("MM/dd/yy"));            	// ex: 01/10/09
		logger.debug(TimeUtility.now("yyyy.MM.dd G 'at' hh:mm:ss z"));// ex: 2009.01.10 AD at 10:50:01 PM IST	   			
		logger.debug(TimeUtility.now("EEE, MMM d, yy"));    	// ex: Sat, Jan 10, 09	   			
		logger.debug(TimeUtility.now("h:mm a")); 				// ex: 10:50 PM
		logger.debug(TimeUtility.now("H:mm:ss:SSS"));   		 // ex: 22:50:01:762
		logger.debug(TimeUtility.now("K:mm a,z")); 			    // ex: 10:50 PM,IST
		logger.debug(TimeUtility.now("yyyy.MMMMM.dd GGG hh:mm aaa")); // ex: 2009.January.10 AD 10:50 PM	   			
		// Same letters as the earlier patterns, with hyphens as separators inside both the date
		// and the time.
		logger.debug(TimeUtility.now("yyyy-MM-dd hh-mm-ss aaa"));
		logger.debug(TimeUtility.now("MM/dd/yyyy hh:mm a"));	// ex: 01/10/2009 10:50 PM
		
		System.out.println();
	}
	
	/**
	 * Logs the current Date, a Date built from a fixed millisecond count, and one string parsed
	 * twice with the same pattern through two TimeUtility methods.
	 */
	protected static void testToDate(){
		
		Date date = new Date();
		logger.debug("date: "+date);
		
		// 736492488 / 86400000 is about 8.5 days, so the logged Date lies only days past the
		// epoch.
		long milliseconds = 736492488;
		logger.debug("milliseconds:"+milliseconds +" to date:"+ TimeUtility.toDate(milliseconds));
		
		String dateString = "Mon Nov 02 09:33:08 2009";		
		// hh is the 1 to 12 hour field and the pattern has no a marker, so 09 is read as a morning
		// hour.
		logger.debug("dateString:"+dateString+" : "+TimeUtility.toDate(dateString, "E MMM dd hh:mm:ss yyyy"));
		// Same string and pattern as the line above plus a true flag, so the two logged results
		// can be compared directly.
		logger.debug("dateString:"+dateString+" : "+TimeUtility.getDateFromString(dateString, "E MMM dd hh:mm:ss yyyy", true));
		
		System.out.println();
	}
	
	/**
	 * Converts the current time in milliseconds with TimeUtility's default format and then with
	 * each testConstants pattern, so every line can be matched with its counterpart there.
	 */
	protected static void testToString(){
		
		Date date = new Date();
		logger.debug("date: "+date);
		
		long milliseconds = date.getTime();
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds));
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "dd MMMMM yyyy"));      // ex: 10 January 2009
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "yyyyMMdd"));           // ex: 20090110
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "dd.MM.yy"));           // ex: 10.01.09
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "MM/dd/yy"));            // ex: 01/10/09
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "yyyy.MM.dd G 'at' hh:mm:ss z"));// ex: 2009.01.10 AD at 10:50:01 PM IST	   			
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "EEE, MMM d, yy"));    	// ex: Sat, Jan 10, 09	   			
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "h:mm a"));               // ex: 10:50 PM
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "H:mm:ss:SSS"));       // ex: 22:50:01:762
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "K:mm a,z"));           // ex: 10:50 PM,IST
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "yyyy.MMMMM.dd GGG hh:mm aaa")); // ex: 2009.January.10 AD 10:50 PM	   			
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "yyyy-MM-dd hh-mm-ss aaa"));
		logger.debug("milliseconds:"+milliseconds +" to String:"+ TimeUtility.toString(milliseconds, "MM/dd/yyyy hh:mm a"));   // ex: 01/10/2009 10:50 PM
				
		System.out.println();
	}
	
	/**
	 * new GregorianCalendar() holds the current time in the default zone, so getYearForWeek and
	 * the other calls here all work from now.
	 */
	protected static void testMethods(){
		
		Date date = new Date();
		logger.debug("date: "+date);
		
		logger.debug("midNight:"+TimeUtility.midNight(date, TimeZone.getDefault()));
		logger.debug("addDays 2:"+TimeUtility.addDays(date, 2, TimeZone.getDefault()));
		
		logger.debug("year for week:"+TimeUtility.getYearForWeek(new GregorianCalendar()));
		logger.debug("Days Left:"+TimeUtility.daysLeftInYear());
	}
	
	public static void testMain(){
		
		logger.debug(TimeUtility.now("2011-07-13"));
		
		Date date = new Date();		
		logger.debug("date:"+date);
		
		// result is reused for each comparison; its initial false is overwritten before it is
		// first logged.
		boolean result = false;
		logger.debug("equals(date, null):"+ TimeUtility.equals(date, null));
		
		// temp refers to the same object as date, not a copy, so equals and the later isSameDay
		// compare identical instants.
		Date temp = date;
		logger.debug("temp:"+temp);
		logger.debug("equals(date, temp):"+ TimeUtility.equals(date, temp));	
		System.out.println();			
		
		System.out.println();
		
		// date2 is taken after several log calls, so its time can equal or follow date's; the
		// isSame checks below compare the two at coarser fields.
		Date date2 = new Date();
		logger.debug("date2:"+date2);
		
		logger.debug("equals(date, date2):"+ TimeUtility.equals(date, date2));	
		System.out.println();
		
		result = TimeUtility.isSameEra(date, date2);
		logger.debug("isSameEra("+date+", "+date2+"), result:"+ result);
		
		result = TimeUtility.isSameYear(date, date2);
		logger.debug("isSameYear("+date+", "+date2+"), result:"+ result);
		
		result = TimeUtility.isSameMonth(date, date2);
		logger.debug("isSameMonth("+date+", "+date2+"), result:"+ result);
		
		result = TimeUtility.isSameDay(date, date2);
		logger.debug("isSameDay("+date+", "+date2+"), result:"+ result);
		System.out.println();
		
		logger.debug("date:"+date);
		result = TimeUtility.isSameDay(date, temp);
		logger.debug("isSameDay("+date+", "+temp+"), result:"+ result);
		System.out.println();			
		
		// Fresh Date objects are passed here rather than date, so these results reflect the moment
		// of each call.
		logger.debug("midNight:"+TimeUtility.midNight(new Date(), TimeZone.getDefault()));
		logger.debug("addDays 2:"+TimeUtility.addDays(new Date(), 2, TimeZone.getDefault()));
		
		logger.debug("year for week:"+TimeUtility.getYearForWeek(new GregorianCalendar()));
		
	}
		
	public static void main(String[] args) {
			
		LogManager.configure("dLog4j.properties");
			
		testConstants();
		testToDate();	
		testToString();
		testMethods();
		testMain();
		
	}

}
