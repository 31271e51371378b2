/*
 * Runs a phone-number screen that sends an SMS code and checks it with the server. It then either
 * updates the user's profile or, in the password-recovery flow, hands on to the password screen.
 * The int extra "find_password", kept in flowType, picks the title, the right icon, the send
 * endpoint and where a successful check leads. Clicks route through onClick, whose check methods
 * copy the typed text into phoneNumber and verificationCode before the send and confirm requests
 * read them. Each request fills the inherited params, POSTs through getData and parses a reply
 * containing "recode", taking 0 as success; credentials, profile values and session ids are read
 * from or written to static GlobalState.
 */
package com.velvevel.youpuparent.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.PersonalInformation;
import com.velvevel.youpuparent.bean.BaseBean;
import com.velvevel.youpuparent.bean.LoginUserBean;
import com.velvevel.youpuparent.bean.SidUidBean;
import com.velvevel.youpuparent.helper.LoginHelper;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.PreferencesUtil;
import com.velvevel.youpuparent.util.RegexValidator;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class BindPhoneNewActivity extends BaseActivity {

    @Bind(R.id.et_input_phone_number_phone)
    EditText et_input_phone_number_phone;

    @Bind(R.id.et_input_verification_code_phone)
    EditText et_input_verification_code_phone;

    @Bind(R.id.tv_send_verification_code_phone)
    TextView tv_send_verification_code_phone;

    @Bind(R.id.ll_verification_code_phone)
    LinearLayout ll_verification_code_phone;

    @Bind(R.id.tv_confirm_phone)
    TextView tv_confirm_phone;

    @Bind(R.id.tv_next_say_phone)
    TextView tv_next_say_phone;

    @Bind(R.id.ll_content_phone)
    LinearLayout ll_content_phone;

    /**
     * phoneNumber starts as an empty string, so the skip path, which runs no check, sends an empty
     * mobile. Both fields are overwritten on every check, even when the check then fails.
     */
    private String phoneNumber = "", verificationCode;

    /**
     * Created once in initData and reused for every send; onDestroy and a successful code check
     * cancel it.
     */
    public VerificationTimer countdown;
    private int flowType; //记录是从哪来的   忘记密码需要用

    /**
     * Drives the send view's countdown label; as an inner class its callbacks write straight to
     * the activity's views.
     */
    class VerificationTimer extends CountDownTimer {
        public VerificationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            // Integer division floors the seconds: with 120500 ms left the label reads "120s", and
            // with 999 ms left it reads "0s".
            tv_send_verification_code_phone.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {// 计时完毕
            // Restores the send label and re-enables the two controls a successful send disabled,
            // so a code can be requested again, possibly for a new number.
            tv_send_verification_code_phone.setText(R.string.send_verification_code);
            tv_send_verification_code_phone.setEnabled(true);
            et_input_phone_number_phone.setEnabled(true);
        }
    }

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_bind_phone_new);
    }

    @Override
    protected void initData() {
        setTitle(getResources().getString(R.string.bind_phone_number));
        // A missing extra yields 0, which falls to the final else branch with the default title
        // and the why_bind_phone icon.
        flowType = getIntent().getIntExtra("find_password", 0);
        // Flow 5 also relabels the confirm view, because a successful check there leads to
        // PwdSubmitActivity rather than a profile update.
        if (flowType == 5) {
            setTitle("找回密码");
            tv_next_say_phone.setVisibility(View.INVISIBLE);//一进来就invise
            tv_confirm_phone.setText("下一步");
        } else if (flowType == 6) {
            setRightIcon(0);
            tv_next_say_phone.setVisibility(View.INVISIBLE);//一进来就invise
            setRightIcon(0);
        } else if (flowType == 139) {
            setRightIcon(0);
            tv_next_say_phone.setVisibility(View.INVISIBLE);//一进来就invise
            setRightIcon(R.drawable.why_bind_phone);
        } else {
            setRightIcon(R.drawable.why_bind_phone);
        }

        // 121000 ms in 1000 ms steps: the label counts down from about "120s", and onFinish runs
        // once the whole 121 s have passed.
        countdown = new VerificationTimer(121000, 1000);
    }

    @Override
    protected void initListeners() {

        // 请输入电话号码
        ll_content_phone.setPadding(setdp(15), setdp(30), setdp(15), 0);

        // These casts require each view's parent to be a LinearLayout in activity_bind_phone_new;
        // any other parent would throw ClassCastException here.
        LinearLayout.LayoutParams layoutPhoneNumberParams = (LinearLayout.LayoutParams) et_input_phone_number_phone.getLayoutParams();
        layoutPhoneNumberParams.height = setdp(50);
        et_input_phone_number_phone.setLayoutParams(layoutPhoneNumberParams);
        et_input_phone_number_phone.setPadding(setdp(15), 0, 0, 0);
        Drawable phoneNumberDrawable = getResources().getDrawable(R.drawable.input_photo_number);
        // Keeps the icon's aspect ratio at a height of 25: a 40 by 20 drawable gives a scale of
        // 2.0, so the bounds become setdp(50) wide and setdp(25) high. The float cast keeps 40/20
        // from being integer division.
        float phoneNumberDrawableScale = phoneNumberDrawable.getMinimumWidth() / (float) phoneNumberDrawable.getMinimumHeight();
        phoneNumberDrawable.setBounds(0, 0, setdp((int) (25 * phoneNumberDrawableScale)), setdp(25)); // 设置显示大小
        // setCompoundDrawables uses the bounds already set on the drawable, which is why setBounds
        // has to come first.
        et_input_phone_number_phone.setCompoundDrawables(phoneNumberDrawable, null, null, null);
        et_input_phone_number_phone.setCompoundDrawablePadding(setdp(20));
        setTextSize(et_input_phone_number_phone, 2);

        // 验证码
        LinearLayout.LayoutParams layoutVerificationCodeParams = (LinearLayout.LayoutParams) ll_verification_code_phone.getLayoutParams();
        layoutVerificationCodeParams.topMargin = setdp(15);
        ll_verification_code_phone.setLayoutParams(layoutVerificationCodeParams);

        LinearLayout.LayoutParams layoutInputVerificationCodeParams = (LinearLayout.LayoutParams) et_input_verification_code_phone.getLayoutParams();
        layoutInputVerificationCodeParams.height = setdp(50);
        et_input_verification_code_phone.setLayoutParams(layoutInputVerificationCodeParams);
        et_input_verification_code_phone.setPadding(setdp(15), 0, 0, 0);
        Drawable inputVerificationCodeDrawable = getResources().getDrawable(R.drawable.input_verification_code);
        // Same aspect-ratio sizing as the phone icon above.
        float inputVerificationCodeDrawableScale = inputVerificationCodeDrawable.getMinimumWidth() / (float) inputVerificationCodeDrawable.getMinimumHeight();
        inputVerificationCodeDrawable.setBounds(0, 0, setdp((int) (25 * inputVerificationCodeDrawableScale)), setdp(25)); // 设置显示大小
        et_input_verification_code_phone.setCompoundDrawables(inputVerificationCodeDrawable, null, null, null);
        et_input_verification_code_phone.setCompoundDrawablePadding(setdp(20));
        setTextSize(et_input_verification_code_phone, 2);

        LinearLayout.LayoutParams layoutSendVerificationCodeParams = (LinearLayout.LayoutParams) tv_send_verification_code_phone.getLayoutParams();
        layoutSendVerificationCodeParams.height = setdp(50);
        layoutSendVerificationCodeParams.leftMargin = setdp(10);
        tv_send_verification_code_phone.setLayoutParams(layoutSendVerificationCodeParams);
        setTextSize(tv_send_verification_code_phone, 2);

        // 确定
        LinearLayout.LayoutParams layoutConfirmParams = (LinearLayout.LayoutParams) tv_confirm_phone.getLayoutParams();
        layoutConfirmParams.height = setdp(50);
        layoutConfirmParams.topMargin = setdp(40);
        layoutConfirmParams.bottomMargin = setdp(20);
        tv_confirm_phone.setLayoutParams(layoutConfirmParams);
        setTextSize(tv_confirm_phone, 1);

        setTextSize(tv_next_say_phone, 2);

    }

    @Override
    protected void onDestroy() {
        // a countdown still running would go on updating this screen's views after it has gone
        countdown.cancel();
        super.onDestroy();
    }

    @Override
    protected void onInitComplete() {
        // The activity itself is the listener, so all three clicks arrive in onClick below.
        tv_send_verification_code_phone.setOnClickListener(this);
        tv_confirm_phone.setOnClickListener(this);
        tv_next_say_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Flow 5 sends through requestSmsCode, which also stores a session id and uid, and
            // every other flow uses requestVerificationCode. Both read the phoneNumber field, so
            // checkPhoneNumber must run first.
            case R.id.tv_send_verification_code_phone:
                if (checkPhoneNumber()) {
                    if (flowType == 5) {
                        requestSmsCode();
                    } else {
                        requestVerificationCode();
                    }
                }
                break;
            case R.id.tv_confirm_phone:
                // && short-circuits: the code is checked only after the number passes, so when
                // both are bad only the number's message is shown.
                if (checkPhoneNumber() && checkVerificationCode()) {
                    submitVerificationCode();
                }
                break;
            case R.id.tv_next_say_phone:
                // Only roleId 2 acts on the skip view; a click from any other role does nothing.
                // This path submits the profile without running the number or code checks.
                switch (GlobalState.roleId) {
                    case 2:
                        submitUserInfo();
                        break;
                }

                break;
        }
    }


    @Override
    protected void rightRespond() {
        // Opens the explanation screen when the title bar's right icon is pressed; the animation
        // pair slides the new screen in from the right.
        startActivity(new Intent(this, BindingPhoReasonActivity.class));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
    }

    @Override
    public void leftRespond() {
        if (flowType != 5) { //找回密码不需要跳转了
            // Leaving by the back control still saves the stored user name and password and acts
            // on them, except in flow 5.
            saveLoginAndNavigate(true);
        }
        super.leftRespond();
    }

    /**
     * Persists user name, password and login type 1, then goes on by bindPhoneOrigin. 80 opens the profile
     * screen with request code 139; any other value logs in again.
     */
    private void saveLoginAndNavigate(boolean isBack) {
        // Runs first, before this screen finishes or a new login request is sent.
        LoadingDismiss();
        //存储用户名，密码，登陆类型
        PreferencesUtil.putString(getApplicationContext(), "youpuusername", GlobalState.userName);
        PreferencesUtil.putString(getApplicationContext(), "youpupwd", GlobalState.password);
        PreferencesUtil.putInt(getApplicationContext(), "logintype", 1);
        if (GlobalState.bindPhoneOrigin == 80) {
            finish();
            Intent intent = new Intent(BindPhoneNewActivity.this, PersonalInformation.class);
            intent.putExtra("phoneNum", phoneNumber);
            // The number passed on is whatever checkPhoneNumber last stored, or empty if it never
            // ran.
            startActivityForResult(intent, 139);
        } else {
            requestLogin(GlobalState.userName, GlobalState.password);
        }
    }

    /**
     * pwd travels as the "password" field; saveLoginAndNavigate passes GlobalState.password here.
     */
    private void requestLogin(final String userName, final String pwd) {
        // Starts from a fresh RequestParams instead of ContentRequestParamsOne, so only username
        // and password go in the query, with the version query added to the URL.
        params = new RequestParams();
        params.addQueryStringParameter("username", userName);
        params.addQueryStringParameter("password", pwd);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/login" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private LoginUserBean loginResult;
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A body without "recode" is reported as a server error without parsing. Recode 0
                // hands the parsed bean to LoginHelper with login type 1, matching the stored
                // logintype, and any other code shows the server's errmsg.
                if (responseInfo.result.contains("recode")) {
                    loginResult = GsonUtil.fromJson(responseInfo.result.trim(), LoginUserBean.class);
                    Logger.log(loginResult.toString());
                    if (loginResult.getRecode() == 0) {
                        LoginHelper.handleLoginResult(currentActivity, loginResult, userName, pwd, 1);
                    } else {
                        showToastMessage(loginResult.getErrmsg());
                    }
                } else {
                    showToastRes(R.string.server_error);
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
     * Returns false after a toast for an empty field or for a number RegexValidator.isPhoneNumber
     * rejects; either way phoneNumber already holds the typed text.
     */
    private Boolean checkPhoneNumber() {
        phoneNumber = et_input_phone_number_phone.getText().toString();
        if (phoneNumber.length() <= 0) {
            showToastMessage("手机号不能为空！");
            return false;
        }
        if (!RegexValidator.isPhoneNumber(phoneNumber)) {
            showToastMessage("手机号格式错误！");
            return false;
        }
        return true;
    }

    /**
     * On recode 0 the send view and phone field are locked and the timer starts, so the number on
     * screen stays the one the code was sent to until onFinish unlocks them.
     */
    private void requestVerificationCode() {
        ContentRequestParamsOne();
        params.addQueryStringParameter("mobile", phoneNumber);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/sendvalidatecode" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private BaseBean baseBean;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    baseBean = GsonUtil.fromJson(responseInfo.result.trim(), BaseBean.class);
                    Logger.log(baseBean.toString());
                    if (baseBean.getRecode() == 0) {
                        tv_send_verification_code_phone.setEnabled(false);
                        et_input_phone_number_phone.setEnabled(false);
                        countdown.start();
                    } else {
                        showToastMessage(baseBean.getErrmsg());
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

    /*
    * 忘记密码的时候获取验证码
    * */
    private void requestSmsCode() {
        // The recovery flow's send builds a fresh RequestParams carrying only mobile.
        params = new RequestParams();
        params.addQueryStringParameter("mobile", phoneNumber);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/SMSecode" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    SidUidBean sidUidBean = GsonUtil.fromJson(responseInfo.result.trim(), SidUidBean.class);
                    Logger.log(sidUidBean.toString());
                    if (sidUidBean.getRecode() == 0) {
                        // The session id and uid from this reply replace any earlier values in
                        // GlobalState before the countdown starts.
                        GlobalState.sid = sidUidBean.getSessionid();
                        GlobalState.uid = sidUidBean.getUid();

                        tv_send_verification_code_phone.setEnabled(false);
                        et_input_phone_number_phone.setEnabled(false);
                        // Shows "121s" until the timer's first tick overwrites the label.
                        tv_send_verification_code_phone.setText("121s");
                        countdown.start();
                    } else {
                        showToastMessage(sidUidBean.getErrmsg());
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
     * Same pattern as checkPhoneNumber: verificationCode is stored first, then an empty value or
     * one RegexValidator.isFourDigitCode rejects shows a toast and returns false.
     */
    private Boolean checkVerificationCode() {
        verificationCode = et_input_verification_code_phone.getText().toString();
        if (verificationCode.length() <= 0) {
            showToastMessage("验证码不能为空！");
            return false;
        }

        if (!RegexValidator.isFourDigitCode(verificationCode)) {
            showToastMessage("验证码输入错误！");
            return false;
        }
        return true;
    }

    private void submitVerificationCode() {
        // Sends the number and code stored by the two checks onClick ran just before.
        ContentRequestParamsOne();
        params.addQueryStringParameter("mobile", phoneNumber);
        params.addQueryStringParameter("validatecode", verificationCode);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/validatecode" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private BaseBean baseBean;

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    baseBean = GsonUtil.fromJson(responseInfo.result.trim(), BaseBean.class);
                    Logger.log(baseBean.toString());
                    if (baseBean.getRecode() == 0) {
                        // cancel() does not run onFinish, so after a successful check the send
                        // view and phone field stay disabled and keep the last countdown label.
                        countdown.cancel();
                        if (flowType == 5) {
                            Intent intent = new Intent();
                            // The verified number is written into GlobalState before the
                            // password screen opens. That screen receives flow 6.
                            GlobalState.mobile = phoneNumber;
                            intent.putExtra("find_password", 6);
                            intent.setClass(BindPhoneNewActivity.this, PwdSubmitActivity.class);
                            startActivity(intent);
                        } else {
                            // Outside flow 5 a valid code leads straight to the profile update,
                            // which carries the verified number.
                            submitUserInfo();
                        }
                    } else {
                        showToastMessage(baseBean.getErrmsg());
                    }
                } else {
                    showToastRes(R.string.server_error);
                }
                LoadingDismiss();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
            }
        });
    }


    private void submitUserInfo() {
        ContentRequestParamsOne();
        // Every profile field but mobile comes from GlobalState; mobile is the phoneNumber field,
        // so it holds the number last checked on this screen, or is empty.
        params.addQueryStringParameter("username", GlobalState.userName);
        params.addQueryStringParameter("gender", GlobalState.gender);
        params.addQueryStringParameter("province", GlobalState.provinceId);
        params.addQueryStringParameter("city", GlobalState.cityId);
        params.addQueryStringParameter("county", GlobalState.countyId);
        params.addQueryStringParameter("mobile", phoneNumber);
        params.addQueryStringParameter("email", GlobalState.email);
        params.addQueryStringParameter("birthday", GlobalState.birthday);
        params.addQueryStringParameter("education", GlobalState.education);
        params.addQueryStringParameter("occupation", GlobalState.occupation);
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/updateuserinfo" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    BaseBean tempBaseBean = GsonUtil.fromJson(responseInfo.result.trim(), BaseBean.class);
                    Logger.log(tempBaseBean.toString());
                    if (tempBaseBean.getRecode() == 0) {
                        // Writes the same three preference keys as saveLoginAndNavigate, taking
                        // the credentials from GlobalState.
                        PreferencesUtil.putString(getApplicationContext(), "youpuusername", GlobalState.userName);
                        PreferencesUtil.putString(getApplicationContext(), "youpupwd", GlobalState.password);
                        PreferencesUtil.putInt(getApplicationContext(), "logintype", 1);
                        // Flow 139 just closes this screen; every other flow opens
                        // LoginPageActivity.
                        if (flowType == 139) {
                            finish();
                        } else {
                            //返回登录界面，重新登录
                            Intent intent = new Intent(currentActivity, LoginPageActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        showShortToast(tempBaseBean.getErrmsg());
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
}
