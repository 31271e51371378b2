/*
 * Butter Knife binder for LearnRecordActivity. bind first lets the BaseActivity binder fill the
 * inherited fields, then looks up the list, the calendar and the calendar panel in source and
 * casts each one to its field's type. If a view is missing, it fails with an error naming the
 * quoted field. unbind clears the base fields first and then these three.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import com.velvevel.youpuparent.R;

// Generated code from Butter Knife. Do not modify!
public class LearnRecordActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.LearnRecordActivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.expandable_listview_learn_record, "field 'expandable_listview_learn_record'");
    target.expandable_listview_learn_record = finder.castView(view, R.id.expandable_listview_learn_record, "field 'expandable_listview_learn_record'");
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.fl_learn_record, "field 'fl_learn_record'");
    target.fl_learn_record = finder.castView(view, R.id.fl_learn_record, "field 'fl_learn_record'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.expandable_listview_learn_record = null;
    target.calendarView = null;
    target.fl_learn_record = null;
  }
}
