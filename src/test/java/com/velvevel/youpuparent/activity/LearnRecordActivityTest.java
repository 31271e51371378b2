/*
 * Tests the study record screen opened from a subject analysis, and provides static helpers that
 * PointLearnRecordActivityTest reuses to open it and reach a day's point grid. Records are grouped
 * by day in an ExpandableListView; the helpers read group headers and build child grids straight
 * from the adapter, and they count lit stars by the drawable resource each star image was created
 * from. The calendar helpers walk the MaterialCalendarView's view tree for its day cells and read
 * each cell's date by reflection, both to check which days are enabled and to click one. Expected
 * days come from MATH_DAYS_AGO counted back from today, so they move with the run date.
 */
package com.velvevel.youpuparent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;

public class LearnRecordActivityTest extends AppTestCase {

	/** The days (n days ago) of xiaoming's seeded math records. */
	static final int[] MATH_DAYS_AGO = {1, 3, 12, 40};

	/** Opens the study record from a subject analysis, as its button does. */
	static LearnRecordActivity record(SubjectDetailActivity subject) {
		subject.findViewById(R.id.tv_subject_detail_row4_right).performClick();
		// The analysis button starts LearnRecordActivity; nextStarted supplies the intent it
		// fired.
		return Robolectric.buildActivity(LearnRecordActivity.class, nextStarted(subject)).setup().get();
	}

	static ExpandableListAdapter list(LearnRecordActivity r) {
		ExpandableListView list = r.findViewById(R.id.expandable_listview_learn_record);
		// The adapter is set only after the records have loaded, so callers wait here before
		// reading groups.
		idleUntil(() -> list.getExpandableListAdapter() != null);
		return list.getExpandableListAdapter();
	}

	/** The grid of a day group's points, as the list shows it under the group. */
	static GridView points(LearnRecordActivity r, int group) {
		ViewGroup list = r.findViewById(R.id.expandable_listview_learn_record);
		// The child view is built straight from the adapter without a recycled view, so the group
		// need not be expanded; child 0 holds the whole grid of points.
		return list(r).getChildView(group, 0, true, null, list).findViewById(R.id.gridview_learn_record_child);
	}

	static String groupText(LearnRecordActivity r, int group) {
		View v = list(r).getGroupView(group, true, null, r.findViewById(R.id.expandable_listview_learn_record));
		// Gives the header text, a space, then the count text, such as a date followed by "(2)"
		// for a day with two points.
		return ((TextView) v.findViewById(R.id.tv_item_learn_record_group)).getText() + " "
				+ ((TextView) v.findViewById(R.id.tv_item_learn_record_group_number)).getText();
	}

	static int litStars(View point) {
		int lit = 0;
		for (int id : new int[]{R.id.iv_item_learn_record_group_point_star1, R.id.iv_item_learn_record_group_point_star2,
				R.id.iv_item_learn_record_group_point_star3}) {
			// Only stars drawn from star_yellow count; a gray star or any other drawable counts as
			// unlit.
			if (shadowOf(((ImageView) point.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.star_yellow) lit++;
		}
		return lit;
	}

	/** Day of month -> enabled, for the day views of the given month in the calendar. */
	static Map<Integer, Boolean> days(MaterialCalendarView cal, YearMonth month) {
		// TreeMap keeps the day numbers sorted, so results compare in a fixed order.
		Map<Integer, Boolean> days = new TreeMap<>();
		collect(cal, month, days);
		return days;
	}

	private static void collect(View v, YearMonth month, Map<Integer, Boolean> days) {
		if (v instanceof CheckedTextView) {
			// CalendarDay's month is zero-based, hence the +1 before comparing with YearMonth's 1
			// to 12; cells of other months shown on the page are skipped.
			CalendarDay d = ReflectionHelpers.callInstanceMethod(v, "getDate");
			if (d.getYear() == month.getYear() && d.getMonth() + 1 == month.getMonthValue()) days.put(d.getDay(), v.isEnabled());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), month, days);
		}
	}

