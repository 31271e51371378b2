/*
 * Checks buying diamonds from the recharge screen reached through the side menu. Tapping a package
 * opens a dialog whose question choose() checks. Confirming opens the checkout page with the
 * price, while cancelling opens nothing. Paying by WeChat leaves a value starting with YP in
 * GlobalState.pushToken, and a checkout opened without a package closes at once.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.SideMenuTestCase;

public class TreasureRechargeActivityTest extends SideMenuTestCase {

	TreasureRechargeActivity recharge() {
		home("parent01", "pass1234");
		return fromMenu(1003, TreasureRechargeActivity.class); // the coins strip
	}

	static Dialog choose(TreasureRechargeActivity recharge, int packageId, String question) {
		recharge.findViewById(packageId).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The question carries the package's price and count, so it also checks that the tapped
		// view belongs to the right package.
		assertEquals(question, ((TextView) confirm.findViewById(R.id.tv_dialog_one)).getText().toString());
		return confirm;
	}

	@Test
	public void rechargeCreatesAWeChatOrder() {
		TreasureRechargeActivity recharge = recharge();
		choose(recharge, R.id.iv_recharge_120, "是否花费￥118购买120颗钻石？").findViewById(R.id.btn_confirm_dialog).performClick();
		CheckoutCounterActivity checkout = open(CheckoutCounterActivity.class, nextStarted(recharge));
		assertEquals("￥118", text(checkout, R.id.tv_money_pay_method_counter));

		checkout.findViewById(R.id.rl_weixin_counter).performClick();
		// Waiting for this toast lets the order request complete before pushToken is read.
		idleUntil(() -> "调用微信发起支付...".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(GlobalState.pushToken.startsWith("YP"));
	}

	@Test
	public void cancelledPackageOpensNoCheckout() {
		TreasureRechargeActivity recharge = recharge();
		Dialog confirm = choose(recharge, R.id.iv_recharge_30, "是否花费￥30购买30颗钻石？");
		confirm.findViewById(R.id.btn_cancel_dialog).performClick();

		assertFalse(confirm.isShowing());
		assertNull(shadowOf(recharge).getNextStartedActivity());
	}

	@Test
	public void checkoutWithoutAPackageCloses() {
		// Built by hand with no extras, so the checkout has no package to pay for and must finish
		// itself.
		CheckoutCounterActivity checkout = open(CheckoutCounterActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckoutCounterActivity.class));

		assertTrue(checkout.isFinishing());
	}
}
