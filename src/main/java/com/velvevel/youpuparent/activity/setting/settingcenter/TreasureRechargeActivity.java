/*
 * Recharge menu with three package images placed at fixed offsets scaled by
 * GlobalState.screenScale. Tapping one opens a confirmation dialog with its price and diamond
 * count. Confirming starts CheckoutCounterActivity with the package number, amount and diamond
 * count as intent extras. When a result reaches onActivityResult, a notice dialog about the
 * recharge is shown, with a success toast first for result code 300.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.widget.CommonDialog;

public class TreasureRechargeActivity extends BaseActivity {
    private ImageView recharge30Button;

    private ImageView recharge60Button;

    private ImageView recharge120Button;

    /**
     * A new instance is built for each image, because every view keeps the params object it is
     * given.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Holds the dialog shown last; the click callbacks dismiss it through this field.
     */
    public CommonDialog commonDialog;

    @Override
    protected void initWindow() {
        setContentView(R.layout.setting_my_treasure_recharge);

        recharge30Button = (ImageView) findViewById(R.id.iv_recharge_30);
        recharge60Button = (ImageView) findViewById(R.id.iv_recharge_60);
        recharge120Button = (ImageView) findViewById(R.id.iv_recharge_120);
    }

    @Override
    protected void initListeners() {
        // WRAP_CONTENT sizing with top alignment and margins puts each image at design offsets:
        // with screenScale 0.5, the 30 image sits 62 from the left and 90 from the top.
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins((int) (GlobalState.screenScale * 124), (int) (GlobalState.screenScale * 180), 0, 0);

        recharge30Button.setLayoutParams(layoutParams);
        recharge30Button.setAdjustViewBounds(true);
        // setAdjustViewBounds keeps the image's aspect ratio while setMaxHeight caps it at 517
        // scaled units.
        recharge30Button.setMaxHeight((int) (GlobalState.screenScale * 517));

        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Anchored to the right edge, so the 124 right margin mirrors the first image's left
        // offset.
        layoutParams.setMargins(0, (int) (GlobalState.screenScale * 340), (int) (GlobalState.screenScale * 124), 0);

        recharge60Button.setLayoutParams(layoutParams);
        recharge60Button.setAdjustViewBounds(true);
        recharge60Button.setMaxHeight((int) (GlobalState.screenScale * 517));

        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.setMargins((int) (GlobalState.screenScale * 254), (int) (GlobalState.screenScale * 962), 0, 0);

        recharge120Button.setLayoutParams(layoutParams);
        recharge120Button.setAdjustViewBounds(true);
        recharge120Button.setMaxHeight((int) (GlobalState.screenScale * 517));
    }

    @Override
    protected void initData() {
        setLeftText("返回");
        setTitle("账户充值");
    }

    @Override
    protected void onInitComplete() {
        // The activity listens to all three images, and onClick tells them apart by id.
        recharge30Button.setOnClickListener(this);
        recharge60Button.setOnClickListener(this);
        recharge120Button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_recharge_30:
              showConfirmDialog(1, 30, 30);
                break;
            case R.id.iv_recharge_60:
                showConfirmDialog(2, 60, 60);
                break;
            case R.id.iv_recharge_120:
                // Arguments are package number, price and diamonds: the third package charges 118
                // for 120 diamonds, while the first two charge a price equal to their count.
                showConfirmDialog(3, 118, 120);
                break;
        }
    }

    /**
     * num is copied into a final local that the anonymous listener captures. showConfirmDialog(3,
     * 118, 120) asks whether to spend ￥118 on 120 diamonds.
     */
    private void showConfirmDialog(int num, final int paymentAmount, final int diamondCount) {

        final int commodityNum = num;
        commonDialog = new CommonDialog(this, R.style.dialog, "有谱提示", "是否花费￥"
                + paymentAmount + "购买" + diamondCount + "颗钻石？", "取消", "确认", new CommonDialog.OnButtonClickListener() {

            @Override
            public void onButtonClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_cancel_dialog:
                        commonDialog.dismiss();
                        break;
                    case R.id.btn_confirm_dialog:

                        // Checkout is started before the dialog is dismissed, and both buttons
                        // dismiss it, so the dialog closes after either choice.
                        goToCheckout(commodityNum, paymentAmount, diamondCount);
                        commonDialog.dismiss();

                        break;
                }
            }
        });
        commonDialog.show();
    }

    /**
     * The extra keys are CheckoutCounterActivity's own constants, which that screen reads back; a
     * zero in any of them makes it close.
     */
    private void goToCheckout(int commodityNum, int paymentAmount, int diamondCount) {
        Intent intent = new Intent(TreasureRechargeActivity.this, CheckoutCounterActivity.class);
        intent.putExtra(CheckoutCounterActivity.PAYMENT_AMOUNT, paymentAmount);
        intent.putExtra(CheckoutCounterActivity.DIAMOND, diamondCount);
        intent.putExtra(CheckoutCounterActivity.CommodityNum, commodityNum);
        startActivity(intent);
    }

    /**
     * Only the confirm id is handled, so any other button id leaves the dialog open.
     */
    private void showRechargeNotice() {
        commonDialog = new CommonDialog(this, R.style.dialog, "有谱提示", "本次充值会在3~5分钟内完成，支付成功后请查看你的订单",
                null, "完成", new CommonDialog.OnButtonClickListener() {

            @Override
            public void onButtonClick(View v) {
                switch (v.getId()) {

                    case R.id.btn_confirm_dialog:
                        commonDialog.dismiss();
                        break;
                }
            }
        });
        commonDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 adds a success toast; a result with any code still shows the notice.
        if (resultCode == 300) {
            showShortToast("充值成功!");
        }
        showRechargeNotice();
    }
}
