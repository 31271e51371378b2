/*
 * Checks the home screen's side menu after logging in as parent01. The menu is opened from the
 * title icon, and the tests check the account details it shows, the page each row starts, and that
 * it folds away after a row press or Back. The helpers reopen the menu before each row press and
 * read the started page from the activity's Robolectric shadow.
 */
package com.velvevel.youpuparent.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.AppTestCase;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;
import com.velvevel.youpuparent.activity.setting.MessageCenterAcitvity;
import com.velvevel.youpuparent.activity.setting.MyBillAcitvity;
import com.velvevel.youpuparent.activity.setting.PersonalInformation;
import com.velvevel.youpuparent.activity.setting.SettingCenterActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.TreasureRechargeActivity;

public class MainLeftMenuTest extends AppTestCase {

	private MainActivity openMenu() {
		// The result of logIn serves as the starting intent, and setup brings the activity to
		// resumed before the icon click opens the menu.
		MainActivity home = Robolectric.buildActivity(MainActivity.class, logIn("parent01", "pass1234")).setup().get();
		clickTitleIcon(home);
		return home;
	}

	/** 标题左侧图标（ButterKnife 的点击在下一轮消息后才再次生效） */
	private static void clickTitleIcon(MainActivity home) {
		click(home.findViewById(R.id.rl_head_left_icon));
	}

	/** 点一行：菜单打开它的页面并收起 */
	private static String open(MainActivity home, int rowId) {
		// The menu is reopened first, because the previous row press closed it.
		clickTitleIcon(home);
		home.findViewById(rowId).performClick();
		assertFalse(home.findViewById(R.id.ll_left_menu_list).isShown());
		// getNextStartedActivity removes the intent it returns, so each call sees only the page
		// its own row started.
		return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void sideMenuShowsAccountAndOpensItsRows() {
		MainActivity home = openMenu();
		assertTrue(home.findViewById(R.id.ll_left_menu_list).isShown());
		ImageView avatar = home.findViewById(R.id.iv_left_menu_head_icon);
		// The avatar starts as the headerpic placeholder, and the wait ends once another drawable
		// replaces it.
		idleUntil(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.headerpic);
		assertEquals("王妈妈", text(home, R.id.tv_left_menu_nickname));
		assertEquals("parent01", text(home, R.id.tv_left_menu_username));
		// Balances show with a leading space: 0 coins and 5 diamonds for this account.
		assertEquals(" 0", text(home, R.id.tv_left_menu_money));
		assertEquals(" 5", text(home, R.id.tv_left_menu_diamond));
		clickTitleIcon(home);
		assertFalse(home.findViewById(R.id.ll_left_menu_list).isShown());

		// Rows are found by the plain ids 1001, 1002, 1005 and 1006 that the menu gives them.
		assertEquals(PersonalInformation.class.getName(), open(home, 1001));
		assertEquals(MessageCenterAcitvity.class.getName(), open(home, 1002));
		assertEquals(MyBillAcitvity.class.getName(), open(home, 1005));
		assertEquals(SettingCenterActivity.class.getName(), open(home, 1006));
		// The coin row is reached through the parent of the money text and pressed by that
		// parent's id.
		assertEquals(TreasureRechargeActivity.class.getName(), open(home, ((View) home.findViewById(R.id.tv_left_menu_money).getParent()).getId()));
	}

	@Test
	public void backClosesOpenMenuBeforeLeaving() {
		MainActivity home = openMenu();
		// The reset stops an earlier toast from deciding the null check below.
		ShadowToast.reset();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(home.findViewById(R.id.ll_left_menu_list).isShown());
		// No toast means Back was spent on closing the menu.
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
