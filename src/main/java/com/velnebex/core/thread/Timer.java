package com.velnebex.core.thread;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs {@link TimerTask}s on its own (non-daemon) thread at the times they are scheduled for.
 * The thread ends when the timer is cancelled.
 */
public class Timer {

	private final List<TimerTask> tasks = new ArrayList<TimerTask>();

	private boolean cancelled = false;

	public Timer() {
		// Started here; as a non-daemon thread it keeps the program running until cancel is
		// called.
		new Thread(this::runTasks, "Timer").start();
	}

	/**
	 * Schedules the task to run once after the delay (milliseconds).
	 */
	public void schedule(TimerTask task, long delay) {
		synchronized (tasks) {
			task.schedule(System.currentTimeMillis() + delay, 0, false);
			tasks.add(task);
			tasks.notifyAll();
		}
	}

	/**
	 * Cancels the timer: no further task runs and its thread ends.
	 */
	public void cancel() {
		synchronized (tasks) {
			cancelled = true;
			tasks.clear();
			tasks.notifyAll();
		}
	}

	private void runTasks() {
		while (true) {
			TimerTask next = null;
			synchronized (tasks) {
				while (!cancelled && next == null) {
					long wait = Long.MAX_VALUE;
					for (TimerTask task : tasks) {
						// Finds the shortest wait to the next due time, and picks a task that is
						// already due.
						wait = Math.min(wait, task.nextTime - System.currentTimeMillis());
						if (task.nextTime <= System.currentTimeMillis()) {
							next = task;
						}
					}
					if (next == null) {
						try {
							// With no tasks it waits until notified. Otherwise it waits at least 1
							// ms, because a wait of 0 would never time out.
							tasks.wait(tasks.isEmpty() ? 0 : Math.max(1, wait));
						} catch (InterruptedException ex) {
							return;
						}
					}
				}
				if (cancelled) {
					return;
				}
				// The task is removed before it runs, so it runs outside the lock while schedule
				// can still add tasks.
				tasks.remove(next);
			}
			if (!next.cancelled) {
				next.run();
				synchronized (tasks) {
					// A repeating task goes back in only if the timer was not cancelled while it
					// ran.
					if (!cancelled && next.reschedule()) {
						tasks.add(next);
					}
				}
			}
		}
	}
}
