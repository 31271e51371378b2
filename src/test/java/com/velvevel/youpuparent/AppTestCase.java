package com.velvevel.youpuparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import apistub.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import cn.sharesdk.framework.ShareSDK;

import com.velvevel.youpuparent.activity.login.LoginPageActivity;
import com.velvevel.youpuparent.database.AssetDatabaseManager;
import com.velvevel.youpuparent.helper.LoginHelper;
import com.velvevel.youpuparent.util.ActivityStack;
import com.velvevel.youpuparent.util.PreferencesUtil;
import com.velvevel.youpuparent.util.ToastUtil;
import com.velvevel.youpuparent.widget.LoadingDialog;

/**
 * Base of the app's tests: a fresh API server stand-in runs in-process for each test, and the
 * app is pointed at it through the JVM's proxy setting, as a run is.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected ApiServer server;

	/** GlobalState as the app's start leaves it, taken in the first test that runs in this class loader. */
	private static Map<Field, Object> started;

	@Before
	public void startServer() throws Exception {
		freshProcess();
		serve();
	}

	/** Starts a new API server stand-in, with fresh state, and points the app at it. */
	protected void serve() throws Exception {
		server = ApiServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	/**
	 * Robolectric keeps one class loader across tests, so statics outlive a test: the app's
	 * GlobalState, its singletons (ActivityStack, the shared toast, loading dialog and area
	 * database, each holding an earlier test's context), PreferencesUtil's cached preferences (the
	 * last test's saved login), the sign-in stand-in's accounts, and ButterKnife's click guard (a
	 * click on a view that has left its window never turns it back on). Puts them back as a new
	 * process has them.
	 */
	protected static void freshProcess() throws Exception {
		if (started == null) {
			started = new HashMap<>();
			for (Field f : GlobalState.class.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
					f.setAccessible(true);
					started.put(f, f.get(null));
				}
			}
		}
		for (Map.Entry<Field, Object> e : started.entrySet()) {
			e.getKey().set(null, e.getValue());
		}
		ReflectionHelpers.setStaticField(ActivityStack.class, "instance", null);
		ReflectionHelpers.setStaticField(ToastUtil.class, "toast", null);
		ReflectionHelpers.setStaticField(LoadingDialog.class, "instance", null);
		ReflectionHelpers.setStaticField(AssetDatabaseManager.class, "instance", null);
		LoginHelper.logoutDialog = null;
		ReflectionHelpers.setStaticField(PreferencesUtil.class, "preferences", null);
		ReflectionHelpers.<Map<?, ?>>getStaticField(ShareSDK.class, "accounts").clear();
		ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
	}

	@After
	public void stopServer() {
		// the requests the test left running answer here, not on the main looper of the next test
		do {
			idleUntil(() -> !requestRunning());
		} while (requestRunning());
		server.stop();
	}

	/** Whether a request or picture load that the app sent (on its own thread) has not yet answered. */
	private static boolean requestRunning() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().startsWith("com.lidroid.xutils.")) {
					return true;
				}
			}
		}
		return false;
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
		PreferencesUtil.remove(RuntimeEnvironment.getApplication(), "logintype");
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

	/** Starts the screen with the intent that the previous screen started, checking it is the expected one. */
	protected static <T extends Activity> T open(Class<T> screen, Intent started) {
		assertEquals(screen.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(screen, started).setup().get();
	}

	/** Starts the screen that the activity has started, with its intent. */
	protected static Activity open(Activity from) {
		Intent next = nextStarted(from);
		try {
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps a view, then runs what the tap posted (ButterKnife takes the next click only after that). */
	protected static void click(View v) {
		v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String text(RecyclerView list, int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}
}
