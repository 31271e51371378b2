/*
 * Fills and clears the view fields of the grid-cell holder nested in the learn record list
 * adapter, using Butter Knife's Finder. bind looks up each id in source, which is the inflated
 * cell passed to ButterKnife.bind, and casts it to the field's type. unbind sets the same eight
 * fields back to null. It implements ButterKnife.ViewBinder directly and makes no super call,
 * because the holder has no bound parent class.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

// Generated code from Butter Knife. Do not modify!
public class LearnRecordActivity$LearnRecodeAdapter$GridViewAdapter$ViewHolder$$ViewBinder<T extends com.velvevel.youpuparent.activity.LearnRecordActivity.LearnRecodeAdapter.GridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // cell, and castView fails the same way when the found view's type differs from the field's.
    view = finder.findRequiredView(source, R.id.iv_item_learn_record_group_point_bg, "field 'iv_item_learn_record_group_point_bg'");
    target.iv_item_learn_record_group_point_bg = finder.castView(view, R.id.iv_item_learn_record_group_point_bg, "field 'iv_item_learn_record_group_point_bg'");
    view = finder.findRequiredView(source, R.id.iv_item_learn_record_group_point_star1, "field 'iv_item_learn_record_group_point_star1'");
    target.iv_item_learn_record_group_point_star1 = finder.castView(view, R.id.iv_item_learn_record_group_point_star1, "field 'iv_item_learn_record_group_point_star1'");
    view = finder.findRequiredView(source, R.id.iv_item_learn_record_group_point_star2, "field 'iv_item_learn_record_group_point_star2'");
    target.iv_item_learn_record_group_point_star2 = finder.castView(view, R.id.iv_item_learn_record_group_point_star2, "field 'iv_item_learn_record_group_point_star2'");
    view = finder.findRequiredView(source, R.id.iv_item_learn_record_group_point_star3, "field 'iv_item_learn_record_group_point_star3'");
    target.iv_item_learn_record_group_point_star3 = finder.castView(view, R.id.iv_item_learn_record_group_point_star3, "field 'iv_item_learn_record_group_point_star3'");
    view = finder.findRequiredView(source, R.id.rl_item_learn_record_group_point, "field 'rl_item_learn_record_group_point'");
    target.rl_item_learn_record_group_point = finder.castView(view, R.id.rl_item_learn_record_group_point, "field 'rl_item_learn_record_group_point'");
    view = finder.findRequiredView(source, R.id.ll_item_learn_record_group_point, "field 'll_item_learn_record_group_point'");
    target.ll_item_learn_record_group_point = finder.castView(view, R.id.ll_item_learn_record_group_point, "field 'll_item_learn_record_group_point'");
    view = finder.findRequiredView(source, R.id.tv_item_learn_record_group_point_name, "field 'tv_item_learn_record_group_point_name'");
    target.tv_item_learn_record_group_point_name = finder.castView(view, R.id.tv_item_learn_record_group_point_name, "field 'tv_item_learn_record_group_point_name'");
    // The last lookup fills the image that GridViewAdapter.getView hides on every bind.
    view = finder.findRequiredView(source, R.id.iv_item_learn_record_group_point_unknow, "field 'iv_item_learn_record_group_point_unknow'");
    target.iv_item_learn_record_group_point_unknow = finder.castView(view, R.id.iv_item_learn_record_group_point_unknow, "field 'iv_item_learn_record_group_point_unknow'");
  }

  /**
   * Nulls exactly the eight fields that bind set, which releases the cell's views; there is no
   * super call, matching bind.
   */
  @Override public void unbind(T target) {
    target.iv_item_learn_record_group_point_bg = null;
    target.iv_item_learn_record_group_point_star1 = null;
    target.iv_item_learn_record_group_point_star2 = null;
    target.iv_item_learn_record_group_point_star3 = null;
    target.rl_item_learn_record_group_point = null;
    target.ll_item_learn_record_group_point = null;
    target.tv_item_learn_record_group_point_name = null;
    target.iv_item_learn_record_group_point_unknow = null;
  }
}
