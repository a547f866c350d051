/*
 * Turns a command string such as print("hi" 3 true) into a public method of a target object plus
 * its argument values, which invoke later passes to Method.invoke. parse tokenizes with a default
 * StreamTokenizer. The first word is the method name, and each later token becomes a boolean,
 * String, int or double argument with a matching primitive or String type. Those types drive
 * getMethod, so the target must declare exactly those parameter types.
 */
package com.velnebex.core;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class CommandParser {

	private final Object target;
	private final Method method;
	private final Object[] args;

	public CommandParser(Object target, Method method) {
		this(target, method, new Object[0]);
	}

	public CommandParser(Object target, Method method, Object[] args) {
		this.target = target;
		this.method = method;
		this.args = args;
	}

	public Object getTarget() {
		return target;
	}

	public Method getMethod() {
		return method;
	}

	public Object[] getArguments() {
		return args;
	}

	public void invoke() throws IllegalAccessException, InvocationTargetException {

		// A null target works only for static methods, and args must fit the parameter types that
		// parse matched.
		getMethod().invoke(target, args);
	}

	/**
	 * Parses the given command string into a CommandParser bound to the matching public method of the target.
	 */
	public static CommandParser parse(Object target, String args) throws IOException {

		int token;
		String methodName;

		ArrayList<Object> listArgs = new ArrayList<Object>();
		ArrayList<Class<?>> listArgTypes = new ArrayList<Class<?>>();

		StreamTokenizer streamTokenizer = new StreamTokenizer(new StringReader(args));

		token = streamTokenizer.nextToken();
		if (token != StreamTokenizer.TT_WORD) {
			throw new IOException("No method name found in the command string! args:" + args);
		}
		methodName = streamTokenizer.sval;
		while (true) {
			token = streamTokenizer.nextToken();
			if (token == StreamTokenizer.TT_EOF) {
				break;
			}
			if (token == '(') {
				continue;
			}
			// A ';' after the closing parenthesis is consumed. Any other token is pushed back, but
			// the loop ends either way, so text after ')' is ignored.
			if (token == ')') {
				token = streamTokenizer.nextToken();
				if (token != ';') {
					streamTokenizer.pushBack();
				}
				break;
			}
			if (token == StreamTokenizer.TT_WORD) {
				if (streamTokenizer.sval.equals("true")) {
					listArgs.add(Boolean.TRUE);
					listArgTypes.add(Boolean.TYPE);
				} else if (streamTokenizer.sval.equals("false")) {
					listArgs.add(Boolean.FALSE);
					listArgTypes.add(Boolean.TYPE);
				} else {
					listArgs.add(streamTokenizer.sval);
					listArgTypes.add(String.class);
				}
				continue;
			}
			if (token == '"') {
				listArgs.add(streamTokenizer.sval);
				listArgTypes.add(String.class);
				continue;
			}
			if (token == StreamTokenizer.TT_NUMBER) {
				// Whole numbers become int: 3 gives 3 == 3.0 and an int argument. 2.5 truncates to
				// 2, fails the check and stays a double.
				int tokenValue = (int) streamTokenizer.nval;
				if (tokenValue == streamTokenizer.nval) {
					listArgs.add(new Integer(tokenValue));
					listArgTypes.add(Integer.TYPE);
				} else {
					listArgs.add(new Double(streamTokenizer.nval));
					listArgTypes.add(Double.TYPE);
				}
				continue;
			}
			// Commas are rejected, so arguments must be separated by whitespace.
			if (token == ',') {
				throw new IOException(
						"Unexpected token " + streamTokenizer.sval + " in argument list of " + methodName + "().");
			}
			// Any other character, such as ':' or a ';' before ')', ends the parse with an error.
			throw new IOException("Unexpected token " + (char) token + " in argument list of " + methodName + "().");
		}
		Object[] argValues = listArgs.toArray();
		Class<?>[] argTypes = ArrayUtility.toArray(listArgTypes, Class.class);
		Method method;
		try {
			// getMethod searches only public methods, and any lookup failure is reported as an
			// IOException.
			method = target.getClass().getMethod(methodName, argTypes);
		} catch (Exception ex) {
			throw new IOException("No such method found, or wrong argument types:" + methodName);
		}
		return new CommandParser(target, method, argValues);
	}
}
