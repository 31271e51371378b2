package com.velvevel.youpuparent.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;

/** The account screens, reached as a user does: log in, open the home screen's side menu, tap. */
public abstract class SideMenuTestCase extends AppTestCase {

	protected MainActivity home;

	protected MainActivity home(String user, String password) {
		return home = Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup().get();
	}

	/** Opens the side menu, taps the view with this id in it and starts the screen it opens. */
	protected <T extends Activity> T fromMenu(int id, Class<T> screen) {
		home.findViewById(R.id.rl_head_left_icon).performClick();
		home.getWindow().getDecorView().findViewById(id).performClick();
		return open(nextStarted(home), screen);
	}

	/** Starts the screen with the intent that the previous screen started. */
	protected static <T extends Activity> T open(Intent intent, Class<T> screen) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Waits until the loading dialog is gone: the screen's request has been answered. */
	protected static void answered() {
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.getWindow().getDecorView().findViewById(id)).getText().toString();
	}
}
