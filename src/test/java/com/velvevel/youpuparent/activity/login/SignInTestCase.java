package com.velvevel.youpuparent.activity.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

/** Steps shared by the sign-in tests. */
public abstract class SignInTestCase extends AppTestCase {

	/** Taps the field (it takes the focus), then types into it. */
	static void type(Activity a, int id, String text) {
		EditText field = a.findViewById(id);
		field.requestFocus();
		shadowOf(a).setCurrentFocus(field);
		field.setText(text);
	}

	static void click(Activity a, int id) {
		click(a.findViewById(id));
	}

	/** Clicks and waits for the toast that the click leads to. */
	static String toastOf(Activity a, int id) {
		ShadowToast.reset();
		click(a, id);
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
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
