/*
 * Starts UpdateTask with init(1) and waits until no thread named Timer is alive, then checks it
 * printed "Ran" exactly once and that at least a second passed.
 */
package com.velnebex.core.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.velnebex.SystemOut;

public class UpdateTaskTest {

	@Test(timeout = 10000)
	public void updateTaskRunsOnceOnItsTimerAndEnds() throws Exception {
		long start = System.currentTimeMillis();
		String out = SystemOut.capture(() -> {
			UpdateTask.getInstance().init(1);
			// The poll ends only when the Timer thread has ended; the 10 s test timeout bounds the
			// wait if it never does.
			while (timerThreadAlive()) {
				Thread.sleep(50);
			}
		});
		assertEquals("Ran\n", out);
		assertTrue(System.currentTimeMillis() - start >= 1000);
	}

	private static boolean timerThreadAlive() {
		// Any other thread named exactly Timer would also keep the loop waiting.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if ("Timer".equals(thread.getName())) {
				return true;
			}
		}
		return false;
	}
}
