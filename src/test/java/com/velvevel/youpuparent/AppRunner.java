/*
 * Launches the app's launcher activity under Robolectric with native graphics, draws its window
 * into a bitmap and writes it out as a PNG. The test fails if the file comes out empty. Server
 * setup and the looper helpers come from AppTestCase.
 */
package com.velvevel.youpuparent;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=AppRunner): starts the API server stand-in, lets
 * Robolectric create MainApplication and launch the LAUNCHER activity, and saves a screenshot.
 * Left out of the plain test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends AppTestCase {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is found through the package's launch intent rather than by name, so the
		// test follows whatever activity the manifest marks as the entry point.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
		// A condition that already holds still idles the main looper once, which lets work the
		// activity posted at start finish before the window is drawn.
		idleUntil(() -> true);

		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The screenshot system property overrides this default output path.
		File file = new File(System.getProperty("screenshot", "target/screenshots/start-page.png"));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertTrue(file.length() > 0);
		System.out.println("Screenshot of " + launcher.getSimpleName() + " saved to " + file.getAbsolutePath());
	}
}
