/*
 * Asks the user to confirm the parent identity, then either submits it or moves on to
 * registration. initData reads the needinfo extra and at once calls chooseParent, which sets
 * GlobalState.roleId to 2, prepares an Intent with ChoiceIdentity 2 and opens a confirmation
 * dialog. On confirm, a needinfo of 0 posts the role through submitIdentity, which then routes to
 * MainActivity or BindPhoneNewActivity depending on whether the logged-in user has a mobile. Any
 * other needinfo value opens RegisterPageActivity with the prepared Intent. The intent and dialog
 * fields carry state between these steps.
 */
package com.velvevel.youpuparent.activity.login;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;
import com.velvevel.youpuparent.bean.BaseBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tendcloud.tenddata.TCAgent;

public class SelectIdentityActivity extends BaseActivity {
    private ImageView iv_identity_student, iv_identity_parent;
    private TextView tv_identity_tip;
    private LinearLayout ll_identity_row1;
    private CommonDialog dialog;
    /**
     * Created in chooseParent and reused both by the dialog and by submitIdentity's callback, so
     * its ChoiceIdentity extra reaches whichever screen is started.
     */
    private Intent intent;

    /**
     * 为0时确认后提交身份，否则进入注册页
     */
    private int needInfo;

    @Override
    protected void initWindow() {
        setContentView(R.layout.registe_identity);
        iv_identity_student = (ImageView) findViewById(R.id.iv_identity_student);
        iv_identity_parent = (ImageView) findViewById(R.id.iv_identity_parent);
        tv_identity_tip = (TextView) findViewById(R.id.tv_identity_tip);

        ll_identity_row1 = (LinearLayout) findViewById(R.id.ll_identity_row1);

    }

    @Override
    protected void initData() {
        // When the extra is missing it defaults to 1, which takes the registration path.
        needInfo = getIntent().getIntExtra("needinfo", 1);
        setTitle("选择身份");
        // The dialog opens as soon as data is initialized, without waiting for a tap.
        chooseParent();
    }

    private void chooseParent() {
        intent = new Intent();
        TCAgent.onEvent(SelectIdentityActivity.this, "Android_SelfReg_Choice_Parent", "Android选则家长");// 活动，事件id，事件名称（必须）统计事件
        intent.putExtra("ChoiceIdentity", 2);
        GlobalState.roleId = 2;
        choiceDialog("家长", iv_identity_parent);
    }

    @Override
    protected void initListeners() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_identity_row1.getLayoutParams();
        // Margins scale with GlobalState.screenScale: at 2.0 they are 72 px at the sides and 128
        // px at top and bottom.
        layoutParams.setMargins((int) (36*GlobalState.screenScale),
                (int) (64*GlobalState.screenScale),
                (int) (36*GlobalState.screenScale),
                (int) (64*GlobalState.screenScale));
        ll_identity_row1.setLayoutParams(layoutParams);
        tv_identity_tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.fontSizeXL);
        //学生
        iv_identity_student.setImageBitmap(ViewUtil.decodeRawBitmap(this, R.drawable.is_student));
        iv_identity_student.setAdjustViewBounds(true);
        // With adjustViewBounds on, setMaxHeight caps the image height and the width follows the
        // bitmap's aspect ratio.
        iv_identity_student.setMaxHeight((int)(588*GlobalState.screenScale));
        //家长
        iv_identity_parent.setImageBitmap(ViewUtil.decodeRawBitmap(this, R.drawable.is_parent));
        iv_identity_parent.setAdjustViewBounds(true);
        iv_identity_parent.setMaxHeight((int)(216*GlobalState.screenScale));
        iv_identity_parent.setPadding(0,0,(int) (18*GlobalState.screenScale),0);
    }

    @Override
    protected void onInitComplete() {
        iv_identity_student.setOnClickListener(this);
        iv_identity_parent.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

    }

    public void choiceDialog(String role, ImageView imageView) {
        // Cancel only dismisses the dialog; confirm acts on needInfo first and then dismisses, so
        // the dialog closes either way.
        dialog = new CommonDialog(this, R.style.dialog, "友情提示", "您当前选择的身份为”" + role + "” \n 此身份一旦选择将无法更改,是否确定?", null, "确认", new CommonDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view) {

                switch (view.getId()) {
                    case R.id.btn_cancel_dialog:
                        dialog.dismiss();
                        break;
                    case R.id.btn_confirm_dialog:
                        if (needInfo == 0) {
                            submitIdentity();
                        } else {
                            intent.setClass(SelectIdentityActivity.this, RegisterPageActivity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * 提交身份信息
     */
    private void submitIdentity() {
        // Here the params returned by ContentRequestParamsOne are kept in a local variable.
        RequestParams params = ContentRequestParamsOne();
        params.addQueryStringParameter("type", GlobalState.roleId+"");

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/setusertype" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    BaseBean baseBean = GsonUtil.fromJson(responseInfo.result, BaseBean.class);
                    if (baseBean.getRecode() == 0) {
                        // Needs GlobalState.loginUser and its userinfo to be non-null at this
                        // point. An account with a phone goes to MainActivity, one without to
                        // BindPhoneNewActivity.
                        if (!isMobileEmpty(GlobalState.loginUser.getUserinfo().getMobile())) {
                            intent.setClass(SelectIdentityActivity.this, MainActivity.class);
                        } else {
                            intent.setClass(SelectIdentityActivity.this, BindPhoneNewActivity.class);
                        }
                        startActivity(intent);
                        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                    } else {
                        showShortToast(baseBean.getErrmsg());
                    }
                } else {
                    showShortToast(R.string.server_error);
                }
                LoadingDismiss();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * Returns true for null or a zero-length string. Whitespace such as " " counts as a mobile
     * because nothing is trimmed.
     */
    private boolean isMobileEmpty(String mobile) {
        if (mobile == null || "".equals(mobile) || mobile.length() == 0) {
            return true;
        }
        return false;
    }
}
