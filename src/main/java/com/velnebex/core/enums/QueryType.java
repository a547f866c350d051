/*
 * Four SQL statement kinds as constants, with no data of their own.
 */
package com.velnebex.core.enums;

public enum QueryType {
	SELECT(),
	INSERT(),
	UPDATE(),
	DELETE();
}
