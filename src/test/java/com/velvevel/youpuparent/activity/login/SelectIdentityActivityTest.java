/*
 * Drives the identity choice that follows a first login and checks where confirming its dialog
 * leads for two fresh accounts: phone binding for the first, straight to MainActivity for the
 * second.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.velvevel.youpuparent.activity.MainActivity;

public class SelectIdentityActivityTest extends SignInTestCase {

	@Test
	public void chooseIdentityThenBindPhone() {
		// open starts the screen from the intent that logIn returns, so the first login of this
		// account has to lead to the identity choice.
		SelectIdentityActivity select = open(SelectIdentityActivity.class, logIn("newparent01", "pass1234"));
		confirmDialog();
		open(BindPhoneNewActivity.class, nextStarted(select));
		// 身份已保存：再次登录直接进入首页
		assertEquals(MainActivity.class.getName(), logIn("newparent01", "pass1234").getComponent().getClassName());
	}

	@Test
	public void accountWithPhoneGoesHome() {
		SelectIdentityActivity select = open(SelectIdentityActivity.class, logIn("newparent02", "pass1234"));
		confirmDialog();
		assertEquals(MainActivity.class.getName(), nextStarted(select).getComponent().getClassName());
	}
}
