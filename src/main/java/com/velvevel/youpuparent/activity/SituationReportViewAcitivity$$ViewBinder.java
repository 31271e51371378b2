/*
 * Binds the activity's single WebView field after the base binder's fields, failing at bind time
 * if the layout lacks the id. unbind nulls the field again after the base class clears its own.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SituationReportViewAcitivity$$ViewBinder<T extends SituationReportViewAcitivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.webView_situation_report_view, "field 'webView_situation_report_view'");
    target.webView_situation_report_view = finder.castView(view, R.id.webView_situation_report_view, "field 'webView_situation_report_view'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.webView_situation_report_view = null;
  }
}
