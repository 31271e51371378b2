/*
 * Menu screen with two rows: one opens BindExistingStudentActivity to search for an existing
 * child, and the other opens CreateChildAccountActivity. initListeners only adjusts sizes,
 * paddings and text levels through ViewUtil. Navigation happens in onClick, which the generated
 * binder attaches to both rows.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

/**
 * 文件描述：绑定学生（孩子）
 */

public class BindStudentAcitivity extends BaseActivity {

    @Bind(R.id.tv_bind_student_existing)
    TextView tv_bind_student_existing;

    @Bind(R.id.iv_bind_student_existing)
    ImageView iv_bind_student_existing;

    @Bind(R.id.rl_bind_student_existing)
    RelativeLayout rl_bind_student_existing;

    @Bind(R.id.tv_bind_student_creat)
    TextView tv_bind_student_creat;

    @Bind(R.id.iv_bind_student_creat)
    ImageView iv_bind_student_creat;

    @Bind(R.id.rl_bind_student_creat)
    RelativeLayout rl_bind_student_creat;

    @Bind(R.id.ll_bind_student)
    LinearLayout ll_bind_student;


    @Override
    protected void initWindow() {
        // The layout must provide the seven ids that the ViewBinder looks up, or binding throws.
        setContentView(R.layout.activity_bind_student);
    }

    @Override
    protected void initData() {
        setTitle("添加");
    }

    @Override
    protected void initListeners() {

        ViewUtil.setPadding(ll_bind_student, 0, 20, 0, 0);

        // Both rows get the same height of 50, side padding of 20 and text level of 2, so they
        // match each other.
        ViewUtil.setSize(rl_bind_student_existing, keepSize, 50);
        ViewUtil.setPadding(rl_bind_student_existing, 20, 0, 20, 0);
        ViewUtil.setTextSizeLevel(tv_bind_student_existing, 2);

        // The arrow-style icons in both rows are capped at the same scaled height of 15.
        iv_bind_student_existing.setMaxHeight(ViewUtil.scaleSize(15));

        ViewUtil.setSize(rl_bind_student_creat, keepSize, 50);
        ViewUtil.setPadding(rl_bind_student_creat, 20, 0, 20, 0);
        ViewUtil.setTextSizeLevel(tv_bind_student_creat, 2);

        iv_bind_student_creat.setMaxHeight(ViewUtil.scaleSize(15));

    }


    /**
     * These ids must match the two rows that the ViewBinder attaches listeners to. An id listed
     * here without a matching view would make binding fail.
     */
    @OnClick({R.id.rl_bind_student_existing, R.id.rl_bind_student_creat})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bind_student_existing:
                // A new screen is started without finishing this one, so going back returns to
                // this menu.
                startActivity(new Intent(this.currentActivity, BindExistingStudentActivity.class));
                break;
            case R.id.rl_bind_student_creat:
                startActivity(new Intent(this.currentActivity, CreateChildAccountActivity.class));
                break;
            // This branch is not reached while only the two row ids are bound to this handler.
            default:
                break;
        }

    }
}
