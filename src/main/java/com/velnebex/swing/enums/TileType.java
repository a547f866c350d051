/*
 * Lists four tiling layouts that carry no extra data.
 */
package com.velnebex.swing.enums;

public enum TileType {
	CASCADE,	
	HORIZONTAL,
	VERTICAL,
	GRID,
	;
	
}
