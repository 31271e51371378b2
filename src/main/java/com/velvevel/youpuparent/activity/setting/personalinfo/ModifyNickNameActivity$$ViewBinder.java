/*
 * Binds the nickname EditText and its container into ModifyNickNameActivity after the parent
 * binder runs, and clears both fields on unbind. No click listener is attached.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class ModifyNickNameActivity$$ViewBinder<T extends ModifyNickNameActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        // findRequiredView reports the quoted field description if the id is absent from the
        // layout, and castView checks the EditText type.
        target.ed_modify_nickname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_modify_nickname, "field 'ed_modify_nickname'"), R.id.ed_modify_nickname, "field 'ed_modify_nickname'");
        target.ll_modify_nickname = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_modify_nickname, "field 'll_modify_nickname'"), R.id.ll_modify_nickname, "field 'll_modify_nickname'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.ed_modify_nickname = null;
        target.ll_modify_nickname = null;
    }
}
