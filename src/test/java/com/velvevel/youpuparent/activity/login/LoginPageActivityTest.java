/*
 * Covers the login page: password login, a wrong password, field checks, and sign-in through QQ
 * and Weibo accounts set on ShareSDK. Each case acts through helpers inherited from SignInTestCase
 * and judges the result by the next started activity or by the latest toast.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

public class LoginPageActivityTest extends SignInTestCase {

	@Test
	public void logInWithPasswordOpensHome() {
		assertEquals(MainActivity.class.getName(), logIn("parent01", "pass1234").getComponent().getClassName());
	}

	@Test
	public void wrongPasswordShowsServersMessage() {
		submitLogin("parent01", "wrong123");
		// The server's reply arrives later than the tap, so the test waits for any toast before
		// checking its text.
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fieldChecksShowTheirMessages() {
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		// Each row holds a user name, a password and the toast expected on tapping login; an empty
		// name gives the name message even with a valid password.
		String[][] cases = {{"", "pass1234", "用户名不能为空!"}, {"parent_01", "pass1234", "有谱帐号格式不正确!"},
				{"parent01", "", "密码不能为空!"}, {"parent01", "pass", "密码输入错误!"}};
		for (String[] c : cases) {
			type(login, R.id.et_input_username_photo_login, c[0]);
			type(login, R.id.et_input_password_login, c[1]);
			assertEquals(c[2], toastOf(login, R.id.tv_login_login));
		}
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void logInWithQQ() {
		// A QQ account is set on ShareSDK before the page is built, so the QQ button has an
		// identity to sign in with.
		ShareSDK.setAccount(QZone.NAME, "qq-openid-10001", "qq-token");
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		click(login, R.id.iv_qq_login);
		assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
		// 保存的QQ登录：下次进入登录页自动登录
		LoginPageActivity again = Robolectric.setupActivity(LoginPageActivity.class);
		// A new page instance opens home without any tap.
		assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
	}

	@Test
	public void thirdPartyErrorsAreShown() {
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		// No account is set in this test before the QQ tap, and the failure toast is expected.
		assertEquals("QQ登录失败,请稍后再试", toastOf(login, R.id.iv_qq_login));
		ShareSDK.setAccount(SinaWeibo.NAME, "weibo-unbound", "weibo-token");
		click(login, R.id.iv_weibo_login);
		// The Weibo account gets a toast starting with the not-yet-bound message, and home is not
		// opened.
		idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("该账号尚未绑定"));
		assertNull(shadowOf(login).getNextStartedActivity());
	}
}
