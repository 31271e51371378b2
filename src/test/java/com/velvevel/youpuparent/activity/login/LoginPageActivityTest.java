package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

public class LoginPageActivityTest extends AppTestCase {

	@Test
	public void logInWithPasswordOpensHome() {
		assertEquals(MainActivity.class.getName(), logIn("parent01", "pass1234").getComponent().getClassName());
	}

	@Test
	public void wrongPasswordShowsServersMessage() {
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		((EditText) login.findViewById(R.id.et_input_username_photo_login)).setText("parent01");
		((EditText) login.findViewById(R.id.et_input_password_login)).setText("wrong123");
		login.findViewById(R.id.tv_login_login).performClick();

		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
	}
}
