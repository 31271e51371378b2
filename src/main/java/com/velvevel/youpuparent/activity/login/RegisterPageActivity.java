/*
 * Collects a username and a password typed twice, registers them as a new account, and on success
 * moves to BindPhoneNewActivity. initWindow and initListeners lay out and size views that
 * ButterKnife fills from the @Bind annotations, and onInitComplete attaches the next button's
 * click listener. A tap on that button hides the keyboard and runs checkInput, which stores
 * username and password in fields. Only if every rule passes does getRegister post them with
 * GlobalState.roleId as type, and a recode of 0 copies the credentials, session id and uid into
 * GlobalState before onRegisterSuccess starts the next screen.
 */
package com.velvevel.youpuparent.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.RegisterBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.RegexValidator;
import com.velvevel.youpuparent.util.ToastUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tendcloud.tenddata.TCAgent;

public class RegisterPageActivity extends BaseActivity {

    /**
     * Injected by the generated RegisterPageActivity$$ViewBinder using the same ids; they are null
     * until binding runs and again after unbind.
     */
    @Bind(R.id.et_input_username_register)
    EditText et_input_username_register;
    @Bind(R.id.et_input_password_register)
    EditText et_input_password_register;
    @Bind(R.id.et_input_password_again_register)
    EditText et_input_password_again_register;
    @Bind(R.id.tv_next_register)
    TextView tv_next_register;
    @Bind(R.id.ll_content_register)
    LinearLayout ll_content_register;

    /**
     * Written by checkInput and read by getRegister and its success callback, so validation must
     * run before a request is built.
     */
    private String username;
    private String password;
    private String confirmPassword;

