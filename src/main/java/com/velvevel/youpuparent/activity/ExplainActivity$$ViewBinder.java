/*
 * Connects the help layout to ExplainActivity. After the base binder runs, bind looks up seven
 * views by id and stores each in the activity's matching field, and unbind nulls the same seven.
 * No click listeners are set here, so the activity's onClick is never wired to a view by this
 * binder.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class ExplainActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.ExplainActivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {

  /**
   * Runs the base bind first, so any views the base activity declares are bound before these
   * seven.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with an error naming the quoted field if its id is missing from the
    // inflated layout, and each cast fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_explain_finish_rate, "field 'tv_explain_finish_rate'");
    target.tv_explain_finish_rate = finder.castView(view, R.id.tv_explain_finish_rate, "field 'tv_explain_finish_rate'");
    view = finder.findRequiredView(source, R.id.tv_explain_finish_rate2, "field 'tv_explain_finish_rate2'");
    target.tv_explain_finish_rate2 = finder.castView(view, R.id.tv_explain_finish_rate2, "field 'tv_explain_finish_rate2'");
    view = finder.findRequiredView(source, R.id.tv_explain_grasp_rate, "field 'tv_explain_grasp_rate'");
    target.tv_explain_grasp_rate = finder.castView(view, R.id.tv_explain_grasp_rate, "field 'tv_explain_grasp_rate'");
    view = finder.findRequiredView(source, R.id.tv_explain_grasp_rate2, "field 'tv_explain_grasp_rate2'");
    target.tv_explain_grasp_rate2 = finder.castView(view, R.id.tv_explain_grasp_rate2, "field 'tv_explain_grasp_rate2'");
    view = finder.findRequiredView(source, R.id.tv_explain_accuracy, "field 'tv_explain_accuracy'");
    target.tv_explain_accuracy = finder.castView(view, R.id.tv_explain_accuracy, "field 'tv_explain_accuracy'");
    view = finder.findRequiredView(source, R.id.tv_Iexplain_accuracy2, "field 'tv_Iexplain_accuracy2'");
    target.tv_Iexplain_accuracy2 = finder.castView(view, R.id.tv_Iexplain_accuracy2, "field 'tv_Iexplain_accuracy2'");
    view = finder.findRequiredView(source, R.id.ll_explain_content, "field 'll_explain_content'");
    target.ll_explain_content = finder.castView(view, R.id.ll_explain_content, "field 'll_explain_content'");
  }

  /**
   * Clears only the fields this binder set, after the base unbind has cleared its own; the
   * activity should not touch these views after this runs.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_explain_finish_rate = null;
    target.tv_explain_finish_rate2 = null;
    target.tv_explain_grasp_rate = null;
    target.tv_explain_grasp_rate2 = null;
    target.tv_explain_accuracy = null;
    target.tv_Iexplain_accuracy2 = null;
    target.ll_explain_content = null;
  }
}
