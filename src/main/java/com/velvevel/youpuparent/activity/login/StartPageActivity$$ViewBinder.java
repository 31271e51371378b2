/*
 * Binds the start page's seven views for StartPageActivity: bind lets the inherited binder bind
 * the base activity's views first, then looks up each layout id in source and assigns the cast
 * view to the matching field on target. unbind runs the base unbind and then nulls the same
 * fields. Each lookup is required, so a layout without one of these ids makes bind fail rather
 * than leave a null field.
 */
package com.velvevel.youpuparent.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class StartPageActivity$$ViewBinder<T extends StartPageActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each lookup and its cast share one id and description string, so a missing or wrongly typed
   * view is reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_version_number_start, "field 'tv_version_number_start'");
    target.tv_version_number_start = finder.castView(view, R.id.tv_version_number_start, "field 'tv_version_number_start'");
    view = finder.findRequiredView(source, R.id.ll_center_content_start, "field 'll_center_content_start'");
    target.ll_center_content_start = finder.castView(view, R.id.ll_center_content_start, "field 'll_center_content_start'");
    view = finder.findRequiredView(source, R.id.tv_register_start, "field 'tv_register_start'");
    target.tv_register_start = finder.castView(view, R.id.tv_register_start, "field 'tv_register_start'");
    view = finder.findRequiredView(source, R.id.tv_login_start, "field 'tv_login_start'");
    target.tv_login_start = finder.castView(view, R.id.tv_login_start, "field 'tv_login_start'");
    view = finder.findRequiredView(source, R.id.ll_bottom_buttons_start, "field 'll_bottom_buttons_start'");
    target.ll_bottom_buttons_start = finder.castView(view, R.id.ll_bottom_buttons_start, "field 'll_bottom_buttons_start'");
    view = finder.findRequiredView(source, R.id.iv_youpu_icon_start, "field 'iv_youpu_icon_start'");
    target.iv_youpu_icon_start = finder.castView(view, R.id.iv_youpu_icon_start, "field 'iv_youpu_icon_start'");
    view = finder.findRequiredView(source, R.id.tv_youpu_start, "field 'tv_youpu_start'");
    target.tv_youpu_start = finder.castView(view, R.id.tv_youpu_start, "field 'tv_youpu_start'");
  }

  /**
   * Drops the view references from the target; any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_version_number_start = null;
    target.ll_center_content_start = null;
    target.tv_register_start = null;
    target.tv_login_start = null;
    target.ll_bottom_buttons_start = null;
    target.iv_youpu_icon_start = null;
    target.tv_youpu_start = null;
  }
}
