/*
 * Connects the PersonalInformation screen's fields and click handling to the views of its layout.
 * bind first lets the BaseActivity binder do its part, then looks up each id in source through the
 * Finder, casts the view to the field's type and stores it on the target. Five of the views also
 * get a listener that forwards taps to target.onClick. unbind runs the superclass first and then
 * sets each field assigned in bind back to null. bind must run before any code reads these fields,
 * and after unbind they read as null again.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.widget.RoundImageView;

/**
 * T is limited to PersonalInformation or a subclass. Every field written here must therefore exist
 * on that class with access from this package, and the fields BaseActivity declares are left to
 * the superclass binder.
 */
public class PersonalInformation$$ViewBinder<T extends PersonalInformation> extends BaseActivity$$ViewBinder<T> {
    /**
     * finder and source are passed unchanged to every lookup, so all the views come from the same
     * source object.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass is bound first, so its fields and listeners are in place before this
        // class's own are set.
        super.bind(finder, target, source);

        // One local is reused for every lookup, and each findRequiredView call overwrites it
        // before the following cast or listener uses it.
        View view;
        // findRequiredView fails with an error if the id is not found in source, and the quoted
        // text names the field so that error says which binding broke. castView then checks the
        // view against the field's declared type, here RelativeLayout.
        view = finder.findRequiredView(source, R.id.rl_person_info_head, "field 'rl_person_info_head'");
        target.rl_person_info_head = finder.castView(view, R.id.rl_person_info_head, "field 'rl_person_info_head'");
        view = finder.findRequiredView(source, R.id.iv_personal_info_head_icon, "field 'iv_personal_info_head_icon'");
        target.iv_personal_info_head_icon = finder.castView(view, R.id.iv_personal_info_head_icon, "field 'iv_personal_info_head_icon'");
        view = finder.findRequiredView(source, R.id.tv_person_info_nickname, "field 'tv_person_info_nickname'");
        target.tv_person_info_nickname = finder.castView(view, R.id.tv_person_info_nickname, "field 'tv_person_info_nickname'");
        // The description names both the field and onClick because this single view feeds both,
        // and the same view object is given the listener just below.
        view = finder.findRequiredView(source, R.id.tv_person_info_modify_nickname, "field 'tv_person_info_modify_nickname' and method 'onClick'");
        target.tv_person_info_modify_nickname = finder.castView(view, R.id.tv_person_info_modify_nickname, "field 'tv_person_info_modify_nickname'");
        // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself
        // after the previous one. A quick double tap on the nickname text therefore reaches
        // onClick once and does not open the edit screen twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        // clicked is the tapped view, and target.onClick tells the views apart by
                        // its id.
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_person_info_base_info, "field 'tv_person_info_base_info'");
        target.tv_person_info_base_info = finder.castView(view, R.id.tv_person_info_base_info, "field 'tv_person_info_base_info'");
        view = finder.findRequiredView(source, R.id.tv_preson_info_username, "field 'tv_preson_info_username'");
        target.tv_preson_info_username = finder.castView(view, R.id.tv_preson_info_username, "field 'tv_preson_info_username'");
        view = finder.findRequiredView(source, R.id.tv_person_info_username2, "field 'tv_person_info_username2'");
        target.tv_person_info_username2 = finder.castView(view, R.id.tv_person_info_username2, "field 'tv_person_info_username2'");
        view = finder.findRequiredView(source, R.id.rl_person_info_username, "field 'rl_person_info_username'");
        target.rl_person_info_username = finder.castView(view, R.id.rl_person_info_username, "field 'rl_person_info_username'");
        view = finder.findRequiredView(source, R.id.tv_preson_info_gender, "field 'tv_preson_info_gender'");
        target.tv_preson_info_gender = finder.castView(view, R.id.tv_preson_info_gender, "field 'tv_preson_info_gender'");
        view = finder.findRequiredView(source, R.id.tv_person_info_gender2, "field 'tv_person_info_gender2'");
        target.tv_person_info_gender2 = finder.castView(view, R.id.tv_person_info_gender2, "field 'tv_person_info_gender2'");
        view = finder.findRequiredView(source, R.id.iv_person_info_gender, "field 'iv_person_info_gender'");
        target.iv_person_info_gender = finder.castView(view, R.id.iv_person_info_gender, "field 'iv_person_info_gender'");
        // The whole gender row takes the tap, not just its text or arrow, and it goes to the same
        // onClick.
        view = finder.findRequiredView(source, R.id.rl_person_info_gender, "field 'rl_person_info_gender' and method 'onClick'");
        target.rl_person_info_gender = finder.castView(view, R.id.rl_person_info_gender, "field 'rl_person_info_gender'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_preson_info_area, "field 'tv_preson_info_area'");
        target.tv_preson_info_area = finder.castView(view, R.id.tv_preson_info_area, "field 'tv_preson_info_area'");
        view = finder.findRequiredView(source, R.id.tv_person_info_area2, "field 'tv_person_info_area2'");
        target.tv_person_info_area2 = finder.castView(view, R.id.tv_person_info_area2, "field 'tv_person_info_area2'");
        view = finder.findRequiredView(source, R.id.iv_person_info_area, "field 'iv_person_info_area'");
        target.iv_person_info_area = finder.castView(view, R.id.iv_person_info_area, "field 'iv_person_info_area'");
        // The area row is wired the same way as the gender row.
        view = finder.findRequiredView(source, R.id.rl_person_info_area, "field 'rl_person_info_area' and method 'onClick'");
        target.rl_person_info_area = finder.castView(view, R.id.rl_person_info_area, "field 'rl_person_info_area'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_person_info_base_info_content, "field 'll_person_info_base_info_content'");
        target.ll_person_info_base_info_content = finder.castView(view, R.id.ll_person_info_base_info_content, "field 'll_person_info_base_info_content'");
        view = finder.findRequiredView(source, R.id.ll_person_info_base_info, "field 'll_person_info_base_info'");
        target.ll_person_info_base_info = finder.castView(view, R.id.ll_person_info_base_info, "field 'll_person_info_base_info'");
        view = finder.findRequiredView(source, R.id.tv_person_info_account_setting, "field 'tv_person_info_account_setting'");
        target.tv_person_info_account_setting = finder.castView(view, R.id.tv_person_info_account_setting, "field 'tv_person_info_account_setting'");
        view = finder.findRequiredView(source, R.id.tv_person_info_account_setting2, "field 'tv_person_info_account_setting2'");
        target.tv_person_info_account_setting2 = finder.castView(view, R.id.tv_person_info_account_setting2, "field 'tv_person_info_account_setting2'");
        view = finder.findRequiredView(source, R.id.iv_person_info_account_setting, "field 'iv_person_info_account_setting'");
        target.iv_person_info_account_setting = finder.castView(view, R.id.iv_person_info_account_setting, "field 'iv_person_info_account_setting'");
        // The account-setting row is the fourth bound view that also forwards clicks.
        view = finder.findRequiredView(source, R.id.rl_person_info_account_setting, "field 'rl_person_info_account_setting' and method 'onClick'");
        target.rl_person_info_account_setting = finder.castView(view, R.id.rl_person_info_account_setting, "field 'rl_person_info_account_setting'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
        // No field is kept for this view, so its description names only the method. It is looked
        // up just to attach the listener, and that is why unbind does not mention it.
        view = finder.findRequiredView(source, R.id.ll_personal_info_head_icon, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View clicked
                    ) {
                        target.onClick(clicked);
                    }
                });
    }

    /**
     * Undoes bind in reverse order: the superclass first, then the fields of this class.
     */
    @Override public void unbind(T target) {
        super.unbind(target);


        // Nulling the 22 fields drops the activity's references into the view tree. The click
        // listeners set in bind stay attached to their views.
        target.rl_person_info_head = null;
        target.iv_personal_info_head_icon = null;
        target.tv_person_info_nickname = null;
        target.tv_person_info_modify_nickname = null;
        target.tv_person_info_base_info = null;
        target.tv_preson_info_username = null;
        target.tv_person_info_username2 = null;
        target.rl_person_info_username = null;
        target.tv_preson_info_gender = null;
        target.tv_person_info_gender2 = null;
        target.iv_person_info_gender = null;
        target.rl_person_info_gender = null;
        target.tv_preson_info_area = null;
        target.tv_person_info_area2 = null;
        target.iv_person_info_area = null;
        target.rl_person_info_area = null;
        target.ll_person_info_base_info_content = null;
        target.ll_person_info_base_info = null;
        target.tv_person_info_account_setting = null;
        target.tv_person_info_account_setting2 = null;
        target.iv_person_info_account_setting = null;
        target.rl_person_info_account_setting = null;
    }
}
