package com.velnebex.core.thread;

/**
 * An abstract class which has to be extended to create a task that will be
 * performed by the timer at regular intervals.
 */
public abstract class TimerTask implements Runnable {

	boolean cancelled = false;

	/**
	 * -1 means the task has never been scheduled.
	 */
	long nextTime = -1;

	long period;

	boolean fixedRate;

	/**
	 * To be implemented by the user of this class. Things to be performed
	 * periodically should be implemented in this method.
	 */
	@Override
	public abstract void run();

	/**
	 * Cancels the execution of the task.
	 *
	 * @return true if the task was scheduled and not already cancelled.
	 */
	public boolean cancel() {
		if (cancelled) {
			return false;
		}
		// A task is marked cancelled even when it was never scheduled. It only returns false then.
		cancelled = true;
		if (nextTime == -1) {
			return false;
		}
		return true;

	}

	/**
	 * Returns the last time this task was scheduled for execution.
	 */
	public long scheduledExecutionTime() {
		return nextTime;
	}

	protected TimerTask() {
	}

	/**
	 * Setup the task execution.
	 */
	void schedule(long when, long aPeriod, boolean rate) {
		this.nextTime = when;
		this.period = aPeriod;
		this.fixedRate = rate;
	}

	/**
	 * Reschedule the task for next execution.
	 *
	 * @return true if the task is rescheduled, false if it is not periodic or
	 *         has been cancelled.
	 */
	boolean reschedule() {
		// A period of 0 marks a one-shot task.
		if (period == 0 || cancelled) {
			return false;
		}
		// Example with period 1000, scheduled at 5000 and rescheduled at 5300: fixed-rate gives
		// 6000, so delays do not build up, while fixed-delay gives 6300.
		if (fixedRate) {
			nextTime = nextTime + period;
		} else {
			nextTime = System.currentTimeMillis() + period;
		}
		return true;
	}
}
