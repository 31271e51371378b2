/*
 * Covers the settings centre reached from the side menu: sending feedback, opening the about and
 * agreement pages, and logging out. settings() logs parent01 in and opens the screen, so each test
 * starts from the same login. Feedback is checked against the test server's record and for two
 * refusals: text of only spaces, and a session the restarted server no longer knows. Logout asks
 * first; confirming clears the saved user name and sid and returns to the start page, while
 * cancelling keeps both.
 */
package com.velvevel.youpuparent.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.login.StartPageActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.AboutUsActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.SuggestionAcitivty;
import com.velvevel.youpuparent.activity.setting.settingcenter.UserAgreementActivity;
import com.velvevel.youpuparent.util.PreferencesUtil;

public class SettingCenterActivityTest extends SideMenuTestCase {

	SettingCenterActivity settings() {
		home("parent01", "pass1234");
		return fromMenu(1006, SettingCenterActivity.class);
	}

	@Test
	public void settingsCentreSendsFeedbackAndShowsAboutUsAndAgreement() {
		SettingCenterActivity settings = settings();
		settings.findViewById(R.id.ll_setting_center_feedback).performClick();
		SuggestionAcitivty feedback = open(SuggestionAcitivty.class, nextStarted(settings));
		((EditText) feedback.findViewById(R.id.ed_suggestion)).setText("希望增加英语科目");
		feedback.findViewById(R.id.btn_suggestion).performClick();
		idleUntil(feedback::isFinishing);
		assertEquals("反馈意见发送成功", ShadowToast.getTextOfLatestToast());
		// server.feedback reads what the test server stored for parent01, so this checks that the
		// text reached it and not only that a toast appeared.
		assertEquals(List.of("希望增加英语科目"), server.feedback("parent01"));

		settings.findViewById(R.id.ll_setting_center_about_us).performClick();
		AboutUsActivity about = open(AboutUsActivity.class, nextStarted(settings));
		assertEquals("关于我们", text(about, R.id.tv_head_title));
		assertFalse(text(about, R.id.tv_about_us).isEmpty());

		settings.findViewById(R.id.ll_setting_center_copyright).performClick();
		UserAgreementActivity agreement = open(UserAgreementActivity.class, nextStarted(settings));
		assertEquals("使用协议和版权说明", text(agreement, R.id.tv_head_title));
	}

	@Test
	public void emptyOrRefusedFeedbackKeepsThePage() throws Exception {
		SettingCenterActivity settings = settings();
		settings.findViewById(R.id.ll_setting_center_feedback).performClick();
		SuggestionAcitivty feedback = open(SuggestionAcitivty.class, nextStarted(settings));
		EditText content = feedback.findViewById(R.id.ed_suggestion);
		content.setText("  ");
		// The toast is checked without waiting, so this refusal comes before any request is
		// answered.
		click(feedback.findViewById(R.id.btn_suggestion));

		assertEquals("你好像什么都没有写哦", ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());

		// the server has started again and no longer knows this login
		server.stop();
		serve();
		content.setText("希望增加英语科目");
		// The earlier toast is cleared so that idleUntil waits for the one this send produces.
		ShadowToast.reset();
		click(feedback.findViewById(R.id.btn_suggestion));
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertFalse(feedback.isFinishing());
		// The typed text survives the refusal, since the page stays open.
		assertEquals("希望增加英语科目", content.getText().toString());
	}

	@Test
	public void logoutAsksThenReturnsToStartPageWithoutSavedLogin() {
		SettingCenterActivity settings = settings();
		settings.findViewById(R.id.tv_setting_center_logout).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals("你确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_dialog_one)).getText().toString());
		confirm.findViewById(R.id.btn_confirm_dialog).performClick();

		open(StartPageActivity.class, nextStarted(settings));
		assertTrue(settings.isFinishing());
		// youpuusername is the preference key of the saved login; with it gone, the start page has
		// no login to repeat.
		assertNull(PreferencesUtil.getString(settings, "youpuusername", null));
		assertNull(GlobalState.sid);
	}

	@Test
	public void cancelledLogoutKeepsTheLogin() {
		SettingCenterActivity settings = settings();
		settings.findViewById(R.id.tv_setting_center_logout).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_cancel_dialog).performClick();

		assertFalse(confirm.isShowing());
		assertFalse(settings.isFinishing());
		assertEquals("parent01", PreferencesUtil.getString(settings, "youpuusername", null));
		// The sid is kept, so the account stays signed in after a cancelled logout.
		assertNotNull(GlobalState.sid);
	}
}
