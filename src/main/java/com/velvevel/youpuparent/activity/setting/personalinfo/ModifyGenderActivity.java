/*
 * Lets the user choose male or female and shows a mark image beside the current choice. initData
 * hides both marks and then shows the one that matches GlobalState.gender. initListeners scales
 * paddings, row heights, text and mark sizes through ViewUtil. Row taps are routed in through the
 * ButterKnife binder.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

/**
 * Description: 修改性别
 */
public class ModifyGenderActivity extends BaseActivity {
    @Bind(R.id.ll_modify_gender)
    LinearLayout ll_modify_gender;
    @Bind(R.id.tv_modify_gender_male)
    TextView tv_modify_gender_male;
    @Bind(R.id.iv_modify_gender_male)
    ImageView iv_modify_gender_male;
    @Bind(R.id.rl_modify_gender_male)
    RelativeLayout rl_modify_gender_male;
    @Bind(R.id.tv_modify_gender_female)
    TextView tv_modify_gender_female;
    @Bind(R.id.iv_modify_gender_female)
    ImageView iv_modify_gender_female;
    @Bind(R.id.rl_modify_gender_female)
    RelativeLayout rl_modify_gender_female;

    @Override
    protected void initWindow() {
        this.setContentView(R.layout.activity_modify_gender);
    }

    @Override
    protected void initData() {
        this.setTitle("性别");
        iv_modify_gender_male.setVisibility(View.INVISIBLE);
        iv_modify_gender_female.setVisibility(View.INVISIBLE);
        // gender must not be null here. "1" marks female and "0" marks male, and any other
        // value leaves both marks hidden.
        if (GlobalState.gender.equals("1")) {
            iv_modify_gender_female.setVisibility(View.VISIBLE);
        } else if (GlobalState.gender.equals("0")) {
            iv_modify_gender_male.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        ViewUtil.setPadding(ll_modify_gender,0,20,0,0);
        // Width is passed as keepSize and height as 50 scaled units; the female row below uses the
        // same values, so both rows match.
        ViewUtil.setSize(rl_modify_gender_male,keepSize,50);
        ViewUtil.setPadding(rl_modify_gender_male,30,0,20,0);
        ViewUtil.setTextSizeLevel(tv_modify_gender_male,2);
        // ViewUtil.scaleSize turns 20 design units into the pixel cap for the mark's height.
        iv_modify_gender_male.setMaxHeight(ViewUtil.scaleSize(20));
        ViewUtil.setSize(rl_modify_gender_female,keepSize,50);
        ViewUtil.setPadding(rl_modify_gender_female,30,0,20,0);
        ViewUtil.setTextSizeLevel(tv_modify_gender_female,2);
        iv_modify_gender_female.setMaxHeight(ViewUtil.scaleSize(20));
    }

    /**
     * Either row updates the marks and GlobalState.gender. It then returns result 102 and
     * closes, so a tap always ends the screen.
     */
    @OnClick({R.id.rl_modify_gender_male, R.id.rl_modify_gender_female})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_modify_gender_male:
                iv_modify_gender_female.setVisibility(View.INVISIBLE);
                iv_modify_gender_male.setVisibility(View.VISIBLE);
                // "0" and "1" are the same values initData tests, so reopening the screen shows
                // the stored choice.
                GlobalState.gender = "0";
                break;
            case R.id.rl_modify_gender_female:
                iv_modify_gender_male.setVisibility(View.INVISIBLE);
                iv_modify_gender_female.setVisibility(View.VISIBLE);
                GlobalState.gender = "1";
                break;
        }
        setResult(102);
        back();

    }
}
