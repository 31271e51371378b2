/*
 * Connects BindStudentInfoActivity's annotated view fields to the views of an inflated layout, and
 * later releases them. bind first lets the BaseActivity binder fill its own fields. It then looks
 * up each id in source, casts the view to the field's type and stores it on the target. The
 * confirm view also gets a click listener that forwards to target.onClick. unbind clears the same
 * ten fields after the parent's, so the fields only hold views between a bind and the next unbind.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class BindStudentInfoActivity$$ViewBinder<T extends BindStudentInfoActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when an id is absent from source, so
   * every id below must exist in the layout the activity sets.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Calling the parent first binds the BaseActivity fields before any subclass field, mirroring
    // the order in unbind.
    super.bind(finder, target, source);

    View view;
    // Each view is found and then castView casts it to the declared field type, so a widget of
    // another type fails here with the quoted description rather than later at use.
    view = finder.findRequiredView(source, R.id.iv_bind_child_info_icon, "field 'iv_bind_child_info_icon'");
    target.iv_bind_child_info_icon = finder.castView(view, R.id.iv_bind_child_info_icon, "field 'iv_bind_child_info_icon'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_username, "field 'tv_bind_child_info_username'");
    target.tv_bind_child_info_username = finder.castView(view, R.id.tv_bind_child_info_username, "field 'tv_bind_child_info_username'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_nickname, "field 'tv_bind_child_info_nickname'");
    target.tv_bind_child_info_nickname = finder.castView(view, R.id.tv_bind_child_info_nickname, "field 'tv_bind_child_info_nickname'");
    view = finder.findRequiredView(source, R.id.rl_bind_child_info_head, "field 'rl_bind_child_info_head'");
    target.rl_bind_child_info_head = finder.castView(view, R.id.rl_bind_child_info_head, "field 'rl_bind_child_info_head'");
    view = finder.findRequiredView(source, R.id.ll_bind_child_info_info, "field 'll_bind_child_info_info'");
    target.ll_bind_child_info_info = finder.castView(view, R.id.ll_bind_child_info_info, "field 'll_bind_child_info_info'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_area, "field 'tv_bind_child_info_area'");
    target.tv_bind_child_info_area = finder.castView(view, R.id.tv_bind_child_info_area, "field 'tv_bind_child_info_area'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_grade, "field 'tv_bind_child_info_grade'");
    target.tv_bind_child_info_grade = finder.castView(view, R.id.tv_bind_child_info_grade, "field 'tv_bind_child_info_grade'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_additional, "field 'tv_bind_child_info_additional'");
    target.tv_bind_child_info_additional = finder.castView(view, R.id.tv_bind_child_info_additional, "field 'tv_bind_child_info_additional'");
    view = finder.findRequiredView(source, R.id.et_bind_child_info_additional, "field 'et_bind_child_info_additional'");
    target.et_bind_child_info_additional = finder.castView(view, R.id.et_bind_child_info_additional, "field 'et_bind_child_info_additional'");
    view = finder.findRequiredView(source, R.id.tv_bind_child_info_confirm, "field 'tv_bind_child_info_confirm' and method 'onClick'");
    target.tv_bind_child_info_confirm = finder.castView(view, R.id.tv_bind_child_info_confirm, "field 'tv_bind_child_info_confirm'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the references lets the views be collected once the target is done with them; any
    // access after unbind sees null.
    target.iv_bind_child_info_icon = null;
    target.tv_bind_child_info_username = null;
    target.tv_bind_child_info_nickname = null;
    target.rl_bind_child_info_head = null;
    target.ll_bind_child_info_info = null;
    target.tv_bind_child_info_area = null;
    target.tv_bind_child_info_grade = null;
    target.tv_bind_child_info_additional = null;
    target.et_bind_child_info_additional = null;
    target.tv_bind_child_info_confirm = null;
  }
}
