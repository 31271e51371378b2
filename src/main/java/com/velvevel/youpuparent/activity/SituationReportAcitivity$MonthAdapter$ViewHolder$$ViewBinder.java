/*
 * Sets and clears the single Button field of a month-strip holder from its item view; the lookup
 * throws, naming the field, if the layout lacks that id or the view there is not a Button.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class SituationReportAcitivity$MonthAdapter$ViewHolder$$ViewBinder<T extends com.velvevel.youpuparent.activity.SituationReportAcitivity.MonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_learning_tasks_frament_month, "field 'item_learning_tasks_frament_month'");
    target.item_learning_tasks_frament_month = finder.castView(view, R.id.item_learning_tasks_frament_month, "field 'item_learning_tasks_frament_month'");
  }

  @Override public void unbind(T target) {
    target.item_learning_tasks_frament_month = null;
  }
}
