/*
 * Binds the bill screen's list view: bind runs the base activity's bindings first, then looks up
 * the required ListView and casts it into listview_my_bill, and unbind clears the base fields
 * before nulling it.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class MyBillAcitvity$$ViewBinder<T extends MyBillAcitvity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The lookup throws instead of leaving the field null when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.listview_my_bill, "field 'listview_my_bill'");
    target.listview_my_bill = (ListView) finder.castView(view, R.id.listview_my_bill, "field 'listview_my_bill'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listview_my_bill = null;
  }
}
