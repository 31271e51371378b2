/*
 * Connects MainActivity's layout to its fields and click handler using ButterKnife's Finder.
 * `bind` handles one view at a time in a fixed pattern: it looks the view up by id, casts it to
 * the field's type and stores it on the activity. For ten of the views it also sets a debouncing
 * listener that calls the activity's `onClick`. `unbind` clears the same fields again. The
 * superclass binder handles the base activity's own views in both directions, and it runs before
 * this class's work each time.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * The type bound `T extends MainActivity` lets this binder assign MainActivity's package-visible
 * fields directly and call its `onClick`. Because of this, those fields must not be made private
 * and this class must stay in the same package.
 */
public class MainActivity$$ViewBinder<T extends com.velvevel.youpuparent.activity.MainActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * `source` is whatever object the Finder searches, such as the activity or its root view.
   * `finder` decides how an id is resolved against it. Every view here is looked up as required,
   * so if the current layout lacks any one of these ids, binding stops with an error at that view.
   * Fields listed after that view are then left unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so that the base activity's views are bound before this subclass's fields, in the
    // same way `unbind` calls its superclass first.
    super.bind(finder, target, source);

    // One local variable is reused for every lookup. After each click-bound view is stored, the
    // next listener is attached through this variable, so it must still hold that view when
    // `setOnClickListener` runs.
    View view;
    // `findRequiredView` returns the view for the id or fails. The quoted text names the field in
    // the failure message, so a missing id can be traced to the field it was meant to fill.
    view = finder.findRequiredView(source, R.id.rl_head_left_icon, "field 'rl_head_left_icon'");
    // `castView` converts the found View to the field's declared type, which here is a
    // RelativeLayout. If the layout uses a different widget class for this id, the cast fails and
    // the message names the field.
    target.rl_head_left_icon = finder.castView(view, R.id.rl_head_left_icon, "field 'rl_head_left_icon'");
    view = finder.findRequiredView(source, R.id.rl_head_right_text, "field 'rl_head_right_text'");
    target.rl_head_right_text = finder.castView(view, R.id.rl_head_right_text, "field 'rl_head_right_text'");
    view = finder.findRequiredView(source, R.id.iv_situation_report_main, "field 'iv_situation_report_main'");
    target.iv_situation_report_main = finder.castView(view, R.id.iv_situation_report_main, "field 'iv_situation_report_main'");
    view = finder.findRequiredView(source, R.id.tv_situation_report_main, "field 'tv_situation_report_main'");
    target.tv_situation_report_main = finder.castView(view, R.id.tv_situation_report_main, "field 'tv_situation_report_main'");
    // The description mentions both the field and `onClick` because this id serves two purposes.
    // It fills `rl_main_situation_report` and it also receives the click listener attached just
    // below.
    view = finder.findRequiredView(source, R.id.rl_main_situation_report, "field 'rl_main_situation_report' and method 'onClick'");
    target.rl_main_situation_report = finder.castView(view, R.id.rl_main_situation_report, "field 'rl_main_situation_report'");
    // ButterKnife's `DebouncingOnClickListener` ignores further clicks until it re-enables itself
    // on the main thread. A quick double tap therefore reaches `onClick` only once, which keeps it
    // from starting the same screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          // Passes the tapped view through unchanged, so MainActivity's `onClick` can tell which
          // tile was pressed by its id.
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_situation_work_main, "field 'iv_situation_work_main'");
    target.iv_situation_work_main = finder.castView(view, R.id.iv_situation_work_main, "field 'iv_situation_work_main'");
    view = finder.findRequiredView(source, R.id.tv_situation_work_main, "field 'tv_situation_work_main'");
    target.tv_situation_work_main = finder.castView(view, R.id.tv_situation_work_main, "field 'tv_situation_work_main'");
    // The id and field keep the spelling `situaton` exactly as written. Renaming either one
    // without changing the layout and the activity field makes the required lookup or the
    // assignment fail.
    view = finder.findRequiredView(source, R.id.rl_main_situaton_work, "field 'rl_main_situaton_work' and method 'onClick'");
    target.rl_main_situaton_work = finder.castView(view, R.id.rl_main_situaton_work, "field 'rl_main_situaton_work'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_main_center_subjects, "field 'tv_main_center_subjects'");
    target.tv_main_center_subjects = finder.castView(view, R.id.tv_main_center_subjects, "field 'tv_main_center_subjects'");
    // The centre avatar is the only click-bound view that is not a layout container. Its field
    // type is RoundImageView, so the cast here has to succeed against that class.
    view = finder.findRequiredView(source, R.id.iv_main_center_icon, "field 'iv_main_center_icon' and method 'onClick'");
    target.iv_main_center_icon = finder.castView(view, R.id.iv_main_center_icon, "field 'iv_main_center_icon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_main_center_icon_nickname, "field 'tv_main_center_icon_nickname'");
    target.tv_main_center_icon_nickname = finder.castView(view, R.id.tv_main_center_icon_nickname, "field 'tv_main_center_icon_nickname'");
    view = finder.findRequiredView(source, R.id.tv_mian_center_icon_username, "field 'tv_mian_center_icon_username'");
    target.tv_mian_center_icon_username = finder.castView(view, R.id.tv_mian_center_icon_username, "field 'tv_mian_center_icon_username'");
    // From here to `hsv_main_center_subjects` the views are bound for sizing and content only,
    // with no listener. The activity changes them in `initListeners` and `showChildren`.
    view = finder.findRequiredView(source, R.id.ll_main_children_center_icon, "field 'll_main_children_center_icon'");
    target.ll_main_children_center_icon = finder.castView(view, R.id.ll_main_children_center_icon, "field 'll_main_children_center_icon'");
    view = finder.findRequiredView(source, R.id.iv_main_right_icon, "field 'iv_main_right_icon'");
    target.iv_main_right_icon = finder.castView(view, R.id.iv_main_right_icon, "field 'iv_main_right_icon'");
    view = finder.findRequiredView(source, R.id.tv_main_right_add_child, "field 'tv_main_right_add_child'");
    target.tv_main_right_add_child = finder.castView(view, R.id.tv_main_right_add_child, "field 'tv_main_right_add_child'");
    view = finder.findRequiredView(source, R.id.ll_main_icon_list, "field 'll_main_icon_list'");
    target.ll_main_icon_list = finder.castView(view, R.id.ll_main_icon_list, "field 'll_main_icon_list'");
    view = finder.findRequiredView(source, R.id.ll_main_right_icon, "field 'll_main_right_icon'");
    target.ll_main_right_icon = finder.castView(view, R.id.ll_main_right_icon, "field 'll_main_right_icon'");
    view = finder.findRequiredView(source, R.id.rl_main_children, "field 'rl_main_children'");
    target.rl_main_children = finder.castView(view, R.id.rl_main_children, "field 'rl_main_children'");
    view = finder.findRequiredView(source, R.id.hsv_main_center_subjects, "field 'hsv_main_center_subjects'");
    target.hsv_main_center_subjects = finder.castView(view, R.id.hsv_main_center_subjects, "field 'hsv_main_center_subjects'");
    view = finder.findRequiredView(source, R.id.ll_mian_center_subjects, "field 'll_mian_center_subjects'");
    target.ll_mian_center_subjects = finder.castView(view, R.id.ll_mian_center_subjects, "field 'll_mian_center_subjects'");
    view = finder.findRequiredView(source, R.id.iv_main_math, "field 'iv_main_math'");
    target.iv_main_math = finder.castView(view, R.id.iv_main_math, "field 'iv_main_math'");
    view = finder.findRequiredView(source, R.id.tv_main_math, "field 'tv_main_math'");
    target.tv_main_math = finder.castView(view, R.id.tv_main_math, "field 'tv_main_math'");
    // Each subject tile follows the same three-step order: icon, label, then the container. Only
    // the container gets a click listener, so taps on the icon or label reach `onClick` through
    // the container's own click handling.
    view = finder.findRequiredView(source, R.id.ll_main_math, "field 'll_main_math' and method 'onClick'");
    target.ll_main_math = finder.castView(view, R.id.ll_main_math, "field 'll_main_math'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_main_phy, "field 'iv_main_phy'");
    target.iv_main_phy = finder.castView(view, R.id.iv_main_phy, "field 'iv_main_phy'");
    view = finder.findRequiredView(source, R.id.tv_main_phy, "field 'tv_main_phy'");
    target.tv_main_phy = finder.castView(view, R.id.tv_main_phy, "field 'tv_main_phy'");
    view = finder.findRequiredView(source, R.id.ll_main_phy, "field 'll_main_phy' and method 'onClick'");
    target.ll_main_phy = finder.castView(view, R.id.ll_main_phy, "field 'll_main_phy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_main_chm, "field 'iv_main_chm'");
    target.iv_main_chm = finder.castView(view, R.id.iv_main_chm, "field 'iv_main_chm'");
    view = finder.findRequiredView(source, R.id.tv_main_chm, "field 'tv_main_chm'");
    target.tv_main_chm = finder.castView(view, R.id.tv_main_chm, "field 'tv_main_chm'");
    view = finder.findRequiredView(source, R.id.ll_main_chm, "field 'll_main_chm' and method 'onClick'");
    target.ll_main_chm = finder.castView(view, R.id.ll_main_chm, "field 'll_main_chm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The suggestion-panel views are bound without listeners. The activity only writes text and
    // sizes to them.
    view = finder.findRequiredView(source, R.id.iv_main_suggest_ligh, "field 'iv_main_suggest_ligh'");
    target.iv_main_suggest_ligh = finder.castView(view, R.id.iv_main_suggest_ligh, "field 'iv_main_suggest_ligh'");
    view = finder.findRequiredView(source, R.id.tv_main_suggest, "field 'tv_main_suggest'");
    target.tv_main_suggest = finder.castView(view, R.id.tv_main_suggest, "field 'tv_main_suggest'");
    view = finder.findRequiredView(source, R.id.tv_main_suggest_line, "field 'tv_main_suggest_line'");
    target.tv_main_suggest_line = finder.castView(view, R.id.tv_main_suggest_line, "field 'tv_main_suggest_line'");
    view = finder.findRequiredView(source, R.id.tv_main_suggest_content, "field 'tv_main_suggest_content'");
    target.tv_main_suggest_content = finder.castView(view, R.id.tv_main_suggest_content, "field 'tv_main_suggest_content'");
    view = finder.findRequiredView(source, R.id.ll_main_suggest, "field 'll_main_suggest'");
    target.ll_main_suggest = finder.castView(view, R.id.ll_main_suggest, "field 'll_main_suggest'");
    // The tiles with the suffixes `_s`, `_a` and `_new`, and the English tile, are bound in the
    // same way as the others, even though the activity hides some of them at first. The required
    // lookup means each of these ids must still exist in the layout, even while its tile is not
    // shown.
    view = finder.findRequiredView(source, R.id.iv_main_math_s, "field 'iv_main_math_s'");
    target.iv_main_math_s = finder.castView(view, R.id.iv_main_math_s, "field 'iv_main_math_s'");
    view = finder.findRequiredView(source, R.id.tv_main_math_s, "field 'tv_main_math_s'");
    target.tv_main_math_s = finder.castView(view, R.id.tv_main_math_s, "field 'tv_main_math_s'");
    view = finder.findRequiredView(source, R.id.ll_main_math_s, "field 'll_main_math_s' and method 'onClick'");
    target.ll_main_math_s = finder.castView(view, R.id.ll_main_math_s, "field 'll_main_math_s'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_main_math_a, "field 'iv_main_math_a'");
    target.iv_main_math_a = finder.castView(view, R.id.iv_main_math_a, "field 'iv_main_math_a'");
    view = finder.findRequiredView(source, R.id.tv_main_math_a, "field 'tv_main_math_a'");
    target.tv_main_math_a = finder.castView(view, R.id.tv_main_math_a, "field 'tv_main_math_a'");
    view = finder.findRequiredView(source, R.id.ll_main_math_a, "field 'll_main_math_a' and method 'onClick'");
    target.ll_main_math_a = finder.castView(view, R.id.ll_main_math_a, "field 'll_main_math_a'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_main_chm_new, "field 'iv_main_chm_new'");
    target.iv_main_chm_new = finder.castView(view, R.id.iv_main_chm_new, "field 'iv_main_chm_new'");
    view = finder.findRequiredView(source, R.id.tv_main_chm_new, "field 'tv_main_chm_new'");
    target.tv_main_chm_new = finder.castView(view, R.id.tv_main_chm_new, "field 'tv_main_chm_new'");
    view = finder.findRequiredView(source, R.id.ll_main_chm_new, "field 'll_main_chm_new' and method 'onClick'");
    target.ll_main_chm_new = finder.castView(view, R.id.ll_main_chm_new, "field 'll_main_chm_new'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_main_english, "field 'iv_main_english'");
    target.iv_main_english = finder.castView(view, R.id.iv_main_english, "field 'iv_main_english'");
    view = finder.findRequiredView(source, R.id.tv_main_english, "field 'tv_main_english'");
    target.tv_main_english = finder.castView(view, R.id.tv_main_english, "field 'tv_main_english'");
    view = finder.findRequiredView(source, R.id.ll_main_english, "field 'll_main_english' and method 'onClick'");
    target.ll_main_english = finder.castView(view, R.id.ll_main_english, "field 'll_main_english'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    // The container that holds the other children's icons is not click-bound here. The activity
    // adds its own listener to each icon it creates inside this container.
    view = finder.findRequiredView(source, R.id.hsv_main_icon_list, "field 'hsv_main_icon_list'");
    target.hsv_main_icon_list = finder.castView(view, R.id.hsv_main_icon_list, "field 'hsv_main_icon_list'");
    view = finder.findRequiredView(source, R.id.tv_main_situation, "field 'tv_main_situation'");
    target.tv_main_situation = finder.castView(view, R.id.tv_main_situation, "field 'tv_main_situation'");
    // The pull-to-refresh container is the last required view. Its refresh listener is attached by
    // the activity in `initData`, not here.
    view = finder.findRequiredView(source, R.id.swipe_learing_tasks, "field 'swipe_learing_tasks'");
    target.swipe_learing_tasks = finder.castView(view, R.id.swipe_learing_tasks, "field 'swipe_learing_tasks'");
  }

  /**
   * Sets every field assigned in `bind` back to null, in the same order, so the activity no longer
   * holds references to its views after unbinding. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    // The superclass clears the base activity's fields first, mirroring the call order used in
    // `bind`.
    super.unbind(target);

    // Any field added to `bind` also needs a matching line in this list, or its view stays
    // referenced after unbind.
    target.rl_head_left_icon = null;
    target.rl_head_right_text = null;
    target.iv_situation_report_main = null;
    target.tv_situation_report_main = null;
    target.rl_main_situation_report = null;
    target.iv_situation_work_main = null;
    target.tv_situation_work_main = null;
    target.rl_main_situaton_work = null;
    target.tv_main_center_subjects = null;
    target.iv_main_center_icon = null;
    target.tv_main_center_icon_nickname = null;
    target.tv_mian_center_icon_username = null;
    target.ll_main_children_center_icon = null;
    target.iv_main_right_icon = null;
    target.tv_main_right_add_child = null;
    target.ll_main_icon_list = null;
    target.ll_main_right_icon = null;
    target.rl_main_children = null;
    target.hsv_main_center_subjects = null;
    target.ll_mian_center_subjects = null;
    target.iv_main_math = null;
    target.tv_main_math = null;
    target.ll_main_math = null;
    target.iv_main_phy = null;
    target.tv_main_phy = null;
    target.ll_main_phy = null;
    target.iv_main_chm = null;
    target.tv_main_chm = null;
    target.ll_main_chm = null;
    target.iv_main_suggest_ligh = null;
    target.tv_main_suggest = null;
    target.tv_main_suggest_line = null;
    target.tv_main_suggest_content = null;
    target.ll_main_suggest = null;
    target.iv_main_math_s = null;
    target.tv_main_math_s = null;
    target.ll_main_math_s = null;
    target.iv_main_math_a = null;
    target.tv_main_math_a = null;
    target.ll_main_math_a = null;
    target.iv_main_chm_new = null;
    target.tv_main_chm_new = null;
    target.ll_main_chm_new = null;
    target.iv_main_english = null;
    target.tv_main_english = null;
    target.ll_main_english = null;
    target.hsv_main_icon_list = null;
    target.tv_main_situation = null;
    target.swipe_learing_tasks = null;
  }
}
