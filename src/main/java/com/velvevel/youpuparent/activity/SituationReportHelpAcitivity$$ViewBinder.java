/*
 * Connects the help activity's eleven annotated view fields to the views in its layout, and clears
 * them again. bind first lets the base binder attach the parent class's views. It then looks up
 * each id through the ButterKnife Finder, casts the view to the field's type and assigns it. The
 * buy text view also gets a click listener that forwards to the activity's onClick. unbind
 * reverses this after the base unbind, nulling each field so the activity no longer holds its
 * views.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * The type parameter lets a subclass of the activity reuse this binder, and extending the base
 * binder keeps the parent's fields bound as well.
 */
public class SituationReportHelpAcitivity$$ViewBinder<T extends SituationReportHelpAcitivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling super first binds the fields declared in BaseActivity before this subclass's own
    // fields are bound.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // views fails at bind time instead of leaving a null field. The string only names the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_statue, "field 'tv_situation_report_help_statue'");
    target.tv_situation_report_help_statue = finder.castView(view, R.id.tv_situation_report_help_statue, "field 'tv_situation_report_help_statue'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_detail, "field 'tv_situation_report_help_detail'");
    target.tv_situation_report_help_detail = finder.castView(view, R.id.tv_situation_report_help_detail, "field 'tv_situation_report_help_detail'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_date, "field 'tv_situation_report_help_date'");
    target.tv_situation_report_help_date = finder.castView(view, R.id.tv_situation_report_help_date, "field 'tv_situation_report_help_date'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_money, "field 'tv_situation_report_help_money'");
    target.tv_situation_report_help_money = finder.castView(view, R.id.tv_situation_report_help_money, "field 'tv_situation_report_help_money'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_money_year, "field 'tv_situation_report_help_money_year'");
    target.tv_situation_report_help_money_year = finder.castView(view, R.id.tv_situation_report_help_money_year, "field 'tv_situation_report_help_money_year'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_subject, "field 'tv_situation_report_help_subject'");
    target.tv_situation_report_help_subject = finder.castView(view, R.id.tv_situation_report_help_subject, "field 'tv_situation_report_help_subject'");
    // The description names both the field and onClick, so a missing view is reported against both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_buy, "field 'tv_situation_report_help_buy' and method 'onClick'");
    target.tv_situation_report_help_buy = finder.castView(view, R.id.tv_situation_report_help_buy, "field 'tv_situation_report_help_buy'");
    // The listener captures target, so every click reaches the activity's onClick with the clicked
    // view. The debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_situation_report_help_money, "field 'rl_situation_report_help_money'");
    target.rl_situation_report_help_money = finder.castView(view, R.id.rl_situation_report_help_money, "field 'rl_situation_report_help_money'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_help_history, "field 'tv_situation_report_help_history'");
    target.tv_situation_report_help_history = finder.castView(view, R.id.tv_situation_report_help_history, "field 'tv_situation_report_help_history'");
    view = finder.findRequiredView(source, R.id.rv_situation_report_help_history, "field 'rv_situation_report_help_history'");
    target.rv_situation_report_help_history = finder.castView(view, R.id.rv_situation_report_help_history, "field 'rv_situation_report_help_history'");
    view = finder.findRequiredView(source, R.id.ll_situation_report_help_content, "field 'll_situation_report_help_content'");
    target.ll_situation_report_help_content = finder.castView(view, R.id.ll_situation_report_help_content, "field 'll_situation_report_help_content'");
  }

  /**
   * Nulling every field after the base unbind lets the views be collected. Any later use of a
   * field then fails with a NullPointerException instead of touching a detached view.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.tv_situation_report_help_statue = null;
    target.tv_situation_report_help_detail = null;
    target.tv_situation_report_help_date = null;
    target.tv_situation_report_help_money = null;
    target.tv_situation_report_help_money_year = null;
    target.tv_situation_report_help_subject = null;
    target.tv_situation_report_help_buy = null;
    target.rl_situation_report_help_money = null;
    target.tv_situation_report_help_history = null;
    target.rv_situation_report_help_history = null;
    target.ll_situation_report_help_content = null;
  }
}
