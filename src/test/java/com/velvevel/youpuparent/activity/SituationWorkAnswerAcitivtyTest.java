/*
 * Pages through the questions of one homework in the answer screen opened from the list's view
 * button. page reads back the HTML last given to a WebView through loadDataWithBaseURL, so checks
 * on question text and options match markup rather than rendered output. The test starts at the
 * first question, runs past both ends of the set and steps back once, checking the counter and the
 * toasts at each step.
 */
package com.velvevel.youpuparent.activity;

import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.fromHome;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SituationWorkAnswerAcitivtyTest extends AppTestCase {

	/**
	 * Only the most recent load is returned, so each check has to come after the page change it is
	 * meant to see.
	 */
	static String page(Activity a, int webView) {
		return shadowOf((WebView) a.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void homeworkQuestions() {
		Activity list = fromHome("小明", R.id.rl_main_situaton_work);
		click(rows(list, R.id.rv_situation_work, 1).getChildAt(0).findViewById(R.id.tv_item_situation_work_answer));
		Activity a = open(list);
		// A total of "/3" means the questions have loaded; the counter and page are read only
		// after that.
		idleUntil(() -> "/3".equals(text(a, R.id.tv_situation_work_answer_total)));
		assertEquals("分数乘法练习", text(a, R.id.tv_head_title));
		assertEquals("1", text(a, R.id.tv_situation_work_answer_current));
		assertTrue(page(a, R.id.web_answer_fragment).contains("1/2 × 6 = ?"));
		// Options are consecutive div elements with class "option". Matching across the closing
		// and opening tags checks both the text and the order of A, B and C.
		assertTrue(page(a, R.id.web_answer_fragment).contains("A. 2</div><div class=\"option\">B. 3</div><div class=\"option\">C. 12"));

		click(a.findViewById(R.id.tv_situation_work_answer_last));
		// On the first question, the previous button does not move; it only shows a toast.
		assertEquals("这是第一道题", ShadowToast.getTextOfLatestToast());
		click(a.findViewById(R.id.tv_situation_work_answer_next));
		assertEquals("2", text(a, R.id.tv_situation_work_answer_current));
		assertTrue(page(a, R.id.web_answer_fragment).contains("A. 1/3"));
		click(a.findViewById(R.id.tv_situation_work_answer_next));
		assertEquals("3", text(a, R.id.tv_situation_work_answer_current));
		// The third question has no option divs, so the page carries no choice list.
		assertFalse(page(a, R.id.web_answer_fragment).contains("class=\"option\""));
		click(a.findViewById(R.id.tv_situation_work_answer_next));
		assertEquals("这是最后一道题", ShadowToast.getTextOfLatestToast());
		// At the end, the next button leaves the counter at 3 and shows a toast instead.
		assertEquals("3", text(a, R.id.tv_situation_work_answer_current));
		click(a.findViewById(R.id.tv_situation_work_answer_last));
		assertEquals("2", text(a, R.id.tv_situation_work_answer_current));
	}
}
