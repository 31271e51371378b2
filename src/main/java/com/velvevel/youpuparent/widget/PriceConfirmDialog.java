/*
 * Builds a confirmation dialog that shows the coin fee, and wraps the caller's listener as
 * CommonDialog's button callback.
 */
package com.velvevel.youpuparent.widget;

import android.content.Context;
import android.view.View;

/**
 * 解锁确认对话框：显示所需金币，确定/取消按钮（布局与按钮id同 CommonDialog）
 */
public class PriceConfirmDialog extends CommonDialog {

    public interface ClickListener {
        void onClick(View dialog);
    }

    /**
     * A fee of 20 gives the message 解锁该知识点需要20金币; the wrapper calls the listener without a null
     * check, so a null listener throws on click.
     */
    public PriceConfirmDialog(Context context, int fee, final ClickListener listener) {
        super(context, "友情提示", "解锁该知识点需要" + fee + "金币", "取消", "确定",
                new OnButtonClickListener() {
                    @Override
                    public void onButtonClick(View v) {
                        listener.onClick(v);
                    }
                });
    }
}
