/*
 * Wires ModifyGenderActivity's @Bind fields and its click handler through ButterKnife. bind first
 * lets BaseActivity$$ViewBinder bind the parent's views. It then finds each required view in
 * source and casts it into the matching field; findRequiredView reports the quoted field
 * description if an id is missing from the layout. The two row layouts also get a
 * DebouncingOnClickListener that forwards to target.onClick, and this is how taps reach the
 * activity's switch. unbind calls the parent first and then clears every field that bind set.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.BaseActivity$$ViewBinder;
import com.velvevel.youpuparent.R;

public class ModifyGenderActivity$$ViewBinder<T extends ModifyGenderActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        // castView checks the found view against the field's declared type, and the description
        // string names the field in any error.
        target.ll_modify_gender = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_modify_gender, "field 'll_modify_gender'"), R.id.ll_modify_gender, "field 'll_modify_gender'");
        target.tv_modify_gender_male = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_gender_male, "field 'tv_modify_gender_male'"), R.id.tv_modify_gender_male, "field 'tv_modify_gender_male'");
        target.iv_modify_gender_male = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_modify_gender_male, "field 'iv_modify_gender_male'"), R.id.iv_modify_gender_male, "field 'iv_modify_gender_male'");

        // The row view is held in a local because it is used twice: cast into the field and given
        // the click listener.
        View view = (View) finder.findRequiredView(source, R.id.rl_modify_gender_male, "field 'rl_modify_gender_male' and method 'onClick'");
        target.rl_modify_gender_male = (RelativeLayout) finder.castView(view, R.id.rl_modify_gender_male, "field 'rl_modify_gender_male'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap does not
        // run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tv_modify_gender_female = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_modify_gender_female, "field 'tv_modify_gender_female'"), R.id.tv_modify_gender_female, "field 'tv_modify_gender_female'");
        target.iv_modify_gender_female = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_modify_gender_female, "field 'iv_modify_gender_female'"), R.id.iv_modify_gender_female, "field 'iv_modify_gender_female'");

        View view2 = (View) finder.findRequiredView(source, R.id.rl_modify_gender_female, "field 'rl_modify_gender_female' and method 'onClick'");
        // Same pattern as the male row; both rows forward to the one onClick, which tells them
        // apart by view id.
        target.rl_modify_gender_female = (RelativeLayout) finder.castView(view2, R.id.rl_modify_gender_female, "field 'rl_modify_gender_female'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Parent fields are cleared first; after this the activity's view fields are null and must
        // not be touched.
        super.unbind(target);

        target.ll_modify_gender = null;
        target.tv_modify_gender_male = null;
        target.iv_modify_gender_male = null;
        target.rl_modify_gender_male = null;

        target.tv_modify_gender_female = null;
        target.iv_modify_gender_female = null;
        target.rl_modify_gender_female = null;
    }
}
