/*
 * Exercises the homework list reached from home: the default tab, the tab reached through
 * raido_situation_work_right, subject changes made through pickSubject, and the empty and
 * network-failure cases. assertOpens reads the next intent the activity started and checks both
 * its target class and its workId extra, so each tap that should open a homework is checked right
 * after that click. The list refills after each tab or subject change, so the waits use idleUntil
 * with conditions on the rows actually rendered.
 */
package com.velvevel.youpuparent.activity;

import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.fromHome;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.pickSubject;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SituationWorkActivityTest extends AppTestCase {

	/**
	 * getNextStartedActivity removes the intent it returns, so each call checks only the next
	 * launch. workId is read with 0 as the default, so a missing extra fails against ids such as
	 * 311 or 312.
	 */
	static void assertOpens(Activity a, Class<?> screen, long workId) {
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(workId, next.getLongExtra("workId", 0));
	}

	@Test
	public void homeworkList() {
		Activity a = fromHome("小红", R.id.rl_main_situaton_work);
		RecyclerView list = rows(a, R.id.rv_situation_work, 1);
		assertEquals("一次函数课后作业", text(list, 0, R.id.tv_item_situation_work_title));
		assertEquals("来自:张老师 / 共2道题", text(list, 0, R.id.tv_item_situation_work_from));
		assertEquals("查看", text(list, 0, R.id.tv_item_situation_work_answer));
		// A width above zero is how the test sees that the new tag is laid out; on the finished
		// tab, a width of 0 shows the tag takes no space.
		assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_situation_work_new).getWidth() > 0);
		click(list.getChildAt(0).findViewById(R.id.tv_item_situation_work_answer));
		assertOpens(a, SituationWorkAnswerAcitivty.class, 311);

		click(a.findViewById(R.id.raido_situation_work_right));
		// The condition waits for the rate view to be shown, not only for a single row, so the
		// checks do not read a row left over from the default tab.
		idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_item_situation_work_right).isShown());
		assertEquals("勾股定理单元测验", text(list, 0, R.id.tv_item_situation_work_title));
		assertEquals("33.0%\n正确率", text(list, 0, R.id.tv_item_situation_work_right));
		assertEquals(0, list.getChildAt(0).findViewById(R.id.tv_item_situation_work_new).getWidth());
		assertTrue(list.getChildAt(0).findViewById(R.id.tv_item_situation_teacher).isShown());
		click(list.getChildAt(0).findViewById(R.id.rl_item_situation_work));
		assertOpens(a, SituationWorkDetailActivity.class, 312);

		pickSubject(a, R.id.radio_popup_select_subject_phy);
		// The ternary yields null unless exactly two rows exist, so the wait ends only once the
		// physics list has two rows and the first is titled 压强练习.
		idleUntil(() -> "压强练习".equals(list.getChildCount() == 2 ? text(list, 0, R.id.tv_item_situation_work_title) : null));
		assertEquals("物理", text(a, R.id.tv_head_right_text));
		// submitted, not yet marked: no tag, no summary
		assertFalse(list.getChildAt(0).findViewById(R.id.tv_item_situation_teacher).isShown());
		// The unmarked row is also not clickable, so a tap on it starts no screen.
		assertFalse(list.getChildAt(0).findViewById(R.id.rl_item_situation_work).isClickable());

		pickSubject(a, R.id.radio_popup_select_subject_english);
		// The wait is on the adapter's item count rather than on child views, because an empty
		// list has no children to inspect.
		idleUntil(() -> list.getAdapter().getItemCount() == 0);
		assertEquals("当前学科暂无学情作业", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The first load succeeds; after server.stop the next subject request fails, the activity
	 * finishes, and the latest toast is the network-failure message.
	 */
	@Test
	public void networkFailureClosesTheListWithAMessage() {
		Activity a = fromHome("小明", R.id.rl_main_situaton_work);
		rows(a, R.id.rv_situation_work, 1);
		server.stop();
		pickSubject(a, R.id.radio_popup_select_subject_math);
		idleUntil(a::isFinishing);
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
	}
}
