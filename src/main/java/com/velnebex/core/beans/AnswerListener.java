package com.velnebex.core.beans;

import java.util.EventListener;

/**
 * 
 * <br>Class : AnswerListener
 * <br>Description : AnswerListener extends <b>EventListener</b> Interface and provides the <b>abstract</b> methods to respond to <b>events</b> by performing appropriate actions<br>
 *
 */

public interface AnswerListener
	extends
		EventListener
{
	/**
	 * Each answer has its own callback, so an implementer must supply all three.
	 */
	abstract public void yes(AnswerEvent event);
	abstract public void no(AnswerEvent event);
	abstract public void cancel(AnswerEvent event);
}
