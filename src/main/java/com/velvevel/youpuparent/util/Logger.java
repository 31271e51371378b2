/*
 * Writes each argument's toString() as its own info-level Logcat line under one fixed tag, unless
 * setEnabled(false) has switched logging off.
 */
package com.velvevel.youpuparent.util;

import android.util.Log;

public class Logger {
	
	public static void setEnabled(boolean enabled) {
		Logger.enabled = enabled;
	}


	public static void log(Object... message) {
		if (enabled) {
			for (Object msg : message) {
				Log.i("Log Info", msg.toString());
			}
		}
	}

	private static boolean enabled = true;
}
