/*
 * Covers the summary of a marked homework and the per-question analysis screens opened from it.
 * summary goes from home to the list, optionally picks a subject, switches to the finished tab and
 * taps a chosen row. It then waits until the total count is filled, so each test starts on a
 * loaded summary. cell and colour read a grid cell's number and the fill colour of its
 * GradientDrawable background; the tests tell right, wrong and half-marked answers apart this way
 * (blue, red, yellow). An analysis screen is opened three ways: by tapping one number, through the
 * left button for wrong answers only, and through the right button for all answers.
 */
package com.velvevel.youpuparent.activity;

import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.fromHome;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.pickSubject;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.rows;
import static com.velvevel.youpuparent.activity.SituationWorkAnswerAcitivtyTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SituationWorkDetailActivityTest extends AppTestCase {

	/** The number shown in a grid cell, and its colour. */
	static TextView cell(RecyclerView grid, int i) {
		// Each grid item is a ViewGroup whose first child is the number view; the casts fail if
		// the item layout puts anything else first.
		return (TextView) ((ViewGroup) grid.getChildAt(i)).getChildAt(0);
	}

	/**
	 * getDefaultColor takes the colour list's default state; the cast expects the cell background
	 * to be a GradientDrawable.
	 */
	static int colour(TextView cell) {
		return ((GradientDrawable) cell.getBackground()).getColor().getDefaultColor();
	}

	/** Opens the summary of a marked homework from the finished tab of the homework list. */
	static Activity summary(String child, int subject, int row) {
		Activity list = fromHome(child, R.id.rl_main_situaton_work);
		rows(list, R.id.rv_situation_work, 1);
		// Zero keeps the list's initial subject; any other value is a radio id passed to
		// pickSubject.
		if (subject != 0) {
			pickSubject(list, subject);
		}
		click(list.findViewById(R.id.raido_situation_work_right));
		RecyclerView rows = list.findViewById(R.id.rv_situation_work);
		// The wait needs the requested row to exist and show its teacher tag, which marked rows
		// have. This keeps the tap off rows still left from the default tab.
		idleUntil(() -> rows.getChildCount() > row && rows.getChildAt(row).findViewById(R.id.tv_item_situation_teacher).isShown());
		click(rows.getChildAt(row).findViewById(R.id.rl_item_situation_work));
		Activity a = open(list);
		// The total text stays empty until the summary data arrives, so a non-empty total means
		// the page is filled.
		idleUntil(() -> text(a, R.id.tv_situation_work_detail_total).length() > 0);
		return a;
	}

	@Test
	public void finishedHomeworkSummaryAndAnalysis() {
		Activity a = summary("小明", 0, 0);
		// The colours are read from resources so they compare directly with the drawable colours
		// returned by colour.
		int blue = a.getResources().getColor(R.color.blue), red = a.getResources().getColor(R.color.red);
		assertEquals("圆的周长与面积小测", text(a, R.id.tv_head_title));
		assertEquals("2", text(a, R.id.tv_situation_work_detail_number));
		assertEquals("/3题", text(a, R.id.tv_situation_work_detail_total));
		// The child's rate agrees with the 2 right out of /3 shown above: 2/3 is 66.7%, shown as
		// 67%.
		assertEquals("正确率67%,班级正确率72%", text(a, R.id.tv_situation_work_detail_detail));
		// Two cells in the choice grid plus one in the answer grid make up the three questions.
		RecyclerView choice = rows(a, R.id.rv_situation_work_detail_choice, 2), answer = rows(a, R.id.rv_situation_work_detail_answer, 1);
		assertEquals("1", cell(choice, 0).getText().toString());
		assertEquals(blue, colour(cell(choice, 0)));
		assertEquals(red, colour(cell(choice, 1)));
		assertEquals("3", cell(answer, 0).getText().toString());
		assertEquals(blue, colour(cell(answer, 0)));

		// a number opens that question's analysis
		click(cell(choice, 1));
		// The status text is filled only after the question loads, so the wait comes before the
		// checks.
		Activity one = open(a);
		idleUntil(() -> text(one, R.id.tv_situation_recode_statue).length() > 0);
		assertEquals("错误", text(one, R.id.tv_situation_recode_statue));
		assertTrue(page(one, R.id.webview_answer_record_question).contains("直径 10cm 的圆"));
		// A single question opened from the grid has no next step; INVISIBLE hides the button but
		// keeps its space.
		assertEquals(View.INVISIBLE, one.findViewById(R.id.tv_situation_work_recode_next).getVisibility());

		// wrong only: the child's answer ticked, the right one named
		click(a.findViewById(R.id.tv_situation_work_detail_button_left));
		Activity wrong = open(a);
		// A total of "/1" shows that only the one wrong question is in this set.
		idleUntil(() -> "/1".equals(text(wrong, R.id.tv_situation_recode_total)));
		// Option A is ticked as the child's answer, while the text names B as the right one.
		assertTrue(((CheckBox) wrong.findViewById(R.id.cb_test_a)).isChecked());
		assertEquals("正确答案：B", text(wrong, R.id.tv_answer_record_right));
		assertTrue(page(wrong, R.id.webview_answer_record_analyze).contains("r=5，S=3.14×25=78.5。"));
		click(wrong.findViewById(R.id.tv_situation_work_recode_next));
		// With one question, the next button at once reports the last question.
		assertEquals("这是最后一道题", ShadowToast.getTextOfLatestToast());

		// all: paging through the three analyses
		click(a.findViewById(R.id.tv_situation_work_detail_button_right));
		Activity all = open(a);
		idleUntil(() -> "/3".equals(text(all, R.id.tv_situation_recode_total)));
		assertEquals("正确", text(all, R.id.tv_situation_recode_statue));
		assertTrue(((CheckBox) all.findViewById(R.id.cb_test_b)).isChecked());
		// Two taps from question 1 reach question 3.
		click(all.findViewById(R.id.tv_situation_work_recode_next));
		click(all.findViewById(R.id.tv_situation_work_recode_next));
		assertEquals("3", text(all, R.id.tv_situation_recode_index));
		// The third question is the answer-type one: it shows an answer image and the score line
		// in place of a right-answer letter.
		assertEquals(View.VISIBLE, all.findViewById(R.id.iv_answer_record_answer).getVisibility());
		assertEquals("我的答案 ： 10 分", text(all, R.id.tv_answer_record_right));
		click(all.findViewById(R.id.tv_situation_work_recode_last));
		// Stepping back lands on question 2, the wrong one.
		assertEquals("错误", text(all, R.id.tv_situation_recode_statue));
	}

	@Test
	public void answerSheetShowsEveryNumberOfALongHomework() {
		// Row 1 of the physics finished list is an eleven-question homework, used to check that
		// the grid is not cut short.
		Activity a = summary("小红", R.id.radio_popup_select_subject_phy, 1);
		assertEquals("/11题", text(a, R.id.tv_situation_work_detail_total));
		RecyclerView choice = rows(a, R.id.rv_situation_work_detail_choice, 11);
		assertEquals("11", cell(choice, 10).getText().toString());
		// getGlobalVisibleRect returns true only if some part of the 11th cell is on screen.
		assertTrue(cell(choice, 10).getGlobalVisibleRect(new android.graphics.Rect()));
	}

	/**
	 * The path is built by hand rather than through summary, because it waits for the chemistry
	 * row by its title 化学式练习 instead of by row index and teacher tag.
	 */
	@Test
	public void wrongOnlyOfAnAllRightHomeworkShowsNoQuestion() {
		Activity list = fromHome("小红", R.id.rl_main_situaton_work);
		rows(list, R.id.rv_situation_work, 1);
		pickSubject(list, R.id.radio_popup_select_subject_chm);
		click(list.findViewById(R.id.raido_situation_work_right));
		RecyclerView rows = list.findViewById(R.id.rv_situation_work);
		idleUntil(() -> rows.getChildCount() == 1 && "化学式练习".equals(text(rows, 0, R.id.tv_item_situation_work_title)));
		click(rows.getChildAt(0).findViewById(R.id.rl_item_situation_work));
		Activity a = open(list);
		idleUntil(() -> "/2题".equals(text(a, R.id.tv_situation_work_detail_total)));

		click(a.findViewById(R.id.tv_situation_work_detail_button_left));
		Activity wrong = open(a);
		// An all-right homework gives no counter text to wait on, so the test waits for the latest
		// dialog to close instead.
		idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		// With no wrong answers, the screen stays open with an empty index rather than finishing.
		assertFalse(wrong.isFinishing());
		assertEquals("", text(wrong, R.id.tv_situation_recode_index));
		click(wrong.findViewById(R.id.tv_situation_work_recode_next));
		assertEquals("这是最后一道题", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void halfMarkedAnswerIsYellowAndShowsItsScore() {
		Activity a = summary("小红", 0, 0);
		// The child's 33% sits next to the class's 66%.
		assertEquals("正确率33%,班级正确率66%", text(a, R.id.tv_situation_work_detail_detail));
		TextView half = cell(rows(a, R.id.rv_situation_work_detail_answer, 1), 0);
		// A half-marked answer gets the yellow fill, apart from the blue and red used in the first
		// test.
		assertEquals(a.getResources().getColor(R.color.yellow), colour(half));
		click(half);
		Activity one = open(a);
		idleUntil(() -> text(one, R.id.tv_situation_recode_statue).length() > 0);
		assertEquals("半对", text(one, R.id.tv_situation_recode_statue));
		// Where the full-marked answer in the first test shows 10 points, this half-marked one
		// shows 5.
		assertEquals("我的答案 ： 5 分", text(one, R.id.tv_answer_record_right));
	}
}
