/*
 * Fills the six view fields of one report-list row holder from that row's item view, and clears
 * them again on unbind. ListViewHolder's constructor triggers this binding through
 * ButterKnife.bind, so every field is set before onBindViewHolder writes to it. It implements
 * ButterKnife.ViewBinder directly and has no base class binder to call first.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class SituationReportAcitivity$ListAdapter$ListViewHolder$$ViewBinder<T extends com.velvevel.youpuparent.activity.SituationReportAcitivity.ListAdapter.ListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws with the quoted field name if the row layout lacks the id or its
    // view has another type, so a layout mismatch shows up when the holder is created rather than
    // when a row is bound.
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_list, "field 'tv_item_situation_work_list'");
    target.tv_item_situation_work_list = finder.castView(view, R.id.tv_item_situation_work_list, "field 'tv_item_situation_work_list'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_list_time, "field 'tv_item_situation_work_list_time'");
    target.tv_item_situation_work_list_time = finder.castView(view, R.id.tv_item_situation_work_list_time, "field 'tv_item_situation_work_list_time'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_list_new, "field 'tv_item_situation_work_list_new'");
    target.tv_item_situation_work_list_new = finder.castView(view, R.id.tv_item_situation_work_list_new, "field 'tv_item_situation_work_list_new'");
    view = finder.findRequiredView(source, R.id.rl_item_situation_work_list, "field 'rl_item_situation_work_list'");
    target.rl_item_situation_work_list = finder.castView(view, R.id.rl_item_situation_work_list, "field 'rl_item_situation_work_list'");
    view = finder.findRequiredView(source, R.id.ll_item_situation_work_list, "field 'll_item_situation_work_list'");
    target.ll_item_situation_work_list = finder.castView(view, R.id.ll_item_situation_work_list, "field 'll_item_situation_work_list'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_list_check, "field 'tv_item_situation_work_list_check'");
    target.tv_item_situation_work_list_check = finder.castView(view, R.id.tv_item_situation_work_list_check, "field 'tv_item_situation_work_list_check'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets a holder the recycler still keeps release its views; the holder
    // must be bound again before its fields are used.
    target.tv_item_situation_work_list = null;
    target.tv_item_situation_work_list_time = null;
    target.tv_item_situation_work_list_new = null;
    target.rl_item_situation_work_list = null;
    target.ll_item_situation_work_list = null;
    target.tv_item_situation_work_list_check = null;
  }
}
