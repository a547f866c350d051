/*
 * Gathers Name objects in an append-only list, keeping duplicates and nulls.
 */
package com.velnebex.domain.bos;

import java.util.ArrayList;

public class Names {
	private ArrayList<Name> names = new ArrayList<Name>();

	public void addName(Name name) {
		names.add(name);
	}
}
