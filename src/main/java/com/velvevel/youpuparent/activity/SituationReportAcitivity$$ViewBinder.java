/*
 * Connects SituationReportAcitivity's view fields to the views of its layout and routes taps on
 * the help label to the activity's onClick. The base class binder runs first in both directions,
 * so inherited fields are set before these and released before these are cleared. bind needs a
 * source that already holds the inflated layout, since each lookup must find its view. unbind then
 * drops every reference, so the views can be freed once the activity is gone.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.R;

public class SituationReportAcitivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.SituationReportAcitivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type; the quoted text names the field in those errors.
    view = finder.findRequiredView(source, R.id.ll_situation_report_content, "field 'll_situation_report_content'");
    target.ll_situation_report_content = finder.castView(view, R.id.ll_situation_report_content, "field 'll_situation_report_content'");
    view = finder.findRequiredView(source, R.id.rl_situation_report_statue, "field 'rl_situation_report_statue'");
    target.rl_situation_report_statue = finder.castView(view, R.id.rl_situation_report_statue, "field 'rl_situation_report_statue'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_statue, "field 'tv_situation_report_statue'");
    target.tv_situation_report_statue = finder.castView(view, R.id.tv_situation_report_statue, "field 'tv_situation_report_statue'");
    // The description names both the field and onClick because this one view serves both, so a
    // missing view is reported for both at once.
    view = finder.findRequiredView(source, R.id.tv_situation_report_help, "field 'tv_situation_report_help' and method 'onClick'");
    target.tv_situation_report_help = finder.castView(view, R.id.tv_situation_report_help, "field 'tv_situation_report_help'");
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the view has
    // run, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_situation_report_year, "field 'tv_situation_report_year'");
    target.tv_situation_report_year = finder.castView(view, R.id.tv_situation_report_year, "field 'tv_situation_report_year'");
    view = finder.findRequiredView(source, R.id.rv_situation_report_month, "field 'rv_situation_report_month'");
    target.rv_situation_report_month = finder.castView(view, R.id.rv_situation_report_month, "field 'rv_situation_report_month'");
    view = finder.findRequiredView(source, R.id.rv_situation_report_situation_list, "field 'rv_situation_report_situation_list'");
    target.rv_situation_report_situation_list = finder.castView(view, R.id.rv_situation_report_situation_list, "field 'rv_situation_report_situation_list'");
    view = finder.findRequiredView(source, R.id.il_title, "field 'il_title'");
    target.il_title = finder.castView(view, R.id.il_title, "field 'il_title'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields lets the views be collected while the activity object lives on; any later
    // use of them sees null.
    target.ll_situation_report_content = null;
    target.rl_situation_report_statue = null;
    target.tv_situation_report_statue = null;
    target.tv_situation_report_help = null;
    target.tv_situation_report_year = null;
    target.rv_situation_report_month = null;
    target.rv_situation_report_situation_list = null;
    target.il_title = null;
  }
}
