/*
 * Connects SituationWorkActivity's view fields to views in its layout and sends clicks on its two
 * radio buttons to its onClick. bind first lets the base binder fill the inherited fields, then
 * looks up each view by id, casts it to the field's type and stores it. unbind clears the same
 * five fields after the base class has cleared its own.
 */
package com.velvevel.youpuparent.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SituationWorkActivity$$ViewBinder<T extends SituationWorkActivity>
        extends BaseActivity$$ViewBinder<T>
{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is not found, and the quoted text goes into that error
        // message; castView likewise fails if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.raido_situation_work_left, "field 'raido_situation_work_left' and method 'onClick'");
        target.raido_situation_work_left = finder.castView(view, R.id.raido_situation_work_left, "field 'raido_situation_work_left'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.raido_situation_work_right, "field 'raido_situation_work_right' and method 'onClick'");
        target.raido_situation_work_right = finder.castView(view, R.id.raido_situation_work_right, "field 'raido_situation_work_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The group, the list and the title bar get no listener here; only their references are
        // stored.
        view = finder.findRequiredView(source, R.id.raido_group_situation_work, "field 'raido_group_situation_work'");
        target.raido_group_situation_work = finder.castView(view, R.id.raido_group_situation_work, "field 'raido_group_situation_work'");
        view = finder.findRequiredView(source, R.id.rv_situation_work, "field 'rv_situation_work'");
        target.rv_situation_work = finder.castView(view, R.id.rv_situation_work, "field 'rv_situation_work'");
        view = finder.findRequiredView(source, R.id.il_title, "field 'il_title'");
        target.il_title = finder.castView(view, R.id.il_title, "field 'il_title'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing the fields means the activity no longer holds these views after unbinding.
        target.raido_situation_work_left = null;
        target.raido_situation_work_right = null;
        target.raido_group_situation_work = null;
        target.rv_situation_work = null;
        target.il_title = null;
    }
}