	/** Asserts that exactly the month's days with a record are enabled. */
	static void assertRecordDaysEnabled(MaterialCalendarView cal, YearMonth month) {
		TreeSet<Integer> expected = new TreeSet<>();
		// Only offsets that land in the month count; if today is the 2nd, 1 day ago is the 1st of
		// this month, while 3 days ago belongs to the previous month.
		for (int ago : MATH_DAYS_AGO) {
			LocalDate d = LocalDate.now().minusDays(ago);
			if (YearMonth.from(d).equals(month)) expected.add(d.getDayOfMonth());
		}
		// If the wait gives up with an AssertionError, the equality is asserted again so the
		// failure message shows both sets of days.
		try {
			idleUntil(() -> expected.equals(enabled(cal, month)));
		} catch (AssertionError e) {
			assertEquals(expected, enabled(cal, month));
		}
	}

	static TreeSet<Integer> enabled(MaterialCalendarView cal, YearMonth month) {
		TreeSet<Integer> enabled = new TreeSet<>();
		days(cal, month).forEach((day, on) -> { if (on) enabled.add(day); });
		return enabled;
	}

	@Test
	public void studyRecord() {
		LearnRecordActivity r = record(SubjectDetailActivityTest.subject(SubjectDetailActivityTest.home(-1), R.id.ll_main_math));
		// Four record days give four groups.
		assertEquals(4, list(r).getGroupCount());
		// Groups run newest first: yesterday, holding two points.
		assertEquals(LocalDate.now().minusDays(1) + " (2)", groupText(r, 0));
		GridView grid = points(r, 0);
		assertEquals(2, grid.getAdapter().getCount());
		View first = grid.getAdapter().getView(0, null, grid);
		assertEquals("圆的周长", ((TextView) first.findViewById(R.id.tv_item_learn_record_group_point_name)).getText().toString());
		// The first point has two lit stars and the second has one.
		assertEquals(2, litStars(first));
		assertEquals(1, litStars(grid.getAdapter().getView(1, null, grid)));

		// The header's right text opens the calendar panel.
		r.findViewById(R.id.tv_head_right_text).performClick();
		assertEquals(View.VISIBLE, r.findViewById(R.id.fl_learn_record).getVisibility());
		MaterialCalendarView cal = r.findViewById(R.id.calendarView);
		YearMonth now = YearMonth.now();
		assertRecordDaysEnabled(cal, now);

		// The calendar's private pager is read by reflection; moving it back one item shows the
		// previous month and forward one returns.
		ViewPager pager = ReflectionHelpers.getField(cal, "pager");
		pager.setCurrentItem(pager.getCurrentItem() - 1);
		assertRecordDaysEnabled(cal, now.minusMonths(1));
		pager.setCurrentItem(pager.getCurrentItem() + 1);
		assertRecordDaysEnabled(cal, now);

		LocalDate picked = LocalDate.now().minusDays(3);
		// If 3 days ago falls in last month, the pager is moved back first so that day's cell is
		// on the page shown.
		if (!YearMonth.from(picked).equals(now)) pager.setCurrentItem(pager.getCurrentItem() - 1);
		pickDay(cal, picked);
		// Picking a day narrows the list to that day's single group, resets the header text to
		// "日期" and hides the calendar.
		idleUntil(() -> list(r).getGroupCount() == 1);
		assertEquals(picked + " (2)", groupText(r, 0));
		assertEquals("日期", text(r, R.id.tv_head_right_text));
		assertEquals(View.GONE, r.findViewById(R.id.fl_learn_record).getVisibility());
	}

	static void pickDay(View v, LocalDate day) {
		if (v instanceof CheckedTextView) {
			CalendarDay d = ReflectionHelpers.callInstanceMethod(v, "getDate");
			// Only the cell whose full date matches is clicked; cells with the same day number in
			// another month are left alone.
			if (d.getYear() == day.getYear() && d.getMonth() + 1 == day.getMonthValue() && d.getDay() == day.getDayOfMonth()) v.performClick();
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pickDay(((ViewGroup) v).getChildAt(i), day);
		}
	}

	@Test
	public void subjectWithNoRecordShowsDialog() {
		// The English subject has no records for this child, so a dialog says so.
		LearnRecordActivity r = record(SubjectDetailActivityTest.subject(SubjectDetailActivityTest.home(0), R.id.ll_main_english));
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_one) != null);
		assertEquals("该学科暂没有学习记录",
				((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_one)).getText().toString());
		// The list is set to INVISIBLE rather than removed, and the screen stays open under the
		// dialog.
		assertEquals(View.INVISIBLE, r.findViewById(R.id.expandable_listview_learn_record).getVisibility());
		assertFalse(r.isFinishing());
	}
}
