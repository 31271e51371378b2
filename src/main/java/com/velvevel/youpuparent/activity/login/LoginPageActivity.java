/*
 * Signs a user in on the login screen, either with a typed username and password or through
 * ShareSDK third-party authorization. Each path posts the credentials to a server endpoint and,
 * when the response carries recode 0, hands the result to LoginHelper. On start, initData restores
 * the channel and, if a cached login type and both cached strings exist, replays that login
 * without user action. initListeners sizes the views in code, onInitComplete routes clicks to
 * onClick, and platform callbacks are repackaged as Messages that reach handleMessage through
 * UIHandler. The fields username, password, openId and accessToken carry values from validation,
 * the cache or authorization into the request methods.
 */
package com.velvevel.youpuparent.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.LoginUserBean;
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
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * 登陆界面
 */
public class LoginPageActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {
    /**
     * Filled by the generated binder from the layout set in initWindow, so each id here must exist
     * in that layout or binding fails.
     */
    @Bind(R.id.ll_input_username_login)
    LinearLayout ll_input_username_login;
    @Bind(R.id.rl_input_username_login)
    RelativeLayout rl_input_username_login;
    @Bind(R.id.iv_login_username_login)
    ImageView iv_login_username_login;
    @Bind(R.id.et_input_username_photo_login)
    EditText et_input_username_photo_login;
    @Bind(R.id.ll_input_password_login)
    LinearLayout ll_input_password_login;
    @Bind(R.id.rl_input_password_login)
    RelativeLayout rl_input_password_login;
    @Bind(R.id.iv_input_password_login)
    ImageView iv_input_password_login;
    @Bind(R.id.et_input_password_login)
    EditText et_input_password_login;
    @Bind(R.id.tv_login_login)
    TextView tv_login_login;
    @Bind(R.id.tv_forget_password_login)
    TextView tv_forget_password_login;
    @Bind(R.id.ll_top_part_login)
    LinearLayout ll_top_part_login;
    @Bind(R.id.tv_other_login)
    TextView tv_other_login;
    @Bind(R.id.ll_bottom_part_login)
    LinearLayout ll_bottom_part_login;
    @Bind(R.id.iv_qq_login)
    ImageView iv_qq_login;
    @Bind(R.id.iv_weixin_login)
    ImageView iv_weixin_login;
    @Bind(R.id.iv_weibo_login)
    ImageView iv_weibo_login;

    @Bind(R.id.tv_login_youjiao_login)
    TextView tv_login_youjiao_login;

