package com.velnebex.core.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Testing Reflections Concept (Unit Testing) 
 */
public class TestReflection {

	/**
	 * @param classType a type of class
	 * @param name a name of the desired method to be invoked
	 * @param paramClass the parameter types of the method
	 * @return the declared method, or null if it is not found
	 */
	public static Method getMethod(Class<?> classType, String name, Class<?>... paramClass) {
		// Only NoSuchMethodException is caught here, so null arguments and security failures still
		// reach the caller.
		try {
			// NoSuchMethodException - if a matching method is not found
			// SecurityException - if a security manager, s, is present and the caller's class loader is not the same as the class loader of the current class and access to the declared method is denied.
			// NullPointerException - if classType or name is null
			return classType.getDeclaredMethod(name, paramClass);
		} catch (NoSuchMethodException ex) { // Exception
			System.err.println(ex);
		}
		// Null means not found; main relies on this to fall through to the next signature.
		return null;
	}

	/**
	 * @param args names of the classes to load
	 * @see has benefits 
	 * 			Reflection allows writing extensible code that can be easily upgraded
	 * @see Few things to consider before relying on Reflections
	 *			Reflection code runs more slowly than non-reflective code because 
	 *					it involves dynamic types resolution
	 *			Reflection allows breaking some of the compile-time protections and 
	 *					can cause some unprecedented behavior
	 */
	public static void main(String[] args) {
		// If we don't pass array of string as parameter use as default
		if (args == null || args.length == 0)
			args = new String[] { "com.velnebex.core.reflection.Echo", "com.velnebex.core.reflection.Task","com.velnebex.core.reflection.Copy" };
		
		// Each class name is handled on its own: checked reflective failures are printed and the
		// loop moves on to the next name.
		for (String objType : args) { // iterate between parameters
			System.out.format("Loading:%s%n", objType);
			try {
				// ClassNotFoundException - if the class cannot be located
				Class<?> classType = Class.forName(objType);
				System.out.format("invoking %s.%s()%n",classType.getName(),"eval");
				Object objClass = null;
				try {
					objClass = classType.newInstance();
				} catch (InstantiationException e) { e.printStackTrace(); }
				
				// Signatures are tried in this order and only the first match is invoked.
				// getDeclaredMethod matches exact parameter types, so eval(String) is not found by
				// the Object lookup.
				Method method = getMethod(classType, "eval", Object.class);
				if (method == null) {
					// A varargs method is declared with an Object[] parameter, so Task's eval
					// matches here.
					method = getMethod(classType, "eval", Object[].class);
					if (method == null) {
						method = getMethod(classType, "eval", String.class);
						if (method == null) {
							// The String[] below is cast to Object[] so invoke spreads it into the
							// two String parameters.
							method = getMethod(classType, "eval", String.class, String.class);
							if (method == null) {
								System.err.println("No Method Found!");
							} else {
								// IllegalAccessException - if this Method object is enforcing Java language access control and the underlying method is inaccessible.
								// IllegalArgumentException - if the number of actual and formal parameters differ; if an unwrapping conversion for primitive arguments fails; or if, after possible unwrapping, a parameter value cannot be converted to the corresponding formal parameter type by a method invocation conversion; if this Method object is enforcing Java language access control and the underlying method's defining class is an inaccessible nested class.
								// InvocationTargetException - if the underlying method throws an exception.
								method.invoke(objClass, (Object[]) new String [] {"Source Folder","Target Folder"}); // eval()
							}
						} else {
							method.invoke(objClass, "Hi, How are you?"); // eval()
						}
					} else {
						// The String[] is wrapped in an Object[] so invoke passes it as the one
						// varargs array instead of spreading it.
						method.invoke(objClass, new Object [] { new String [] {"First","Second","Third"}}); // eval()
					}
				} else {
					method.invoke(objClass, new Echo());
				}
			} catch(ClassNotFoundException x) {
				// ClassNotFoundException - if the class cannot be located
				x.printStackTrace();
			} catch(IllegalAccessException x) {
				// IllegalAccessException - if this Method object is enforcing Java language access control and the underlying method is inaccessible.
				x.printStackTrace();
			} catch(InvocationTargetException x) {
				// InvocationTargetException - if the underlying method throws an exception.
				x.printStackTrace();
			}
		}
	}

}
