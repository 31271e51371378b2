package com.velvevel.youpuparent.activity.setting;

import android.app.Activity;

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
		return open(screen, nextStarted(home));
	}

	/** Waits until the loading dialog is gone: the screen's request has been answered. */
	protected static void answered() {
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
	}
}
