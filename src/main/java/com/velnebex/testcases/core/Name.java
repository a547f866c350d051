package com.velnebex.testcases.core;

/**
 * Bean holding a name, changed in place by TestObjectByReferenceOrByValue.
 */
class Name {
	private String name;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
