/*
 * Binds the five view fields of a history-list row holder to the views inside one inflated row,
 * and nulls them on unbind. The holder is a plain RecyclerView.ViewHolder with no base binder to
 * defer to, so this class implements ButterKnife.ViewBinder directly. The holder's constructor
 * reaches it through ButterKnife.bind.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class SituationReportHelpAcitivity$ListAdapter$ViewHolder$$ViewBinder<T extends SituationReportHelpAcitivity.ListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the row view passed to the holder constructor, so ids are searched only within
    // that row. A missing id throws while the holder is being built.
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_help_number, "field 'tv_item_situation_work_help_number'");
    target.tv_item_situation_work_help_number = finder.castView(view, R.id.tv_item_situation_work_help_number, "field 'tv_item_situation_work_help_number'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_help_time, "field 'tv_item_situation_work_help_time'");
    target.tv_item_situation_work_help_time = finder.castView(view, R.id.tv_item_situation_work_help_time, "field 'tv_item_situation_work_help_time'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_help_date, "field 'tv_item_situation_work_help_date'");
    target.tv_item_situation_work_help_date = finder.castView(view, R.id.tv_item_situation_work_help_date, "field 'tv_item_situation_work_help_date'");
    view = finder.findRequiredView(source, R.id.tv_item_situation_work_help_statue, "field 'tv_item_situation_work_help_statue'");
    target.tv_item_situation_work_help_statue = finder.castView(view, R.id.tv_item_situation_work_help_statue, "field 'tv_item_situation_work_help_statue'");
    view = finder.findRequiredView(source, R.id.ll_item_situation_work_help_content, "field 'll_item_situation_work_help_content'");
    target.ll_item_situation_work_help_content = finder.castView(view, R.id.ll_item_situation_work_help_content, "field 'll_item_situation_work_help_content'");
  }

  /**
   * Clears each field set in bind. There is no super call because this binder has no parent
   * binder.
   */
  @Override
  public void unbind(T target) {
    target.tv_item_situation_work_help_number = null;
    target.tv_item_situation_work_help_time = null;
    target.tv_item_situation_work_help_date = null;
    target.tv_item_situation_work_help_statue = null;
    target.ll_item_situation_work_help_content = null;
  }
}
