/*
 * Binds the message list view for MessageCenterAcitvity after the inherited base bindings, and
 * clears it in unbind after the base unbind; the id is required, so a layout without it makes bind
 * fail.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class MessageCenterAcitvity$$ViewBinder<T extends MessageCenterAcitvity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.listview_message_center, "field 'listview_message_center'");
    target.listview_message_center = finder.castView(view, R.id.listview_message_center, "field 'listview_message_center'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listview_message_center = null;
  }
}
