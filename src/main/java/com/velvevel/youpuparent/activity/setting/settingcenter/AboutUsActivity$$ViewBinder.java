/*
 * Attaches the about-us text view to its activity's field after the parent binder has bound the
 * shared views, and clears that field again on unbind. The lookup is required, so a layout without
 * tv_about_us fails at bind time.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tv_about_us'");
    target.tv_about_us = finder.castView(view, R.id.tv_about_us, "field 'tv_about_us'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field is dropped here; the parent binder's unbind runs first for the shared views.
    target.tv_about_us = null;
  }
}
