/*
 * Wires SelectSubjectPopupWindow's views for ButterKnife. bind finds each required view in source
 * by id, casts it into the target's package-visible field, and gives the six radio buttons and the
 * background layout a DebouncingOnClickListener. That listener forwards to target.onClick, so each
 * of them goes through the popup's single switch. unbind clears the same eight fields but leaves
 * the listeners attached to the views.
 */
package com.velvevel.youpuparent.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velvevel.youpuparent.R;

public class SelectSubjectPopupWindow$$ViewBinder<T extends SelectSubjectPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup in turn.
        View view;
        // findRequiredView throws if the id is missing from source, and the quoted text names the
        // field and method in that error. The following castView fails the same way if the view
        // has the wrong type.
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_math, "field 'radio_popup_select_subject_math' and method 'onClick'");
        target.radio_popup_select_subject_math = finder.castView(view, R.id.radio_popup_select_subject_math, "field 'radio_popup_select_subject_math'");
        // The debouncing listener ignores further clicks on bound views until the current click
        // has been handled and clicking is re-enabled on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_phy, "field 'radio_popup_select_subject_phy' and method 'onClick'");
        target.radio_popup_select_subject_phy = finder.castView(view, R.id.radio_popup_select_subject_phy, "field 'radio_popup_select_subject_phy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_chm, "field 'radio_popup_select_subject_chm' and method 'onClick'");
        target.radio_popup_select_subject_chm = finder.castView(view, R.id.radio_popup_select_subject_chm, "field 'radio_popup_select_subject_chm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_math_liberalarts, "field 'radio_popup_select_subject_math_liberalarts' and method 'onClick'");
        target.radio_popup_select_subject_math_liberalarts = finder.castView(view, R.id.radio_popup_select_subject_math_liberalarts, "field 'radio_popup_select_subject_math_liberalarts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_math_science, "field 'radio_popup_select_subject_math_science' and method 'onClick'");
        target.radio_popup_select_subject_math_science = finder.castView(view, R.id.radio_popup_select_subject_math_science, "field 'radio_popup_select_subject_math_science'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radio_popup_select_subject_english, "field 'radio_popup_select_subject_english' and method 'onClick'");
        target.radio_popup_select_subject_english = finder.castView(view, R.id.radio_popup_select_subject_english, "field 'radio_popup_select_subject_english'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The full-screen background is bound like a button; onClick sends it to the default
        // branch, which only closes the popup.
        view = finder.findRequiredView(source, R.id.ll_popup_select_bg, "field 'll_popup_select_bg' and method 'onClick'");
        target.ll_popup_select_bg = finder.castView(view, R.id.ll_popup_select_bg, "field 'll_popup_select_bg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Only assigned to the field and given no click listener, matching the popup's @Bind
        // without an @OnClick for this id.
        view = finder.findRequiredView(source, R.id.radio_group_popup_select, "field 'radio_group_popup_select'");
        target.radio_group_popup_select = finder.castView(view, R.id.radio_group_popup_select, "field 'radio_group_popup_select'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these fields releases the view references; any later use of them from the popup
        // would hit null.
        target.radio_popup_select_subject_math = null;
        target.radio_popup_select_subject_phy = null;
        target.radio_popup_select_subject_chm = null;
        target.radio_popup_select_subject_math_liberalarts = null;
        target.radio_popup_select_subject_math_science = null;
        target.radio_popup_select_subject_english = null;
        target.ll_popup_select_bg = null;
        target.radio_group_popup_select = null;
    }
}
