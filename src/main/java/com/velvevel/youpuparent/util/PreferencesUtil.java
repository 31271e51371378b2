/*
 * Reads and writes strings, ints and booleans in one SharedPreferences file. Each method opens the
 * file lazily with the Context it is given and caches it in a static field. After the first call,
 * later Contexts and any change to prefsFileName have no effect.
 */
package com.velvevel.youpuparent.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtil {

    private static SharedPreferences preferences;

    /**
     * This is public and mutable, but it is read only while preferences is still null, so it must
     * be set before the first call to any method here.
     */
    public static String prefsFileName = "config";

    public static void putString(Context activity, String key, String value) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        // commit() writes to disk synchronously and blocks the calling thread until the write
        // ends. Its success flag is discarded.
        preferences.edit().putString(key, value).commit();
    }

    public static String getString(Context activity, String key,
                                  String defaultValue) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        // Returns defaultValue when the key is absent. A key stored with a different type makes
        // SharedPreferences throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public static void putInt(Context activity, String key, int value) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(key, value).commit();
    }

    public static int getInt(Context activity, String key, int defaultValue) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        return preferences.getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        // A null Boolean value is unboxed here and throws NullPointerException.
        preferences.edit().putBoolean(key, value).commit();
    }

    public static Boolean getBoolean(Context activity, String key,
                                    Boolean defaultValue) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName,
                    Context.MODE_PRIVATE);
        }
        // The Boolean default is unboxed, so a null default throws NullPointerException, and the
        // primitive result is boxed again on return.
        return preferences.getBoolean(key, defaultValue);
    }

    public static void remove(Context activity, String key) {
        if (preferences == null) {
            preferences = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        }
        preferences.edit().remove(key).commit();
    }
}
