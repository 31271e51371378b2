package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SettingCenterActivity$$ViewBinder<T extends SettingCenterActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can capture it and call back into this same
   * activity instance.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's bindings run before this screen's own.
    super.bind(finder, target, source);

    View view;
    // A lookup throws if the id is absent from source, and castView throws if the view is not the
    // field's type. The description string is what such an error reports.
    view = finder.findRequiredView(source, R.id.iv_setting_center_feedback, "field 'iv_setting_center_feedback'");
    target.iv_setting_center_feedback = (ImageView) finder.castView(view, R.id.iv_setting_center_feedback, "field 'iv_setting_center_feedback'");
    view = finder.findRequiredView(source, R.id.tv_setting_center_feedback, "field 'tv_setting_center_feedback'");
    target.tv_setting_center_feedback = (TextView) finder.castView(view, R.id.tv_setting_center_feedback, "field 'tv_setting_center_feedback'");
    // The description names both the field and onClick because this row is also a click target.
    view = finder.findRequiredView(source, R.id.ll_setting_center_feedback, "field 'll_setting_center_feedback' and method 'onClick'");
    target.ll_setting_center_feedback = (LinearLayout) finder.castView(view, R.id.ll_setting_center_feedback, "field 'll_setting_center_feedback'");
    // The debouncing listener swallows a rapid repeat click and otherwise passes the view to
    // target.onClick, which chooses the action by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_setting_center_update, "field 'iv_setting_center_update'");
    target.iv_setting_center_update = (ImageView) finder.castView(view, R.id.iv_setting_center_update, "field 'iv_setting_center_update'");
    view = finder.findRequiredView(source, R.id.tv_setting_center_update, "field 'tv_setting_center_update'");
    target.tv_setting_center_update = (TextView) finder.castView(view, R.id.tv_setting_center_update, "field 'tv_setting_center_update'");
    // The update row is bound as a field only, with no listener attached.
    view = finder.findRequiredView(source, R.id.ll_setting_center_update, "field 'll_setting_center_update'");
    target.ll_setting_center_update = (LinearLayout) finder.castView(view, R.id.ll_setting_center_update, "field 'll_setting_center_update'");
    view = finder.findRequiredView(source, R.id.iv_setting_center_munual, "field 'iv_setting_center_munual'");
    target.iv_setting_center_munual = (ImageView) finder.castView(view, R.id.iv_setting_center_munual, "field 'iv_setting_center_munual'");
    view = finder.findRequiredView(source, R.id.tv_setting_center_munual, "field 'tv_setting_center_munual'");
    target.tv_setting_center_munual = (TextView) finder.castView(view, R.id.tv_setting_center_munual, "field 'tv_setting_center_munual'");
    // The manual row, like the update row, is bound without a click listener.
    view = finder.findRequiredView(source, R.id.ll_setting_center_munual, "field 'll_setting_center_munual'");
    target.ll_setting_center_munual = (LinearLayout) finder.castView(view, R.id.ll_setting_center_munual, "field 'll_setting_center_munual'");
    view = finder.findRequiredView(source, R.id.iv_setting_center_about_us, "field 'iv_setting_center_about_us'");
    target.iv_setting_center_about_us = (ImageView) finder.castView(view, R.id.iv_setting_center_about_us, "field 'iv_setting_center_about_us'");
    view = finder.findRequiredView(source, R.id.tv_setting_center_about_us, "field 'tv_setting_center_about_us'");
    target.tv_setting_center_about_us = (TextView) finder.castView(view, R.id.tv_setting_center_about_us, "field 'tv_setting_center_about_us'");
    view = finder.findRequiredView(source, R.id.ll_setting_center_about_us, "field 'll_setting_center_about_us' and method 'onClick'");
    target.ll_setting_center_about_us = (LinearLayout) finder.castView(view, R.id.ll_setting_center_about_us, "field 'll_setting_center_about_us'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_setting_center_copyright, "field 'iv_setting_center_copyright'");
    target.iv_setting_center_copyright = (ImageView) finder.castView(view, R.id.iv_setting_center_copyright, "field 'iv_setting_center_copyright'");
    view = finder.findRequiredView(source, R.id.tv_setting_center_copyright, "field 'tv_setting_center_copyright'");
    target.tv_setting_center_copyright = (TextView) finder.castView(view, R.id.tv_setting_center_copyright, "field 'tv_setting_center_copyright'");
    view = finder.findRequiredView(source, R.id.ll_setting_center_copyright, "field 'll_setting_center_copyright' and method 'onClick'");
    target.ll_setting_center_copyright = (LinearLayout) finder.castView(view, R.id.ll_setting_center_copyright, "field 'll_setting_center_copyright'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // This is the container of all option rows, bound so the activity can pad it as a whole.
    view = finder.findRequiredView(source, R.id.ll_setting_center_list, "field 'll_setting_center_list'");
    target.ll_setting_center_list = (LinearLayout) finder.castView(view, R.id.ll_setting_center_list, "field 'll_setting_center_list'");
    // Here the logout text itself takes the click, rather than a surrounding row.
    view = finder.findRequiredView(source, R.id.tv_setting_center_logout, "field 'tv_setting_center_logout' and method 'onClick'");
    target.tv_setting_center_logout = (TextView) finder.castView(view, R.id.tv_setting_center_logout, "field 'tv_setting_center_logout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nulling every field after the base unbind drops this binder's references from the activity to
   * its views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv_setting_center_feedback = null;
    target.tv_setting_center_feedback = null;
    target.ll_setting_center_feedback = null;
    target.iv_setting_center_update = null;
    target.tv_setting_center_update = null;
    target.ll_setting_center_update = null;
    target.iv_setting_center_munual = null;
    target.tv_setting_center_munual = null;
    target.ll_setting_center_munual = null;
    target.iv_setting_center_about_us = null;
    target.tv_setting_center_about_us = null;
    target.ll_setting_center_about_us = null;
    target.iv_setting_center_copyright = null;
    target.tv_setting_center_copyright = null;
    target.ll_setting_center_copyright = null;
    target.ll_setting_center_list = null;
    target.tv_setting_center_logout = null;
  }
}
