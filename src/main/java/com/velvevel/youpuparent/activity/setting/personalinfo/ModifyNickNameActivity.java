/*
 * Edits the user's nickname. initData sets the title and right-hand text and fills the field from
 * GlobalState.nickname. initListeners scales the container and field through ViewUtil.
 * rightRespond validates the trimmed input before storing it.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

/**
 * Description: 修改昵称
 */
public class ModifyNickNameActivity extends BaseActivity {
    private String nickname;

    @Bind(R.id.ed_modify_nickname)
    EditText ed_modify_nickname;
    @Bind(R.id.ll_modify_nickname)
    LinearLayout ll_modify_nickname;

    @Override
    protected void initWindow() {
        this.setContentView(R.layout.activity_modify_nickname);
    }

    @Override
    protected void initData() {
        this.setTitle("昵称");
        this.setRightText("保存");
        // The nickname is stored in GlobalState.nickname, and the field starts from that value.
        ed_modify_nickname.setText(GlobalState.nickname);
    }

    @Override
    protected void initListeners() {
        ViewUtil.setPadding(ll_modify_nickname,0,20,0,0);
        ViewUtil.setSize(ed_modify_nickname,keepSize,50);
        ViewUtil.setPadding(ed_modify_nickname,15,0,0,0);
        ViewUtil.setTextSizeLevel(ed_modify_nickname,2);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void rightRespond() {
        // Trimming means input of only spaces becomes "" and is rejected, while " Tom " is stored
        // as "Tom".
        nickname = ed_modify_nickname.getText().toString().trim();
        if(!"".equals(nickname)) {
            GlobalState.nickname = nickname;
            // Result 101 is set only on a non-empty save; otherwise a toast shows and the screen
            // stays open for another try.
            setResult(101);
            back();
        }else{
            showShortToast("昵称不能为空哦");
        }
    }
}
