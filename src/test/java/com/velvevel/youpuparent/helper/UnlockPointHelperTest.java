/*
 * Drives the unlock flow of a locked knowledge point on the learning-record screen under
 * Robolectric. Pressing the right-hand tab raises a dialog with the coin price, and the tests
 * confirm or cancel it. The dialog helper idles until the newest dialog shows the expected
 * message, so each step waits for the app before a button is pressed. One test checks the refusal
 * on a short balance, then the purchase after coins are credited; the other checks that cancelling
 * returns to the history list.
 */
package com.velvevel.youpuparent.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.PointLearnRecordActivity;
import com.velvevel.youpuparent.activity.PointLearnRecordActivityTest;

public class UnlockPointHelperTest extends AppTestCase {

	/** Waits for a shown dialog with this message and returns it. */
	static Dialog dialog(String message) {
		// The helper polls rather than reading once, because an earlier dialog can still be the
		// latest one; matching the message text picks out the intended dialog.
		idleUntil(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.isShowing() && d.findViewById(R.id.tv_dialog_one) != null
					&& message.equals(((TextView) d.findViewById(R.id.tv_dialog_one)).getText().toString());
		});
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void unlockLockedPoint() {
		// 圆的面积: 8 coins, locked; the parent has none
		PointLearnRecordActivity p = PointLearnRecordActivityTest.point(-1, 0, 1);
		assertEquals("圆的面积", text(p, R.id.ll_point_record_name));
		// On a locked point, the right-hand tab opens the price dialog instead of the question.
		p.findViewById(R.id.radio_point_record_right).performClick();
		dialog("解锁该知识点需要8金币").findViewById(R.id.btn_confirm_dialog).performClick();
		dialog("金币不足").findViewById(R.id.btn_confirm_dialog).performClick();
		// With no index view, no question was shown, and the balance stays 0 because nothing was
		// charged.
		assertNull(p.findViewById(R.id.tv_point_wrong_record_index));
		assertEquals(0L, (long) GlobalState.loginUser.getUserinfo().getAccount().getBalance());

		// Coins credited on the server reach the app only after the next login refreshes
		// GlobalState.loginUser.
		server.creditCoins("parent01", 10);
		logIn("parent01", "pass1234");
		p.findViewById(R.id.radio_point_record_right).performClick();
		dialog("解锁该知识点需要8金币").findViewById(R.id.btn_confirm_dialog).performClick();
		dialog("购买成功").findViewById(R.id.btn_confirm_dialog).performClick();
		PointLearnRecordActivityTest.waitQuestion(p, "1/1");
		assertEquals("我的答案 ： 6 分", text(p, R.id.tv_point_wrong_record_right));
		ImageView answer = p.findViewById(R.id.iv_point_wrong_record_answer);
		// The answer picture loads in the background, so the test idles until it is set.
		idleUntil(() -> answer.getDrawable() != null);
		// The 10 credited coins minus the 8-coin price leave 2. The second login checks that the
		// server holds the same balance, not only the local copy.
		assertEquals(2L, (long) GlobalState.loginUser.getUserinfo().getAccount().getBalance());
		logIn("parent01", "pass1234");
		assertEquals(2L, (long) GlobalState.loginUser.getUserinfo().getAccount().getBalance());
	}

	@Test
	public void cancellingTheUnlockGoesBackToHistory() {
		PointLearnRecordActivity p = PointLearnRecordActivityTest.point(-1, 0, 1);
		p.findViewById(R.id.radio_point_record_right).performClick();
		dialog("解锁该知识点需要8金币").findViewById(R.id.btn_cancel_dialog).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list is handed over 100 ms later
		ListView history = p.findViewById(R.id.listview_fragment_point_history);
		// The history list is back with its one row after the cancel.
		assertEquals(1, history.getAdapter().getCount());
		assertTrue(((RadioButton) p.findViewById(R.id.radio_point_record_left)).isChecked());
		assertNull(p.findViewById(R.id.tv_point_wrong_record_index));
	}
}
