/*
 * Parses JSON into an instance of the given class, using a new default Gson on each call.
 */
package com.velvevel.youpuparent.util;

import com.google.gson.Gson;

public class GsonUtil {

	public static <T> T fromJson(String json, Class<T> classOfT) {
		Gson gson = new Gson();
		return gson.fromJson(json, classOfT);
	}
}
