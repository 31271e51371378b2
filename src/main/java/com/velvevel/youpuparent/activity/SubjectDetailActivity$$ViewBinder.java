/*
 * Wires the views of the subject detail screen into a SubjectDetailActivity instance and later
 * clears them. bind finds each view by its R.id in source, casts it to the field's declared type
 * and stores it on the target. It also attaches click listeners to two views, and those listeners
 * forward to target.onClick. unbind sets the same fields back to null. Both methods first call
 * BaseActivity$$ViewBinder, so base-class fields are handled before this class's own. A view field
 * added to the activity needs a matching line in each method.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * T is bounded by SubjectDetailActivity, so bind can assign the activity's package-private view
 * fields and call its onClick without casts.
 */
public class SubjectDetailActivity$$ViewBinder<T extends SubjectDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * target is final so the anonymous listeners below can capture it and call onClick on that same
   * instance.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Binds the fields declared in BaseActivity first; if a lookup there throws, none of the
    // fields below get set.
    super.bind(finder, target, source);

    // Holds the looked-up view for the two entries that need both a field and a click listener, so
    // findRequiredView runs only once for each of those ids.
    View view;
    // findRequiredView throws when the id is absent from source, and its message includes the
    // quoted text. castView then casts to the field's type, so a layout that turns this id into
    // another widget class fails here rather than at first use.
    target.radiogroup_subject_detail_tab = finder.castView(finder.findRequiredView(source, R.id.radiogroup_subject_detail_tab, "field 'radiogroup_subject_detail_tab'"), R.id.radiogroup_subject_detail_tab, "field 'radiogroup_subject_detail_tab'");
    target.tv_subject_detail_title = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_title, "field 'tv_subject_detail_title'"), R.id.tv_subject_detail_title, "field 'tv_subject_detail_title'");
    // The description names both the field and onClick because this single lookup serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.iv_subject_detail_explain, "field 'iv_subject_detail_explain' and method 'onClick'");
    target.iv_subject_detail_explain = finder.castView(view, R.id.iv_subject_detail_explain, "field 'iv_subject_detail_explain'");
    // DebouncingOnClickListener filters out rapid repeat clicks and then calls doClick. doClick
    // hands the view to the activity's onClick, whose switch on v.getId() opens the explanation
    // screen for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_subject_detail_explain = finder.castView(finder.findRequiredView(source, R.id.rl_subject_detail_explain, "field 'rl_subject_detail_explain'"), R.id.rl_subject_detail_explain, "field 'rl_subject_detail_explain'");
    target.tv_subject_detail_explain = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_explain, "field 'tv_subject_detail_explain'"), R.id.tv_subject_detail_explain, "field 'tv_subject_detail_explain'");
    target.rl_subject_detail_row1 = finder.castView(finder.findRequiredView(source, R.id.rl_subject_detail_row1, "field 'rl_subject_detail_row1'"), R.id.rl_subject_detail_row1, "field 'rl_subject_detail_row1'");
    target.ll_subject_detail_chart = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_chart, "field 'll_subject_detail_chart'"), R.id.ll_subject_detail_chart, "field 'll_subject_detail_chart'");
    target.tv_subject_detail_row2_left = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_row2_left, "field 'tv_subject_detail_row2_left'"), R.id.tv_subject_detail_row2_left, "field 'tv_subject_detail_row2_left'");
    target.iv_subject_detail_row2_left = finder.castView(finder.findRequiredView(source, R.id.iv_subject_detail_row2_left, "field 'iv_subject_detail_row2_left'"), R.id.iv_subject_detail_row2_left, "field 'iv_subject_detail_row2_left'");
    target.ll_subject_detail_row2_left = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row2_left, "field 'll_subject_detail_row2_left'"), R.id.ll_subject_detail_row2_left, "field 'll_subject_detail_row2_left'");
    target.tv_subject_detail_row2_left_rate = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_row2_left_rate, "field 'tv_subject_detail_row2_left_rate'"), R.id.tv_subject_detail_row2_left_rate, "field 'tv_subject_detail_row2_left_rate'");
    target.tv_subject_detail_row2_right = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_row2_right, "field 'tv_subject_detail_row2_right'"), R.id.tv_subject_detail_row2_right, "field 'tv_subject_detail_row2_right'");
    target.iv_subject_detail_row2_right = finder.castView(finder.findRequiredView(source, R.id.iv_subject_detail_row2_right, "field 'iv_subject_detail_row2_right'"), R.id.iv_subject_detail_row2_right, "field 'iv_subject_detail_row2_right'");
    target.ll_subject_detail_row2_right = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row2_right, "field 'll_subject_detail_row2_right'"), R.id.ll_subject_detail_row2_right, "field 'll_subject_detail_row2_right'");
    target.tv_subject_detail_row2_right_today = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_row2_right_today, "field 'tv_subject_detail_row2_right_today'"), R.id.tv_subject_detail_row2_right_today, "field 'tv_subject_detail_row2_right_today'");
    target.tv_subject_detail_row2_right_rate = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_row2_right_rate, "field 'tv_subject_detail_row2_right_rate'"), R.id.tv_subject_detail_row2_right_rate, "field 'tv_subject_detail_row2_right_rate'");
    target.ll_subject_detail_row2_right_rate = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row2_right_rate, "field 'll_subject_detail_row2_right_rate'"), R.id.ll_subject_detail_row2_right_rate, "field 'll_subject_detail_row2_right_rate'");
    target.ll_subject_detail_row2 = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row2, "field 'll_subject_detail_row2'"), R.id.ll_subject_detail_row2, "field 'll_subject_detail_row2'");
    target.tv_subject_detail_finshing_rate = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_finshing_rate, "field 'tv_subject_detail_finshing_rate'"), R.id.tv_subject_detail_finshing_rate, "field 'tv_subject_detail_finshing_rate'");
    target.tv_subject_detail_finshing_rate_number = finder.castView(finder.findRequiredView(source, R.id.tv_subject_detail_finshing_rate_number, "field 'tv_subject_detail_finshing_rate_number'"), R.id.tv_subject_detail_finshing_rate_number, "field 'tv_subject_detail_finshing_rate_number'");
    target.ll_subject_detail_row3 = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row3, "field 'll_subject_detail_row3'"), R.id.ll_subject_detail_row3, "field 'll_subject_detail_row3'");
    // This is the second view that gets both a field and a listener. Reassigning view is harmless
    // because the first listener captured target, not view.
    view = finder.findRequiredView(source, R.id.tv_subject_detail_row4_right, "field 'tv_subject_detail_row4_right' and method 'onClick'");
    target.tv_subject_detail_row4_right = finder.castView(view, R.id.tv_subject_detail_row4_right, "field 'tv_subject_detail_row4_right'");
    // Forwards to the same onClick; the switch there chooses the learn-record branch by this
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_subject_detail_row4 = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_row4, "field 'll_subject_detail_row4'"), R.id.ll_subject_detail_row4, "field 'll_subject_detail_row4'");
    // Casts to LineChart, so the layout's chart_subject_detail must be a LineChart or a subclass
    // of it; setupChart and showAnalysis call LineChart methods on this field.
    target.chart_subject_detail = finder.castView(finder.findRequiredView(source, R.id.chart_subject_detail, "field 'chart_subject_detail'"), R.id.chart_subject_detail, "field 'chart_subject_detail'");
    target.iv_subject_detail_title_star = finder.castView(finder.findRequiredView(source, R.id.iv_subject_detail_title_star, "field 'iv_subject_detail_title_star'"), R.id.iv_subject_detail_title_star, "field 'iv_subject_detail_title_star'");
    target.iv_subject_detail_finishing_blue_ring = finder.castView(finder.findRequiredView(source, R.id.iv_subject_detail_finishing_blue_ring, "field 'iv_subject_detail_finishing_blue_ring'"), R.id.iv_subject_detail_finishing_blue_ring, "field 'iv_subject_detail_finishing_blue_ring'");
    target.ll_subject_detail_number = finder.castView(finder.findRequiredView(source, R.id.ll_subject_detail_number, "field 'll_subject_detail_number'"), R.id.ll_subject_detail_number, "field 'll_subject_detail_number'");
  }

  /**
   * After unbind, every view field here is null, so any later use, such as a late request callback
   * that reaches showAnalysis, will find null views.
   */
  @Override public void unbind(T target) {
    // Delegates first, mirroring bind, so base-class fields are cleared before this class's own.
    super.unbind(target);

    // Clears exactly the fields that bind set, in the same order. The two click listeners attached
    // in bind are not removed here and stay on their views.
    target.radiogroup_subject_detail_tab = null;
    target.tv_subject_detail_title = null;
    target.iv_subject_detail_explain = null;
    target.rl_subject_detail_explain = null;
    target.tv_subject_detail_explain = null;
    target.rl_subject_detail_row1 = null;
    target.ll_subject_detail_chart = null;
    target.tv_subject_detail_row2_left = null;
    target.iv_subject_detail_row2_left = null;
    target.ll_subject_detail_row2_left = null;
    target.tv_subject_detail_row2_left_rate = null;
    target.tv_subject_detail_row2_right = null;
    target.iv_subject_detail_row2_right = null;
    target.ll_subject_detail_row2_right = null;
    target.tv_subject_detail_row2_right_today = null;
    target.tv_subject_detail_row2_right_rate = null;
    target.ll_subject_detail_row2_right_rate = null;
    target.ll_subject_detail_row2 = null;
    target.tv_subject_detail_finshing_rate = null;
    target.tv_subject_detail_finshing_rate_number = null;
    target.ll_subject_detail_row3 = null;
    target.tv_subject_detail_row4_right = null;
    target.ll_subject_detail_row4 = null;
    target.chart_subject_detail = null;
    target.iv_subject_detail_title_star = null;
    target.iv_subject_detail_finishing_blue_ring = null;
    target.ll_subject_detail_number = null;
  }
}
