/*
 * Shows a popup for picking a school subject, with the options filtered by stage. The constructor
 * inflates the layout, binds views through ButterKnife, sizes the buttons and hides options
 * according to SubjectUtil.getCategoryType(stage). It then calls selectDefaultSubject, which
 * reports the math subject to the listener while the constructor is still running. Each option
 * click works out a stage-specific id with SubjectUtil.mapSubjectCode, tells the listener, checks
 * the button and dismisses the popup. show and dismiss slide the radio group in and out.
 */
package com.velvevel.youpuparent.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.SubjectUtil;
import com.velvevel.youpuparent.util.ViewUtil;

/**
 * <p>
 * 选择科目弹出窗
 * </p>
 */
public class SelectSubjectPopupWindow extends PopupWindow implements View.OnClickListener {

    private BaseActivity activity;
    private View anchorView;
    private OnSubjectChangedListener listener;
    private TranslateAnimation showAnimation;
    private TranslateAnimation dismissAnimation;

    /**
     * Parsed from the String that mapSubjectCode returns; Integer.valueOf throws
     * NumberFormatException if that string is not numeric.
     */
    private int subjectId;
    // 科目所属阶段
    private String stage;

    @Bind(R.id.radio_group_popup_select)
    RadioGroup radio_group_popup_select;

    @Bind(R.id.radio_popup_select_subject_math)
    RadioButton radio_popup_select_subject_math;

    @Bind(R.id.radio_popup_select_subject_phy)
    RadioButton radio_popup_select_subject_phy;

    @Bind(R.id.radio_popup_select_subject_chm)
    RadioButton radio_popup_select_subject_chm;

    @Bind(R.id.radio_popup_select_subject_math_liberalarts)
    RadioButton radio_popup_select_subject_math_liberalarts;

    @Bind(R.id.radio_popup_select_subject_math_science)
    RadioButton radio_popup_select_subject_math_science;

    @Bind(R.id.radio_popup_select_subject_english)
    RadioButton radio_popup_select_subject_english;

    @Bind(R.id.ll_popup_select_bg)
    LinearLayout ll_popup_select_bg;

    /**
     * 初始化
     *
     * @param anchorView      锚点
     * @param stage           科目所属阶段
     * @param listener        科目切换监听
     */
    public SelectSubjectPopupWindow(BaseActivity activity, View anchorView, String stage, OnSubjectChangedListener listener) {
        this.activity = activity;
        this.anchorView = anchorView;
        // Must be non-null, because selectDefaultSubject calls it before the constructor returns.
        this.listener = listener;
        this.stage = stage;
        // Overwritten with the same mapping by selectDefaultSubject a few lines later.
        this.subjectId = Integer.valueOf(SubjectUtil
                .mapSubjectCode(1, this.stage));

        View view = View.inflate(this.activity, R.layout.popup_select_subject, null);
        setContentView(view);
        // The content fills the window, so taps on ll_popup_select_bg outside the options reach
        // onClick and close the popup.
        setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置背景
        setBackgroundDrawable(new BitmapDrawable());

        // The @Bind fields stay null until this call, so every use of them must come after it.
        ButterKnife.bind(this, view);

        // Each option gets the same top margin of 3 and size of 90 by 40, in whatever units
        // ViewUtil applies.
        ViewUtil.setTopMargin(radio_popup_select_subject_math, 3);
        ViewUtil.setSize(radio_popup_select_subject_math, 90, 40);
        ViewUtil.setTopMargin(radio_popup_select_subject_phy, 3);
        ViewUtil.setSize(radio_popup_select_subject_phy, 90, 40);
        ViewUtil.setTopMargin(radio_popup_select_subject_chm, 3);
        ViewUtil.setSize(radio_popup_select_subject_chm, 90, 40);
        ViewUtil.setTopMargin(radio_popup_select_subject_math_liberalarts, 3);
        ViewUtil.setSize(radio_popup_select_subject_math_liberalarts, 90, 40);
        ViewUtil.setTopMargin(radio_popup_select_subject_math_science, 3);
        ViewUtil.setSize(radio_popup_select_subject_math_science, 90, 40);
        ViewUtil.setTopMargin(radio_popup_select_subject_english, 3);
        ViewUtil.setSize(radio_popup_select_subject_english, 90, 40);

        // 根据不同的科目类别显示不同的科目选项
        switch (SubjectUtil.getCategoryType(stage)) {
            // Case 2 leaves physics, chemistry, liberal-arts math and science math. Case 3 leaves
            // only math. Any other value leaves math, physics, chemistry and English.
            case 2:
                radio_popup_select_subject_math.setVisibility(View.GONE);
                radio_popup_select_subject_english.setVisibility(View.GONE);
                break;
            case 3:
                radio_popup_select_subject_phy.setVisibility(View.GONE);
                radio_popup_select_subject_chm.setVisibility(View.GONE);
                radio_popup_select_subject_math_liberalarts.setVisibility(View.GONE);
                radio_popup_select_subject_math_science.setVisibility(View.GONE);
                radio_popup_select_subject_english.setVisibility(View.GONE);
                break;
            default:
                radio_popup_select_subject_math_liberalarts.setVisibility(View.GONE);
                radio_popup_select_subject_math_science.setVisibility(View.GONE);
                break;
        }

        selectDefaultSubject();

        // Absolute pixel offsets: the group slides down from 200 px above its place over 200 ms,
        // and dismissAnimation moves it back up the same distance.
        showAnimation = new TranslateAnimation(0, 0, -200, 0);
        showAnimation.setDuration(200);// 设置动画持续时间
        dismissAnimation = new TranslateAnimation(0, 0, 0, -200);
        dismissAnimation.setDuration(200);
        // 设置动画样式
        setAnimationStyle(R.style.popup_select_subject);
    }