    /**
     * Set by checkInput or by the cached login, then passed to loginWithPassword.
     */
    private String username;
    private String password;
    /**
     * Set from the cache or from the platform's stored data in handleMessage, and read by
     * loginWithThirdParty, so they must be assigned before that method runs.
     */
    private String openId;
    private String accessToken;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_login_page_new);
    }

    @Override
    protected void initData() {
        // Runs before any automatic login, so GlobalState.channel already holds the cached value,
        // or "1" if none is cached, when requests are sent.
        loadChannel();
        //查看用户是否有登陆缓存
        int logintype = PreferencesUtil.getInt(getApplicationContext(), "logintype", 0);
        if(logintype > 0){//类型为0时不执行任何操作（无登陆缓存）
            // For type 1 these two strings are the username and password; for types 2 to 4 they
            // are the open id and the access token.
            String youpuusername = PreferencesUtil.getString(getApplicationContext(), "youpuusername", null);
            String youpupwd = PreferencesUtil.getString(getApplicationContext(), "youpupwd", null);
            // If either string is missing, nothing happens and the loading indicator is not shown.
            if(youpuusername!=null&&youpupwd!=null){
                LoadingShow();
                switch (logintype) {
                    case 1://用户名密码方式
                        username = youpuusername;
                        password = youpupwd;
                        loginWithPassword(youpuusername,youpupwd);
                        break;
                    case 2://qq登陆
                        openId = youpuusername;
                        accessToken = youpupwd;
                        // The last argument is the login type code, 2, 3 or 4, which matches the
                        // cached logintype and reaches LoginHelper on success.
                        loginWithThirdParty(true,"/detector/QQLogin",2);
                        break;
                    case 3://微博登陆
                        openId = youpuusername;
                        accessToken = youpupwd;
                        loginWithThirdParty(true, "/detector/WeiboLogin",3);
                        break;
                    case 4://微信登陆
                        openId = youpuusername;
                        accessToken = youpupwd;
                        loginWithThirdParty(true, "/detector/WeixinLogin",4);
                        break;
                }
            }
        }
    }

    /**
     * 读取缓存的渠道号
     */
    private void loadChannel(){
        // Defaults to "1" when no channel has been cached.
        GlobalState.channel = PreferencesUtil.getString(getApplicationContext(), "channelId","1");

    }

    @Override
    protected void initListeners() {
        setTitle("登陆");
        // Each cast below assumes the view's parent is a LinearLayout, otherwise a
        // ClassCastException is thrown, and each edited params object is set back on its view so
        // the new size takes effect.
        ll_top_part_login.setPadding(setdp(15),setdp(30),setdp(15),0);
        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) ll_input_username_login.getLayoutParams();
        linearLayoutParams.height=setdp(50);
        ll_input_username_login.setLayoutParams(linearLayoutParams);
        LinearLayout.LayoutParams linearLayoutParams1 = (LinearLayout.LayoutParams) rl_input_username_login.getLayoutParams();
        linearLayoutParams1.width=setdp(60);
        rl_input_username_login.setLayoutParams(linearLayoutParams1);
        iv_login_username_login.setMaxHeight(setdp(25));
        setTextSize(et_input_username_photo_login, 3);
        LinearLayout.LayoutParams linearLayoutParams3 = (LinearLayout.LayoutParams) ll_input_password_login.getLayoutParams();
        linearLayoutParams3.height=setdp(50);
        ll_input_password_login.setLayoutParams(linearLayoutParams3);
        LinearLayout.LayoutParams linearLayoutParams4 = (LinearLayout.LayoutParams) rl_input_password_login.getLayoutParams();
        linearLayoutParams4.width=setdp(60);
        rl_input_password_login.setLayoutParams(linearLayoutParams4);
        iv_input_password_login.setMaxHeight(setdp(25));
        setTextSize(et_input_password_login, 3);
        LinearLayout.LayoutParams linearLayoutParams5 = (LinearLayout.LayoutParams) tv_login_login.getLayoutParams();
        linearLayoutParams5.height=setdp(50);
        linearLayoutParams5.topMargin = setdp(45);
        linearLayoutParams5.bottomMargin=setdp(10);
        tv_login_login.setLayoutParams(linearLayoutParams5);
        setTextSize(tv_login_login, 1);
        setTextSize(tv_forget_password_login, 3);
        LinearLayout.LayoutParams linearLayoutParams6 = (LinearLayout.LayoutParams) ll_bottom_part_login.getLayoutParams();
        linearLayoutParams6.bottomMargin=setdp(25);
        linearLayoutParams6.width=setdp(250);
        ll_bottom_part_login.setLayoutParams(linearLayoutParams6);
        setTextSize(tv_other_login, 3);
        tv_other_login.setPadding(setdp(5), 0, setdp(5), 0);
        iv_qq_login.setMaxHeight(setdp(50));
        iv_weixin_login.setMaxHeight(setdp(50));
        iv_weibo_login.setMaxHeight(setdp(50));

        LinearLayout.LayoutParams linearLayoutParams7 = (LinearLayout.LayoutParams) tv_login_youjiao_login.getLayoutParams();
        linearLayoutParams7.topMargin=setdp(20);
        tv_login_youjiao_login.setLayoutParams(linearLayoutParams7);
        tv_login_youjiao_login.setPadding(setdp(23), setdp(5), setdp(23), setdp(5));
    }

    @Override
    protected void onInitComplete() {
        // The activity is its own click listener, and onClick sorts the events by view id.
        tv_forget_password_login.setOnClickListener(this);
        tv_login_login.setOnClickListener(this);
        iv_qq_login.setOnClickListener(this);
        iv_weixin_login.setOnClickListener(this);
        iv_weibo_login.setOnClickListener(this);
        tv_login_youjiao_login.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_login://登陆
                // checkInput stores the trimmed-free field text in username and password, and
                // shows a message itself when it returns false.
                if(checkInput()){
                    LoadingShow();
                    loginWithPassword(username,password);
                }
                break;
            case R.id.tv_forget_password_login://忘记密码
                Intent intent = new Intent(this, BindPhoneNewActivity.class);
                // Passes the extra find_password with the value 5 to the next screen.
                intent.putExtra("find_password", 5);
                startActivity(intent);
                overridePendingTransition(R.anim.main_enter,R.anim.main_exit);
                break;
            case R.id.iv_qq_login:
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                // Registering this activity makes onComplete, onError or onCancel receive the
                // authorization outcome.
                qzone.setPlatformActionListener(this);

                qzone.SSOSetting(true);
                qzone.authorize();
                break;
            case R.id.iv_weibo_login:
                Platform weiboPlatform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
                weiboPlatform.setPlatformActionListener(this);

                weiboPlatform.SSOSetting(true);//使用SSO授权，通过客户单授权
                // 执行授权并获取用户信息
                weiboPlatform.authorize();

                ShareSDK.removeCookieOnAuthorize(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void leftRespond() {
        // Closes the screen with the back animation instead of the forward one.
        finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }


    /**
     * 用户名密码方式登陆
     * @param name
     * @param password
     */
    private void loginWithPassword(final String name,final String password){
        // Replaces the shared params field inherited from the base class, so every request builds
        // its own body.
        params = new RequestParams();
        params.addBodyParameter("username",name);
        params.addBodyParameter("password",password);
        // The URL is the configured base, then the endpoint path, then GlobalState.versionQuery.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/login" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            private LoginUserBean userBean;
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Only a body containing "recode" is parsed, after trimming; any other body shows
                // the server-error message.
                if(responseInfo.result.contains("recode")) {
                    Logger.log("登陆成功后返回："+responseInfo.result);
                    userBean = GsonUtil.fromJson(responseInfo.result.trim(),LoginUserBean.class);
                    // recode 0 means success, and any other value shows the server's errmsg.
                    if (userBean.getRecode()==0) {
                        // Passes the credentials as sent, with login type 1.
                        LoginHelper.handleLoginResult(currentActivity, userBean, name, password,1);
                    } else {
                        showToastMessage(userBean.getErrmsg());
                    }
                }else{
                    showShortToast(R.string.server_error);
                }
                // Runs after either branch, so the indicator closes whether the login succeeds or
                // is rejected.
                LoadingDismiss();
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                showErrorByCode(error.getExceptionCode());
            }
        });
    }


    /**
     * 第三方登陆用此接口
     * @param follow
     * @param apiPath
     * @param logintype
     */
    private void loginWithThirdParty(final Boolean follow,String apiPath,final int logintype){
        // Sends only when follow is true, and every call shown here passes true.
        if(follow==true){
            params = new RequestParams();
            params.addBodyParameter("openid",openId);
            params.addBodyParameter("access_token",accessToken);
            getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + apiPath + GlobalState.versionQuery, params, new RequestCallBack<String>() {
                private LoginUserBean userBean;
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    if(responseInfo.result.contains("recode")) {
                        userBean = GsonUtil.fromJson(responseInfo.result.trim(),LoginUserBean.class);
                        Logger.log("登陆获得的信息：" + responseInfo.result);
                        if (userBean.getRecode()==0) {
                            // openId and accessToken are read from the fields when the response
                            // arrives, so they reflect any change made after the request went out.
                            LoginHelper.handleLoginResult(currentActivity, userBean, openId, accessToken,logintype);
                        } else {
                            showToastMessage(userBean.getErrmsg());
                        }
                    }else{
                        showToastRes(R.string.server_error);
                    }
                    LoadingDismiss();
                }
                @Override
                public void onFailure(HttpException error, String msg) {
                    // Closes the indicator before showing the error mapped from the exception
                    // code.
                    LoadingDismiss();
                    showErrorByCode(error.getExceptionCode());
                }
            });
        }
    }


    /**
     *
     * @return 检查用户名和密码是否符合规定
     */
    private Boolean checkInput(){
        // Each failing branch shows a message, closes the loading indicator and returns false, and
        // the first failure ends the check.
        Boolean flag=true;
        username = et_input_username_photo_login.getText().toString();
        // An empty username is rejected before the format check runs.
        if(username.length()<=0){
            showToastMessage("用户名不能为空!");
            LoadingDismiss();
            flag=false;
        }else if(!RegexValidator.isAlphanumericPassword(username)){
            showToastMessage("有谱帐号格式不正确!");
            LoadingDismiss();
            flag=false;
        }else{
            // The password is read only after the username passes, so after a username failure the
            // password field keeps its earlier value.
            password = et_input_password_login.getText().toString();
            if(password.length()<=0){
                showToastMessage("密码不能为空!");
                LoadingDismiss();
                flag=false;
            }else if(!RegexValidator.isAlphanumericCode(password)){
                showToastMessage("密码输入错误!");
                LoadingDismiss();
                flag=false;
            }
        }
        return flag;
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> arg2) {
        // arg1 holds the outcome (1 complete, 2 error, 3 cancel), arg2 the action and obj the
        // platform; UIHandler passes the message to this activity's handleMessage.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform plat, int action, Throwable arg2) {
        Message msg = new Message();
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = plat;
        // The throwable is not forwarded, so handleMessage only learns which platform failed.
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onCancel(Platform plat, int action) {
        Message msg = new Message();
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = plat;
        // A cancel reaches handleMessage with arg1 3, which falls to the default branch and does
        // nothing.
        UIHandler.sendMessage(msg, this);
    }

    /**
     * 第三方登陆回调
     * @param msg
     * @return
     */
    @Override
    public boolean handleMessage(Message msg) {
        // text starts as the platform's toString and stays that way if the platform is neither
        // QZone nor SinaWeibo.
        Platform plat = (Platform) msg.obj;
        String text = msg.obj.toString();
        switch(msg.arg1) {
            case 1: { // 成功
                // The indicator is shown before the request, and the response handlers close it.
                LoadingShow();
                // The user id and token come from the platform's stored data and must be set
                // before loginWithThirdParty reads them.
                openId = plat.getDb().getUserId();
                accessToken = plat.getDb().getToken();
                plat.getId();
                if (plat.getName().equals(QZone.NAME)){
                    text = "QQ登录成功！";
                    loginWithThirdParty(true,"/detector/QQLogin",2);

                }else if (plat.getName().equals(SinaWeibo.NAME)){
                    text = "新浪微博登录成功！";
                    loginWithThirdParty(true,"/detector/WeiboLogin",3);
                }
                // The message appears right after the request starts, before the server has
                // answered.
                showShortToast(text);
            } break;

            case 2: { // 失败
                // Only the message differs by platform; no request is sent and the loading
                // indicator is not touched.
                if (plat.getName().equals(QZone.NAME)){
                    text = "QQ登录失败,请稍后再试";
                }else if (plat.getName().equals(SinaWeibo.NAME)){
                    text = "新浪微博登录失败！";
                }
                showShortToast(text);
            } break;

            default:
                break;
        }
        // Returns false in every case.
        return false;
    }
}
