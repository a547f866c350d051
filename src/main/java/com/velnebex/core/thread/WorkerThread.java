/*
 * Runs an endless loop that takes events from an unbounded queue and hands each runnable one to a
 * cached thread pool, so the loop thread never executes events itself. Producers call addEvent
 * from any thread. When the queue is empty, the loop clears running and waits on the queue's
 * monitor, and addEvent notifies that monitor only while running is false.
 */
package com.velnebex.core.thread;

import com.velnebex.core.CoreUtility;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;

import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public final class WorkerThread<T> extends Thread {

	private static Logger logger = LogManager.getLogger(WorkerThread.class);
	private Queue<T> eventQueue;
	private ThreadPoolExecutor executor;
	/**
	 * Volatile so producer threads see the loop's idle flag; false means the loop is waiting or
	 * about to wait.
	 */
	private volatile boolean running = true;

	public WorkerThread(String name) {
		super(name);
		eventQueue = new LinkedBlockingQueue<T>();
		executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
	}

	public WorkerThread() {
		this("WorkerThread");
	}

	public boolean isRunning() {
		return running;
	}

	protected void setRunning(boolean running) {
		this.running = running;
	}

	public void addEvent(T task) {
		eventQueue.offer(task);
		if (!isRunning()) {
			synchronized (eventQueue) {
				eventQueue.notifyAll();
			}
		}
	}

	public T nextEvent() {
		return eventQueue.poll();
	}

	public boolean isEventQueueEmpty() {
		return eventQueue.isEmpty();
	}

	private void putEventQueueInWaitState() {
		setRunning(false);
		synchronized (eventQueue) {
			try {
				logger.debug("Waiting [" + Thread.currentThread().getName() + "] ...");
				// Checked again under the lock: an event added after run saw the queue empty, but
				// before running was cleared, sent no notify.
				if (isEventQueueEmpty()) {
					eventQueue.wait();
				}
			} catch (InterruptedException ex) {
				logger.error(ex);
			}
		}
	}

	public void run() {
		logger.debug("Running [" + Thread.currentThread().getName() + "] ...");
		do {
			try {
				if (isEventQueueEmpty()) {
					putEventQueueInWaitState();
				}

				setRunning(true);
				T nextTask = nextEvent();
				// After an interrupted or spurious wait, poll can return null, and that value
				// reaches this check; events that fail it are dropped once polled.
				if (CoreUtility.isRunnable(nextTask)) {
					logger.debug("[" + Thread.currentThread().getName() + "] is processing event:" + nextTask);
					executor.execute((Runnable) nextTask);
				}

			} catch (RuntimeException ex) {
				logger.error("Error in [" + Thread.currentThread().getName() + "], ex:" + ex, ex);
			}

		} while (true);
	}
}
