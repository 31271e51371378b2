/*
 * Tests the situation report screen for the second child: the report list, the month strip that
 * filters it, the subject popup in the title bar and the web view a report opens in. fromHome,
 * rows and pickSubject drive the screens and wait on list contents; strip builds the expected
 * month strip from MATH_DAYS_AGO, so the expected values move with today's date. The tests cover
 * filtering by month, row selection across RecyclerView recycling and a subject with no reports.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class SituationReportAcitivityTest extends AppTestCase {

	/** The days (n days ago) of xiaohong's seeded math reports, newest first. */
	static final int[] MATH_DAYS_AGO = {9, 38, 66};

	/** Logs in as parent01, picks the child on home (tapping the other child's icon) and opens a home tile's screen. */
	static Activity fromHome(String child, int tile) {
		MainActivity home = MainActivityTest.home(logIn("parent01", "pass1234"));
		// parent01's strip holds one other child, so tapping its icon brings the wanted child to
		// the centre.
		if (!child.equals(text(home, R.id.tv_main_center_icon_nickname))) {
			click(((ViewGroup) home.findViewById(R.id.ll_main_icon_list)).getChildAt(0));
		}
		click(home.findViewById(tile));
		return open(home);
	}

	/** Waits until the list shows that many rows. */
	static RecyclerView rows(Activity a, int id, int count) {
		RecyclerView list = a.findViewById(id);
		// Waits until the adapter count and the laid-out child count both match, so getChildAt(i)
		// is valid for every row up to count.
		idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
		return list;
	}

	/** Opens the title's subject popup and picks a subject in it. */
	static void pickSubject(Activity a, int radio) {
		click(a.findViewById(R.id.tv_head_right_text));
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The popup must be showing before the pick and closed after it.
		assertTrue(popup.isShowing());
		click(popup.getContentView().findViewById(radio));
		assertFalse(popup.isShowing());
	}

	static String month(int daysAgo) {
		// Two-digit month with its suffix; March gives "03月".
		return String.format("%02d月", LocalDate.now().minusDays(daysAgo).getMonthValue());
	}

	/** The month strip the app builds from the math reports: their months newest first, each year's row before its first month. */
	static List<String> strip() {
		List<String> rows = new ArrayList<>();
		for (int ago : MATH_DAYS_AGO) {
			// For each report, newest first, a year row then a month row, skipping rows already
			// added; reports in two months of one year give the year, then the two months, while a
			// report in an earlier year adds that year's row just before its month.
			for (String row : new String[]{LocalDate.now().minusDays(ago).getYear() + "年", month(ago)}) {
				if (!rows.contains(row)) rows.add(row);
			}
		}
		return rows;
	}

	@Test
	public void situationReports() {
		Activity a = fromHome("小红", R.id.rl_main_situation_report);
		RecyclerView list = rows(a, R.id.rv_situation_report_situation_list, 3);
		assertEquals("状态：未缴费", text(a, R.id.tv_situation_report_statue));
		// The year label shows the year of the oldest report, 66 days ago.
		assertEquals(LocalDate.now().minusDays(66).getYear() + "年", text(a, R.id.tv_situation_report_year));
		// The first row is the newest report, the weekly one from 9 days ago.
		assertEquals("数学学情周报(88分)", text(list, 0, R.id.tv_item_situation_work_list));
		assertEquals(LocalDate.now().minusDays(9).toString(), text(list, 0, R.id.tv_item_situation_work_list_time));

		// the months strip: the months newest first, a year row before each year's; picking one filters the list
		List<String> strip = strip();
		RecyclerView months = rows(a, R.id.rv_situation_report_month, strip.size());
		for (int i = 0; i < strip.size(); i++) {
			assertEquals(strip.get(i), text(months, i, R.id.item_learning_tasks_frament_month));
		}
		// Index in the strip of the month holding the report from 38 days ago.
		int picked = strip.indexOf(month(38));
		click(months.getChildAt(picked).findViewById(R.id.item_learning_tasks_frament_month));
		// The filtered list holds the reports falling in that month: one, or two when the
		// 9-day-old report shares it.
		rows(a, R.id.rv_situation_report_situation_list, (int) IntStream.of(MATH_DAYS_AGO).filter(ago -> month(ago).equals(month(38))).count());
		// When the weekly report shares the month it comes first, putting the monthly report in
		// row 1.
		assertEquals("数学学情月报(76分)", text(list, month(9).equals(month(38)) ? 1 : 0, R.id.tv_item_situation_work_list));
		for (int i = 0; i < strip.size(); i++) {
			// Only the picked month row is selected.
			assertEquals(i == picked, months.getChildAt(i).findViewById(R.id.item_learning_tasks_frament_month).isSelected());
		}

		pickSubject(a, R.id.radio_popup_select_subject_phy);
		assertEquals("物理", text(a, R.id.tv_head_right_text));
		idleUntil(() -> list.getAdapter().getItemCount() == 1 && text(list, 0, R.id.tv_item_situation_work_list).startsWith("物理"));
		assertEquals("物理学情月报(73分)", text(list, 0, R.id.tv_item_situation_work_list));
		// The physics strip has a year row and one month row, and switching subject leaves that
		// month unselected.
		assertFalse(rows(a, R.id.rv_situation_report_month, 2).getChildAt(1).findViewById(R.id.item_learning_tasks_frament_month).isSelected());

		// The row's check button opens the report screen; the first child of its frame is the
		// WebView, loaded with the report's URL.
		click(list.getChildAt(0).findViewById(R.id.tv_item_situation_work_list_check));
		Activity view = open(a);
		assertEquals("物理学情月报", text(view, R.id.tv_head_title));
		FrameLayout x5 = view.findViewById(R.id.webView_situation_report_view);
		assertEquals("http://jc.service.example/report/studentReport_M.html?id=421",
				shadowOf((android.webkit.WebView) x5.getChildAt(0)).getLastLoadedUrl());
	}

	@Test
	public void scrolledMonthStripKeepsEachRowsState() {
		Activity a = fromHome("小红", R.id.rl_main_situation_report);
		rows(a, R.id.rv_situation_report_situation_list, 3);
		pickSubject(a, R.id.radio_popup_select_subject_chm);
		RecyclerView months = a.findViewById(R.id.rv_situation_report_month);
		// Chemistry gives more than twelve strip rows, enough that the strip has to scroll.
		idleUntil(() -> months.getAdapter().getItemCount() > 12);
		click(months.getChildAt(1).findViewById(R.id.item_learning_tasks_frament_month));
		idleUntil(() -> months.getChildAt(1).findViewById(R.id.item_learning_tasks_frament_month).isSelected());
		// swiped along to the last month, a row at a time: buttons go round to the rows further on
		for (int i = 0; i < months.getAdapter().getItemCount(); i++) {
			months.scrollBy(months.getChildAt(0).getWidth(), 0);
		}
		// Fewer row views than items means the views have been recycled.
		assertTrue(months.getChildCount() < 10);
		for (int i = 0; i < months.getChildCount(); i++) {
			Button row = months.getChildAt(i).findViewById(R.id.item_learning_tasks_frament_month);
			// Month rows are enabled and year rows are not; the selected row 1 has scrolled away,
			// and no recycled view shows it as selected.
			assertEquals(row.getText().toString().endsWith("月"), row.isEnabled());
			assertFalse(row.isSelected());
		}
	}

	@Test
	public void subjectWithoutReportsEmptiesListAndStrip() {
		Activity a = fromHome("小红", R.id.rl_main_situation_report);
		rows(a, R.id.rv_situation_report_situation_list, 3);
		pickSubject(a, R.id.radio_popup_select_subject_english);
		// English has no reports, so both lists empty out, the year label is blank and a toast
		// says so.
		rows(a, R.id.rv_situation_report_situation_list, 0);
		rows(a, R.id.rv_situation_report_month, 0);
		assertEquals("", text(a, R.id.tv_situation_report_year));
		assertEquals("该学科暂无学情报告", ShadowToast.getTextOfLatestToast());
	}
}
