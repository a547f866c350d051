/*
 * Gathers animals of several subtypes into one list typed List<? super Animal>, while the add
 * methods read from lists bounded by ? extends Cow or ? extends Elephant. main fills the shared
 * list from the cow and elephant lists, prints each source list, and then prints the combined
 * list.
 */
package com.velnebex.testcases.core;

import java.util.ArrayList;
import java.util.List;

public class TestAnimal {

	/**
	 * Lower-bounded wildcard: any Animal can be added, but elements read back are typed only as
	 * Object.
	 */
	private List<? super Animal> animals = new ArrayList<>();
	
	public List<? super Animal> getAnimals() {
		return animals;
	}	

	public void addCows(List<? extends Cow> cows){
		for (Cow cow : cows) {
			animals.add(cow);
		}
	}
	
	public void addElephants(List<? extends Elephant> elephants){
		for (Elephant elephant : elephants) {
			animals.add(elephant);
		}
	}
	
	/**
	 * Each element is checked with instanceof; anything that is not an Animal is skipped with a
	 * message.
	 */
	public void addAnimal(List<?> oAnimals){
		for(int i =0; i < oAnimals.size(); i++){
			if(oAnimals.get(i) instanceof Animal){
				animals.add((Animal)oAnimals.get(i));
			}else{
				System.out.println("Not of animal type!");
			}
		}
	}
	
	public void printAll(List<?> objects){
		for(int i =0; i < objects.size(); i++) {
			System.out.println(objects.get(i));
		}
	}
		
	public static void main(String[] args) {
		List<Cow> cows = new ArrayList<>();
		cows.add(new Cow("Cow 1", 200));
		cows.add(new Cow("Cow 2", 100));
		
		List<BullCalf> bullCalfs = new ArrayList<>();
		cows.add(new BullCalf("BullCalf 1", 100));
		List<Elephant> elephants = new ArrayList<>();
		elephants.add(new Elephant("Elephant 1", 7000));
		elephants.add(new Elephant("Elephant 2", 7500));
		TestAnimal tAnimal = new TestAnimal();
			
		tAnimal.addCows(cows);
		// bullCalfs is still empty at this point, so this call adds nothing.
		tAnimal.addCows(bullCalfs);
		tAnimal.printAll(cows);
		System.out.println();
		tAnimal.addElephants(elephants);
		tAnimal.printAll(elephants);
		
		System.out.println();
		tAnimal.printAll(tAnimal.getAnimals());
	}

}
