/*
 * Wires BindPhoneNewActivity's seven @Bind view fields to views in the inflated layout and clears
 * them again. bind lets the BaseActivity binder fill the inherited fields first, then looks up
 * each id and casts it to its field's declared type. unbind nulls the same seven fields after the
 * superclass has cleared its own.
 */
package com.velvevel.youpuparent.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

// Generated code from Butter Knife. Do not modify!
public class BindPhoneNewActivity$$ViewBinder<T extends BindPhoneNewActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * every id here must exist in the layout. castView then checks the view against the field type,
   * for example EditText for et_input_phone_number_phone.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_input_phone_number_phone, "field 'et_input_phone_number_phone'");
    target.et_input_phone_number_phone = finder.castView(view, R.id.et_input_phone_number_phone, "field 'et_input_phone_number_phone'");
    view = finder.findRequiredView(source, R.id.et_input_verification_code_phone, "field 'et_input_verification_code_phone'");
    target.et_input_verification_code_phone = finder.castView(view, R.id.et_input_verification_code_phone, "field 'et_input_verification_code_phone'");
    view = finder.findRequiredView(source, R.id.tv_send_verification_code_phone, "field 'tv_send_verification_code_phone'");
    target.tv_send_verification_code_phone = finder.castView(view, R.id.tv_send_verification_code_phone, "field 'tv_send_verification_code_phone'");
    view = finder.findRequiredView(source, R.id.ll_verification_code_phone, "field 'll_verification_code_phone'");
    target.ll_verification_code_phone = finder.castView(view, R.id.ll_verification_code_phone, "field 'll_verification_code_phone'");
    view = finder.findRequiredView(source, R.id.tv_confirm_phone, "field 'tv_confirm_phone'");
    target.tv_confirm_phone = finder.castView(view, R.id.tv_confirm_phone, "field 'tv_confirm_phone'");
    view = finder.findRequiredView(source, R.id.tv_next_say_phone, "field 'tv_next_say_phone'");
    target.tv_next_say_phone = finder.castView(view, R.id.tv_next_say_phone, "field 'tv_next_say_phone'");
    view = finder.findRequiredView(source, R.id.ll_content_phone, "field 'll_content_phone'");
    target.ll_content_phone = finder.castView(view, R.id.ll_content_phone, "field 'll_content_phone'");
  }

  /**
   * Dropping the references lets the views be collected with the activity; code that reads these
   * fields after unbind finds null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_input_phone_number_phone = null;
    target.et_input_verification_code_phone = null;
    target.tv_send_verification_code_phone = null;
    target.ll_verification_code_phone = null;
    target.tv_confirm_phone = null;
    target.tv_next_say_phone = null;
    target.ll_content_phone = null;
  }
}
