/*
 * Connects the create-child-account layout to CreateChildAccountActivity. After the base binder
 * runs, bind looks up nine views by id, stores each in the activity's matching field, and sends
 * taps on the next button to the activity's onClick. unbind runs the base unbind and then nulls
 * the same nine fields, so the two methods must list the same fields.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.R;

/**
 * The type bound on T lets bind and unbind assign the activity's package-private fields directly,
 * so those fields cannot be made private.
 */
public class CreateChildAccountActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.CreateChildAccountActivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so any views the base activity declares are bound before this
    // screen's.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // inflated layout, and castView fails the same way if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_create_child_username, "field 'iv_create_child_username'");
    target.iv_create_child_username = finder.castView(view, R.id.iv_create_child_username, "field 'iv_create_child_username'");
    view = finder.findRequiredView(source, R.id.ed_create_child_username, "field 'ed_create_child_username'");
    target.ed_create_child_username = finder.castView(view, R.id.ed_create_child_username, "field 'ed_create_child_username'");
    view = finder.findRequiredView(source, R.id.rl_create_child_username, "field 'rl_create_child_username'");
    target.rl_create_child_username = finder.castView(view, R.id.rl_create_child_username, "field 'rl_create_child_username'");
    view = finder.findRequiredView(source, R.id.iv_create_child_pwd, "field 'iv_create_child_pwd'");
    target.iv_create_child_pwd = finder.castView(view, R.id.iv_create_child_pwd, "field 'iv_create_child_pwd'");
    view = finder.findRequiredView(source, R.id.ed_create_child_pwd, "field 'ed_create_child_pwd'");
    target.ed_create_child_pwd = finder.castView(view, R.id.ed_create_child_pwd, "field 'ed_create_child_pwd'");
    view = finder.findRequiredView(source, R.id.rl_create_child_pwd, "field 'rl_create_child_pwd'");
    target.rl_create_child_pwd = finder.castView(view, R.id.rl_create_child_pwd, "field 'rl_create_child_pwd'");
    view = finder.findRequiredView(source, R.id.checkBox_create_child, "field 'checkBox_create_child'");
    target.checkBox_create_child = finder.castView(view, R.id.checkBox_create_child, "field 'checkBox_create_child'");
    view = finder.findRequiredView(source, R.id.ll_create_child_content, "field 'll_create_child_content'");
    target.ll_create_child_content = finder.castView(view, R.id.ll_create_child_content, "field 'll_create_child_content'");
    view = finder.findRequiredView(source, R.id.tv_create_child_next, "field 'tvCreateChildNext' and method 'onClick'");
    target.tvCreateChildNext = finder.castView(view, R.id.tv_create_child_next, "field 'tvCreateChildNext'");
    // Only the next button gets a listener. The debouncing wrapper ignores a second tap that
    // arrives before the first has been handled, which helps keep a double tap from submitting the
    // account twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to these views, while the click listener
    // set in bind stays on the button.
    target.iv_create_child_username = null;
    target.ed_create_child_username = null;
    target.rl_create_child_username = null;
    target.iv_create_child_pwd = null;
    target.ed_create_child_pwd = null;
    target.rl_create_child_pwd = null;
    target.checkBox_create_child = null;
    target.ll_create_child_content = null;
    target.tvCreateChildNext = null;
  }
}
