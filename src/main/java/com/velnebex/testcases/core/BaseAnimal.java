package com.velnebex.testcases.core;

/**
 * Base of the sample animals; holds the name and weight every Animal exposes.
 */
abstract class BaseAnimal implements Animal {

	private String name;
	private int weight;

	protected BaseAnimal(String name, int weight) {
		this.name = name;
		this.weight = weight;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getWeight() {
		return weight;
	}

	@Override
	public String toString() {
		// Uses the runtime class: a subclass Dog named Rex weighing 30 prints Dog[name=Rex,
		// weight=30].
		return getClass().getSimpleName() + "[name=" + name + ", weight=" + weight + "]";
	}
}
