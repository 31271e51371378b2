/*
 * Fills one bill row holder with its six child views from a row view, and clears them again. bind
 * looks up each id in source in turn and fails if any view is absent or is not the field's widget
 * type. unbind nulls every field so the holder no longer refers to the row's views. It implements
 * the binder interface directly, with no base binding to run first.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class MyBillAcitvity$BillAdapter$ViewHolder$$ViewBinder<T extends MyBillAcitvity.BillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    // source is the inflated row passed by the holder's constructor, and one view variable is
    // reused for every lookup.
    View view;
    view = finder.findRequiredView(source, R.id.rl_item_bill, "field 'rl_item_bill'");
    target.rl_item_bill = (RelativeLayout) finder.castView(view, R.id.rl_item_bill, "field 'rl_item_bill'");
    view = finder.findRequiredView(source, R.id.tv_item_bill_title, "field 'tv_item_bill_title'");
    target.tv_item_bill_title = (TextView) finder.castView(view, R.id.tv_item_bill_title, "field 'tv_item_bill_title'");
    view = finder.findRequiredView(source, R.id.iv_item_bill_icon, "field 'iv_item_bill_icon'");
    target.iv_item_bill_icon = (ImageView) finder.castView(view, R.id.iv_item_bill_icon, "field 'iv_item_bill_icon'");
    view = finder.findRequiredView(source, R.id.tv_item_bill_number, "field 'tv_item_bill_number'");
    target.tv_item_bill_number = (TextView) finder.castView(view, R.id.tv_item_bill_number, "field 'tv_item_bill_number'");
    view = finder.findRequiredView(source, R.id.tv_item_bill_time, "field 'tv_item_bill_time'");
    target.tv_item_bill_time = (TextView) finder.castView(view, R.id.tv_item_bill_time, "field 'tv_item_bill_time'");
    view = finder.findRequiredView(source, R.id.tv_item_bill_content, "field 'tv_item_bill_content'");
    target.tv_item_bill_content = (TextView) finder.castView(view, R.id.tv_item_bill_content, "field 'tv_item_bill_content'");
  }

  @Override public void unbind(T target) {
    target.rl_item_bill = null;
    target.tv_item_bill_title = null;
    target.iv_item_bill_icon = null;
    target.tv_item_bill_number = null;
    target.tv_item_bill_time = null;
    target.tv_item_bill_content = null;
  }
}
