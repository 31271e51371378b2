/*
 * Fills the six view fields of a point-history row holder from an inflated row layout, and clears
 * them again. bind looks each id up inside the source view and casts the result to the field's
 * declared type: three star images, two text views and the row container. unbind sets each of the
 * same six fields to null.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class PointHistoryStateFragment$PointHistoryAdapter$ViewHolder$$ViewBinder<T extends PointHistoryStateFragment.PointHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field name if the row layout lacks the id, so
    // renaming an id in the layout must be matched here and in the holder's annotation.
    view = finder.findRequiredView(source, R.id.iv_item_point_history_star1, "field 'iv_item_point_history_star1'");
    target.iv_item_point_history_star1 = finder.castView(view, R.id.iv_item_point_history_star1, "field 'iv_item_point_history_star1'");
    view = finder.findRequiredView(source, R.id.iv_item_point_history_star2, "field 'iv_item_point_history_star2'");
    target.iv_item_point_history_star2 = finder.castView(view, R.id.iv_item_point_history_star2, "field 'iv_item_point_history_star2'");
    view = finder.findRequiredView(source, R.id.iv_item_point_history_star3, "field 'iv_item_point_history_star3'");
    target.iv_item_point_history_star3 = finder.castView(view, R.id.iv_item_point_history_star3, "field 'iv_item_point_history_star3'");
    view = finder.findRequiredView(source, R.id.tv_item_point_history_day, "field 'tv_item_point_history_day'");
    target.tv_item_point_history_day = finder.castView(view, R.id.tv_item_point_history_day, "field 'tv_item_point_history_day'");
    view = finder.findRequiredView(source, R.id.tv_item_point_history_time, "field 'tv_item_point_history_time'");
    target.tv_item_point_history_time = finder.castView(view, R.id.tv_item_point_history_time, "field 'tv_item_point_history_time'");
    view = finder.findRequiredView(source, R.id.ll_item_point_history, "field 'll_item_point_history'");
    target.ll_item_point_history = finder.castView(view, R.id.ll_item_point_history, "field 'll_item_point_history'");
  }

  /**
   * Nulls the fields in the same order bind set them, so the holder keeps no references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.iv_item_point_history_star1 = null;
    target.iv_item_point_history_star2 = null;
    target.iv_item_point_history_star3 = null;
    target.tv_item_point_history_day = null;
    target.tv_item_point_history_time = null;
    target.ll_item_point_history = null;
  }
}
