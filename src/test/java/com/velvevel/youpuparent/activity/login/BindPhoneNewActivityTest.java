/*
 * Tests the phone-binding screen, reached after registering or through the forgotten-password
 * link. tap sends a down and up pair through the root view at the view's centre, so the touch goes
 * to whatever lies on top there rather than calling the view's click directly. It idles the main
 * looper before and after, so layout and the click handling have run. The second test checks the
 * phone and code messages in order, then advances the main looper to follow the resend countdown
 * back to the send label.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.velvevel.youpuparent.R;

public class BindPhoneNewActivityTest extends SignInTestCase {

	/** Taps the middle of the view as a finger does: the touch goes to whichever view lies on top there. */
	private static void tap(View v) {
		// Idling first lets pending layout finish, so the location and size read next are real.
		shadowOf(Looper.getMainLooper()).idle();
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// The centre is in window coordinates: a 40×40 view at (100, 20) is tapped at (120, 40).
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		// UP has an event time 50 ms after DOWN, so the pair is a short press at one point.
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void whyBindPhone() {
		BindPhoneNewActivity bind = register("newdad04", "abc12345");
		View icon = bind.findViewById(R.id.iv_head_right_icon);
		// A width above zero shows the icon is laid out, which tap needs in order to find a
		// centre.
		assertTrue(icon.getWidth() > 0);
		tap(icon);
		BindingPhoReasonActivity reason = open(BindingPhoReasonActivity.class, shadowOf(bind).getNextStartedActivity());
		click(reason, R.id.btn_immediately_binding);
		assertTrue(reason.isFinishing());

		// The icon is tapped again after the first reason screen closed, to check the second way
		// out: the header's left icon.
		tap(icon);
		reason = open(BindingPhoReasonActivity.class, shadowOf(bind).getNextStartedActivity());
		click(reason, R.id.rl_head_left_icon);
		assertTrue(reason.isFinishing());
	}

	@Test
	public void phoneAndCodeChecksAndCountdown() {
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		click(login, R.id.tv_forget_password_login);
		BindPhoneNewActivity bind = open(BindPhoneNewActivity.class, nextStarted(login));
		// Each pair is an input and the toast expected when send is tapped: empty, ten digits, and
		// a number bound to no account.
		String[][] phones = {{"", "手机号不能为空！"}, {"1380013800", "手机号格式错误！"}, {"13500135000", "该手机号未绑定任何账号"}};
		for (String[] c : phones) {
			type(bind, R.id.et_input_phone_number_phone, c[0]);
			assertEquals(c[1], toastOf(bind, R.id.tv_send_verification_code_phone));
		}
		sendCode(bind, "13800138000");
		assertFalse(bind.findViewById(R.id.et_input_phone_number_phone).isEnabled());
		String code = server.smsCode("13800138000");
		// The wrong code is picked to differ from the real one, 1111 if the server sent 0000 and
		// 0000 otherwise, so this check never passes by chance.
		String[][] codes = {{"", "验证码不能为空！"}, {"123", "验证码输入错误！"}, {code.equals("0000") ? "1111" : "0000", "验证码错误"}};
		for (String[] c : codes) {
			type(bind, R.id.et_input_verification_code_phone, c[0]);
			assertEquals(c[1], toastOf(bind, R.id.tv_confirm_phone));
		}
		// None of the rejected codes opened another screen.
		assertNull(shadowOf(bind).getNextStartedActivity());

		TextView send = bind.findViewById(R.id.tv_send_verification_code_phone);
		// The countdown reads 121s right after sending, as the register test sees. After 120 s it
		// shows 1s, and one more second restores the label and re-enables both fields.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
		assertEquals("1s", send.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(send.isEnabled() && bind.findViewById(R.id.et_input_phone_number_phone).isEnabled());
		assertEquals("发送验证码", send.getText().toString());
	}
}
