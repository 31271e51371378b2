/*
 * Fills each view field of PointLearnRecordActivity from the layout after the parent binder has
 * bound the base fields, and sends clicks on the two tab radio buttons to the activity's onClick.
 * unbind reverses this, clearing the same fields once the parent has cleared its own. bind must
 * run before the activity reads any of these fields.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * The type bound lets one binder serve the activity or any subclass, since it writes only fields
 * declared on PointLearnRecordActivity.
 */
public class PointLearnRecordActivity$$ViewBinder<T extends PointLearnRecordActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent runs first, so fields inherited from BaseActivity are set before these.
        super.bind(finder, target, source);

        // Each lookup fails with the quoted field text in its message when the layout lacks the
        // id, and castView fails the same way when the view is not of the field's type, so a
        // layout change shows up at bind time rather than as a null later.
        target.ll_point_record_name = finder.castView(finder.findRequiredView(source, R.id.ll_point_record_name, "field 'll_point_record_name'"), R.id.ll_point_record_name, "field 'll_point_record_name'");
        target.iv_point_record_stat1 = finder.castView(finder.findRequiredView(source, R.id.iv_point_record_stat1, "field 'iv_point_record_stat1'"), R.id.iv_point_record_stat1, "field 'iv_point_record_stat1'");
        target.iv_point_record_stat2 = finder.castView(finder.findRequiredView(source, R.id.iv_point_record_stat2, "field 'iv_point_record_stat2'"), R.id.iv_point_record_stat2, "field 'iv_point_record_stat2'");
        target.iv_point_record_stat3 = finder.castView(finder.findRequiredView(source, R.id.iv_point_record_stat3, "field 'iv_point_record_stat3'"), R.id.iv_point_record_stat3, "field 'iv_point_record_stat3'");
        target.tv_point_record_time = finder.castView(finder.findRequiredView(source, R.id.tv_point_record_time, "field 'tv_point_record_time'"), R.id.tv_point_record_time, "field 'tv_point_record_time'");
        target.tv_point_recodr_inportance = finder.castView(finder.findRequiredView(source, R.id.tv_point_recodr_inportance, "field 'tv_point_recodr_inportance'"), R.id.tv_point_recodr_inportance, "field 'tv_point_recodr_inportance'");
        target.ll_point_record_info = finder.castView(finder.findRequiredView(source, R.id.ll_point_record_info, "field 'll_point_record_info'"), R.id.ll_point_record_info, "field 'll_point_record_info'");
        // One lookup serves both the field and the listener, which is why the message names both.
        View view = finder.findRequiredView(source, R.id.radio_point_record_left, "field 'radio_point_record_left' and method 'onClick'");
        target.radio_point_record_left = finder.castView(view, R.id.radio_point_record_left, "field 'radio_point_record_left'");
        // The debouncing listener drops a click that arrives before the previous one has finished
        // being handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_point_record_right, "field 'radio_point_record_right' and method 'onClick'");
        target.radio_point_record_right = finder.castView(view, R.id.radio_point_record_right, "field 'radio_point_record_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both tabs call the same onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.radio_group_point_record = finder.castView(finder.findRequiredView(source, R.id.radio_group_point_record, "field 'radio_group_point_record'"), R.id.radio_group_point_record, "field 'radio_group_point_record'");
        target.ll_point_record_content = finder.castView(finder.findRequiredView(source, R.id.ll_point_record_content, "field 'll_point_record_content'"), R.id.ll_point_record_content, "field 'll_point_record_content'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling drops the activity's references to the views; the click listeners set in bind
        // stay on the views.
        target.ll_point_record_name = null;
        target.iv_point_record_stat1 = null;
        target.iv_point_record_stat2 = null;
        target.iv_point_record_stat3 = null;
        target.tv_point_record_time = null;
        target.tv_point_recodr_inportance = null;
        target.ll_point_record_info = null;
        target.radio_point_record_left = null;
        target.radio_point_record_right = null;
        target.radio_group_point_record = null;
        target.ll_point_record_content = null;

    }
}
