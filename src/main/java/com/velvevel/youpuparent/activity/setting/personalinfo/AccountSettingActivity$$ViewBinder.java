/*
 * Wires the account settings screen's views into AccountSettingActivity's fields and sends clicks
 * on the password, phone, QQ and Weibo rows to its onClick. bind first lets
 * BaseActivity$$ViewBinder bind the inherited views. It then looks up each id in source, casts the
 * view to the field's type and stores it. unbind undoes this by clearing the same eighteen fields
 * after the base binder clears its own. Every lookup is required, so bind must run after the
 * layout is in place, and each bind should be paired with an unbind.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

// AccountSettingActivity$$ViewBinder 账号设置 绑定
public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> extends BaseActivity$$ViewBinder<T> {

    /**
     * finder does each lookup against source, and target receives the results; the description
     * strings only feed error messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first, so the fields BaseActivity declares are set before this
        // subclass's fields.
        super.bind(finder, target, source);
        // findRequiredView throws, naming the field in its message, when the id is not found in
        // source. A renamed or removed view therefore fails here at bind time instead of turning
        // up as a null later. castView then checks the view against the field's declared type.
        target.tv_account_setting_username = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_username, "field 'tv_account_setting_username'"),
                R.id.tv_account_setting_username, "field 'tv_account_setting_username'");
        target.tv_account_setting_username2 = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_username2, "field 'tv_account_setting_username2'"),
                R.id.tv_account_setting_username2, "field 'tv_account_setting_username2'");
        target.rl_account_setting_username = finder.castView(
                (View) finder.findRequiredView(source, R.id.rl_account_setting_username, "field 'rl_account_setting_username'"),
                R.id.rl_account_setting_username, "field 'rl_account_setting_username'");
        target.tv_account_setting_pwd = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_pwd, "field 'tv_account_setting_pwd'"),
                R.id.tv_account_setting_pwd, "field 'tv_account_setting_pwd'");
        target.iv_account_setting_pwd = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_account_setting_pwd, "field 'iv_account_setting_pwd'"),
                R.id.iv_account_setting_pwd, "field 'iv_account_setting_pwd'");
        // Rows that also take clicks are looked up once into a local, so the same view gets both
        // the field and the listener. The description names both uses for the error message.
        View view3 = (View) finder.findRequiredView(source, R.id.rl_account_setting_pwd, "field 'rl_account_setting_pwd' and method 'onClick'");
        target.rl_account_setting_pwd = finder.castView(view3, R.id.rl_account_setting_pwd, "field 'rl_account_setting_pwd'");
        // DebouncingOnClickListener drops a click that follows too quickly after the previous one,
        // so a double tap on the row reaches onClick once. Every row passes the clicked view, and
        // onClick tells the rows apart by id.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        target.tv_account_setting_phone = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_phone, "field 'tv_account_setting_phone'"),
                R.id.tv_account_setting_phone, "field 'tv_account_setting_phone'");
        target.tv_account_setting_phone2 = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_phone2, "field 'tv_account_setting_phone2'"),
                R.id.tv_account_setting_phone2, "field 'tv_account_setting_phone2'");
        target.iv_account_setting_phone = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_account_setting_phone, "field 'iv_account_setting_phone'"),
                R.id.iv_account_setting_phone, "field 'iv_account_setting_phone'");
        View view2 = (View) finder.findRequiredView(source, R.id.rl_account_setting_phone, "field 'rl_account_setting_phone' and method 'onClick'");
        target.rl_account_setting_phone = finder.castView(view2, R.id.rl_account_setting_phone, "field 'rl_account_setting_phone'");
        // The listener is attached even when showBindingStatus later disables the row. A disabled
        // view delivers no clicks, so a bound row stays inert.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        target.tv_account_setting_qq = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_qq, "field 'tv_account_setting_qq'"),
                R.id.tv_account_setting_qq, "field 'tv_account_setting_qq'");
        target.tv_account_setting_qq2 = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_qq2, "field 'tv_account_setting_qq2'"),
                R.id.tv_account_setting_qq2, "field 'tv_account_setting_qq2'");
        target.iv_account_setting_qq = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_account_setting_qq, "field 'iv_account_setting_qq'"),
                R.id.iv_account_setting_qq, "field 'iv_account_setting_qq'");
        View view1 = (View) finder.findRequiredView(source, R.id.rl_account_setting_qq, "field 'rl_account_setting_qq' and method 'onClick'");
        target.rl_account_setting_qq = finder.castView(view1, R.id.rl_account_setting_qq, "field 'rl_account_setting_qq'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
        target.tv_account_setting_weibo = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_weibo, "field 'tv_account_setting_weibo'"),
                R.id.tv_account_setting_weibo, "field 'tv_account_setting_weibo'");
        target.tv_account_setting_weibo2 = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_account_setting_weibo2, "field 'tv_account_setting_weibo2'"),
                R.id.tv_account_setting_weibo2, "field 'tv_account_setting_weibo2'");
        target.iv_account_setting_weibo = finder.castView(
                (View) finder.findRequiredView(source, R.id.iv_account_setting_weibo, "field 'iv_account_setting_weibo'"),
                R.id.iv_account_setting_weibo, "field 'iv_account_setting_weibo'");
        View view = (View) finder.findRequiredView(source, R.id.rl_account_setting_weibo, "field 'rl_account_setting_weibo' and method 'onClick'");
        target.rl_account_setting_weibo = finder.castView(view, R.id.rl_account_setting_weibo, "field 'rl_account_setting_weibo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) { target.onClick(v); }
        });
    }

    /**
     * Nulls every field bind set, after the base binder clears its own, so the activity keeps no
     * references to the views. The click listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        super.unbind(target);
        target.tv_account_setting_username = null;
        target.tv_account_setting_username2 = null;
        target.rl_account_setting_username = null;
        target.tv_account_setting_pwd = null;
        target.iv_account_setting_pwd = null;
        target.rl_account_setting_pwd = null;
        target.tv_account_setting_phone = null;
        target.tv_account_setting_phone2 = null;
        target.iv_account_setting_phone = null;
        target.rl_account_setting_phone = null;
        target.tv_account_setting_qq = null;
        target.tv_account_setting_qq2 = null;
        target.iv_account_setting_qq = null;
        target.rl_account_setting_qq = null;
        target.tv_account_setting_weibo = null;
        target.tv_account_setting_weibo2 = null;
        target.iv_account_setting_weibo = null;
        target.rl_account_setting_weibo = null;
    }
}
