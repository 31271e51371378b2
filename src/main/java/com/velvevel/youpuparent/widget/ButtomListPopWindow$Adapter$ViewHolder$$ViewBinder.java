/*
 * Sets the popup row holder's single text field from the row layout by id, cast to its declared
 * type, and clears it in unbind; a missing id fails with the quoted field name.
 */
package com.velvevel.youpuparent.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class ButtomListPopWindow$Adapter$ViewHolder$$ViewBinder<T extends ButtomListPopWindow.Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_item_popup_bottom_list, "field 'tv_item_popup_bottom_list'");
    target.tv_item_popup_bottom_list = finder.castView(view, R.id.tv_item_popup_bottom_list, "field 'tv_item_popup_bottom_list'");
  }

  @Override public void unbind(T target) {
    target.tv_item_popup_bottom_list = null;
  }
}
