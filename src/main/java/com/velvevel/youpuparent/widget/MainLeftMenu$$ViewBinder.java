/*
 * Fills the ten view fields of the left menu from the inflated menu layout, and clears them again.
 * bind looks each id up inside the source and casts it to the field's declared type, so the head
 * icon comes back as the RoundImageView its field declares. unbind sets the same ten fields to
 * null.
 */
package com.velvevel.youpuparent.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.R;

public class MainLeftMenu$$ViewBinder<T extends MainLeftMenu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the quoted field name when the id is missing, so each id here
    // must exist in the menu layout.
    view = finder.findRequiredView(source, R.id.iv_left_menu_head_icon, "field 'iv_left_menu_head_icon'");
    target.iv_left_menu_head_icon = finder.castView(view, R.id.iv_left_menu_head_icon, "field 'iv_left_menu_head_icon'");
    view = finder.findRequiredView(source, R.id.tv_left_menu_nickname, "field 'tv_left_menu_nickname'");
    target.tv_left_menu_nickname = finder.castView(view, R.id.tv_left_menu_nickname, "field 'tv_left_menu_nickname'");
    view = finder.findRequiredView(source, R.id.tv_left_menu_username, "field 'tv_left_menu_username'");
    target.tv_left_menu_username = finder.castView(view, R.id.tv_left_menu_username, "field 'tv_left_menu_username'");
    view = finder.findRequiredView(source, R.id.iv_left_menu_money, "field 'iv_left_menu_money'");
    target.iv_left_menu_money = finder.castView(view, R.id.iv_left_menu_money, "field 'iv_left_menu_money'");
    view = finder.findRequiredView(source, R.id.tv_left_menu_money, "field 'tv_left_menu_money'");
    target.tv_left_menu_money = finder.castView(view, R.id.tv_left_menu_money, "field 'tv_left_menu_money'");
    view = finder.findRequiredView(source, R.id.iv_left_menu_diamond, "field 'iv_left_menu_diamond'");
    target.iv_left_menu_diamond = finder.castView(view, R.id.iv_left_menu_diamond, "field 'iv_left_menu_diamond'");
    view = finder.findRequiredView(source, R.id.tv_left_menu_diamond, "field 'tv_left_menu_diamond'");
    target.tv_left_menu_diamond = finder.castView(view, R.id.tv_left_menu_diamond, "field 'tv_left_menu_diamond'");
    // The money row is found by its layout id here; MainLeftMenu later gives it a new click id, so
    // this lookup has to run before that reassignment.
    view = finder.findRequiredView(source, R.id.ll_left_menu_money, "field 'll_left_menu_money'");
    target.ll_left_menu_money = finder.castView(view, R.id.ll_left_menu_money, "field 'll_left_menu_money'");
    view = finder.findRequiredView(source, R.id.rl_left_menu_userinfo, "field 'rl_left_menu_userinfo'");
    target.rl_left_menu_userinfo = finder.castView(view, R.id.rl_left_menu_userinfo, "field 'rl_left_menu_userinfo'");
    // The list container is bound along with its layout children, which MainLeftMenu clears and
    // replaces with rows built in code.
    view = finder.findRequiredView(source, R.id.ll_left_menu_list, "field 'll_left_menu_list'");
    target.ll_left_menu_list = finder.castView(view, R.id.ll_left_menu_list, "field 'll_left_menu_list'");
  }

  /**
   * Clearing every field drops the holder's references to the menu's views.
   */
  @Override public void unbind(T target) {
    target.iv_left_menu_head_icon = null;
    target.tv_left_menu_nickname = null;
    target.tv_left_menu_username = null;
    target.iv_left_menu_money = null;
    target.tv_left_menu_money = null;
    target.iv_left_menu_diamond = null;
    target.tv_left_menu_diamond = null;
    target.ll_left_menu_money = null;
    target.rl_left_menu_userinfo = null;
    target.ll_left_menu_list = null;
  }
}
