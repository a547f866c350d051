/*
 * Keeps one shared instance whose init hands a single UpdateTimer task to a Timer. It also keeps a
 * Calendar date that the task moves forward a day when it runs with update checking enabled, then
 * cancels that timer.
 */
package com.velnebex.core.thread;

import java.util.Calendar;
import java.util.Date;

public class UpdateTask {

	private boolean checkUpdates = true;

	private final Calendar calendar = Calendar.getInstance();

	private Timer timer;
	
	//Static instance of this class
	private static UpdateTask instance;

	private UpdateTask(){
	}
	
	public static UpdateTask getInstance() {
		if (instance == null) {
			synchronized (UpdateTask.class) {
				if (instance == null) {
					instance = new UpdateTask();
				}
			}
		}
		return instance;
	}

	public void init(int seconds) {
		timer = new Timer();
		// The delay passed is seconds times 1000, so init(5) passes 5000; the multiplication is
		// done in int.
		timer.schedule(new UpdateTimer(), seconds * 1000);
		
		if (calendar.getTime().before(new Date())) {
			calendar.add(Calendar.DATE, -1);
		}
	}

	private class UpdateTimer extends TimerTask {
		public void run() {
			if (isCheckUpdates()) {
				calendar.add(Calendar.DATE, 1);
				if (calendar.getTime().before(new Date())) {
					calendar.add(Calendar.DATE, -1);
				}
				System.out.println("Ran");
				timer.cancel();
			}
		}
	}

	public boolean isCheckUpdates() {
		return checkUpdates;
	}

	public void setCheckUpdates(boolean checkUpdates) {
		this.checkUpdates = checkUpdates;
	}
}
