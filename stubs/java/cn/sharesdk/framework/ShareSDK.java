// Stand-in for ShareSDK's entry class: sign-in and sharing are not rebuilt. A platform signs in
// (or shares) only for an account that a test or run set beforehand with setAccount.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

	static final Map<String, String[]> accounts = new HashMap<>();

	/** 为某个平台预先设定账号（userId、token），null 时清除 */
	public static void setAccount(String platformName, String userId, String token) {
		if (userId == null) {
			accounts.remove(platformName);
		} else {
			accounts.put(platformName, new String[]{userId, token});
		}
	}

	public static void initSDK(Context context) {
	}

	public static Platform getPlatform(String name) {
		return new Platform(name);
	}

	public static Platform getPlatform(Context context, String name) {
		return new Platform(name);
	}

	public static void removeCookieOnAuthorize(boolean remove) {
	}
}
