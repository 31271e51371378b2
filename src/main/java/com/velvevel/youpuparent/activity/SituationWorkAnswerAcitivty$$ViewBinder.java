/*
 * Connects SituationWorkAnswerAcitivty's view fields to the views in its inflated layout, and
 * sends clicks on the last, next and submit_submit views to the activity's single onClick, which
 * tells them apart by view id. bind first lets the base binder do its own work. It then looks up
 * each id in source, casts the view to the field's type and stores it. unbind calls the base
 * unbind and then sets every field bound here back to null. The two methods must stay in step: a
 * field added to bind needs a matching null in unbind.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SituationWorkAnswerAcitivty$$ViewBinder<T extends SituationWorkAnswerAcitivty> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs before the lookups below so that whatever the base binder sets up is in place
        // first; unbind mirrors this by calling its super first as well.
        super.bind(finder, target, source);
        // findRequiredView throws an exception naming the description string when the id is absent
        // from source. castView throws the same way when the view is not of the field's type, so a
        // layout mismatch shows up here at bind time rather than as a later null field.
        target.tv_situation_work_answer_current = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_current, "field 'tv_situation_work_answer_current'"), R.id.tv_situation_work_answer_current, "field 'tv_situation_work_answer_current'");
        target.tv_situation_work_answer_total = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_total, "field 'tv_situation_work_answer_total'"), R.id.tv_situation_work_answer_total, "field 'tv_situation_work_answer_total'");
        // The view is kept in a local because it is used twice, once cast into the field and once
        // to attach the click listener. The description names both the field and onClick, so a
        // missing view reports both of its users.
        View view = finder.findRequiredView(source, R.id.tv_situation_work_answer_last, "field 'tv_situation_work_answer_last' and method 'onClick'");
        target.tv_situation_work_answer_last = finder.castView(view, R.id.tv_situation_work_answer_last, "field 'tv_situation_work_answer_last'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending on the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. The clicked view is
                // passed through so onClick can switch on its id.
                target.onClick(v);
            }
        });
        View view1 = finder.findRequiredView(source, R.id.tv_situation_work_answer_next, "field 'tv_situation_work_answer_next' and method 'onClick'");
        target.tv_situation_work_answer_next = finder.castView(view1, R.id.tv_situation_work_answer_next, "field 'tv_situation_work_answer_next'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No castView here because the field is declared as a plain View; the activity uses this
        // view as the container it places its fragment into.
        target.view_situation_work_answer_fragment = finder.findRequiredView(source, R.id.view_situation_work_answer_fragment, "field 'view_situation_work_answer_fragment'");
        target.ll_situation_work_answer_content = finder.castView(finder.findRequiredView(source, R.id.ll_situation_work_answer_content, "field 'll_situation_work_answer_content'"), R.id.ll_situation_work_answer_content, "field 'll_situation_work_answer_content'");
        target.tv_situation_work_answer_subimt_title1 = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_subimt_title1, "field 'tv_situation_work_answer_subimt_title1'"), R.id.tv_situation_work_answer_subimt_title1, "field 'tv_situation_work_answer_subimt_title1'");
        target.tv_situation_work_answer_subimt_title2 = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_subimt_title2, "field 'tv_situation_work_answer_subimt_title2'"), R.id.tv_situation_work_answer_subimt_title2, "field 'tv_situation_work_answer_subimt_title2'");
        target.ll_situation_work_answer_subimt_title = finder.castView(finder.findRequiredView(source, R.id.ll_situation_work_answer_subimt_title, "field 'll_situation_work_answer_subimt_title'"), R.id.ll_situation_work_answer_subimt_title, "field 'll_situation_work_answer_subimt_title'");
        target.tv_situation_work_answer_subimt_total = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_subimt_total, "field 'tv_situation_work_answer_subimt_total'"), R.id.tv_situation_work_answer_subimt_total, "field 'tv_situation_work_answer_subimt_total'");
        target.tv_situation_work_answer_subimt_choice = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_subimt_choice, "field 'tv_situation_work_answer_subimt_choice'"), R.id.tv_situation_work_answer_subimt_choice, "field 'tv_situation_work_answer_subimt_choice'");
        target.iv_situation_work_answer_subimt_line1 = finder.castView(finder.findRequiredView(source, R.id.iv_situation_work_answer_subimt_line1, "field 'iv_situation_work_answer_subimt_line1'"), R.id.iv_situation_work_answer_subimt_line1, "field 'iv_situation_work_answer_subimt_line1'");
        target.rv_situation_work_answer_subimt_choice = finder.castView(finder.findRequiredView(source, R.id.rv_situation_work_answer_subimt_choice, "field 'rv_situation_work_answer_subimt_choice'"), R.id.rv_situation_work_answer_subimt_choice, "field 'rv_situation_work_answer_subimt_choice'");
        target.tv_situation_work_answer_subimt_answer = finder.castView(finder.findRequiredView(source, R.id.tv_situation_work_answer_subimt_answer, "field 'tv_situation_work_answer_subimt_answer'"), R.id.tv_situation_work_answer_subimt_answer, "field 'tv_situation_work_answer_subimt_answer'");
        target.iv_situation_work_answer_subimt_line2 = finder.castView(finder.findRequiredView(source, R.id.iv_situation_work_answer_subimt_line2, "field 'iv_situation_work_answer_subimt_line2'"), R.id.iv_situation_work_answer_subimt_line2, "field 'iv_situation_work_answer_subimt_line2'");
        target.rv_situation_work_answer_subimt_answer = finder.castView(finder.findRequiredView(source, R.id.rv_situation_work_answer_subimt_answer, "field 'rv_situation_work_answer_subimt_answer'"), R.id.rv_situation_work_answer_subimt_answer, "field 'rv_situation_work_answer_subimt_answer'");
        target.ll_situation_work_answer_subimt = finder.castView(finder.findRequiredView(source, R.id.ll_situation_work_answer_subimt, "field 'll_situation_work_answer_subimt'"), R.id.ll_situation_work_answer_subimt, "field 'll_situation_work_answer_subimt'");
        // The submit view gets the same kind of listener as last and next; what happens for it is
        // decided inside onClick by its id.
        View view2 = finder.findRequiredView(source, R.id.tv_situation_work_answer_submit_submit, "field 'tv_situation_work_answer_submit_submit' and method 'onClick'");
        target.tv_situation_work_answer_submit_submit = finder.castView(view2, R.id.tv_situation_work_answer_submit_submit, "field 'tv_situation_work_answer_submit_submit'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T acitivty) {
        // Setting each field to null drops the activity's references to the views after unbinding.
        // It does not remove the click listeners attached in bind.
        super.unbind(acitivty);
        acitivty.tv_situation_work_answer_current = null;
        acitivty.tv_situation_work_answer_total = null;
        acitivty.tv_situation_work_answer_last = null;
        acitivty.tv_situation_work_answer_next = null;
        acitivty.view_situation_work_answer_fragment = null;
        acitivty.ll_situation_work_answer_content = null;
        acitivty.tv_situation_work_answer_subimt_title1 = null;
        acitivty.tv_situation_work_answer_subimt_title2 = null;
        acitivty.ll_situation_work_answer_subimt_title = null;
        acitivty.tv_situation_work_answer_subimt_total = null;
        acitivty.tv_situation_work_answer_subimt_choice = null;
        acitivty.iv_situation_work_answer_subimt_line1 = null;
        acitivty.rv_situation_work_answer_subimt_choice = null;
        acitivty.tv_situation_work_answer_subimt_answer = null;
        acitivty.iv_situation_work_answer_subimt_line2 = null;
        acitivty.rv_situation_work_answer_subimt_answer = null;
        acitivty.ll_situation_work_answer_subimt = null;
        acitivty.tv_situation_work_answer_submit_submit = null;
    }
}
