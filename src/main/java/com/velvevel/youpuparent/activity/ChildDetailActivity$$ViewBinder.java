/*
 * Connects ChildDetailActivity's annotated view fields to the views in its layout, and later
 * releases them. bind first lets the parent binder attach the base activity's views. It then looks
 * up each id in source through the finder, casts the view to the field's declared type and assigns
 * it on target. The unbind control also gets a click listener that routes to target.onClick.
 * unbind reverses this by clearing the same fields after the parent clears its own.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * The bound T extends ChildDetailActivity lets a subclass of the activity reuse this binder,
 * because every assignment goes through fields the subclass inherits.
 */
public class ChildDetailActivity$$ViewBinder<T extends ChildDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * The order of the lookups does not change the result, but every id must be present in source.
   * One missing view stops binding with an exception that names the field from its description
   * string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent binder first binds the fields declared in BaseActivity, so they are
    // already set before this method assigns the subclass's own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws instead of returning null when the id is absent, so the fields below
    // can be used without null checks once bind returns. The quoted text only feeds the error
    // message.
    view = finder.findRequiredView(source, R.id.iv_child_detail_icon, "field 'iv_child_detail_icon'");
    // castView converts the found View to the field's type, such as RoundImageView for this icon.
    // A layout element of another class makes it throw with the same field description.
    target.iv_child_detail_icon = finder.castView(view, R.id.iv_child_detail_icon, "field 'iv_child_detail_icon'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_nickname, "field 'tv_child_detail_nickname'");
    target.tv_child_detail_nickname = finder.castView(view, R.id.tv_child_detail_nickname, "field 'tv_child_detail_nickname'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_username, "field 'tv_child_detail_username'");
    target.tv_child_detail_username = finder.castView(view, R.id.tv_child_detail_username, "field 'tv_child_detail_username'");
    view = finder.findRequiredView(source, R.id.rl_child_detail_head_icon, "field 'rl_child_detail_head_icon'");
    target.rl_child_detail_head_icon = finder.castView(view, R.id.rl_child_detail_head_icon, "field 'rl_child_detail_head_icon'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_gender, "field 'tv_child_detail_gender'");
    target.tv_child_detail_gender = finder.castView(view, R.id.tv_child_detail_gender, "field 'tv_child_detail_gender'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_area, "field 'tv_child_detail_area'");
    target.tv_child_detail_area = finder.castView(view, R.id.tv_child_detail_area, "field 'tv_child_detail_area'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_school, "field 'tv_child_detail_school'");
    target.tv_child_detail_school = finder.castView(view, R.id.tv_child_detail_school, "field 'tv_child_detail_school'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_grade, "field 'tv_child_detail_grade'");
    target.tv_child_detail_grade = finder.castView(view, R.id.tv_child_detail_grade, "field 'tv_child_detail_grade'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_exam_area, "field 'tv_child_detail_exam_area'");
    target.tv_child_detail_exam_area = finder.castView(view, R.id.tv_child_detail_exam_area, "field 'tv_child_detail_exam_area'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_phone, "field 'tv_child_detail_phone'");
    target.tv_child_detail_phone = finder.castView(view, R.id.tv_child_detail_phone, "field 'tv_child_detail_phone'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_email, "field 'tv_child_detail_email'");
    target.tv_child_detail_email = finder.castView(view, R.id.tv_child_detail_email, "field 'tv_child_detail_email'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_material, "field 'tv_child_detail_material'");
    target.tv_child_detail_material = finder.castView(view, R.id.tv_child_detail_material, "field 'tv_child_detail_material'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_list, "field 'll_child_detail_list'");
    target.ll_child_detail_list = finder.castView(view, R.id.ll_child_detail_list, "field 'll_child_detail_list'");
    // Each subject has an icon, a text and a row container. The activity's styleSubjectRow reads
    // the icon and text again as children 0 and 1 of the container, so these ids must agree with
    // the child order in the layout.
    view = finder.findRequiredView(source, R.id.iv_child_detail_math, "field 'iv_child_detail_math'");
    target.iv_child_detail_math = finder.castView(view, R.id.iv_child_detail_math, "field 'iv_child_detail_math'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_math, "field 'tv_child_detail_math'");
    target.tv_child_detail_math = finder.castView(view, R.id.tv_child_detail_math, "field 'tv_child_detail_math'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_math, "field 'll_child_detail_math'");
    target.ll_child_detail_math = finder.castView(view, R.id.ll_child_detail_math, "field 'll_child_detail_math'");
    view = finder.findRequiredView(source, R.id.iv_child_detail_phy, "field 'iv_child_detail_phy'");
    target.iv_child_detail_phy = finder.castView(view, R.id.iv_child_detail_phy, "field 'iv_child_detail_phy'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_phy, "field 'tv_child_detail_phy'");
    target.tv_child_detail_phy = finder.castView(view, R.id.tv_child_detail_phy, "field 'tv_child_detail_phy'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_phy, "field 'll_child_detail_phy'");
    target.ll_child_detail_phy = finder.castView(view, R.id.ll_child_detail_phy, "field 'll_child_detail_phy'");
    view = finder.findRequiredView(source, R.id.iv_child_detail_chm, "field 'iv_child_detail_chm'");
    target.iv_child_detail_chm = finder.castView(view, R.id.iv_child_detail_chm, "field 'iv_child_detail_chm'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_chm, "field 'tv_child_detail_chm'");
    target.tv_child_detail_chm = finder.castView(view, R.id.tv_child_detail_chm, "field 'tv_child_detail_chm'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_chm, "field 'll_child_detail_chm'");
    target.ll_child_detail_chm = finder.castView(view, R.id.ll_child_detail_chm, "field 'll_child_detail_chm'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_subject, "field 'll_child_detail_subject'");
    target.ll_child_detail_subject = finder.castView(view, R.id.ll_child_detail_subject, "field 'll_child_detail_subject'");
    // This view is both a field and a click target, so the description also names the onClick
    // method and a missing view reports both bindings.
    view = finder.findRequiredView(source, R.id.tv_child_detail_unbind, "field 'tv_child_detail_unbind' and method 'onClick'");
    target.tv_child_detail_unbind = finder.castView(view, R.id.tv_child_detail_unbind, "field 'tv_child_detail_unbind'");
    // The listener is set on the local view, not read back from the field.
    // DebouncingOnClickListener lets only one of several taps that arrive back to back in the same
    // main-thread cycle reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The callback captures target, and unbind does not remove this listener, so the view
        // keeps its reference to the activity.
        target.onClick(p0);
      }
    });
    // These rows come after the unbind control, and the position has no effect on the result; it
    // only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.ll_child_detail_math_s, "field 'll_child_detail_math_s'");
    target.ll_child_detail_math_s = finder.castView(view, R.id.ll_child_detail_math_s, "field 'll_child_detail_math_s'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_math_a, "field 'll_child_detail_math_a'");
    target.ll_child_detail_math_a = finder.castView(view, R.id.ll_child_detail_math_a, "field 'll_child_detail_math_a'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_chm_new, "field 'll_child_detail_chm_new'");
    target.ll_child_detail_chm_new = finder.castView(view, R.id.ll_child_detail_chm_new, "field 'll_child_detail_chm_new'");
    view = finder.findRequiredView(source, R.id.ll_child_detail_en, "field 'll_child_detail_en'");
    target.ll_child_detail_en = finder.castView(view, R.id.ll_child_detail_en, "field 'll_child_detail_en'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_math_s, "field 'tv_child_detail_math_s'");
    target.tv_child_detail_math_s = finder.castView(view, R.id.tv_child_detail_math_s, "field 'tv_child_detail_math_s'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_math_a, "field 'tv_child_detail_math_a'");
    target.tv_child_detail_math_a = finder.castView(view, R.id.tv_child_detail_math_a, "field 'tv_child_detail_math_a'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_chm_new, "field 'tv_child_detail_chm_new'");
    target.tv_child_detail_chm_new = finder.castView(view, R.id.tv_child_detail_chm_new, "field 'tv_child_detail_chm_new'");
    view = finder.findRequiredView(source, R.id.tv_child_detail_en, "field 'tv_child_detail_en'");
    target.tv_child_detail_en = finder.castView(view, R.id.tv_child_detail_en, "field 'tv_child_detail_en'");
  }

  /**
   * Clears every field this binder set, after the parent clears the base fields, so the activity
   * no longer holds references to its views. Reading any of them afterwards yields null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field reference is dropped here; the click listener set in bind stays on its view.
    target.iv_child_detail_icon = null;
    target.tv_child_detail_nickname = null;
    target.tv_child_detail_username = null;
    target.rl_child_detail_head_icon = null;
    target.tv_child_detail_gender = null;
    target.tv_child_detail_area = null;
    target.tv_child_detail_school = null;
    target.tv_child_detail_grade = null;
    target.tv_child_detail_exam_area = null;
    target.tv_child_detail_phone = null;
    target.tv_child_detail_email = null;
    target.tv_child_detail_material = null;
    target.ll_child_detail_list = null;
    target.iv_child_detail_math = null;
    target.tv_child_detail_math = null;
    target.ll_child_detail_math = null;
    target.iv_child_detail_phy = null;
    target.tv_child_detail_phy = null;
    target.ll_child_detail_phy = null;
    target.iv_child_detail_chm = null;
    target.tv_child_detail_chm = null;
    target.ll_child_detail_chm = null;
    target.ll_child_detail_subject = null;
    target.tv_child_detail_unbind = null;
    target.ll_child_detail_math_s = null;
    target.ll_child_detail_math_a = null;
    target.ll_child_detail_chm_new = null;
    target.ll_child_detail_en = null;
    target.tv_child_detail_math_s = null;
    target.tv_child_detail_math_a = null;
    target.tv_child_detail_chm_new = null;
    target.tv_child_detail_en = null;
  }
}
