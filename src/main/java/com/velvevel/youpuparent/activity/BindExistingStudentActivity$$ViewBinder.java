/*
 * Wires the five views of BindExistingStudentActivity to its fields after the base binder has run,
 * and sends clicks on the search icon and the clear icon to the activity's onClick through
 * debouncing listeners. The unbind method nulls the same five fields after the base unbind.
 * Because findRequiredView throws when an id is absent from the source, the activity's layout must
 * hold every id looked up here.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.R;

public class BindExistingStudentActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.BindExistingStudentActivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first, so the base activity's fields are set before this class's own
    // fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_bind_existing_title, "field 'tv_bind_existing_title'");
    target.tv_bind_existing_title = finder.castView(view, R.id.tv_bind_existing_title, "field 'tv_bind_existing_title'");
    view = finder.findRequiredView(source, R.id.et_bind_existing, "field 'et_bind_existing'");
    target.et_bind_existing = finder.castView(view, R.id.et_bind_existing, "field 'et_bind_existing'");
    // The description names both the field and the onClick method, so an error for a missing view
    // reports both uses.
    view = finder.findRequiredView(source, R.id.iv_bind_existing_icon, "field 'iv_bind_existing_icon' and method 'onClick'");
    target.iv_bind_existing_icon = finder.castView(view, R.id.iv_bind_existing_icon, "field 'iv_bind_existing_icon'");
    // DebouncingOnClickListener drops a repeat click that comes in quick succession, so a fast
    // double tap on the search icon does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bind_existing_close, "field 'iv_bind_existing_close' and method 'onClick'");
    target.iv_bind_existing_close = finder.castView(view, R.id.iv_bind_existing_close, "field 'iv_bind_existing_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bind_existing, "field 'rl_bind_existing'");
    target.rl_bind_existing = finder.castView(view, R.id.rl_bind_existing, "field 'rl_bind_existing'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.tv_bind_existing_title = null;
    target.et_bind_existing = null;
    target.iv_bind_existing_icon = null;
    target.iv_bind_existing_close = null;
    target.rl_bind_existing = null;
  }
}
