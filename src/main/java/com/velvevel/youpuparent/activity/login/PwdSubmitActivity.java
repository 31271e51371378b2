/*
 * Lets the user set a new password for the account number held in GlobalState.mobile, then signs
 * in again with it. initWindow binds the views, initListeners sizes them in pixels, and initData
 * fills the title, the right-hand button and the read-only account field. A tap on the right
 * header text goes through rightRespond to checkInput, which stores the first field in password.
 * Only when every rule passes does submitPassword post the change, and a recode of 0 chains into
 * login, which hands a successful reply to LoginHelper.
 */
package com.velvevel.youpuparent.activity.login;

import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.BaseBean;
import com.velvevel.youpuparent.bean.LoginUserBean;
import com.velvevel.youpuparent.helper.LoginHelper;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.RegexValidator;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Screen for resetting the password of the account in GlobalState.mobile. Tapping the right
 * header text validates both fields, submits the change, and then logs in again with the new
 * password.
 */
public class PwdSubmitActivity extends BaseActivity {
    private TextView tv_youpu_account, tv_account_number_name, tv_youpu_password, tv_confirm_password, tv_youpu_pas_warning, tv_tips_label, tv_register_tips;
    //et   密码
    private EditText et_input_password, et_input_password_agin;
    private LinearLayout ll_setpwd_row1;
    private RelativeLayout rl_youpu_account, rl_confirm_password;

    /**
     * Filled by checkInput from the first field. Both the modify request and the follow-up login
     * read it, so validation must run before submitPassword.
     */
    private String password;

    /**
     * Looks up every widget by id after inflating the layout. initListeners and initData
     * dereference these fields, so the lookups must happen before those run, and each id must
     * exist in setting_youpu_password or those calls throw.
     */
    @Override
    protected void initWindow() {
        setContentView(R.layout.setting_youpu_password);
        tv_youpu_account = (TextView)findViewById(R.id.tv_youpu_account);
        tv_account_number_name = (TextView)findViewById(R.id.tv_account_number_name);
        tv_youpu_password = (TextView)findViewById(R.id.tv_youpu_password);
        tv_confirm_password = (TextView)findViewById(R.id.tv_confirm_password);
        tv_youpu_pas_warning = (TextView)findViewById(R.id.tv_youpu_pas_warning);
        tv_tips_label = (TextView)findViewById(R.id.tv_tips_label);
        tv_register_tips = (TextView)findViewById(R.id.tv_register_tips);
        et_input_password = (EditText)findViewById(R.id.et_input_password);
        et_input_password_agin = (EditText)findViewById(R.id.et_input_password_agin);
        ll_setpwd_row1 = (LinearLayout)findViewById(R.id.ll_setpwd_row1);
        rl_youpu_account = (RelativeLayout)findViewById(R.id.rl_youpu_account);
        rl_confirm_password = (RelativeLayout)findViewById(R.id.rl_confirm_password);
    }

