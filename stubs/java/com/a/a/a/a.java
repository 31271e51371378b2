// Stand-in for the channel reader com.a.a.a.a (no known library; the name is the caller's):
// there is no channel here, so the app keeps its default channel.
package com.a.a.a;

import android.content.Context;

public class a {

	public static String a(Context context) {
		return "";
	}
}
