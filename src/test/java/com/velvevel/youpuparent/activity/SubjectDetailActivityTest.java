/*
 * Checks the subject analysis screen opened from a subject tile on home, and the case where the
 * server refuses the request. home logs parent01 in and can tap a child icon. subject clicks a
 * tile, builds the activity from the intent that home started, and waits until the rate ends in %
 * or the screen finishes. If the screen finished, it fails with the latest toast as the message.
 * The chart's plotted values are read through ReflectionHelpers from its "data" field and compared
 * with the rates shown in text.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SubjectDetailActivityTest extends AppTestCase {

	/** Logs parent01 in and waits for home to show the first child; a tap on another child's icon selects it. */
	static MainActivity home(int childIcon) {
		MainActivity home = MainActivityTest.home(logIn("parent01", "pass1234"));
		// A negative index keeps the child shown first; 0 or more taps that child's icon in
		// ll_main_icon_list.
		if (childIcon >= 0) {
			((android.view.ViewGroup) home.findViewById(R.id.ll_main_icon_list)).getChildAt(childIcon).performClick();
		}
		return home;
	}

	/** Taps a subject tile on home and waits for the analysis to arrive. */
	static SubjectDetailActivity subject(MainActivity home, int tile) {
		home.findViewById(tile).performClick();
		// The activity is built from the intent the tile tap started, so it gets the same extras
		// the app set.
		SubjectDetailActivity s = Robolectric.buildActivity(SubjectDetailActivity.class, nextStarted(home)).setup().get();
		TextView rate = s.findViewById(R.id.tv_subject_detail_finshing_rate_number);
		// Either outcome ends the wait, so a refused request does not wait out the timeout; the
		// next line turns that case into a failure carrying the toast text.
		idleUntil(() -> rate.getText().toString().endsWith("%") || s.isFinishing());
		assertFalse(ShadowToast.getTextOfLatestToast(), s.isFinishing());
		return s;
	}

	@Test
	public void subjectAnalysis() {
		SubjectDetailActivity s = subject(home(-1), R.id.ll_main_math);
		assertEquals("数学", text(s, R.id.tv_head_title));
		RadioGroup tabs = s.findViewById(R.id.radiogroup_subject_detail_tab);
		assertEquals(2, tabs.getChildCount());
		assertEquals("分数乘法", ((RadioButton) tabs.getChildAt(0)).getText().toString());
		assertEquals("100%", text(s, R.id.tv_subject_detail_finshing_rate_number));
		assertEquals("50%", text(s, R.id.tv_subject_detail_row2_left_rate));
		assertEquals("56%", text(s, R.id.tv_subject_detail_row2_right_rate));
		LineData data = ReflectionHelpers.getField(s.findViewById(R.id.chart_subject_detail), "data");
		assertEquals(2, data.getDataSets().size());
		List<Entry> mastered = data.getDataSets().get(0).getEntries();
		// The first data set has one entry per x value, and its last value is 50, matching the 50%
		// left rate.
		assertEquals(data.getXValCount(), mastered.size());
		assertEquals(50f, mastered.get(mastered.size() - 1).getVal(), 0.01f);

		// Switching tabs changes the title at once, but the rates arrive later, so the test waits
		// for 63%.
		tabs.getChildAt(1).performClick();
		assertEquals("第二章 - 圆", text(s, R.id.tv_head_title));
		idleUntil(() -> text(s, R.id.tv_subject_detail_row2_right_rate).equals("63%"));
		assertEquals(2, tabs.getChildCount());

		s.findViewById(R.id.iv_subject_detail_explain).performClick();
		ExplainActivity help = Robolectric.buildActivity(ExplainActivity.class, nextStarted(s)).setup().get();
		assertEquals("帮助", text(help, R.id.tv_head_title));
	}

	@Test
	public void refusedAnalysisShowsServersMessageAndLeaves() {
		logIn("parent01", "pass1234");
		// The screen is started directly with child 20003, skipping home, to reach the case where
		// the server refuses.
		Intent intent = new Intent().putExtra("child_id", "20003").putExtra("subject_id", 1).putExtra("subject_name", "数学");
		SubjectDetailActivity s = Robolectric.buildActivity(SubjectDetailActivity.class, intent).setup().get();
		idleUntil(s::isFinishing);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
	}
}
