/*
 * Three placements, left, right and center, with no attached data.
 */
package com.velnebex.core.enums;

public enum Location {
	LEFT,
	RIGHT,
	CENTER; 
}
