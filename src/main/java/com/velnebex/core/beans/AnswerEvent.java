package com.velnebex.core.beans;

import java.util.EventObject;

/**
 * <br>Class : AnswerEvent
 * <br>Description : the event an AnswerListener gets for a yes, no or cancel answer<br>
 */
public class AnswerEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/**
	 * EventObject rejects a null source with IllegalArgumentException.
	 */
	public AnswerEvent(Object source) {
		super(source);
	}
}
