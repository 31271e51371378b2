// Stand-in for ShareSDK's PlatformDb: the signed-in account's user id and token.
package cn.sharesdk.framework;

public class PlatformDb {

	String userId;
	String token;

	public String getUserId() {
		return userId;
	}

	public String getToken() {
		return token;
	}
}