    @Override
    protected void initListeners() {
        // Spacing is scaled by GlobalState.screenScale: at a scale of 1.5, 70 becomes 105 px and
        // 36 becomes 54 px. The (int) cast truncates, so 70 at a scale of 1.33 gives 93.
        ll_setpwd_row1.setPadding((int)(70*GlobalState.screenScale), 0, 0, 0);
        // COMPLEX_UNIT_PX makes 54 and 48 raw pixel sizes, so text size follows neither
        // screenScale nor the user's font setting.
        tv_youpu_pas_warning.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        tv_youpu_pas_warning.setPadding(
                (int)(70*GlobalState.screenScale),
                (int)(36*GlobalState.screenScale),
                (int)(70*GlobalState.screenScale),
                (int)(36*GlobalState.screenScale));

        tv_youpu_account.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        // These paddings are fixed pixel counts, unlike the scaled ones above.
        tv_youpu_account.setPadding(0,27,27,27);
        tv_account_number_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        tv_account_number_name.setPadding(0,27,27,27);
        tv_youpu_password.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        tv_youpu_password.setPadding(0,27,27,27);
        tv_confirm_password.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        tv_confirm_password.setPadding(0,27,27,27);
        tv_tips_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48);
        tv_tips_label.setPadding(0,27,0,27);
        tv_register_tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48);
        tv_register_tips.setPadding(0,27,27,27);
        et_input_password.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
        et_input_password_agin.setTextSize(TypedValue.COMPLEX_UNIT_PX, 54);
    }

    @Override
    protected void initData() {
        setTitle("重新设置有谱密码");
        setRightText("完成");
        // String concatenation turns a null mobile into the text "null" instead of throwing.
        // The field is disabled so the account shown cannot be edited.
        tv_youpu_account.setText(""+ GlobalState.mobile);
        tv_youpu_account.setEnabled(false);
    }

    @Override
    protected void onInitComplete() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 完成
     */
    @Override
    public void rightRespond() {
        // Nothing is sent unless every check passes; checkInput has already shown the toast for
        // the first rule that failed.
        if(checkInput()){
            submitPassword();
        }
    }

    /**
     * 修改有谱密码，成功后用手机号登录
     */
    private void submitPassword() {
        // The call's return value is dropped; the mobile and new password are then added to the
        // inherited params field that getData receives.
        ContentRequestParamsOne();
        params.addQueryStringParameter("mobile", GlobalState.mobile);
        params.addQueryStringParameter("password", password);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/modifypassword" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The reply is parsed only if its text contains "recode"; any other body shows the
                // server_error string instead.
                if (responseInfo.result.contains("recode")) {
                    BaseBean baseBean = GsonUtil.fromJson(responseInfo.result.trim(), BaseBean.class);
                    Logger.log(baseBean.toString());
                    if (baseBean.getRecode() == 0) {
                        // Recode 0 means the change was accepted, and the same mobile and password
                        // are reused to log in.
                        login(GlobalState.mobile, password);
                    } else {
                        showShortToast(baseBean.getErrmsg());
                    }
                } else {
                    showToastRes(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * 登录方法
     *
     * @param name
     * @param pass
     */
    private void login(final String name, final String pass) {
        // A new RequestParams replaces the shared field, so nothing from the modify request is
        // carried into the login request.
        params = new RequestParams();
        params.addQueryStringParameter("username", name);
        params.addQueryStringParameter("password", pass);

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/login" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private LoginUserBean loginBean;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    loginBean = GsonUtil.fromJson(responseInfo.result.trim(), LoginUserBean.class);
                    Logger.log(loginBean.toString());
                    if (loginBean.getRecode() == 0) {
                        // Forwards the credentials just used, saved as a password login (type 1).
                        LoginHelper.handleLoginResult(currentActivity, loginBean, name, pass, 1);
                    } else {
                        showToastMessage(loginBean.getErrmsg());
                    }
                } else {
                    showToastRes(R.string.server_error);
                }
                // Reached after every branch of onSuccess, whether or not the body was parsed.
                LoadingDismiss();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * Rules are checked in order and only the first failure is reported: empty, then
     * RegexValidator.isAlphanumericCode, then equality with the second field. password is assigned
     * before any check, so it holds the typed text even when validation fails. Example: "abc123"
     * and "abc124" pass the first two rules and stop at the mismatch toast, while an empty first
     * field stops at the first rule.
     */
    private Boolean checkInput() {
        password = et_input_password.getText().toString();
        String passwordagain = et_input_password_agin.getText().toString();
        Boolean flag = true;
        if(password.length() <= 0){
            showShortToast("密码不能为空！");
            flag = false;
        } else if(!RegexValidator.isAlphanumericCode(password)){
            showShortToast("密码格式输入错误！");
            flag = false;
        } else if(!passwordagain.equals(password)){
            showShortToast("密码不一样哦,请正确输入！");
            flag = false;
        }
        return flag;
    }
}
