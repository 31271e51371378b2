/*
 * Connects the login screen's views to the fields of a LoginPageActivity instance, and disconnects
 * them later. bind first lets the parent binder fill the BaseActivity fields, then looks up each
 * view of this screen by resource id in the source and stores it, cast to the field's type, in the
 * matching target field. unbind lets the parent clear its fields, then sets every field bind
 * filled back to null. bind must run before the activity touches any of these fields, and after
 * unbind they may not be used.
 */
package com.velvevel.youpuparent.activity.login;

import android.view.View;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

/**
 * The type parameter lets a binder written for LoginPageActivity also bind its subclasses, and the
 * superclass call chain handles the fields declared higher up.
 */
public class LoginPageActivity$$ViewBinder<T extends LoginPageActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Both calls for a view share one id and one quoted description, and ButterKnife puts that
   * description in its error message if a lookup or a cast fails.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first, so any base-class view is ready before this screen's
    // views are assigned.
    super.bind(finder, target, source);

    // A single local is reused for each lookup; each view is held only until it is cast and stored
    // in its field.
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the source, so
    // the activity's fields are never left null after a successful bind.
    view = finder.findRequiredView(source, R.id.ll_input_username_login, "field 'll_input_username_login'");
    // castView converts the view to the declared field type, here the username container's layout
    // class, and reports the field description if the types don't match.
    target.ll_input_username_login = finder.castView(view, R.id.ll_input_username_login, "field 'll_input_username_login'");
    view = finder.findRequiredView(source, R.id.rl_input_username_login, "field 'rl_input_username_login'");
    target.rl_input_username_login = finder.castView(view, R.id.rl_input_username_login, "field 'rl_input_username_login'");
    view = finder.findRequiredView(source, R.id.iv_login_username_login, "field 'iv_login_username_login'");
    target.iv_login_username_login = finder.castView(view, R.id.iv_login_username_login, "field 'iv_login_username_login'");
    view = finder.findRequiredView(source, R.id.et_input_username_photo_login, "field 'et_input_username_photo_login'");
    target.et_input_username_photo_login = finder.castView(view, R.id.et_input_username_photo_login, "field 'et_input_username_photo_login'");
    view = finder.findRequiredView(source, R.id.ll_input_password_login, "field 'll_input_password_login'");
    target.ll_input_password_login = finder.castView(view, R.id.ll_input_password_login, "field 'll_input_password_login'");
    view = finder.findRequiredView(source, R.id.rl_input_password_login, "field 'rl_input_password_login'");
    target.rl_input_password_login = finder.castView(view, R.id.rl_input_password_login, "field 'rl_input_password_login'");
    view = finder.findRequiredView(source, R.id.iv_input_password_login, "field 'iv_input_password_login'");
    target.iv_input_password_login = finder.castView(view, R.id.iv_input_password_login, "field 'iv_input_password_login'");
    view = finder.findRequiredView(source, R.id.et_input_password_login, "field 'et_input_password_login'");
    target.et_input_password_login = finder.castView(view, R.id.et_input_password_login, "field 'et_input_password_login'");
    view = finder.findRequiredView(source, R.id.tv_login_login, "field 'tv_login_login'");
    target.tv_login_login = finder.castView(view, R.id.tv_login_login, "field 'tv_login_login'");
    view = finder.findRequiredView(source, R.id.tv_forget_password_login, "field 'tv_forget_password_login'");
    target.tv_forget_password_login = finder.castView(view, R.id.tv_forget_password_login, "field 'tv_forget_password_login'");
    view = finder.findRequiredView(source, R.id.ll_top_part_login, "field 'll_top_part_login'");
    target.ll_top_part_login = finder.castView(view, R.id.ll_top_part_login, "field 'll_top_part_login'");
    view = finder.findRequiredView(source, R.id.tv_other_login, "field 'tv_other_login'");
    target.tv_other_login = finder.castView(view, R.id.tv_other_login, "field 'tv_other_login'");
    view = finder.findRequiredView(source, R.id.ll_bottom_part_login, "field 'll_bottom_part_login'");
    target.ll_bottom_part_login = finder.castView(view, R.id.ll_bottom_part_login, "field 'll_bottom_part_login'");
    // The three images assigned from here on are the social sign-in icons that the activity later
    // registers for clicks.
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'iv_qq_login'");
    target.iv_qq_login = finder.castView(view, R.id.iv_qq_login, "field 'iv_qq_login'");
    view = finder.findRequiredView(source, R.id.iv_weixin_login, "field 'iv_weixin_login'");
    target.iv_weixin_login = finder.castView(view, R.id.iv_weixin_login, "field 'iv_weixin_login'");
    view = finder.findRequiredView(source, R.id.iv_weibo_login, "field 'iv_weibo_login'");
    target.iv_weibo_login = finder.castView(view, R.id.iv_weibo_login, "field 'iv_weibo_login'");
    view = finder.findRequiredView(source, R.id.tv_login_youjiao_login, "field 'tv_login_youjiao_login'");
    target.tv_login_youjiao_login = finder.castView(view, R.id.tv_login_youjiao_login, "field 'tv_login_youjiao_login'");
  }

  /**
   * Undoes bind in reverse layering: the parent clears its own fields first, then this class
   * clears the 17 fields it set.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling these fields drops the activity's references to the views, so its code must not
    // touch them after this point.
    target.ll_input_username_login = null;
    target.rl_input_username_login = null;
    target.iv_login_username_login = null;
    target.et_input_username_photo_login = null;
    target.ll_input_password_login = null;
    target.rl_input_password_login = null;
    target.iv_input_password_login = null;
    target.et_input_password_login = null;
    target.tv_login_login = null;
    target.tv_forget_password_login = null;
    target.ll_top_part_login = null;
    target.tv_other_login = null;
    target.ll_bottom_part_login = null;
    target.iv_qq_login = null;
    target.iv_weixin_login = null;
    target.iv_weibo_login = null;
    target.tv_login_youjiao_login = null;
  }
}
