/*
 * Sets the fragment's list view field from its layout and clears it again; bind finds the view by
 * id inside the source and casts it to the field's type.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class PointHistoryStateFragment$$ViewBinder<T extends PointHistoryStateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.listview_fragment_point_history, "field 'listview_fragment_point_history'");
    target.listview_fragment_point_history = finder.castView(view, R.id.listview_fragment_point_history, "field 'listview_fragment_point_history'");
  }

  @Override public void unbind(T target) {
    target.listview_fragment_point_history = null;
  }
}
