/*
 * Copies view references from the inflated answer-record layout into AnswerRecodeFragment's widget
 * fields, and clears them again. bind looks up each id through the ButterKnife Finder on the given
 * source, casts the view to the field's declared type and assigns it. unbind sets every one of
 * those same fields to null. The fragment's setup and display methods read these fields directly,
 * so they are null until bind runs and null again after unbind.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

/**
 * Generic over T, so one binder serves AnswerRecodeFragment or any subclass of it. Its fields are
 * written directly, which works because they are package-private and in this same package.
 */
public class AnswerRecodeFragment$$ViewBinder<T extends com.velvevel.youpuparent.fragment.AnswerRecodeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, such as the inflated root view. Each lookup is a
   * required one, so a layout missing any of these ids fails here with an exception instead of
   * leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair of lines follows one pattern: find the view by id, then cast it to the field's
    // type. The quoted string only names the field in the error message when the lookup or cast
    // fails.
    view = finder.findRequiredView(source, R.id.tv_answer_record_topic, "field 'tv_answer_record_topic'");
    target.tv_answer_record_topic = finder.castView(view, R.id.tv_answer_record_topic, "field 'tv_answer_record_topic'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_index, "field 'tv_answer_record_index'");
    target.tv_answer_record_index = finder.castView(view, R.id.tv_answer_record_index, "field 'tv_answer_record_index'");
    view = finder.findRequiredView(source, R.id.webview_answer_record_question, "field 'webview_answer_record_question'");
    target.webview_answer_record_question = finder.castView(view, R.id.webview_answer_record_question, "field 'webview_answer_record_question'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_answer, "field 'tv_answer_record_answer'");
    target.tv_answer_record_answer = finder.castView(view, R.id.tv_answer_record_answer, "field 'tv_answer_record_answer'");
    // Option check boxes and their row layouts come in pairs, a through g. The fragment ticks the
    // boxes and shows or hides the rows, so both halves of each pair must exist in the layout.
    view = finder.findRequiredView(source, R.id.cb_test_a, "field 'cb_test_a'");
    target.cb_test_a = finder.castView(view, R.id.cb_test_a, "field 'cb_test_a'");
    view = finder.findRequiredView(source, R.id.ll_test_a, "field 'll_test_a'");
    target.ll_test_a = finder.castView(view, R.id.ll_test_a, "field 'll_test_a'");
    view = finder.findRequiredView(source, R.id.cb_test_b, "field 'cb_test_b'");
    target.cb_test_b = finder.castView(view, R.id.cb_test_b, "field 'cb_test_b'");
    view = finder.findRequiredView(source, R.id.ll_test_b, "field 'll_test_b'");
    target.ll_test_b = finder.castView(view, R.id.ll_test_b, "field 'll_test_b'");
    view = finder.findRequiredView(source, R.id.cb_test_c, "field 'cb_test_c'");
    target.cb_test_c = finder.castView(view, R.id.cb_test_c, "field 'cb_test_c'");
    view = finder.findRequiredView(source, R.id.ll_test_c, "field 'll_test_c'");
    target.ll_test_c = finder.castView(view, R.id.ll_test_c, "field 'll_test_c'");
    view = finder.findRequiredView(source, R.id.cb_test_d, "field 'cb_test_d'");
    target.cb_test_d = finder.castView(view, R.id.cb_test_d, "field 'cb_test_d'");
    view = finder.findRequiredView(source, R.id.ll_test_d, "field 'll_test_d'");
    target.ll_test_d = finder.castView(view, R.id.ll_test_d, "field 'll_test_d'");
    view = finder.findRequiredView(source, R.id.cb_test_e, "field 'cb_test_e'");
    target.cb_test_e = finder.castView(view, R.id.cb_test_e, "field 'cb_test_e'");
    view = finder.findRequiredView(source, R.id.ll_test_e, "field 'll_test_e'");
    target.ll_test_e = finder.castView(view, R.id.ll_test_e, "field 'll_test_e'");
    view = finder.findRequiredView(source, R.id.cb_test_f, "field 'cb_test_f'");
    target.cb_test_f = finder.castView(view, R.id.cb_test_f, "field 'cb_test_f'");
    view = finder.findRequiredView(source, R.id.ll_test_f, "field 'll_test_f'");
    target.ll_test_f = finder.castView(view, R.id.ll_test_f, "field 'll_test_f'");
    view = finder.findRequiredView(source, R.id.cb_test_g, "field 'cb_test_g'");
    target.cb_test_g = finder.castView(view, R.id.cb_test_g, "field 'cb_test_g'");
    view = finder.findRequiredView(source, R.id.ll_test_g, "field 'll_test_g'");
    target.ll_test_g = finder.castView(view, R.id.ll_test_g, "field 'll_test_g'");
    // The container holding the option rows. The fragment itself only sets padding on ll_answer
    // and toggles il_answer_button.
    view = finder.findRequiredView(source, R.id.ll_answer_buttens, "field 'll_answer_buttens'");
    target.ll_answer_buttens = finder.castView(view, R.id.ll_answer_buttens, "field 'll_answer_buttens'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'll_answer'");
    target.ll_answer = finder.castView(view, R.id.ll_answer, "field 'll_answer'");
    view = finder.findRequiredView(source, R.id.iv_answer_record_answer, "field 'iv_answer_record_answer'");
    target.iv_answer_record_answer = finder.castView(view, R.id.iv_answer_record_answer, "field 'iv_answer_record_answer'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_time, "field 'tv_answer_record_time'");
    target.tv_answer_record_time = finder.castView(view, R.id.tv_answer_record_time, "field 'tv_answer_record_time'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_number, "field 'tv_answer_record_number'");
    target.tv_answer_record_number = finder.castView(view, R.id.tv_answer_record_number, "field 'tv_answer_record_number'");
    view = finder.findRequiredView(source, R.id.ll_answer_record_time, "field 'll_answer_record_time'");
    target.ll_answer_record_time = finder.castView(view, R.id.ll_answer_record_time, "field 'll_answer_record_time'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_analyze, "field 'tv_answer_record_analyze'");
    target.tv_answer_record_analyze = finder.castView(view, R.id.tv_answer_record_analyze, "field 'tv_answer_record_analyze'");
    view = finder.findRequiredView(source, R.id.tv_answer_record_right, "field 'tv_answer_record_right'");
    target.tv_answer_record_right = finder.castView(view, R.id.tv_answer_record_right, "field 'tv_answer_record_right'");
    view = finder.findRequiredView(source, R.id.webview_answer_record_analyze, "field 'webview_answer_record_analyze'");
    target.webview_answer_record_analyze = finder.castView(view, R.id.webview_answer_record_analyze, "field 'webview_answer_record_analyze'");
    view = finder.findRequiredView(source, R.id.scrollview_answer_record, "field 'scrollview_answer_record'");
    target.scrollview_answer_record = finder.castView(view, R.id.scrollview_answer_record, "field 'scrollview_answer_record'");
    // il_answer_button is cast to LinearLayout, so the view with this id must be a LinearLayout or
    // the cast fails with an exception naming the field.
    view = finder.findRequiredView(source, R.id.il_answer_button, "field 'il_answer_button'");
    target.il_answer_button = finder.castView(view, R.id.il_answer_button, "field 'il_answer_button'");
  }

  /**
   * Nulls exactly the fields that bind set, in the same order, so the fragment keeps no view
   * references once its view is gone. Any field added to bind needs a matching line here, or it
   * keeps its old view.
   */
  @Override public void unbind(T target) {
    target.tv_answer_record_topic = null;
    target.tv_answer_record_index = null;
    target.webview_answer_record_question = null;
    target.tv_answer_record_answer = null;
    target.cb_test_a = null;
    target.ll_test_a = null;
    target.cb_test_b = null;
    target.ll_test_b = null;
    target.cb_test_c = null;
    target.ll_test_c = null;
    target.cb_test_d = null;
    target.ll_test_d = null;
    target.cb_test_e = null;
    target.ll_test_e = null;
    target.cb_test_f = null;
    target.ll_test_f = null;
    target.cb_test_g = null;
    target.ll_test_g = null;
    target.ll_answer_buttens = null;
    target.ll_answer = null;
    target.iv_answer_record_answer = null;
    target.tv_answer_record_time = null;
    target.tv_answer_record_number = null;
    target.ll_answer_record_time = null;
    target.tv_answer_record_analyze = null;
    target.tv_answer_record_right = null;
    target.webview_answer_record_analyze = null;
    target.scrollview_answer_record = null;
    target.il_answer_button = null;
  }
}
