/*
 * Builds a transparent, centred loading dialog that cannot be cancelled with the back key, using
 * the static create factory. The dialog is held in one static field, and setTipText and
 * hideLoading act on that field rather than on this. A second create replaces the reference, so
 * hideLoading then cancels only the newest dialog.
 */
package com.velvevel.youpuparent.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.R;

/**
 * <p>
 * 加载时提示
 * </p>
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance = null;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static LoadingDialog create(Context context) {

        instance = new LoadingDialog(context, R.style.Transparent);

        instance.setContentView(R.layout.loading_dialog);
        instance.setCancelable(false);

        WindowManager.LayoutParams lp = instance.getWindow().getAttributes();

        lp.gravity = Gravity.CENTER;
        return instance;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (instance == null)
            return;
    }

    public LoadingDialog setTipText(String tipText) {

        // Works through the static instance, so it must be called after create and before
        // hideLoading.
        ShimmerTextView animTip = (ShimmerTextView) instance
                .findViewById(R.id.tv_loading_tip);

        animTip.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeXL);

        if (animTip != null) {
            animTip.setText(tipText);
        }

        return instance;
    }

    public void hideLoading() {
        if (instance != null) {
            // The field is cleared after cancel, so a second call does nothing.
            instance.cancel();
            instance = null;
        }
    }
}