    /**
     * 选择默认科目 设为数学
     */
    private void selectDefaultSubject() {
        // Takes the name from SubjectUtil.getSubjectName, whereas onClick passes literal names.
        this.subjectId = Integer.valueOf(SubjectUtil
                .mapSubjectCode(1, this.stage));
        listener.onSubjectChanged(subjectId, SubjectUtil.getSubjectName(this.subjectId));
        radio_popup_select_subject_math.setChecked(true);
    }

    /**
     * 显示
     */
    public void show() {
        // The animation is started on the group before the window is shown below anchorView.
        radio_group_popup_select.startAnimation(showAnimation);
        showAsDropDown(anchorView);
    }

    /**
     * 显示与消失切换
     */
    public void toggle() {
        // Switches between the overridden dismiss and show, so both animations are used.
        if (isShowing()) {
            dismiss();
        } else {
            this.show();
        }
    }

    /**
     * 消失
     */
    @Override
    public void dismiss() {
        // The animation is started on the group, and then super.dismiss removes the window.
        radio_group_popup_select.startAnimation(dismissAnimation);
        super.dismiss();
    }

    /**
     * Clicks arrive through the ButterKnife binder's debouncing listeners; the shown code never
     * calls setOnClickListener(this) directly.
     */
    @Override
    @OnClick({R.id.ll_popup_select_bg,
            R.id.radio_popup_select_subject_math, R.id.radio_popup_select_subject_phy,
            R.id.radio_popup_select_subject_chm, R.id.radio_popup_select_subject_math_liberalarts,
            R.id.radio_popup_select_subject_math_science, R.id.radio_popup_select_subject_english})
    public void onClick(View v) {
        switch (v.getId()) {
            // Each case turns its code into an id for the current stage. For example, tapping
            // physics parses mapSubjectCode(2, stage) and reports that id with the name 物理.
            case R.id.radio_popup_select_subject_math:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(1, this.stage));
                listener.onSubjectChanged(subjectId, "数学");
                radio_popup_select_subject_math.setChecked(true);
                break;
            case R.id.radio_popup_select_subject_math_liberalarts:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(8, this.stage));
                listener.onSubjectChanged(subjectId, "文科数学");
                radio_popup_select_subject_math_liberalarts.setChecked(true);
                break;
            case R.id.radio_popup_select_subject_math_science:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(9, this.stage));
                listener.onSubjectChanged(subjectId, "理科数学");
                radio_popup_select_subject_math_science.setChecked(true);
                break;
            case R.id.radio_popup_select_subject_phy:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(2, this.stage));
                listener.onSubjectChanged(subjectId, "物理");
                radio_popup_select_subject_phy.setChecked(true);
                break;
            case R.id.radio_popup_select_subject_chm:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(10, this.stage));
                listener.onSubjectChanged(subjectId, "化学");
                radio_popup_select_subject_chm.setChecked(true);
                break;
            case R.id.radio_popup_select_subject_english:
                this.subjectId = Integer.valueOf(SubjectUtil
                        .mapSubjectCode(11, this.stage));
                listener.onSubjectChanged(subjectId, "英语");
                radio_popup_select_subject_english.setChecked(true);
                break;
            default:
                // 其他类型的，关闭就行了
                break;
        }
        // Every click, including a tap on the background, closes the popup after any listener
        // call.
        dismiss();
    }

    /**
     * 监听
     */
    public interface OnSubjectChangedListener {

        /**
         * subjectId is the stage-mapped id; subjectName is the display text.
         */
        void onSubjectChanged(int subjectId, String subjectName);
    }

}
