/*
 * Static helpers around Gson that turn objects into JSON text, build JSON wrapper objects from
 * business objects, and parse JSON text into elements, arrays, lists and maps. Each call builds
 * its own Gson or JsonParser, so no parser state is shared between calls. The business-object
 * converters create a fresh instance of the target type, then call its toJSONString(JSONBase,
 * BusinessObject) method either reflectively or through JSONBase.
 */
package com.velnebex.core.json;

import com.velnebex.core.CoreUtility;
import com.velnebex.core.bos.BusinessObject;
import com.velnebex.logger.LogManager;
import com.velnebex.logger.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class JSONUtility implements Serializable {
	private static final long serialVersionUID = 1L;
	private static Logger logger = LogManager.getLogger(JSONUtility.class, false);
	private static JSONUtility instance;
	
	private JSONUtility() {
		logger.debug("JSONUtility()");
	}

	private Object readResolve() throws ObjectStreamException {
		return this;
	}

	public static JSONUtility getInstance() {
		// Lazily creates the single instance; the second null check inside the lock stops two
		// threads that both passed the first check from each creating one.
		if(CoreUtility.isNull(instance)){ // Double-checked Singleton lock
			synchronized(JSONUtility.class){
				if(CoreUtility.isNull(instance)){ // Double-checked Singleton lock
					instance = new JSONUtility();
				}
			}
		}
		return instance;
	}
	
	public static String toJSONString(Object object, boolean prettyPrint) {
		logger.debug("+toJSONString("+object+", "+prettyPrint+")");
		// Pretty printing adds line breaks and indentation; the compact form writes everything on
		// one line.
		Gson gson = null;
		if (prettyPrint) {
			gson = new GsonBuilder().setPrettyPrinting().create();
		} else {
			gson = new Gson();
		}
		String jsonString = gson.toJson(object);
		logger.debug("-toJSONString(), jsonString:" + jsonString);
		return jsonString;
	}

	public static String toJSONString(Object object) {
		return toJSONString(object, false);
	}

	public static String toJSONString(Throwable throwable) {
		// Wrapped in a one-element list so the output is a JSON array holding a single error
		// object.
		final List<JSONError> jsonFailures = new ArrayList<JSONError>();
		jsonFailures.add(new JSONError(throwable));
		return toJSONString(jsonFailures);
	}

	public static <T> T toJSONString(Class<T> type, BusinessObject businessObject, boolean useReflection) {
		T jsonObject = null;

		try {
			// Needs a public no-argument constructor; a type without one is rejected.
			jsonObject = type.newInstance();
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(ex);
		}
		if (useReflection) {
			Method method = null;
			try {
				if (jsonObject != null) {
					// getMethod finds only public methods, including inherited ones, whose
					// parameters are exactly JSONBase and BusinessObject.
					method = type.getMethod("toJSONString", JSONBase.class, BusinessObject.class);
				}
				if (method != null) {
					// The new instance is both the receiver and the first argument, and the
					// method's return value replaces the instance.
					jsonObject = (T) method.invoke(jsonObject, jsonObject, businessObject);
				}
			} catch (ReflectiveOperationException ex) {
				// Reflective failures are printed, and the unconverted new instance is returned.
				System.err.println(ex);
			}
		} else {
			// Without reflection the type must extend JSONBase.
			JSONBase jsonBase = (JSONBase) jsonObject;
			jsonObject = (T) jsonBase.toJSONString(jsonBase, businessObject);
		}
		return jsonObject;
	}

	public static <T> List<T> toJSONString(Class<T> type, List<? extends BusinessObject> businessObjects,
			boolean useReflection) {
		List<T> boBusinessObjects = new ArrayList<T>();

		// Converts in order, one new instance per element; an empty list gives an empty list.
		for (BusinessObject businessObject : businessObjects) {
			T voBase = toJSONString(type, businessObject, useReflection);
			boBusinessObjects.add(voBase);
		}
		return boBusinessObjects;
	}
	
	public static <T> List<T> toJSONString(Class<T> type, List<? extends BusinessObject> businessObjects) {
		// Defaults to the JSONBase path, without reflection.
		return toJSONString(type, businessObjects, false);
	}

	public static <T> T toObject(String jsonString, Class<T> klass) {
		Gson gson = new Gson();
		return gson.fromJson(jsonString, klass);
	}

	public static String getValueForKey(JsonObject jsonObject, String keyName) {
		JsonElement jsonElement = jsonObject.get(keyName);
		// Returns null when the key is absent rather than throwing.
		return (jsonElement == null) ? null : jsonElement.getAsString();
	}

	public static Integer getValueForKeyAsInteger(JsonObject jsonObject, String propertyName) {
		JsonElement jsonElement = jsonObject.get(propertyName);
		return (jsonElement == null) ? null : jsonElement.getAsInt();
	}
	
	public static JsonArray toJSONArray(String jsonString) {
		JsonArray array = null;

		final JsonElement jsonElement = jsonElement(jsonString);
		// Returns null when the parsed text is valid JSON but not an array, such as "{}".
		if (jsonElement.isJsonArray()) {
			array = jsonElement.getAsJsonArray();
		}
		return array;
	}

	public static JsonElement jsonElement(String jsonString) {
		JsonParser jsonParser = new JsonParser();
		return jsonParser.parse(jsonString);
	}

	public static boolean isValidJSONString(String jsonString) {
		try {
			// Only JsonSyntaxException is turned into false; any other exception from parsing
			// propagates.
			new JsonParser().parse(jsonString);
			return true;
		} catch (JsonSyntaxException ex) {
			return false;
		}
	}

	/**
	 * Type tokens capture the full generic type, which erasure would otherwise lose, and are built
	 * once for reuse.
	 */
	private static final TypeToken<List<String>> listOfStringTypeToken = new TypeToken<List<String>>() {};
	public static List<String> listOfStrings(String jsonString) {
		List<String> listOfStrings = new Gson().fromJson(jsonString, listOfStringTypeToken.getType());
		return listOfStrings;
	}

	public static List<String> listOfStrings(JsonArray jsonArray) {
		List<String> listStrings = new Gson().fromJson(jsonArray, listOfStringTypeToken.getType());
		return listStrings;
	}

	private static final TypeToken<List<String[]>> listOfStringArraysTypeToken = new TypeToken<List<String[]>>() {};
	public static List<String[]> listOfStringArrays(String jsonString) {
		List<String[]> listOfStringArrays = new Gson().fromJson(jsonString, listOfStringArraysTypeToken.getType());
		return listOfStringArrays;
	}
	
	private static final TypeToken<Map<String, Object>> mapTypeToken = new TypeToken<Map<String, Object>>() {};
	public static Map<String, Object> toMapFromJson(String jsonString) {
		// Gson reads JSON numbers under Object values as Double, so {"n":1} gives 1.0.
		Map<String, Object> map = new Gson().fromJson(jsonString, mapTypeToken.getType());
		return map;
	}
	
	private static final TypeToken<List<Object[]>> listOfObjectArraysTypeToken = new TypeToken<List<Object[]>>() {};
	public static List<Object[]> listOfObjectArrays(String jsonString) {
		List<Object[]> listOfObjectArrays = new Gson().fromJson(jsonString, listOfObjectArraysTypeToken.getType());
		return listOfObjectArrays;
	}
}
