/*
 * Wires the seven views of BindStudentAcitivity to its fields after the base binder has run.
 * Debouncing click listeners go on the two rows, existing and create, and both call the activity's
 * single onClick. The text views and icons inside the rows are bound only as fields and get no
 * listener. The unbind method nulls all seven fields after the base unbind.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.R;

public class BindStudentAcitivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.BindStudentAcitivity> extends com.velvevel.youpuparent.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_bind_student_existing, "field 'tv_bind_student_existing'");
    target.tv_bind_student_existing = finder.castView(view, R.id.tv_bind_student_existing, "field 'tv_bind_student_existing'");
    view = finder.findRequiredView(source, R.id.iv_bind_student_existing, "field 'iv_bind_student_existing'");
    target.iv_bind_student_existing = finder.castView(view, R.id.iv_bind_student_existing, "field 'iv_bind_student_existing'");
    // The listener sits on the row container rather than on its text or icon, so onClick receives
    // the row's view and its id.
    view = finder.findRequiredView(source, R.id.rl_bind_student_existing, "field 'rl_bind_student_existing' and method 'onClick'");
    target.rl_bind_student_existing = finder.castView(view, R.id.rl_bind_student_existing, "field 'rl_bind_student_existing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind_student_creat, "field 'tv_bind_student_creat'");
    target.tv_bind_student_creat = finder.castView(view, R.id.tv_bind_student_creat, "field 'tv_bind_student_creat'");
    view = finder.findRequiredView(source, R.id.iv_bind_student_creat, "field 'iv_bind_student_creat'");
    target.iv_bind_student_creat = finder.castView(view, R.id.iv_bind_student_creat, "field 'iv_bind_student_creat'");
    // The create row uses the same debounced routing, and onClick tells the two rows apart only by
    // view id.
    view = finder.findRequiredView(source, R.id.rl_bind_student_creat, "field 'rl_bind_student_creat' and method 'onClick'");
    target.rl_bind_student_creat = finder.castView(view, R.id.rl_bind_student_creat, "field 'rl_bind_student_creat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The outer container is bound without a listener, because the activity only pads it.
    view = finder.findRequiredView(source, R.id.ll_bind_student, "field 'll_bind_student'");
    target.ll_bind_student = finder.castView(view, R.id.ll_bind_student, "field 'll_bind_student'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields releases the activity's references. The listeners set in bind stay
    // attached to the views themselves.
    target.tv_bind_student_existing = null;
    target.iv_bind_student_existing = null;
    target.rl_bind_student_existing = null;
    target.tv_bind_student_creat = null;
    target.iv_bind_student_creat = null;
    target.rl_bind_student_creat = null;
    target.ll_bind_student = null;
  }
}
