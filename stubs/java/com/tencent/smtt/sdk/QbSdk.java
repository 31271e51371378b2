// Stand-in for the X5 browser's QbSdk: there is no X5 core; initX5Environment reports at once
// that it finished, with the system WebView in use.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

	public interface PreInitCallback {
		void onCoreInitFinished();

		void onViewInitFinished(boolean x5Loaded);
	}

	public static void initX5Environment(Context context, PreInitCallback callback) {
		callback.onCoreInitFinished();
		callback.onViewInitFinished(false);
	}
}
