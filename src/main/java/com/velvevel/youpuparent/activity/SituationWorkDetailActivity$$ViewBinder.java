/*
 * Connects the work-detail screen's layout views to the matching fields of its activity and
 * attaches the activity's onClick to the two bottom buttons. On unbind it clears every one of
 * those fields again. bind first lets the base binder handle the views it owns. It then looks up
 * each id in source through the finder and casts the view to the field's declared type. unbind
 * runs the base cleanup and then nulls the same nineteen fields, so the activity no longer holds
 * references to its views.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * Generic in T so the same binder serves the activity or any subclass of it; every field it sets
 * must stay non-private in the activity, since it assigns them directly from this class.
 */
public class SituationWorkDetailActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.SituationWorkDetailActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in the base activity are bound before this
    // screen's own.
    super.bind(finder, target, source);
    // findRequiredView throws if the id is missing from source, naming the field given in this
    // message; castView then casts to the field type, so a layout whose view has a different class
    // fails at bind time rather than later.
    target.tv_situation_work_detail_right = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_right, "field 'tv_situation_work_detail_right'"), R.id.tv_situation_work_detail_right, "field 'tv_situation_work_detail_right'");
    target.tv_situation_work_detail_number = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_number, "field 'tv_situation_work_detail_number'"), R.id.tv_situation_work_detail_number, "field 'tv_situation_work_detail_number'");
    target.tv_situation_work_detail_total = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_total, "field 'tv_situation_work_detail_total'"), R.id.tv_situation_work_detail_total, "field 'tv_situation_work_detail_total'");
    target.tv_situation_work_detail_detail = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_detail, "field 'tv_situation_work_detail_detail'"), R.id.tv_situation_work_detail_detail, "field 'tv_situation_work_detail_detail'");
    target.tv_situation_work_detail_card = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_card, "field 'tv_situation_work_detail_card'"), R.id.tv_situation_work_detail_card, "field 'tv_situation_work_detail_card'");
    target.tv_situation_work_detail_card_right = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_card_right, "field 'tv_situation_work_detail_card_right'"), R.id.tv_situation_work_detail_card_right, "field 'tv_situation_work_detail_card_right'");
    target.tv_situation_work_detail_card_wrong = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_card_wrong, "field 'tv_situation_work_detail_card_wrong'"), R.id.tv_situation_work_detail_card_wrong, "field 'tv_situation_work_detail_card_wrong'");
    target.tv_situation_work_detail_card_half = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_card_half, "field 'tv_situation_work_detail_card_half'"), R.id.tv_situation_work_detail_card_half, "field 'tv_situation_work_detail_card_half'");
    target.ll_situation_work_detail_top = finder.castView(finder.findRequiredView(source, R.id.ll_situation_work_detail_top, "field 'll_situation_work_detail_top'"), R.id.ll_situation_work_detail_top, "field 'll_situation_work_detail_top'");
    target.tv_situation_work_detail_choice = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_choice, "field 'tv_situation_work_detail_choice'"), R.id.tv_situation_work_detail_choice, "field 'tv_situation_work_detail_choice'");
    target.rv_situation_work_detail_choice = finder.castView(finder.findRequiredView(source, R.id.rv_situation_work_detail_choice, "field 'rv_situation_work_detail_choice'"), R.id.rv_situation_work_detail_choice, "field 'rv_situation_work_detail_choice'");
    target.tv_situation_work_detail_answer = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_detail_answer, "field 'tv_situation_work_detail_answer'"), R.id.tv_situation_work_detail_answer, "field 'tv_situation_work_detail_answer'");
    target.rv_situation_work_detail_answer = finder.castView(finder.findRequiredView(source, R.id.rv_situation_work_detail_answer, "field 'rv_situation_work_detail_answer'"), R.id.rv_situation_work_detail_answer, "field 'rv_situation_work_detail_answer'");
    // view is reused for each button because the same found view must both fill the field and
    // receive the click listener.
    View view;
    // The description names both the field and onClick, so a missing button reports both uses of
    // it.
    view = finder.findRequiredView(source, R.id.tv_situation_work_detail_button_left, "field 'tv_situation_work_detail_button_left' and method 'onClick'");
    target.tv_situation_work_detail_button_left = finder.castView(view, R.id.tv_situation_work_detail_button_left, "field 'tv_situation_work_detail_button_left'");
    // DebouncingOnClickListener forwards to doClick only when a click does not follow another one
    // too closely, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        // Both buttons route to the same target.onClick, which tells them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    // No cast here: the field is a plain View, so the found view is assigned as is.
    target.view_situation_work_detail_button_middle = finder.findRequiredView(source, R.id.view_situation_work_detail_button_middle, "field 'view_situation_work_detail_button_middle'");
    view = finder.findRequiredView(source, R.id.tv_situation_work_detail_button_right, "field 'tv_situation_work_detail_button_right' and method 'onClick'");
    target.tv_situation_work_detail_button_right = finder.castView(view, R.id.tv_situation_work_detail_button_right, "field 'tv_situation_work_detail_button_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.ll_situation_work_detail_content = finder.castView(finder.findRequiredView(source, R.id.ll_situation_work_detail_content, "field 'll_situation_work_detail_content'"), R.id.ll_situation_work_detail_content, "field 'll_situation_work_detail_content'");
    target.iv_situation_work_detail_line1 = finder.castView(finder.findRequiredView(source, R.id.iv_situation_work_detail_line1, "field 'iv_situation_work_detail_line1'"), R.id.iv_situation_work_detail_line1, "field 'iv_situation_work_detail_line1'");
    target.iv_situation_work_detail_line2 = finder.castView(finder.findRequiredView(source, R.id.iv_situation_work_detail_line2, "field 'iv_situation_work_detail_line2'"), R.id.iv_situation_work_detail_line2, "field 'iv_situation_work_detail_line2'");
  }

  /**
   * Nulls the fields in the same order bind set them, after the base class has cleared its own;
   * the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.tv_situation_work_detail_right = null;
    target.tv_situation_work_detail_number = null;
    target.tv_situation_work_detail_total = null;
    target.tv_situation_work_detail_detail = null;
    target.tv_situation_work_detail_card = null;
    target.tv_situation_work_detail_card_right = null;
    target.tv_situation_work_detail_card_wrong = null;
    target.tv_situation_work_detail_card_half = null;
    target.ll_situation_work_detail_top = null;
    target.tv_situation_work_detail_choice = null;
    target.rv_situation_work_detail_choice = null;
    target.tv_situation_work_detail_answer = null;
    target.rv_situation_work_detail_answer = null;
    target.tv_situation_work_detail_button_left = null;
    target.view_situation_work_detail_button_middle = null;
    target.tv_situation_work_detail_button_right = null;
    target.ll_situation_work_detail_content = null;
    target.iv_situation_work_detail_line1 = null;
    target.iv_situation_work_detail_line2 = null;
  }
}
