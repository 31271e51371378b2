// Stand-in for TalkingData's TCAgent analytics: every call is a no-op.
package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Every method here is empty, unlike the real TCAgent, which records and sends analytics.
 */
public class TCAgent {

	public static boolean LOG_ON;

	public static void init(Context context, String appId, String channel) {
	}

	public static void setReportUncaughtExceptions(boolean report) {
	}

	public static void onPageStart(Context context, String pageName) {
	}

	public static void onPageEnd(Context context, String pageName) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}
}
