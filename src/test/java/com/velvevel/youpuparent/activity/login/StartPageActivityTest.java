/*
 * Checks the start page a signed-out user sees: its version label, its two buttons and the bottom
 * margin of the bar holding them. Login opens the login page at once, while register first shows a
 * dialog, so cancelling must start nothing and confirming must open the register page. The last
 * test shows that after a login has been saved, the login page goes on to MainActivity by itself.
 */
package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

public class StartPageActivityTest extends SignInTestCase {

	@Test
	public void startPageOpensWithVersionAndTwoButtons() {
		StartPageActivity activity = Robolectric.setupActivity(StartPageActivity.class);

		assertEquals("家长端 v1.0.0", ((TextView) activity.findViewById(R.id.tv_version_number_start)).getText().toString());
		assertTrue(activity.findViewById(R.id.tv_register_start).isShown());
		assertTrue(activity.findViewById(R.id.tv_login_start).isShown());
		// The margin is compared with the activity's own setdp(30) rather than a pixel literal, so
		// the expected value follows whatever scaling setdp applies.
		assertEquals(activity.setdp(30), ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.ll_bottom_buttons_start).getLayoutParams()).bottomMargin);
	}

	@Test
	public void startPageRegisterConfirmsAndLoginOpens() {
		StartPageActivity start = Robolectric.setupActivity(StartPageActivity.class);
		click(start, R.id.tv_login_start);
		assertEquals(LoginPageActivity.class.getName(), nextStarted(start).getComponent().getClassName());

		click(start, R.id.tv_register_start);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_cancel_dialog).performClick();
		assertFalse(dialog.isShowing());
		// Null means the cancelled dialog started no screen after the login page already checked
		// above.
		assertNull(shadowOf(start).getNextStartedActivity());

		click(start, R.id.tv_register_start);
		confirmDialog();
		open(RegisterPageActivity.class, nextStarted(start));
	}

	@Test
	public void savedLoginLogsInAgainFromStartPage() {
		// This login is saved, so the login page opened from the start page moves on to
		// MainActivity with nothing typed.
		logIn("parent01", "pass1234");
		LoginPageActivity login = open(LoginPageActivity.class, nextStarted(Robolectric.setupActivity(StartPageActivity.class)));
		assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
	}
}
