package com.velvevel.youpuparent.widget;

import android.app.Activity;
import android.view.Window;

/**
 * 状态栏、导航栏着色：直接设置窗口的系统栏颜色
 */
public class StatusBarTint {
    // 导航栏着色的默认颜色（半透明黑）
    private static final int DEFAULT_NAVIGATION_TINT = 0x99000000;

    private final Window window;

    public StatusBarTint(Activity activity) {
        window = activity.getWindow();
    }

    public void setStatusBarTintEnabled(boolean enabled) {
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        if (enabled) {
            window.setNavigationBarColor(DEFAULT_NAVIGATION_TINT);
        }
    }

    public void setStatusBarTintColor(int color) {
        window.setStatusBarColor(color);
    }
}
