/*
 * Wraps Gson to convert between JSON text, JsonElement trees, files and Java objects, and to read
 * single JsonObject fields with a fallback. Most calls share one lazily built default Gson, and
 * pretty-printing uses a second lazily built one. The deserializer overload of fromJson builds a
 * fresh Gson for each call instead. The opt helpers turn any failure into the supplied default.
 */
package com.midelia.lib.base.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * @Description: Json utility class
 */
public class JsonUtils {

	/**
	 * Created on first use by getGson and reused afterwards; gsonPretty is built the same way by
	 * getGsonPretty.
	 */
	private static Gson gson = null;
	private static Gson gsonPretty = null;

	public static <T> T fromJson(String json, TypeToken<T> typeToken) {
		return fromJson(json, typeToken.getType());
	}

	public static <T> T fromJson(JsonElement json, TypeToken<T> typeToken) {
		return fromJson(json, typeToken.getType());
	}

	public static <T> T fromJson(String json, Class<T> classOfT) {
		return getGson().fromJson(json, classOfT);
	}

	public static <T> T fromJson(String json, Type typeOfT) {
		return getGson().fromJson(json, typeOfT);
	}

	public static <T> T fromJson(JsonElement json, Type typeOfT) {
		return getGson().fromJson(json, typeOfT);
	}

	/**
	 * A String is parsed as JSON text; any other object is first serialized with toJson and then
	 * parsed into classOfT. This converts an object to another class through a JSON round trip,
	 * e.g. a Map with key "id" into a class with an id field.
	 */
	public static <T> T fromJson(Object json, Class<T> classOfT) {
		String jsonStr;
		if (json instanceof String) {
			jsonStr = (String) json;
		} else {
			jsonStr = toJson(json);
		}
		return getGson().fromJson(jsonStr, classOfT);
	}

	public static <T> T fromJson(JsonElement json, Class<T> classOfT) {
		return getGson().fromJson(json, classOfT);
	}

	public static <T> T fromJson(File file, Class<T> classOfT) throws FileNotFoundException {
		// FileReader throws FileNotFoundException before the try, so in that case there is no
		// reader to close.
		JsonReader jsonReader = new JsonReader(new FileReader(file));
		try {
			// Lenient mode lets Gson accept JSON that a strict reader would reject.
			jsonReader.setLenient(true);
			return getGson().fromJson(jsonReader, classOfT);
		} finally {
			try {
				// Close errors are swallowed so they cannot replace the parsed result or the parse
				// exception.
				jsonReader.close();
			} catch (IOException ignored) {
			}
		}
	}

	public static JsonElement toJsonElement(Object object) {
		return getGson().toJsonTree(object);
	}

	public static <T> JsonElement toJsonElement(Object object, TypeToken<T> typeToken) {
		return toJsonElement(object, typeToken.getType());
	}

	public static JsonElement toJsonElement(Object object, Type type) {
		return getGson().toJsonTree(object, type);
	}

	public static String toJson(Object object) {
		return getGson().toJson(object);
	}

	public static String toJsonPrettyPrinting(Object object) {
		return getGsonPretty().toJson(object);
	}

	/**
	 * 示例：下边字段
	 * <pre>
	 *        String data = jsonObject.optString("data", "");
	 * </pre>
	 */
	public static String optString(JsonObject jsonObject, String name) {
		return optString(jsonObject, name, "");
	}

	public static String optString(JsonObject jsonObject, String name, String def) {
		String data;
		try {
			// A missing key makes get return null and the call throw; JSON null, objects, arrays
			// or values that cannot be converted also throw here, and every such case yields def.
			data = jsonObject.get(name).getAsString();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	public static int optInt(JsonObject jsonObject, String name) {
		return optInt(jsonObject, name, 0);
	}

	public static int optInt(JsonObject jsonObject, String name, int def) {
		int data;
		try {
			data = jsonObject.get(name).getAsInt();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	public static float optFloat(JsonObject jsonObject, String name) {
		return optFloat(jsonObject, name, 0F);
	}

	public static float optFloat(JsonObject jsonObject, String name, float def) {
		float data;
		try {
			data = jsonObject.get(name).getAsFloat();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	public static boolean optBoolean(JsonObject jsonObject, String name) {
		return optBoolean(jsonObject, name, false);
	}

	public static boolean optBoolean(JsonObject jsonObject, String name, boolean def) {
		boolean data;
		try {
			data = jsonObject.get(name).getAsBoolean();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	public static JsonArray optJsonArray(JsonObject jsonObject, String name) {
		// The default is null, so callers must check the result; optJsonObject behaves the same
		// way.
		return optJsonArray(jsonObject, name, null);
	}

	public static JsonArray optJsonArray(JsonObject jsonObject, String name, JsonArray def) {
		JsonArray data;
		try {
			data = jsonObject.get(name).getAsJsonArray();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	public static JsonObject optJsonObject(JsonObject jsonObject, String name) {
		return optJsonObject(jsonObject, name, null);
	}

	public static JsonObject optJsonObject(JsonObject jsonObject, String name, JsonObject def) {
		JsonObject data;
		try {
			data = jsonObject.get(name).getAsJsonObject();
		} catch (Exception e) {
			data = def;
		}
		return data;
	}

	@SuppressWarnings("WeakerAccess")
	public static <T> T fromJson(JsonElement json, Type typeOfT, JsonDeserializer<T> jsonDeserializer) {
		// The deserializer is registered on a new Gson used only for this call, leaving the shared
		// instance unchanged.
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(typeOfT, jsonDeserializer);
		return gsonBuilder.create().fromJson(json, typeOfT);
	}

	@SuppressWarnings("WeakerAccess")
	public static <T> List<T> getList(JsonElement json, String name, Type listType) {
		JsonElement arrayElement = null;
		// Accepts either an object holding an array under name or a bare array. For example,
		// {"items":[1,2]} with name "items" gives a two-element list, while {"items":3} or a
		// primitive logs an error and returns null.
		if (json.isJsonObject()) {
			JsonObject jsonObject = (JsonObject) json;
			if (jsonObject.has(name)) {
				arrayElement = jsonObject.get(name);
				if (!arrayElement.isJsonArray()) {
					arrayElement = null;
				}
			}
		} else if (json.isJsonArray()) {
			arrayElement = json;
		}
		if (arrayElement != null) {
			return getGson().fromJson(arrayElement, listType);
		} else {
			LogUtils.e("Error: parse json array but not found the array element");
			return null;
		}
	}

	/* 私有方法 */

	public static Gson getGson() {
		if (gson == null) {
			GsonBuilder builder = new GsonBuilder();
			gson = builder.create();
		}
		return gson;
	}

	private static Gson getGsonPretty() {
		if (gsonPretty == null) {
			GsonBuilder builder = new GsonBuilder();
			gsonPretty = builder.setPrettyPrinting().create();
		}
		return gsonPretty;
	}

}
