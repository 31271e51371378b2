/*
 * Checks the account setting screen, opened from personal information, which shows the phone, QQ
 * and Weibo of the account as bound or not. ShareSDK.setAccount gives the next QQ or Weibo sign-in
 * an id and token, and tapping the row binds that id to the logged-in account. A bound row turns
 * disabled, and a new login shows it bound again. An id already held by parent01 is refused, and a
 * tap with no account set binds nothing.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.login.BindPhoneNewActivity;
import com.velvevel.youpuparent.activity.setting.PersonalInformation;
import com.velvevel.youpuparent.activity.setting.SideMenuTestCase;

public class AccountSettingActivityTest extends SideMenuTestCase {

	AccountSettingActivity accountSetting(String user, String password) {
		home(user, password);
		PersonalInformation info = fromMenu(1001, PersonalInformation.class);
		// Each call logs in again and walks through personal information to reach this screen.
		info.findViewById(R.id.rl_person_info_account_setting).performClick();
		return open(AccountSettingActivity.class, nextStarted(info));
	}

	@Test
	public void accountSettingBindsQqAndWeiboAndLeadsToPhoneBinding() {
		AccountSettingActivity account = accountSetting("parent02", "pass5678");
		assertEquals("parent02", text(account, R.id.tv_account_setting_username2));
		assertEquals("未绑定", text(account, R.id.tv_account_setting_phone2));
		assertEquals("未绑定", text(account, R.id.tv_account_setting_qq2));
		assertEquals("未绑定", text(account, R.id.tv_account_setting_weibo2));

		// qq-openid-30001 is bound to no account yet, unlike qq-openid-10001, which
		// qqOfAnotherAccountIsRefused shows is taken.
		ShareSDK.setAccount(QZone.NAME, "qq-openid-30001", "qq-token");
		account.findViewById(R.id.rl_account_setting_qq).performClick();
		idleUntil(() -> "已绑定".equals(text(account, R.id.tv_account_setting_qq2)));
		assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
		// Once bound, the row is disabled, as parent01's QQ row is in
		// boundPhoneAndQqAreShownAndLocked.
		assertFalse(account.findViewById(R.id.rl_account_setting_qq).isEnabled());

		ShareSDK.setAccount(SinaWeibo.NAME, "weibo-uid-30001", "weibo-token");
		account.findViewById(R.id.rl_account_setting_weibo).performClick();
		idleUntil(() -> "已绑定".equals(text(account, R.id.tv_account_setting_weibo2)));

		account.findViewById(R.id.rl_account_setting_phone).performClick();
		open(BindPhoneNewActivity.class, nextStarted(account));
		// Phone binding replaces this screen: it finishes as BindPhoneNewActivity starts.
		assertTrue(account.isFinishing());

		// A new login and a new screen read the bindings back, showing that both were stored and
		// not only shown.
		AccountSettingActivity again = accountSetting("parent02", "pass5678");
		assertEquals("已绑定", text(again, R.id.tv_account_setting_qq2));
		assertEquals("已绑定", text(again, R.id.tv_account_setting_weibo2));
	}

	@Test
	public void boundPhoneAndQqAreShownAndLocked() {
		AccountSettingActivity account = accountSetting("parent01", "pass1234");
		assertEquals("13800138000", text(account, R.id.tv_account_setting_phone2));
		assertFalse(account.findViewById(R.id.rl_account_setting_phone).isEnabled());
		assertEquals("已绑定", text(account, R.id.tv_account_setting_qq2));
		assertFalse(account.findViewById(R.id.rl_account_setting_qq).isEnabled());
		assertEquals("未绑定", text(account, R.id.tv_account_setting_weibo2));
	}

	@Test
	public void qqOfAnotherAccountIsRefused() {
		AccountSettingActivity account = accountSetting("parent02", "pass5678");
		ShareSDK.setAccount(QZone.NAME, "qq-openid-10001", "qq-token");
		account.findViewById(R.id.rl_account_setting_qq).performClick();

		idleUntil(() -> "该QQ账号已绑定其他有谱账号".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("未绑定", text(account, R.id.tv_account_setting_qq2));
	}

	@Test
	public void failedSignInBindsNothing() {
		AccountSettingActivity account = accountSetting("parent02", "pass5678");
		// No Weibo account was set in this test, so the sign-in this tap starts has none to
		// return.
		account.findViewById(R.id.rl_account_setting_weibo).performClick();
		AccountSettingActivity again = accountSetting("parent02", "pass5678"); // by then a bind request would have answered

		assertEquals("未绑定", text(account, R.id.tv_account_setting_weibo2));
		assertTrue(account.findViewById(R.id.rl_account_setting_weibo).isEnabled());
		// The screen opened after a new login shows no Weibo binding either, so nothing was
		// stored.
		assertEquals("未绑定", text(again, R.id.tv_account_setting_weibo2));
	}
}
