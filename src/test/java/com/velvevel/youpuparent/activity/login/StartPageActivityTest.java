package com.velvevel.youpuparent.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class StartPageActivityTest extends AppTestCase {

	@Test
	public void startPageOpensWithVersionAndTwoButtons() {
		StartPageActivity activity = Robolectric.setupActivity(StartPageActivity.class);

		assertEquals("家长端 v1.0.0", ((TextView) activity.findViewById(R.id.tv_version_number_start)).getText().toString());
		assertTrue(activity.findViewById(R.id.tv_register_start).isShown());
		assertTrue(activity.findViewById(R.id.tv_login_start).isShown());
	}
}
