/*
 * Checks the set-new-password screen reached through the forgotten-password path. newPasswordPage
 * starts from a fresh login page, sends a code to parent01's phone, types the code the test server
 * recorded and confirms, then returns the page that opens; both tests start there. After a new
 * password is saved, the test checks that home opens, that a new login page signs in by itself,
 * and that the old password is then refused.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

public class PwdSubmitActivityTest extends SignInTestCase {

	/** 刚启动、还没有人登录时，登录页的忘记密码，输入发到 parent01 手机的验证码：打开设置新密码页 */
	private PwdSubmitActivity newPasswordPage() {
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		click(login, R.id.tv_forget_password_login);
		BindPhoneNewActivity bind = open(BindPhoneNewActivity.class, nextStarted(login));
		sendCode(bind, "13800138000");
		// server.smsCode supplies the code sent to that number, so the correct code is typed.
		type(bind, R.id.et_input_verification_code_phone, server.smsCode("13800138000"));
		click(bind, R.id.tv_confirm_phone);
		return open(PwdSubmitActivity.class, nextStarted(bind));
	}

	@Test
	public void forgotPassword() {
		PwdSubmitActivity pwd = newPasswordPage();
		// The account field shows the phone number that was used, not the user name.
		assertEquals("13800138000", ((TextView) pwd.findViewById(R.id.tv_youpu_account)).getText().toString());
		type(pwd, R.id.et_input_password, "newpass99");
		type(pwd, R.id.et_input_password_agin, "newpass99");
		click(pwd, R.id.tv_head_right_text);
		assertEquals(MainActivity.class.getName(), nextStarted(pwd).getComponent().getClassName());
		// 保存的登录（用户名密码方式）下次自动登录
		LoginPageActivity again = Robolectric.setupActivity(LoginPageActivity.class);
		assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
		// 旧密码从此被拒
		ShadowToast.reset();
		submitLogin("parent01", "pass1234");
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newPasswordChecks() {
		PwdSubmitActivity pwd = newPasswordPage();
		// Each row holds a password, its repeat and the expected toast: empty, too short, and two
		// that differ.
		String[][] cases = {{"", "", "密码不能为空！"}, {"abc", "abc", "密码格式输入错误！"}, {"newpass99", "newpass98", "密码不一样哦,请正确输入！"}};
		for (String[] c : cases) {
			type(pwd, R.id.et_input_password, c[0]);
			type(pwd, R.id.et_input_password_agin, c[1]);
			assertEquals(c[2], toastOf(pwd, R.id.tv_head_right_text));
		}
		// None of the invalid inputs opened another screen.
		assertNull(shadowOf(pwd).getNextStartedActivity());
	}
}
