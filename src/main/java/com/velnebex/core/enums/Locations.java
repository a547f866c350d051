/*
 * Same three constants as Location, but as a distinct enum type.
 */
package com.velnebex.core.enums;

public enum Locations {
	LEFT,
	RIGHT,
	CENTER;
}
