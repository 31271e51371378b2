/*
 * Settings screen: lays out a column of option rows and a logout button, and opens a follow-up
 * screen or logs out when one is tapped. initWindow sets the layout, initData sets the title, and
 * initListeners only applies sizes, margins and text levels through ViewUtil. Because
 * initListeners dereferences every bound field, the views must already be bound when it runs.
 * Clicks reach onClick through the binder, which hooks it to four of the views, and the method
 * chooses the action by view id.
 */
package com.velvevel.youpuparent.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.settingcenter.AboutUsActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.SuggestionAcitivty;
import com.velvevel.youpuparent.activity.setting.settingcenter.UserAgreementActivity;
import com.velvevel.youpuparent.helper.LoginHelper;
import com.velvevel.youpuparent.util.ViewUtil;

public class SettingCenterActivity extends BaseActivity {

    /**
     * Icon, label and row container for each option; the binder sets them and unbind clears them.
     */
    @Bind(R.id.iv_setting_center_feedback)
    ImageView iv_setting_center_feedback;
    @Bind(R.id.tv_setting_center_feedback)
    TextView tv_setting_center_feedback;
    @Bind(R.id.ll_setting_center_feedback)
    LinearLayout ll_setting_center_feedback;
    @Bind(R.id.iv_setting_center_update)
    ImageView iv_setting_center_update;
    @Bind(R.id.tv_setting_center_update)
    TextView tv_setting_center_update;
    @Bind(R.id.ll_setting_center_update)
    LinearLayout ll_setting_center_update;
    @Bind(R.id.iv_setting_center_munual)
    ImageView iv_setting_center_munual;
    @Bind(R.id.tv_setting_center_munual)
    TextView tv_setting_center_munual;
    @Bind(R.id.ll_setting_center_munual)
    LinearLayout ll_setting_center_munual;
    @Bind(R.id.iv_setting_center_about_us)
    ImageView iv_setting_center_about_us;
    @Bind(R.id.tv_setting_center_about_us)
    TextView tv_setting_center_about_us;
    @Bind(R.id.ll_setting_center_about_us)
    LinearLayout ll_setting_center_about_us;
    @Bind(R.id.iv_setting_center_copyright)
    ImageView iv_setting_center_copyright;
    @Bind(R.id.tv_setting_center_copyright)
    TextView tv_setting_center_copyright;
    @Bind(R.id.ll_setting_center_copyright)
    LinearLayout ll_setting_center_copyright;
    /**
     * Container for all option rows, padded as a whole in initListeners.
     */
    @Bind(R.id.ll_setting_center_list)
    LinearLayout ll_setting_center_list;
    @Bind(R.id.tv_setting_center_logout)
    TextView tv_setting_center_logout;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_setting_center);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        setTitle("设置");
    }

    @Override
    protected void initListeners() {

        // Each of the five option rows follows the same pattern: setSize with keepSize and 50 on
        // the row, the icon capped at the scaled size of 20, and a level-2 label pushed right by a
        // left margin of 10.
        ViewUtil.setPadding(ll_setting_center_list, 20, 0, 20, 0);
        ViewUtil.setSize(ll_setting_center_feedback, keepSize, 50);
        iv_setting_center_feedback.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setTextSizeLevel(tv_setting_center_feedback, 2);
        ViewUtil.setLeftMargin(tv_setting_center_feedback, 10);

        ViewUtil.setSize(ll_setting_center_update, keepSize, 50);
        iv_setting_center_update.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setTextSizeLevel(tv_setting_center_update, 2);
        ViewUtil.setLeftMargin(tv_setting_center_update, 10);

        ViewUtil.setSize(ll_setting_center_munual, keepSize, 50);
        iv_setting_center_munual.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setTextSizeLevel(tv_setting_center_munual, 2);
        ViewUtil.setLeftMargin(tv_setting_center_munual, 10);

        ViewUtil.setSize(ll_setting_center_about_us, keepSize, 50);
        iv_setting_center_about_us.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setTextSizeLevel(tv_setting_center_about_us, 2);
        ViewUtil.setLeftMargin(tv_setting_center_about_us, 10);

        ViewUtil.setSize(ll_setting_center_copyright, keepSize, 50);
        iv_setting_center_copyright.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setTextSizeLevel(tv_setting_center_copyright, 2);
        ViewUtil.setLeftMargin(tv_setting_center_copyright, 10);

        // Logout gets side margins of 10, a bottom margin of 50 and text level 1, instead of the
        // rows' level 2.
        ViewUtil.setMargins(tv_setting_center_logout, 10,0,10,50);
        ViewUtil.setSize(tv_setting_center_logout, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_setting_center_logout, 1);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_setting_center_feedback, R.id.ll_setting_center_about_us, R.id.ll_setting_center_copyright, R.id.tv_setting_center_logout})
    @Override
    public void onClick(View v) {
        // Only the four ids listed in @OnClick reach this switch, and an id matching no case is
        // ignored.
        switch (v.getId()) {
            case R.id.ll_setting_center_feedback:
                startActivity(new Intent(currentActivity, SuggestionAcitivty.class));
                break;
            case R.id.ll_setting_center_about_us:
                startActivity(new Intent(currentActivity, AboutUsActivity.class));
                break;
            case R.id.ll_setting_center_copyright:
                startActivity(new Intent(currentActivity, UserAgreementActivity.class));
                break;
            case R.id.tv_setting_center_logout:
                // Logout is handed to LoginHelper with the current activity, and this screen does
                // nothing further itself.
                LoginHelper.logout(currentActivity);
                break;
        }
    }
}
