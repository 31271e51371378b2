/*
 * ButterKnife binder for UserAgreementActivity. bind first lets the base binder fill the inherited
 * fields, then looks up each required view in source by id and casts it into the matching
 * package-private field of the target. unbind clears the base fields and then exactly the same
 * fields, so the two lists must be changed together.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class UserAgreementActivity$$ViewBinder<T extends UserAgreementActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base activity views are bound before this screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_user_agreement_welcom, "field 'tv_user_agreement_welcom'");
    // castView converts the view to the field's declared type, reporting the same field name if
    // the view has a different type.
    target.tv_user_agreement_welcom = finder.castView(view, R.id.tv_user_agreement_welcom, "field 'tv_user_agreement_welcom'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_copyright_statement, "field 'tv_user_agreement_copyright_statement'");
    target.tv_user_agreement_copyright_statement = finder.castView(view, R.id.tv_user_agreement_copyright_statement, "field 'tv_user_agreement_copyright_statement'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_copyright_statement_content, "field 'tv_user_agreement_copyright_statement_content'");
    target.tv_user_agreement_copyright_statement_content = finder.castView(view, R.id.tv_user_agreement_copyright_statement_content, "field 'tv_user_agreement_copyright_statement_content'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_service_regulations, "field 'tv_user_agreement_service_regulations'");
    target.tv_user_agreement_service_regulations = finder.castView(view, R.id.tv_user_agreement_service_regulations, "field 'tv_user_agreement_service_regulations'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_service_regulations_content, "field 'tv_user_agreement_service_regulations_content'");
    target.tv_user_agreement_service_regulations_content = finder.castView(view, R.id.tv_user_agreement_service_regulations_content, "field 'tv_user_agreement_service_regulations_content'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_privacy_protection, "field 'tv_user_agreement_privacy_protection'");
    target.tv_user_agreement_privacy_protection = finder.castView(view, R.id.tv_user_agreement_privacy_protection, "field 'tv_user_agreement_privacy_protection'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_privacy_protection_content, "field 'tv_user_agreement_privacy_protection_content'");
    target.tv_user_agreement_privacy_protection_content = finder.castView(view, R.id.tv_user_agreement_privacy_protection_content, "field 'tv_user_agreement_privacy_protection_content'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_escape_clause, "field 'tv_user_agreement_escape_clause'");
    target.tv_user_agreement_escape_clause = finder.castView(view, R.id.tv_user_agreement_escape_clause, "field 'tv_user_agreement_escape_clause'");
    view = finder.findRequiredView(source, R.id.tv_user_agreement_escape_clause_content, "field 'tv_user_agreement_escape_clause_content'");
    target.tv_user_agreement_escape_clause_content = finder.castView(view, R.id.tv_user_agreement_escape_clause_content, "field 'tv_user_agreement_escape_clause_content'");
    // The outer layout is looked up last, after all of its text views.
    view = finder.findRequiredView(source, R.id.ll_user_agreement, "field 'll_user_agreement'");
    target.ll_user_agreement = finder.castView(view, R.id.ll_user_agreement, "field 'll_user_agreement'");
  }

  /**
   * Drops every view reference so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    // Base fields are cleared first, then this screen's fields.
    super.unbind(target);

    target.tv_user_agreement_welcom = null;
    target.tv_user_agreement_copyright_statement = null;
    target.tv_user_agreement_copyright_statement_content = null;
    target.tv_user_agreement_service_regulations = null;
    target.tv_user_agreement_service_regulations_content = null;
    target.tv_user_agreement_privacy_protection = null;
    target.tv_user_agreement_privacy_protection_content = null;
    target.tv_user_agreement_escape_clause = null;
    target.tv_user_agreement_escape_clause_content = null;
    target.ll_user_agreement = null;
  }
}
