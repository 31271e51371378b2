/*
 * Drives the situation-report help screen for 小明: it opens the report list from home, taps the
 * help link, then opens the started help activity. It checks what that activity shows for an
 * unpaid account, including its order history. In that list, row 0 carries the amount label and
 * row 1 is a failed payment of 10.0 dated thirty days before today.
 */
package com.velvevel.youpuparent.activity;

import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.fromHome;
import static com.velvevel.youpuparent.activity.SituationReportAcitivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.LocalDate;

import org.junit.Test;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SituationReportHelpAcitivityTest extends AppTestCase {

	@Test
	public void reportPurchaseStatusAndOrders() {
		Activity reports = fromHome("小明", R.id.rl_main_situation_report);
		rows(reports, R.id.rv_situation_report_situation_list, 3);
		click(reports.findViewById(R.id.tv_situation_report_help));
		Activity help = open(reports);

		RecyclerView orders = rows(help, R.id.rv_situation_report_help_history, 2);
		assertEquals("状态：未缴费", text(help, R.id.tv_situation_report_help_statue));
		assertTrue(text(help, R.id.tv_situation_report_help_detail).startsWith("您尚未缴费"));
		// An unpaid account shows an empty date and no money row at all; GONE also removes the
		// row's space, unlike INVISIBLE.
		assertEquals("", text(help, R.id.tv_situation_report_help_date));
		assertEquals(View.GONE, help.findViewById(R.id.rl_situation_report_help_money).getVisibility());
		assertEquals("金额", text(orders, 0, R.id.tv_item_situation_work_help_number));
		assertEquals("10.0元", text(orders, 1, R.id.tv_item_situation_work_help_number));
		// The expected text comes from the test's own clock, today minus 30 days followed by "
		// 20:15:00", so the checked date moves with the day the test runs.
		assertEquals(LocalDate.now().minusDays(30) + " 20:15:00", text(orders, 1, R.id.tv_item_situation_work_help_time));
		assertEquals("支付失败", text(orders, 1, R.id.tv_item_situation_work_help_statue));
	}
}
