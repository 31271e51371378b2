package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.PreferencesUtil;

/** Steps shared by the sign-in tests. */
public abstract class SignInTestCase extends AppTestCase {

	/** The sign-in stand-in's accounts and the saved login outlive the test. */
	@Before
	@After
	public void forgetSavedLogin() {
		PreferencesUtil.remove2(RuntimeEnvironment.getApplication(), "logintype");
		ShareSDK.setAccount(QZone.NAME, null, null);
		ShareSDK.setAccount(SinaWeibo.NAME, null, null);
	}

	/** Taps the field (it takes the focus), then types into it. */
	static void type(Activity a, int id, String text) {
		EditText field = a.findViewById(id);
		field.requestFocus();
		shadowOf(a).setCurrentFocus(field);
		field.setText(text);
	}

	/** Clicks, then runs what the click posted (the title bar's clicks stay off until then). */
	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks and waits for the toast that the click leads to. */
	static String toastOf(Activity a, int id) {
		ShadowToast.reset();
		click(a, id);
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Opens the screen that the previous one started, checking that it is the expected one. */
	static <T extends Activity> T open(Class<T> screen, Intent started) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	static void confirmDialog() {
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_dialog).performClick();
	}

	static RegisterPageActivity registerPage() {
		StartPageActivity start = Robolectric.setupActivity(StartPageActivity.class);
		click(start, R.id.tv_register_start);
		confirmDialog();
		return open(RegisterPageActivity.class, nextStarted(start));
	}

	/** Registers from the start page; returns the phone binding screen that follows. */
	static BindPhoneNewActivity register(String name, String password) {
		RegisterPageActivity page = registerPage();
		type(page, R.id.et_input_username_register, name);
		type(page, R.id.et_input_password_register, password);
		type(page, R.id.et_input_password_again_register, password);
		click(page, R.id.tv_next_register);
		return open(BindPhoneNewActivity.class, nextStarted(page));
	}

	/** Sends a code to the number and waits until the send button counts down. */
	static void sendCode(BindPhoneNewActivity bind, String mobile) {
		type(bind, R.id.et_input_phone_number_phone, mobile);
		click(bind, R.id.tv_send_verification_code_phone);
		View send = bind.findViewById(R.id.tv_send_verification_code_phone);
		idleUntil(() -> !send.isEnabled());
	}
}
