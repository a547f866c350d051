/*
 * Five task states; toLowerCase() gives the lower-cased name, e.g. "no_task".
 */
package com.velnebex.core.enums;

public enum Task {
    CREATED,
    NEXT,
    PREVIOUS,
    UPDATED,
	NO_TASK;
	public String toLowerCase() {
		return toString().toLowerCase();
	}
}
