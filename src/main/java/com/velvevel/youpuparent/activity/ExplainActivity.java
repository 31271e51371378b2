/*
 * Shows a static help screen of three heading-and-body pairs of TextViews inside one padded
 * container. Apart from setting the title, it only adjusts padding, margins and text sizes in
 * initListeners, and it loads no data and handles no clicks.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

/**
 * 指标说明
 */
public class ExplainActivity  extends BaseActivity{

    /**
     * Each pair is a heading without the 2 suffix and a body with it; initListeners gives headings
     * text size level 2 and bodies level 3.
     */
    @Bind(R.id.tv_explain_finish_rate)  TextView tv_explain_finish_rate;
    @Bind(R.id.tv_explain_finish_rate2) TextView tv_explain_finish_rate2;

    @Bind(R.id.tv_explain_grasp_rate) TextView tv_explain_grasp_rate;
    @Bind(R.id.tv_explain_grasp_rate2) TextView tv_explain_grasp_rate2;

    @Bind(R.id.tv_explain_accuracy) TextView tv_explain_accuracy;
    @Bind(R.id.tv_Iexplain_accuracy2) TextView tv_Iexplain_accuracy2;

    @Bind(R.id.ll_explain_content) LinearLayout ll_explain_content;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_explain);
    }

    @Override
    protected void initData() {
        setTitle("帮助");
    }

    /**
     * Headings get a bottom margin of 5 to sit close to their body, and the second and third
     * headings also get a top margin of 10 to separate them from the body above; the first heading
     * relies on the container's padding of 20 instead.
     */
    @Override
    protected void initListeners() {
        /**
         *界面布局适配
         */
        ViewUtil.setPadding(ll_explain_content,20,20,20,20);
        ViewUtil.setTextSizeLevel(tv_explain_finish_rate,2);
        ViewUtil.setBottomMargin(tv_explain_finish_rate,5);
        ViewUtil.setTextSizeLevel(tv_explain_finish_rate2,3);
        ViewUtil.setTextSizeLevel(tv_explain_grasp_rate,2);
        ViewUtil.setBottomMargin(tv_explain_grasp_rate,5);
        ViewUtil.setTopMargin(tv_explain_grasp_rate,10);
        ViewUtil.setTextSizeLevel(tv_explain_grasp_rate2,3);
        ViewUtil.setTextSizeLevel(tv_explain_accuracy,2);
        ViewUtil.setBottomMargin(tv_explain_accuracy,5);
        ViewUtil.setTopMargin(tv_explain_accuracy,10);
        ViewUtil.setTextSizeLevel(tv_Iexplain_accuracy2,3);
    }


    /**
     * Overrides BaseActivity's onClick with nothing, since neither this class nor its binder
     * attaches a click listener.
     */
    @Override
    public void onClick(View v) {

    }
}
