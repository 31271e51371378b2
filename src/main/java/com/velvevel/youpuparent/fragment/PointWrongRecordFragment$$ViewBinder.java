/*
 * Binds every view field of PointWrongRecordFragment from an inflated source by resource id, then
 * clears them again. The Butter Knife runtime calls bind once the layout exists and unbind when
 * the views go away. Both methods walk the same 28 fields in the same order. The fragment reads
 * these fields directly, so any change to the fragment's @Bind fields has to be mirrored here.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

// Generated code from Butter Knife. Do not modify!
public class PointWrongRecordFragment$$ViewBinder<T extends com.velvevel.youpuparent.fragment.PointWrongRecordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView looks the id up in source, and castView converts
   * the result to the field's declared type. The quoted text names the field in the error raised
   * when the id is absent from the layout or the view has the wrong type. The local variable view
   * is reused for every lookup, so only the assignment to target keeps each result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The scroll view bound here is the one the fragment gives a touch listener for swipe
    // navigation.
    view = finder.findRequiredView(source, R.id.scrollview_point_wrong_record, "field 'scrollview_point_wrong_record'");
    target.scrollview_point_wrong_record = finder.castView(view, R.id.scrollview_point_wrong_record, "field 'scrollview_point_wrong_record'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_topic, "field 'tv_point_wrong_record_topic'");
    target.tv_point_wrong_record_topic = finder.castView(view, R.id.tv_point_wrong_record_topic, "field 'tv_point_wrong_record_topic'");
    // The question WebView and the analysis WebView further down are separate fields, and the
    // fragment loads a page into each of them.
    view = finder.findRequiredView(source, R.id.webview_point_wrong_record_question, "field 'webview_point_wrong_record_question'");
    target.webview_point_wrong_record_question = finder.castView(view, R.id.webview_point_wrong_record_question, "field 'webview_point_wrong_record_question'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_answer, "field 'tv_point_wrong_record_answer'");
    target.tv_point_wrong_record_answer = finder.castView(view, R.id.tv_point_wrong_record_answer, "field 'tv_point_wrong_record_answer'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_time, "field 'tv_point_wrong_record_time'");
    target.tv_point_wrong_record_time = finder.castView(view, R.id.tv_point_wrong_record_time, "field 'tv_point_wrong_record_time'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_number, "field 'tv_point_wrong_record_number'");
    target.tv_point_wrong_record_number = finder.castView(view, R.id.tv_point_wrong_record_number, "field 'tv_point_wrong_record_number'");
    view = finder.findRequiredView(source, R.id.ll_point_wrong_record_time, "field 'll_point_wrong_record_time'");
    target.ll_point_wrong_record_time = finder.castView(view, R.id.ll_point_wrong_record_time, "field 'll_point_wrong_record_time'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_analyze, "field 'tv_point_wrong_record_analyze'");
    target.tv_point_wrong_record_analyze = finder.castView(view, R.id.tv_point_wrong_record_analyze, "field 'tv_point_wrong_record_analyze'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_right, "field 'tv_point_wrong_record_right'");
    target.tv_point_wrong_record_right = finder.castView(view, R.id.tv_point_wrong_record_right, "field 'tv_point_wrong_record_right'");
    view = finder.findRequiredView(source, R.id.webview_point_wrong_record_analyze, "field 'webview_point_wrong_record_analyze'");
    target.webview_point_wrong_record_analyze = finder.castView(view, R.id.webview_point_wrong_record_analyze, "field 'webview_point_wrong_record_analyze'");
    // Each answer option A to G gets a checkbox plus the row layout that holds it. The fragment
    // shows or hides the row and checks or clears the box. All seven pairs are bound, even though
    // the fragment only ever shows rows A to D.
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
    // The answer area, the position label and the option container bound from here on are the
    // views the fragment resets for each new question.
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'll_answer'");
    target.ll_answer = finder.castView(view, R.id.ll_answer, "field 'll_answer'");
    view = finder.findRequiredView(source, R.id.tv_point_wrong_record_index, "field 'tv_point_wrong_record_index'");
    target.tv_point_wrong_record_index = finder.castView(view, R.id.tv_point_wrong_record_index, "field 'tv_point_wrong_record_index'");
    // The fragment hides this container while a request is in flight and shows it again only after
    // updateAnswerOptions runs.
    view = finder.findRequiredView(source, R.id.il_answer_button, "field 'il_answer_button'");
    target.il_answer_button = finder.castView(view, R.id.il_answer_button, "field 'il_answer_button'");
    // This image view shows the uploaded answer picture for questions of qtype 4.
    view = finder.findRequiredView(source, R.id.iv_point_wrong_record_answer, "field 'iv_point_wrong_record_answer'");
    target.iv_point_wrong_record_answer = finder.castView(view, R.id.iv_point_wrong_record_answer, "field 'iv_point_wrong_record_answer'");
  }

  /**
   * Sets to null every field that bind assigned, so the fragment stops holding references to views
   * that may be destroyed. After this call, any fragment method that touches these fields, such as
   * showQuestion or updateAnswerOptions, throws a NullPointerException. Callbacks that arrive late
   * must therefore not reach them.
   */
  @Override public void unbind(T target) {
    target.scrollview_point_wrong_record = null;
    target.tv_point_wrong_record_topic = null;
    target.webview_point_wrong_record_question = null;
    target.tv_point_wrong_record_answer = null;
    target.tv_point_wrong_record_time = null;
    target.tv_point_wrong_record_number = null;
    target.ll_point_wrong_record_time = null;
    target.tv_point_wrong_record_analyze = null;
    target.tv_point_wrong_record_right = null;
    target.webview_point_wrong_record_analyze = null;
    // The checkbox and row pairs are cleared in the same A to G order in which bind assigned them.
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
    // The last three fields cleared match the last three bound, so the two lists stay in step.
    target.ll_answer = null;
    target.tv_point_wrong_record_index = null;
    target.il_answer_button = null;
    target.iv_point_wrong_record_answer = null;
  }
}
