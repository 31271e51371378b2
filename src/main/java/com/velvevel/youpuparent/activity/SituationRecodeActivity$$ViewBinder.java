/*
 * Wires SituationRecodeActivity's fields to its layout views through ButterKnife and clears them
 * again. bind first lets the BaseActivity binder bind its own views. It then looks up each
 * required view by id, casts it to the field's type and stores it. The two paging buttons also get
 * a click listener that forwards to target.onClick. unbind reverses this by nulling the same seven
 * fields after the base unbind.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SituationRecodeActivity$$ViewBinder<T extends SituationRecodeActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the parent's views are bound before this class's ones.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout, so
    // every one of these views must exist.
    target.tv_situation_recode_index = finder.castView(finder.findRequiredView(source, R.id.tv_situation_recode_index, "field 'tv_situation_recode_index'"), R.id.tv_situation_recode_index, "field 'tv_situation_recode_index'");
    target.tv_situation_recode_total = finder.castView(finder.findRequiredView(source, R.id.tv_situation_recode_total, "field 'tv_situation_recode_total'"), R.id.tv_situation_recode_total, "field 'tv_situation_recode_total'");
    target.tv_situation_recode_statue = finder.castView(finder.findRequiredView(source, R.id.tv_situation_recode_statue, "field 'tv_situation_recode_statue'"), R.id.tv_situation_recode_statue, "field 'tv_situation_recode_statue'");
    target.ll_situation_recode_content = finder.castView(finder.findRequiredView(source, R.id.ll_situation_recode_content, "field 'll_situation_recode_content'"), R.id.ll_situation_recode_content, "field 'll_situation_recode_content'");
    target.ll_situation_recode_title = finder.castView(finder.findRequiredView(source, R.id.ll_situation_recode_title, "field 'll_situation_recode_title'"), R.id.ll_situation_recode_title, "field 'll_situation_recode_title'");
    // Each paging button is looked up once: the same view is stored in the field and given the
    // listener.
    view = finder.findRequiredView(source, R.id.tv_situation_work_recode_next, "field 'tv_situation_work_recode_next' and method 'onClick'");
    target.tv_situation_work_recode_next = finder.castView(view, R.id.tv_situation_work_recode_next, "field 'tv_situation_work_recode_next'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not move two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_situation_work_recode_last, "field 'tv_situation_work_recode_last' and method 'onClick'");
    target.tv_situation_work_recode_last = finder.castView(view, R.id.tv_situation_work_recode_last, "field 'tv_situation_work_recode_last'");
    // Both buttons share onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulls each field that bind set, so the activity keeps no view references after unbinding.
    target.tv_situation_recode_index = null;
    target.tv_situation_recode_total = null;
    target.tv_situation_recode_statue = null;
    target.ll_situation_recode_content = null;
    target.ll_situation_recode_title = null;
    target.tv_situation_work_recode_next = null;
    target.tv_situation_work_recode_last = null;
  }
}
