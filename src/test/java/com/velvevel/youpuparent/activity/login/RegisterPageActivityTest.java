/*
 * Tests registration: a new account, phone binding or skipping it, and the field checks on the
 * register page. Both successful paths lead to the login page, which opens home on its own, so the
 * new account ends up signed in either way.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

public class RegisterPageActivityTest extends SignInTestCase {

	@Test
	public void registerAndBindPhone() {
		BindPhoneNewActivity bind = register("newdad01", "abc12345");
		sendCode(bind, "13600136000");
		// Right after sending, the button shows 121s, the start of the resend countdown.
		assertEquals("121s", ((TextView) bind.findViewById(R.id.tv_send_verification_code_phone)).getText().toString());
		type(bind, R.id.et_input_verification_code_phone, server.smsCode("13600136000"));
		click(bind, R.id.tv_confirm_phone);
		// Confirming the code leads to the login page, not straight to home.
		LoginPageActivity login = open(LoginPageActivity.class, nextStarted(bind));
		assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
		// 手机号已绑定：可用它登录
		assertEquals(MainActivity.class.getName(), logIn("13600136000", "abc12345").getComponent().getClassName());
	}

	@Test
	public void skipPhoneBindingLogsIn() {
		BindPhoneNewActivity bind = register("newdad02", "abc12345");
		// tv_next_say_phone skips binding and still reaches the login page.
		click(bind, R.id.tv_next_say_phone);
		LoginPageActivity login = open(LoginPageActivity.class, nextStarted(bind));
		assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
	}

	@Test
	public void nextOnUntouchedPageAsksForName() {
		// On an untouched page, the first message is about the empty user name.
		assertEquals("用户名不能为空", toastOf(registerPage(), R.id.tv_next_register));
	}

	@Test
	public void registerChecksFieldsAndTakenName() {
		RegisterPageActivity page = registerPage();
		// Each row holds a name, a password, its repeat and the expected toast; the last row uses
		// an existing name with valid passwords, so only the taken-name check can reject it.
		String[][] cases = {{"", "abc12345", "abc12345", "用户名不能为空"}, {"1dad0003", "abc12345", "abc12345", "用户名格式不正确"},
				{"newdad03", "", "", "密码不能为空！"}, {"newdad03", "abc", "abc", "密码格式输入错误！"},
				{"newdad03", "abc12345", "abc12346", "密码不一样哦,请正确输入！"}, {"parent01", "abc12345", "abc12345", "该用户名已被注册"}};
		for (String[] c : cases) {
			type(page, R.id.et_input_username_register, c[0]);
			type(page, R.id.et_input_password_register, c[1]);
			type(page, R.id.et_input_password_again_register, c[2]);
			assertEquals(c[3], toastOf(page, R.id.tv_next_register));
		}
		// None of the rejected inputs opened another screen.
		assertNull(shadowOf(page).getNextStartedActivity());
	}
}
