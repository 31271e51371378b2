/*
 * Fills the five @Bind view fields of RegisterPageActivity from its layout and clears them again.
 * bind calls the base binder first. Then, for each field, it looks the id up with
 * findRequiredView, whose description string names the field in the error raised when the view is
 * absent, and casts the result to the field's type. unbind runs the base unbind and then sets the
 * same fields back to null.
 */
package com.velvevel.youpuparent.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class RegisterPageActivity$$ViewBinder<T extends RegisterPageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    target.et_input_username_register = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_username_register, "field 'et_input_username_register'"), R.id.et_input_username_register, "field 'et_input_username_register'");
    target.et_input_password_register = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_password_register, "field 'et_input_password_register'"), R.id.et_input_password_register, "field 'et_input_password_register'");
    target.et_input_password_again_register = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input_password_again_register, "field 'et_input_password_again_register'"), R.id.et_input_password_again_register, "field 'et_input_password_again_register'");
    target.tv_next_register = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_next_register, "field 'tv_next_register'"), R.id.tv_next_register, "field 'tv_next_register'");
    target.ll_content_register = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content_register, "field 'll_content_register'"), R.id.ll_content_register, "field 'll_content_register'");
  }

  /**
   * Nulling the references lets the views be released once the activity is done with them; the
   * fields must not be read after this.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_input_username_register = null;
    target.et_input_password_register = null;
    target.et_input_password_again_register = null;
    target.tv_next_register = null;
    target.ll_content_register = null;
  }
}
