/*
 * Binds the four views of one message row to a ViewHolder, looking each id up in source, which is
 * the inflated row passed to ButterKnife.bind in the holder's constructor. Unlike the activity
 * binders it has no base binder to call, and unbind only nulls the four fields.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class MessageCenterAcitvity$MessageAdapter$ViewHolder$$ViewBinder<T extends MessageCenterAcitvity.MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Every id is required, so a row layout lacking one fails here instead of leaving a null field
    // for getView to use.
    view = finder.findRequiredView(source, R.id.iv_item_message_icon, "field 'iv_item_message_icon'");
    target.iv_item_message_icon = finder.castView(view, R.id.iv_item_message_icon, "field 'iv_item_message_icon'");
    view = finder.findRequiredView(source, R.id.tv_item_message_username, "field 'tv_item_message_username'");
    target.tv_item_message_username = finder.castView(view, R.id.tv_item_message_username, "field 'tv_item_message_username'");
    view = finder.findRequiredView(source, R.id.tv_item_message_content, "field 'tv_item_message_content'");
    target.tv_item_message_content = finder.castView(view, R.id.tv_item_message_content, "field 'tv_item_message_content'");
    view = finder.findRequiredView(source, R.id.rl_item_message, "field 'rl_item_message'");
    target.rl_item_message = finder.castView(view, R.id.rl_item_message, "field 'rl_item_message'");
  }

  @Override public void unbind(T target) {
    target.iv_item_message_icon = null;
    target.tv_item_message_username = null;
    target.tv_item_message_content = null;
    target.rl_item_message = null;
  }
}
