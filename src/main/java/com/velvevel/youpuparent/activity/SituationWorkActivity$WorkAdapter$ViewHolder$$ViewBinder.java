/*
 * Fills the eight view fields of one list row holder from the row view, and clears them on unbind.
 * Each step finds a required view by id and casts it to the field's type. The row layout must
 * therefore contain every one of these ids, each with a matching view class, or bind throws.
 * Unlike the activity's binder, this one has no base binder to call and attaches no listeners. The
 * adapter sets its own click handling each time a row is bound.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class SituationWorkActivity$WorkAdapter$ViewHolder$$ViewBinder<T extends SituationWorkActivity.WorkAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T>
{
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // source is the row view that the holder's constructor passes to ButterKnife.bind, so ids
        // are looked up inside that row only.
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_new, "field 'tv_item_situation_work_new'");
        target.tv_item_situation_work_new = finder.castView(view, R.id.tv_item_situation_work_new, "field 'tv_item_situation_work_new'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_title, "field 'tv_item_situation_work_title'");
        target.tv_item_situation_work_title = finder.castView(view, R.id.tv_item_situation_work_title, "field 'tv_item_situation_work_title'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_answer, "field 'tv_item_situation_work_answer'");
        target.tv_item_situation_work_answer = finder.castView(view, R.id.tv_item_situation_work_answer, "field 'tv_item_situation_work_answer'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_from, "field 'tv_item_situation_work_from'");
        target.tv_item_situation_work_from = finder.castView(view, R.id.tv_item_situation_work_from, "field 'tv_item_situation_work_from'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_time, "field 'tv_item_situation_work_time'");
        target.tv_item_situation_work_time = finder.castView(view, R.id.tv_item_situation_work_time, "field 'tv_item_situation_work_time'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_work_right, "field 'tv_item_situation_work_right'");
        target.tv_item_situation_work_right = finder.castView(view, R.id.tv_item_situation_work_right, "field 'tv_item_situation_work_right'");
        // If the view with this id is not a RelativeLayout, castView fails while the holder is
        // being created.
        view = finder.findRequiredView(source, R.id.rl_item_situation_work, "field 'rl_item_situation_work'");
        target.rl_item_situation_work = finder.castView(view, R.id.rl_item_situation_work, "field 'rl_item_situation_work'");
        view = finder.findRequiredView(source, R.id.tv_item_situation_teacher, "field 'tv_item_situation_teacher'");
        target.tv_item_situation_teacher = finder.castView(view, R.id.tv_item_situation_teacher, "field 'tv_item_situation_teacher'");
    }

    @Override public void unbind(T target) {
        // Only the references are cleared. Text, visibility and listeners that were set on the
        // views are left as they are.
        target.tv_item_situation_work_new = null;
        target.tv_item_situation_work_title = null;
        target.tv_item_situation_work_answer = null;
        target.tv_item_situation_work_from = null;
        target.tv_item_situation_work_time = null;
        target.tv_item_situation_work_right = null;
        target.rl_item_situation_work = null;
        target.tv_item_situation_teacher = null;
    }
}
