/*
 * Shows a fixed explanation screen about binding a phone number, opened from
 * BindPhoneNewActivity's right icon. Its button and its back control both just close it. Margins,
 * padding and text sizes are set at runtime from GlobalState.screenScale and AppConfig font sizes.
 */
package com.velvevel.youpuparent.activity.login;

import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;

public class BindingPhoReasonActivity extends BaseActivity{

    private Button bindNowButton;
    private LinearLayout resultRowLayout;
    private TextView benefitsText;

    @Override
    protected void initWindow() {
        setContentView(R.layout.binding_phone_reason);

        // The lookups come right after setContentView, because before a layout is set findViewById
        // finds nothing.
        bindNowButton = (Button) findViewById(R.id.btn_immediately_binding);
        resultRowLayout = (LinearLayout) findViewById(R.id.ll_bindresult_row1);
        benefitsText = (TextView) findViewById(R.id.tv_bindresult_benefits);
    }

    @Override
    protected void initData() {
        setLeftText("返回");
        setTitle("为什么要绑定手机号");
    }

    @Override
    protected void initListeners() {
        RelativeLayout.LayoutParams resultRowLayoutParams = (RelativeLayout.LayoutParams) resultRowLayout.getLayoutParams();
        // Margins scale with screenScale and are truncated to int: at 1.5 the sides get 54 px and
        // the top and bottom 96 px.
        resultRowLayoutParams.setMargins((int)(36.0f * GlobalState.screenScale), (int)(64.0f * GlobalState.screenScale), (int)(36.0f * GlobalState.screenScale), (int)(64.0f * GlobalState.screenScale));
        resultRowLayout.setLayoutParams(resultRowLayoutParams);

        LinearLayout.LayoutParams bindNowButtonLayoutParams = (LinearLayout.LayoutParams) bindNowButton.getLayoutParams();
        bindNowButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeXL);
        // Padding is half the XL font size on every side; integer division makes both 40 and 41
        // give 20.
        bindNowButton.setPadding(AppConfig.fontSizeXL / 2, AppConfig.fontSizeXL / 2, AppConfig.fontSizeXL / 2, AppConfig.fontSizeXL / 2);
        bindNowButtonLayoutParams.topMargin = (int)(60.0f * GlobalState.screenScale);
        bindNowButton.setLayoutParams(bindNowButtonLayoutParams);

        benefitsText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeL);
    }

    @Override
    protected void onInitComplete() {
        bindNowButton.setOnClickListener(this);
    }

    @Override
    public void leftRespond() {
        super.leftRespond();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_immediately_binding:
                finish();
                break;
        }
    }
}
