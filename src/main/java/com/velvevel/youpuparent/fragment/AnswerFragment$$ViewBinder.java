/*
 * Copies the views AnswerFragment needs from an inflated layout into its annotated fields, and
 * clears them again. bind looks up seven ids through the ButterKnife finder, which rejects a
 * missing view using the quoted field description, then casts each view to the type of its field.
 * unbind nulls the same seven fields so the fragment stops holding views from a torn-down layout.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class AnswerFragment$$ViewBinder<T extends AnswerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever root the finder searches; the single view local is reused for every lookup
   * before its cast result is stored on the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_answer_fragment_title, "field 'tv_answer_fragment_title'");
    target.tv_answer_fragment_title = finder.castView(view, R.id.tv_answer_fragment_title, "field 'tv_answer_fragment_title'");
    view = finder.findRequiredView(source, R.id.iv_answer_fragment_clock, "field 'iv_answer_fragment_clock'");
    target.iv_answer_fragment_clock = finder.castView(view, R.id.iv_answer_fragment_clock, "field 'iv_answer_fragment_clock'");
    view = finder.findRequiredView(source, R.id.tv_answer_fragment_clock, "field 'tv_answer_fragment_clock'");
    target.tv_answer_fragment_clock = finder.castView(view, R.id.tv_answer_fragment_clock, "field 'tv_answer_fragment_clock'");
    view = finder.findRequiredView(source, R.id.ll_answer_fragment_clock, "field 'll_answer_fragment_clock'");
    target.ll_answer_fragment_clock = finder.castView(view, R.id.ll_answer_fragment_clock, "field 'll_answer_fragment_clock'");
    view = finder.findRequiredView(source, R.id.rl_answer_fragment_title, "field 'rl_answer_fragment_title'");
    target.rl_answer_fragment_title = finder.castView(view, R.id.rl_answer_fragment_title, "field 'rl_answer_fragment_title'");
    // castView infers its return type from the assigned field, so this id must resolve to a
    // WebView in the layout or the cast fails here.
    view = finder.findRequiredView(source, R.id.web_answer_fragment, "field 'web_answer_fragment'");
    target.web_answer_fragment = finder.castView(view, R.id.web_answer_fragment, "field 'web_answer_fragment'");
    view = finder.findRequiredView(source, R.id.ll_answer_fragment_row1, "field 'll_answer_fragment_row1'");
    target.ll_answer_fragment_row1 = finder.castView(view, R.id.ll_answer_fragment_row1, "field 'll_answer_fragment_row1'");
  }

  /**
   * Must mirror bind field for field: a field bound above but not cleared here would keep its view
   * alive after the layout is gone.
   */
  @Override public void unbind(T target) {
    target.tv_answer_fragment_title = null;
    target.iv_answer_fragment_clock = null;
    target.tv_answer_fragment_clock = null;
    target.ll_answer_fragment_clock = null;
    target.rl_answer_fragment_title = null;
    target.web_answer_fragment = null;
    target.ll_answer_fragment_row1 = null;
  }
}
