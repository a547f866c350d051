/*
 * Schedules a one-shot Timer task that prints after the given seconds and then cancels its timer;
 * the Timer thread is not a daemon, so the JVM outlives main until then.
 */
package com.velnebex.testcases.core;

import java.util.Timer;
import java.util.TimerTask;

/*
 * Schedule task using TimerTask and Timer
 */
public class TestTimerTask {

	private Timer timer;

	public TestTimerTask(int seconds) {
		timer = new Timer();
		// seconds * 1000 gives the millisecond delay schedule takes; 5 becomes 5000.
		timer.schedule(new UpdateTask(), seconds * 1000);
	}

	class UpdateTask extends TimerTask {
		@Override
		public void run() {
			System.out.println("OK, It's time to do something!");
			timer.cancel(); // Terminate the timer thread
		}
	}

	public static void main(String args[]) {
		System.out.println("Schedule something to do in 5 seconds.");
		new TestTimerTask(5);
		System.out.println("Waiting.");
	}

}
