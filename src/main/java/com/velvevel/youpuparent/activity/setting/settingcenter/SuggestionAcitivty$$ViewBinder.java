/*
 * Binds the five feedback-form views into SuggestionAcitivty's fields after the parent binder
 * runs, routes button clicks to target.onClick, and clears every field on unbind. Each lookup is
 * required, so a layout that lacks any of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class SuggestionAcitivty$$ViewBinder<T extends SuggestionAcitivty> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ed_suggestion, "field 'ed_suggestion'");
    target.ed_suggestion = finder.castView(view, R.id.ed_suggestion, "field 'ed_suggestion'");
    view = finder.findRequiredView(source, R.id.tv_suggestion, "field 'tv_suggestion'");
    target.tv_suggestion = finder.castView(view, R.id.tv_suggestion, "field 'tv_suggestion'");
    view = finder.findRequiredView(source, R.id.btn_suggestion, "field 'btn_suggestion' and method 'onClick'");
    target.btn_suggestion = finder.castView(view, R.id.btn_suggestion, "field 'btn_suggestion'");
    // DebouncingOnClickListener drops a second click that arrives in the same main-thread cycle as
    // the first, so a fast double tap does not submit the feedback twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_suggestion, "field 'rl_suggestion'");
    target.rl_suggestion = finder.castView(view, R.id.rl_suggestion, "field 'rl_suggestion'");
    view = finder.findRequiredView(source, R.id.ll_suggestion, "field 'll_suggestion'");
    target.ll_suggestion = finder.castView(view, R.id.ll_suggestion, "field 'll_suggestion'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ed_suggestion = null;
    target.tv_suggestion = null;
    // Only the field is cleared; the click listener set in bind stays on the button.
    target.btn_suggestion = null;
    target.rl_suggestion = null;
    target.ll_suggestion = null;
  }
}
