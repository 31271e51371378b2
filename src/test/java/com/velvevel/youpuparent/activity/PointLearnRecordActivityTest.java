/*
 * Tests the knowledge-point record screen: its header and history list, and the wrong-answer tab,
 * which shows one question at a time and changes question on horizontal swipes. point goes from
 * home through the math analysis and the study record, using LearnRecordActivityTest's helpers,
 * and taps a point in a day's grid; wrongTab and waitQuestion wait on the "n/total" index text.
 * swipe feeds a quick down, move, up sequence straight to the question scroll view's touch
 * listener. With the server stopped, tests check that the tab selection stays put and that swiping
 * shows no question.
 */
package com.velvevel.youpuparent.activity;

import static com.velvevel.youpuparent.activity.SituationWorkAnswerAcitivtyTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class PointLearnRecordActivityTest extends AppTestCase {

	/** From home, child icon, through math's analysis and study record, taps a point of a day group. */
	public static PointLearnRecordActivity point(int childIcon, int group, int position) {
		LearnRecordActivity r = LearnRecordActivityTest.record(
				SubjectDetailActivityTest.subject(SubjectDetailActivityTest.home(childIcon), R.id.ll_main_math));
		GridView grid = LearnRecordActivityTest.points(r, group);
		// The item view comes from the adapter for the same position, and the position doubles as
		// the item id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		PointLearnRecordActivity p = Robolectric.buildActivity(PointLearnRecordActivity.class, nextStarted(r)).setup().get();
		// The point name stays empty until the record has loaded.
		idleUntil(() -> text(p, R.id.ll_point_record_name).length() > 0);
		return p;
	}

	/** Opens the wrong-answer tab and waits for its first question. */
	static void wrongTab(PointLearnRecordActivity p) {
		p.findViewById(R.id.radio_point_record_right).performClick();
		waitQuestion(p, "1/");
	}

	public static void waitQuestion(PointLearnRecordActivity p, String index) {
		// The index view exists only once the wrong-answer layout is in place, hence the null
		// check; a prefix such as "1/" matches whatever the total is.
		idleUntil(() -> p.findViewById(R.id.tv_point_wrong_record_index) != null
				&& text(p, R.id.tv_point_wrong_record_index).startsWith(index));
	}

	/** A horizontal fling over the question, as a finger makes it (dx < 0: to the left). */
	static void swipe(PointLearnRecordActivity p, int dx) {
		View v = p.findViewById(R.id.scrollview_point_wrong_record);
		View.OnTouchListener l = shadowOf(v).getOnTouchListener();
		// All events share the down time t and are 20 ms apart, so the movement reads as a fast
		// fling; with dx = -600 the x position goes 540, 240, -60.
		long t = SystemClock.uptimeMillis();
		l.onTouch(v, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 540, 800, 0));
		l.onTouch(v, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 540 + dx / 2, 800, 0));
		l.onTouch(v, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 540 + dx, 800, 0));
	}

	static boolean checked(PointLearnRecordActivity p, int id) {
		return ((CheckBox) p.findViewById(id)).isChecked();
	}

	@Test
	public void knowledgePointRecord() {
		// Group 1 is the record day three days ago, and point 0 is its first point.
		PointLearnRecordActivity p = point(-1, 1, 0);
		assertEquals("分数乘整数", text(p, R.id.ll_point_record_name));
		assertEquals("测评次数：2", text(p, R.id.tv_point_record_time));
		assertEquals("重要度：很高", text(p, R.id.tv_point_recodr_inportance));
		// Importance is shown by stars: the second is lit and the third is gray.
		assertEquals(R.drawable.star_yellow, star(p, R.id.iv_point_record_stat2));
		assertEquals(R.drawable.star_gray, star(p, R.id.iv_point_record_stat3));
		ListView history = p.findViewById(R.id.listview_fragment_point_history);
		idleUntil(() -> history.getAdapter() != null);
		assertEquals(2, history.getAdapter().getCount());
		View newest = history.getAdapter().getView(0, null, history);
		// The newest history row has the date three days ago, the same day as the group tapped.
		assertEquals(LocalDate.now().minusDays(3).toString(), rowText(newest, R.id.tv_item_point_history_day));

		wrongTab(p);
		assertEquals("1/2", text(p, R.id.tv_point_wrong_record_index));
		assertTrue(page(p, R.id.webview_point_wrong_record_question).contains("3/4 × 8 = ?"));
		assertTrue(page(p, R.id.webview_point_wrong_record_question).contains("B. 6</div>"));
		// The child's chosen option A is checked, while the correct answer shown is B.
		assertTrue(checked(p, R.id.cb_test_a));
		assertEquals("正确答案：B", text(p, R.id.tv_point_wrong_record_right));
		assertTrue(page(p, R.id.webview_point_wrong_record_analyze).contains("3×8÷4=6"));

		swipe(p, -600);
		waitQuestion(p, "2/2");
		assertTrue(checked(p, R.id.cb_test_c) && !checked(p, R.id.cb_test_a));
		assertTrue(page(p, R.id.webview_point_wrong_record_analyze).contains("注意先约分"));
		swipe(p, -600);
		// Swiping left on the last question only shows a toast; swiping right on the first does
		// the same at the other end.
		assertEquals("已经是最后一题了!", ShadowToast.getTextOfLatestToast());
		swipe(p, 600);
		waitQuestion(p, "1/2");
		swipe(p, 600);
		assertEquals("已经是第一题了!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void answerPartFollowsEachQuestionsKind() {
		PointLearnRecordActivity p = point(0, 0, 0);
		wrongTab(p);
		// The first question has four options, so option D is shown.
		assertEquals(View.VISIBLE, p.findViewById(R.id.ll_test_d).getVisibility());
		swipe(p, -600);
		waitQuestion(p, "2/3");
		// The second question has no uploaded answer, so the answer buttons are hidden.
		assertEquals("尚未上传答案", text(p, R.id.tv_point_wrong_record_right));
		assertEquals(View.GONE, p.findViewById(R.id.il_answer_button).getVisibility());
		swipe(p, -600);
		waitQuestion(p, "3/3");
		// The third question is a choice with three options, so C is shown, D is hidden and the
		// child's choice B is checked.
		assertEquals(View.VISIBLE, p.findViewById(R.id.il_answer_button).getVisibility());
		assertEquals(View.VISIBLE, p.findViewById(R.id.ll_test_c).getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.ll_test_d).getVisibility());
		assertTrue(checked(p, R.id.cb_test_b));
		assertEquals("正确答案：A", text(p, R.id.tv_point_wrong_record_right));
	}

	@Test
	public void tabsWaitForThePointsHistory() {
		logIn("parent01", "pass1234");
		server.stop();
		// The intent is built with pointid and childId directly, because the server is already
		// stopped and the path through home cannot load.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointLearnRecordActivity.class)
				.putExtra("pointid", 5011).putExtra("childId", "20001");
		PointLearnRecordActivity p = Robolectric.buildActivity(PointLearnRecordActivity.class, intent).setup().get();
		idleUntil(() -> "网络连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
		click(p.findViewById(R.id.radio_point_record_left));
		// Moves the looper clock on 200 ms between the two tab taps.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		click(p.findViewById(R.id.radio_point_record_right));
		// While the history has failed, tapping the right tab does not move the selection off the
		// left tab.
		assertTrue(((RadioButton) p.findViewById(R.id.radio_point_record_left)).isChecked());
	}

	@Test
	public void swipeAfterFailedWrongRecordsStays() {
		PointLearnRecordActivity p = point(-1, 1, 0);
		// Stopped after the point has loaded, so only the wrong-answer request fails.
		server.stop();
		p.findViewById(R.id.radio_point_record_right).performClick();
		idleUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
		swipe(p, -600);
		swipe(p, 600);
		// Swipes after the failure leave the index text empty.
		assertEquals("", text(p, R.id.tv_point_wrong_record_index));
	}

	static int star(PointLearnRecordActivity p, int id) {
		return shadowOf(((ImageView) p.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static String rowText(View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}
}
