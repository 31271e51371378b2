/*
 * Tests the exam-point probability screen, opened directly by intent with childId and subjectid
 * extras after logging in. rows reads each list row's name and probability text through the
 * adapter. The tests check the order the server sends, that the probability tab sorts from high to
 * low and that the point tab restores the sent order; with the server stopped, tapping the
 * probability tab leaves the point tab selected.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class PropostionActivityTest extends AppTestCase {

	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row is built from the adapter with no recycled view, so rows off screen are
			// read as well.
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.tv_item_proposition_name)).getText() + " "
					+ ((TextView) row.findViewById(R.id.tv_item_proposition_probablity)).getText());
		}
		return rows;
	}

	@Test
	public void examPointProbabilities() throws Exception {
		logIn("parent01", "pass1234");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropostionActivity.class)
				.putExtra("childId", "20002").putExtra("subjectid", 1);
		// getActivityInfo throws NameNotFoundException when the activity is not declared in the
		// manifest, so this line fails the test in that case; its result is not used.
		RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), PropostionActivity.class), 0);
		PropostionActivity p = Robolectric.buildActivity(PropostionActivity.class, intent).setup().get();
		ListView list = p.findViewById(R.id.listview_propostion);
		idleUntil(() -> list.getAdapter() != null);
		assertEquals("考区:华南", text(p, R.id.tv_proposition_city));
		assertEquals("学科：数学", text(p, R.id.tv_proposition_subject));
		// The order in which the server sends the points.
		List<String> served = List.of("一次函数的图像 概率: 76%", "一次函数的性质 概率: 93%", "勾股定理的证明 概率: 41%", "勾股定理的逆定理 概率: 57%");
		assertEquals(served, rows(list));

		click(p.findViewById(R.id.ll_propostion_probability));
		// The probability tab sorts the rows from highest to lowest.
		assertEquals(List.of("一次函数的性质 概率: 93%", "一次函数的图像 概率: 76%", "勾股定理的逆定理 概率: 57%", "勾股定理的证明 概率: 41%"), rows(list));
		click(p.findViewById(R.id.ll_propostion_point));
		// The point tab puts the rows back in the order the server sent them.
		assertEquals(served, rows(list));
	}

	@Test
	public void tabsWaitForTheRules() {
		logIn("parent01", "pass1234");
		server.stop();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropostionActivity.class)
				.putExtra("childId", "20002").putExtra("subjectid", 1);
		PropostionActivity p = Robolectric.buildActivity(PropostionActivity.class, intent).setup().get();
		idleUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		click(p.findViewById(R.id.ll_propostion_probability));
		// With the rules not loaded, the tap does not move the selection off the point tab.
		assertTrue(p.findViewById(R.id.ll_propostion_point).isSelected());
		assertFalse(p.findViewById(R.id.ll_propostion_probability).isSelected());
	}
}