    /**
     * 初始化view
     */
    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_register_new);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // roleId is 2 when this method returns; getRegister sends that value as type and
        // onRegisterSuccess switches on it. The result of getIntent is discarded.
        GlobalState.roleId= 1;
        setTitle("注册");
        this.getIntent();
        GlobalState.roleId= 2;
    }

    /**
     * 设置样式
     */
    @Override
    protected void initListeners() {
        // The title comes from the register_new string resource.
        setTitle(getResources().getString(R.string.register_new));
        ll_content_register.setPadding(setdp(15), setdp(30), setdp(15), 0);

        // The cast requires the parent to be a LinearLayout. The same params variable is reused
        // for each view below, fetched fresh from that view each time.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)et_input_username_register.getLayoutParams();
        params.height = setdp(50);
        et_input_username_register.setLayoutParams(params);
        et_input_username_register
                .setPadding(setdp(15), 0, 0, 0);
        Drawable usernameDrawable = getResources()
                .getDrawable(R.drawable.login_username_new);
        // The icon is scaled to 25 dp high with its width kept in proportion: a drawable 40 wide
        // and 50 high gives 40/50*25 = 20, so the bounds are setdp(20) by setdp(25). The int cast
        // truncates before setdp. The bounds must be set because setCompoundDrawables draws the
        // drawable with the bounds it already has.
        usernameDrawable.setBounds(0, 0,
                setdp((int) (usernameDrawable.getMinimumWidth()
                        / (float) usernameDrawable.getMinimumHeight() * 25)),
                setdp(25));
        et_input_username_register.setCompoundDrawables(usernameDrawable, null, null,
                null);
        et_input_username_register.setCompoundDrawablePadding(setdp(20));
        setTextSize(et_input_username_register, 2);

        params = (LinearLayout.LayoutParams) et_input_password_register
                .getLayoutParams();
        params.height = setdp(50);
        params.topMargin = setdp(15);
        et_input_password_register.setLayoutParams(params);
        et_input_password_register.setPadding(setdp(15), 0, 0, 0);
        Drawable passwordDrawable = getResources().getDrawable(
                R.drawable.login_password_new);
        passwordDrawable.setBounds(
                0,
                0,
                setdp((int) (passwordDrawable.getMinimumWidth()
                        / (float) passwordDrawable.getMinimumHeight() * 25)),
                setdp(25));
        et_input_password_register.setCompoundDrawables(passwordDrawable, null, null,
                null);
        et_input_password_register.setCompoundDrawablePadding(setdp(20));
        setTextSize(et_input_password_register, 2);

        params = (LinearLayout.LayoutParams) et_input_password_again_register
                .getLayoutParams();
        params.height = setdp(50);
        params.topMargin = setdp(15);
        et_input_password_again_register.setLayoutParams(params);
        et_input_password_again_register.setPadding(setdp(15), 0, 0, 0);
        Drawable confirmPasswordDrawable = getResources().getDrawable(
                R.drawable.login_password_new);
        confirmPasswordDrawable.setBounds(
                0,
                0,
                setdp((int) (confirmPasswordDrawable.getMinimumWidth()
                        / (float) confirmPasswordDrawable.getMinimumHeight() * 25)),
                setdp(25));
        et_input_password_again_register.setCompoundDrawables(confirmPasswordDrawable,
                null, null, null);
        et_input_password_again_register.setCompoundDrawablePadding(setdp(20));
        setTextSize(et_input_password_again_register, 2);

        params = (LinearLayout.LayoutParams) tv_next_register.getLayoutParams();
        params.height = setdp(50);
        params.topMargin = setdp(40);
        tv_next_register.setLayoutParams(params);
        setTextSize(tv_next_register, 1);
    }

    /**
     * 设置点击监听事件
     */
    @Override
    protected void onInitComplete() {
        // Only tv_next_register is wired to onClick here.
        tv_next_register.setOnClickListener(RegisterPageActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_register:
                // Closes the soft keyboard before validating, through the tapped view's window.
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
                m.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                if(checkInput()){
                    getRegister();
                }
                break;
        }
    }

    @Override
    public void leftRespond() {
        // Calling overridePendingTransition right after finish sets the animation used for this
        // closing.
        finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Fields are read step by step: password is read only once the username passes, and
     * confirmPassword only once the password passes. A rule that fails early therefore leaves the
     * later fields holding their previous values. Example: an empty username stops at the first
     * toast and neither password box is read.
     */
    private Boolean checkInput() {
        username = et_input_username_register.getText().toString();
        Boolean flag = true;
        if (username.length() <= 0) {
            ToastUtil.showShort(this, "用户名不能为空");
            flag = false;
        } else if (!RegexValidator.isValidUsername(username)) {
            ToastUtil.showShort(this, "用户名格式不正确");
            flag = false;
        } else {
            password = et_input_password_register.getText().toString();
            if (password.length() <= 0) {
                ToastUtil.showShort(this, "密码不能为空！");
                flag = false;
            } else if(!RegexValidator.isAlphanumericCode(password)){
                ToastUtil.showShort(this, "密码格式输入错误！");
                flag = false;
            } else {
                confirmPassword = et_input_password_again_register.getText().toString();
                if (!confirmPassword.equals(password)) {
                    ToastUtil.showShort(this, "密码不一样哦,请正确输入！");
                    flag = false;
                }
            }
        }
        return flag;
    }

    public void getRegister() {
        params = new RequestParams();
        params.addQueryStringParameter("username", username);
        params.addQueryStringParameter("password", password);
        // roleId is sent as text, so 2 becomes "2".
        params.addQueryStringParameter("type", GlobalState.roleId+"");

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/register" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private RegisterBean registerBean;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    Logger.log("注册返回：" + responseInfo.result);
                    // The body is trimmed and parsed only after the "recode" check passes.
                    registerBean = GsonUtil.fromJson(responseInfo.result.trim(), RegisterBean.class);
                    if (registerBean.getRecode() == 0) {
                        // On recode 0 the username and password are stored in GlobalState.userName
                        // and GlobalState.password before moving on.
                        GlobalState.userName = username;
                        GlobalState.password = password;
                        onRegisterSuccess(registerBean);
                    } else {
                        ToastUtil.showShort(RegisterPageActivity.this,registerBean.getErrmsg());
                    }
                } else {
                    ToastUtil.showShortRes(RegisterPageActivity.this, R.string.server_error);
                }
                // Reached after every branch of onSuccess.
                LoadingDismiss();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * 注册成功后跳转逻辑
     */
    protected void onRegisterSuccess(RegisterBean r) {
        // The session id and uid from the reply are kept in GlobalState.
        GlobalState.sid = r.getSessionid();
        GlobalState.uid = r.getUid();
        Intent it = new Intent();
        switch (GlobalState.roleId) {
            // Role 2 logs the self-registration analytics event through TCAgent and targets
            // BindPhoneNewActivity.
            case 2://家长角色
                TCAgent.onEvent(RegisterPageActivity.this, "Android_SelfReg_Parent_Success",
                        "Android家长自注册账户创建成功");// 活动，事件id，事件名称（必须）统计事件---(Android家长自注册账户创建成功)
                it.setClass(RegisterPageActivity.this, BindPhoneNewActivity.class);
                break;
        }
        startActivity(it);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
    }
}
