/*
 * Reads the screen size in pixels from the context's display metrics into a small mutable holder,
 * returning a new holder on each call.
 */
package com.velvevel.youpuparent.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class DisplayHelper {

	public static class ScreenMetrics {
		public int width;	// 屏幕宽（像素）
		public int height;	// 屏幕高（像素）
	}

	public static ScreenMetrics getScreenMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		ScreenMetrics metrics = new ScreenMetrics();
		metrics.width = dm.widthPixels;
		metrics.height = dm.heightPixels;
		return metrics;
	}
}
