// Stand-in for ShareSDK's Platform: authorize() and share() report onComplete on the main looper
// when ShareSDK.setAccount gave this platform an account, otherwise onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

	private static final int ACTION_AUTHORIZING = 1;
	private static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return name.hashCode();
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
	}

	public void authorize() {
		report(ACTION_AUTHORIZING);
	}

	/**
	 * The params are ignored here, and ShareParams' setters keep nothing; the real SDK sends this
	 * content to the platform.
	 */
	public void share(ShareParams params) {
		report(ACTION_SHARE);
	}

	private void report(final int action) {
		final String[] account = ShareSDK.accounts.get(name);
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) {
				return;
			}
			if (account != null) {
				db.userId = account[0];
				db.token = account[1];
				listener.onComplete(Platform.this, action, new HashMap<String, Object>());
			} else {
				listener.onError(Platform.this, action, new Throwable(name + ": no account"));
			}
		});
	}

	public static class ShareParams {

		public void setTitle(String title) {
		}

		public void setText(String text) {
		}

		public void setTitleUrl(String titleUrl) {
		}
	}
}
