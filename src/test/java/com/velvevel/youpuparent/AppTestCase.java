package com.velvevel.youpuparent;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiServer;

import com.velvevel.youpuparent.activity.login.LoginPageActivity;
import com.velvevel.youpuparent.util.PreferencesUtil;

/**
 * Base of the app's tests: a fresh API server stand-in runs in-process for each test, and the
 * app is pointed at it through the JVM's proxy setting, as a run is.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected ApiServer server;

	@Before
	public void startServer() throws Exception {
		server = ApiServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@After
	public void stopServer() {
		// runs what the last click posted (ButterKnife keeps clicks off until then)
		shadowOf(Looper.getMainLooper()).idle();
		server.stop();
	}

	/**
	 * Logs in through the real login page, as a user does; returns the intent of the screen it
	 * opens.
	 */
	protected static Intent logIn(String username, String password) {
		return nextStarted(submitLogin(username, password));
	}

	/**
	 * Opens the login page, types the name and password and taps 登录. A saved login
	 * (PreferencesUtil keeps it in a static, across tests) is forgotten first, so that the page
	 * does not log in a second time by itself; screens started before are left unopened.
	 */
	protected static LoginPageActivity submitLogin(String username, String password) {
		PreferencesUtil.remove2(RuntimeEnvironment.getApplication(), "logintype");
		LoginPageActivity login = Robolectric.setupActivity(LoginPageActivity.class);
		while (shadowOf(login).getNextStartedActivity() != null) {
		}
		((EditText) login.findViewById(R.id.et_input_username_photo_login)).setText(username);
		((EditText) login.findViewById(R.id.et_input_password_login)).setText(password);
		login.findViewById(R.id.tv_login_login).performClick();
		return login;
	}

	/** Waits for the next screen that the activity starts. */
	protected static Intent nextStarted(Activity activity) {
		Intent[] started = new Intent[1];
		idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Runs the main looper until the condition holds; requests answer on a background thread. */
	protected static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
