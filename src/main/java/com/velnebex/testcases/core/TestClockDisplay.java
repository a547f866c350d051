/*
 * Prints the ClockDisplay time forever, sleeping 60000 ms between prints and calling timeTick
 * after each sleep.
 */
package com.velnebex.testcases.core;

import com.velnebex.core.ClockDisplay;

public class TestClockDisplay {
	public static void main(String[] args) {
		ClockDisplay clockDisplay = new ClockDisplay(true);
		while (true) {
			System.out.println(clockDisplay.getCurrentTime());
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			clockDisplay.timeTick();
		}
	}
}
