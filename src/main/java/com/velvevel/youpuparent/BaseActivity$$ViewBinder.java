/*
 * Binds BaseActivity's title-bar views by resource id, wires the two title-bar click handlers, and
 * clears the fields again in unbind. Every lookup is optional, so an activity whose layout lacks
 * one of these views gets null in that field and no listener for it.
 */
package com.velvevel.youpuparent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_head_title, null);
    target.tv_head_title = finder.castView(view, R.id.tv_head_title, "field 'tv_head_title'");
    view = finder.findOptionalView(source, R.id.iv_head_left_icon, null);
    target.iv_head_left_icon = finder.castView(view, R.id.iv_head_left_icon, "field 'iv_head_left_icon'");
    view = finder.findOptionalView(source, R.id.tv_head_right_text, null);
    target.tv_head_right_text = finder.castView(view, R.id.tv_head_right_text, "field 'tv_head_right_text'");
    // At this point view still holds tv_head_right_text, so the right text itself is the click
    // target. DebouncingOnClickListener filters out rapid repeat clicks.
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClickRight();
          }
        });
    }
    view = finder.findOptionalView(source, R.id.il_title, null);
    target.il_title = finder.castView(view, R.id.il_title, "field 'il_title'");
    view = finder.findOptionalView(source, R.id.tv_head_left_icon, null);
    target.tv_head_left_icon = finder.castView(view, R.id.tv_head_left_icon, "field 'tv_head_left_icon'");
    view = finder.findOptionalView(source, R.id.iv_head_right_icon, null);
    target.iv_head_right_icon = finder.castView(view, R.id.iv_head_right_icon, "field 'iv_head_right_icon'");
    // rl_head_left_icon is only a click target and is never stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findOptionalView(source, R.id.rl_head_left_icon, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View v) {
            target.onClickLeft();
          }
        });
    }
  }

  /**
   * Nulls the six fields so the target no longer holds the views; listeners already set on the
   * views stay in place.
   */
  @Override public void unbind(T target) {
    target.tv_head_title = null;
    target.iv_head_left_icon = null;
    target.tv_head_right_text = null;
    target.il_title = null;
    target.tv_head_left_icon = null;
    target.iv_head_right_icon = null;
  }
}
