/*
 * Shows a static about-us page: the layout supplies the text and initData sets the title.
 * initListeners restyles the bound text view, so it relies on tv_about_us being bound before it
 * runs.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

public class AboutUsActivity extends BaseActivity {
    @Bind(R.id.tv_about_us)
    TextView tv_about_us;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initData() {
        setTitle("关于我们");
    }

    @Override
    protected void initListeners() {
        // Level 15 and 20 on every side are passed to ViewUtil, which applies its own scaling.
        ViewUtil.setTextSizeLevel(tv_about_us,15);
        ViewUtil.setPadding(tv_about_us,20,20,20,20);
    }

    @Override
    public void onClick(View v) {

    }

}
