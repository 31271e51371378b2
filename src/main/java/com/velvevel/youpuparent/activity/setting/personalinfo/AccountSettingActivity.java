/*
 * Shows the signed-in user's account bindings and lets the user bind a phone number, a QQ account
 * or a Weibo account. initData fills the rows from GlobalState.loginUser, and showBindingStatus
 * turns each bound row into a plain label by hiding its arrow and disabling it. A tap on the QQ or
 * Weibo row starts a ShareSDK authorization. The SDK reports back through onComplete, onError or
 * onCancel, and each of these posts a Message to handleMessage. A completed authorization sends
 * the platform's user id and token to the server through bindQq or bindWeibo, while a tap on the
 * phone row opens BindPhoneNewActivity instead.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.login.BindPhoneNewActivity;
import com.velvevel.youpuparent.bean.BindingCommBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

// 账号设置Activity
public class AccountSettingActivity extends BaseActivity implements Handler.Callback, PlatformActionListener {

    // 用户名RL控件
    @Bind(R.id.rl_account_setting_username)
    RelativeLayout rl_account_setting_username;
    // 用户名1（左侧）TV控件
    @Bind(R.id.tv_account_setting_username)
    TextView tv_account_setting_username;
    // 用户名2（右侧）TV控件
    @Bind(R.id.tv_account_setting_username2)
    TextView tv_account_setting_username2;
    // 修改密码RL控件
    @Bind(R.id.rl_account_setting_pwd)
    RelativeLayout rl_account_setting_pwd;
    // 修改密码1（左侧）TV控件
    @Bind(R.id.tv_account_setting_pwd)
    TextView tv_account_setting_pwd;
    // 修改密码箭头IV控件
    @Bind(R.id.iv_account_setting_pwd)
    ImageView iv_account_setting_pwd;
    // 绑定手机RL控件
    @Bind(R.id.rl_account_setting_phone)
    RelativeLayout rl_account_setting_phone;
    // 绑定手机1（左侧）TV控件
    @Bind(R.id.tv_account_setting_phone)
    TextView tv_account_setting_phone;
    // 绑定手机2（右侧）TV控件
    @Bind(R.id.tv_account_setting_phone2)
    TextView tv_account_setting_phone2;
    // 绑定手机箭头IV控件
    @Bind(R.id.iv_account_setting_phone)
    ImageView iv_account_setting_phone;
    // 绑定QQ号RL控件
    @Bind(R.id.rl_account_setting_qq)
    RelativeLayout rl_account_setting_qq;
    // 绑定QQ号1（左侧）TV控件
    @Bind(R.id.tv_account_setting_qq)
    TextView tv_account_setting_qq;
    // 绑定QQ号2（右侧）TV控件
    @Bind(R.id.tv_account_setting_qq2)
    TextView tv_account_setting_qq2;
    // 绑定QQ号箭头IV控件
    @Bind(R.id.iv_account_setting_qq)
    ImageView iv_account_setting_qq;
    // 绑定微博RL控件
    @Bind(R.id.rl_account_setting_weibo)
    RelativeLayout rl_account_setting_weibo;
    // 绑定微博1（左侧）TV控件
    @Bind(R.id.tv_account_setting_weibo)
    TextView tv_account_setting_weibo;
    // 绑定微博2（右侧）TV控件
    @Bind(R.id.tv_account_setting_weibo2)
    TextView tv_account_setting_weibo2;
    // 绑定微博箭头IV控件
    @Bind(R.id.iv_account_setting_weibo)
    ImageView iv_account_setting_weibo;

    /**
     * Sets the layout that the bound fields and the ViewUtil calls in initListeners depend on.
     */
    @Override
    protected void initWindow() {
        // 设置布局文件
        setContentView(R.layout.activity_account_setting);
    }

    /**
     * Writes into the bound TextViews, so the layout must already be set. GlobalState.loginUser
     * and its user info must be non-null, because showBindingStatus reads them directly.
     */
    @Override
    protected void initData() {
        // 设置标题
        setTitle("账号设置");
        // 显示用户名
        tv_account_setting_username2.setText(GlobalState.userName);
        // 显示绑定状态
        showBindingStatus();
    }

    // 初始化绑定状态
    private void showBindingStatus() {
        // A binding value of 0 means bound. For example, qqbobinding 0 shows 已绑定 and locks the
        // row. A value of 1, or any other value, only sets 未绑定 and leaves the row's enabled state
        // and arrow as they were.
        if (0 == GlobalState.loginUser.getUserinfo().getQqbobinding()) {
            tv_account_setting_qq2.setText("已绑定");
            iv_account_setting_qq.setVisibility(View.INVISIBLE);    // 设置绑定QQ号箭头IV控件隐藏
            rl_account_setting_qq.setEnabled(false);           // 设置绑定QQ号RL控件不可点击
        } else {
            tv_account_setting_qq2.setText("未绑定");
        }
        // Unlike QQ and Weibo, the phone state comes from the stored number itself. A null or
        // empty string counts as unbound, and any other value is shown in place of the status text
        // and locks the row.
        if (null == GlobalState.loginUser.getUserinfo().getMobile() || "".equals(GlobalState.loginUser.getUserinfo().getMobile())) {
            tv_account_setting_phone2.setText("未绑定");
        } else {
            tv_account_setting_phone2.setText(GlobalState.loginUser.getUserinfo().getMobile());
            iv_account_setting_phone.setVisibility(View.INVISIBLE);    // 设置绑定手机号箭头IV控件隐藏
            rl_account_setting_phone.setEnabled(false);           // 设置绑定手机号RL控件不可点击
        }
        if (0 == GlobalState.loginUser.getUserinfo().getWeibobinding()) {
            tv_account_setting_weibo2.setText("已绑定");
            iv_account_setting_weibo.setVisibility(View.INVISIBLE);    // 设置绑定微博箭头IV控件隐藏
            rl_account_setting_weibo.setEnabled(false);           // 设置绑定微博RL控件不可点击
        } else {
            tv_account_setting_weibo2.setText("未绑定");
        }
    }

    @Override
    protected void initListeners() {
        // 适配用户名RL控件到指定大小
        ViewUtil.setSize(rl_account_setting_username,keepSize,50);
        // 距上边框宽度
        ViewUtil.setTopMargin(rl_account_setting_username,20);
        // 设置用户名TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_username,2);
        // 距左边框宽度
        ViewUtil.setLeftMargin(tv_account_setting_username,20);
        // 设置用户名2TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_username2,2);
        // 距右边框宽度
        ViewUtil.setRightMargin(tv_account_setting_username2,35);
        // 适配修改密码RL控件到指定大小
        ViewUtil.setSize(rl_account_setting_pwd,keepSize,50);
        // 距上边框宽度
        ViewUtil.setTopMargin(rl_account_setting_pwd,20);
        // 设置修改密码TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_pwd,2);
        // 距左边框宽度
        ViewUtil.setLeftMargin(tv_account_setting_pwd,20);
        // 设置修改密码箭头IV控件到指定大小
        iv_account_setting_pwd.setMaxHeight(ViewUtil.scaleSize(15));
        // 设置距底部宽度
        ViewUtil.setBottomMargin(iv_account_setting_pwd,15);
        // 适配绑定手机RL控件到指定大小
        ViewUtil.setSize(rl_account_setting_phone, keepSize, 50);
        // 距上边框宽度
        ViewUtil.setTopMargin(rl_account_setting_phone,20);
        // 设置绑定手机号TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_phone,2);
        // 距左边框宽度
        ViewUtil.setLeftMargin(tv_account_setting_phone,20);
        // 设置绑定手机号2TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_phone2,2);
        // 距右边框宽度
        ViewUtil.setRightMargin(tv_account_setting_phone2,35);
        // 设置绑定手机箭头IV控件到指定大小
        iv_account_setting_phone.setMaxHeight(ViewUtil.scaleSize(15));
        // 设置距底部宽度
        ViewUtil.setBottomMargin(iv_account_setting_phone, 15);
        // 适配绑定QQ号RL控件到指定大小
        ViewUtil.setSize(rl_account_setting_qq, keepSize, 50);
        // 距上边框宽度
        ViewUtil.setTopMargin(rl_account_setting_qq,20);
        // 设置绑定QQ号TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_qq,2);
        // 距左边框宽度
        ViewUtil.setLeftMargin(tv_account_setting_qq,20);
        // 设置绑定QQ号2TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_qq2,2);
        // 距右边框宽度
        ViewUtil.setRightMargin(tv_account_setting_qq2,35);
        // 设置绑定QQ号箭头IV控件到指定大小
        iv_account_setting_qq.setMaxHeight(ViewUtil.scaleSize(15));
        // 设置距底部宽度
        ViewUtil.setBottomMargin(iv_account_setting_qq, 15);
        // 适配绑定微博RL控件到指定大小
        ViewUtil.setSize(rl_account_setting_weibo, keepSize, 50);
        // 距上边框宽度
        ViewUtil.setTopMargin(rl_account_setting_weibo,20);
        // 设置绑定微博TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_weibo,2);
        // 距左边框宽度
        ViewUtil.setLeftMargin(tv_account_setting_weibo,20);
        // 设置绑定微博2TV控件的字号
        ViewUtil.setTextSizeLevel(tv_account_setting_weibo2,2);
        // 距右边框宽度
        ViewUtil.setRightMargin(tv_account_setting_weibo2,35);
        // 设置绑定微博箭头IV控件到指定大小
        iv_account_setting_weibo.setMaxHeight(ViewUtil.scaleSize(15));
        // 设置距底部宽度
        ViewUtil.setBottomMargin(iv_account_setting_weibo, 15);
    }

    @Override
    @OnClick({R.id.rl_account_setting_pwd, R.id.rl_account_setting_phone, R.id.rl_account_setting_qq, R.id.rl_account_setting_weibo})
    public void onClick(View v) {
        Intent intent = null;             // 意图
        switch (v.getId()) {
            // The phone row is clickable only while no mobile is stored, because showBindingStatus
            // disables it otherwise.
            case R.id.rl_account_setting_phone:
                // 关闭Activity
                finish();
                // 意图
                intent = new Intent(this, BindPhoneNewActivity.class);
                // The global bindPhoneOrigin and the find_password extra are set before launch. The
                // request code 139 is also used as that extra's value.
                GlobalState.bindPhoneOrigin = 80;
                intent.putExtra("find_password", 139);
                startActivityForResult(intent, 139);
                // 页面轮换动画效果
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                break;
            case R.id.rl_account_setting_qq:
                // 绑定QQ
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                // Registering this activity as the listener routes the authorization outcome into
                // onComplete, onError or onCancel, so it must happen before authorize is called.
                qzone.setPlatformActionListener(this);
                qzone.SSOSetting(true);
                qzone.authorize();
                break;
            case R.id.rl_account_setting_weibo:
                // 绑定Weibo
                Platform weibo = ShareSDK.getPlatform(this, SinaWeibo.NAME);
                // The Weibo platform is fetched with this activity as context, unlike QZone.
                // Cookie removal on authorize is switched on before the flow starts, and the
                // outcome reaches the same three callbacks as QQ.
                weibo.setPlatformActionListener(this);
                ShareSDK.removeCookieOnAuthorize(true);
                weibo.SSOSetting(true);
                weibo.authorize();
                break;
        }
    }

    //授权取消的回调
    @Override
    public void onCancel(Platform platform, int action) {
        // All three callbacks build the same kind of message. arg1 carries the outcome code (1
        // complete, 2 error, 3 cancel), arg2 the SDK's action and obj the platform. The message is
        // passed through UIHandler to this activity's handleMessage instead of being handled
        // inside the callback.
        Message msg = new Message();
        msg.arg1 = 3;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    //授权完成的回调
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // The res map is not forwarded; handleMessage reads the user id and token from the
        // platform's own store instead.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    //授权失败的回调
    @Override
    public void onError(Platform platform, int action, Throwable t) {
        Message msg = new Message();
        msg.arg1 = 2;
        msg.arg2 = action;
        msg.obj = platform;
        UIHandler.sendMessage(msg, this);
    }

    //处理的结果的回调
    @Override
    public boolean handleMessage(Message msg) {
        // Only code 1 causes any work. The platform in msg.obj is matched by name to QZone or
        // SinaWeibo, and its stored user id and token are posted to the matching bind endpoint.
        // Codes 2 and 3 only build a status string, and the method returns false in every case.
        String text;
        Platform platform = (Platform) msg.obj;
        String action = msg.obj.toString();
        switch (msg.arg1) {
            case 1: {
                // 成功
                text = platform.getName() + " get token: " + platform.getDb().getToken();
                // getUserId is sent to the server as openid, paired with getToken as access_token.
                String openId = platform.getDb().getUserId();
                String accessToken = platform.getDb().getToken();
                platform.getId();
                // A platform named neither QZone nor SinaWeibo is ignored.
                if (platform.getName().equals(QZone.NAME)) {
                    bindQq(true, "/detector/api/submit/QQbinding", openId, accessToken);
                } else if (platform.getName().equals(SinaWeibo.NAME)) {
                    bindWeibo(true, "/detector/api/submit/Weibobinding", openId, accessToken);
                }
            }
            break;
            case 2: {
                // 失败
                text = platform.getName() + " caught error";
            }
            break;
            case 3: {
                // 取消
                text = platform.getName() + " authorization canceled";
            }
            break;
        }
        return false;
    }

    // 绑定QQ
    private void bindQq(Boolean async, String url, String openId, String accessToken) {
        // Only the async branch does anything, and its caller passes true. The request is a POST
        // to AppConfig.apiUrl plus the path plus GlobalState.versionQuery. openid and access_token
        // are added as query string parameters on top of the common ones from
        // ContentRequestParamsOne.
        if (async) {
            // 获取参数
            params = ContentRequestParamsOne();
            params.addQueryStringParameter("openid", openId);
            params.addQueryStringParameter("access_token", accessToken);
            getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + url + GlobalState.versionQuery, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> info) {
                    String rt = info.result;
                    // The body is parsed only if it contains the text recode. Anything else, such
                    // as an empty body, shows the generic server error message.
                    if (rt.contains("recode")) {
                        BindingCommBean bindingBean = GsonUtil.fromJson(rt.trim(), BindingCommBean.class);
                        // On recode 0 the global user info is updated along with the row, so a
                        // later showBindingStatus still shows QQ as bound.
                        if (bindingBean.getRecode() == 0) {
                            // 绑定成功
                            GlobalState.loginUser.getUserinfo().setQqbobinding(0);
                            tv_account_setting_qq2.setText("已绑定");
                            rl_account_setting_qq.setEnabled(false);           // 设置绑定QQ号RL控件不可点击
                            iv_account_setting_qq.setVisibility(View.INVISIBLE);    // 设置绑定QQ号箭头IV控件隐藏
                            showShortToast("绑定成功");
                        } else {
                            // A non-zero recode leaves the row enabled and shows the server's
                            // errmsg, so the user can tap the row to try again.
                            showShortToast(bindingBean.getErrmsg());
                        }
                    } else {
                        showToastRes(R.string.server_error);
                    }
                    // 取消进度条
                    LoadingDismiss();
                }

                // On a network or HTTP failure the message is shown and the row state is left
                // alone. LoadingDismiss closes both callbacks, so it runs on every outcome.
                @Override
                public void onFailure(HttpException error, String msg) {
                    showShortToast(msg);
                    // 取消进度条
                    LoadingDismiss();
                }
            });
        }
    }

    // 绑定Weibo
    private void bindWeibo(boolean async, String url, String openId, String accessToken) {
        // Mirrors bindQq for Weibo, taking a primitive boolean flag. The URL building, parameters
        // and response checks are the same.
        if (async) {
            // 获取参数
            params = ContentRequestParamsOne();
            params.addQueryStringParameter("openid", openId);
            params.addQueryStringParameter("access_token", accessToken);
            getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + url + GlobalState.versionQuery, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> info) {
                    String rt = info.result;
                    if (rt.contains("recode")) {
                        BindingCommBean bindingBean = GsonUtil.fromJson(rt.trim(), BindingCommBean.class);
                        // recode 0 also marks Weibo bound in the global user info, so
                        // showBindingStatus keeps showing it as bound after a return from another
                        // screen.
                        if (bindingBean.getRecode() == 0) {
                            // 绑定成功
                            GlobalState.loginUser.getUserinfo().setWeibobinding(0);
                            tv_account_setting_weibo2.setText("已绑定");
                            rl_account_setting_weibo.setEnabled(false);           // 设置绑定微博RL控件不可点击
                            iv_account_setting_weibo.setVisibility(View.INVISIBLE);    // 设置绑定微博箭头IV控件隐藏
                        } else {
                            showShortToast(bindingBean.getErrmsg());
                        }
                    } else {
                        showToastRes(R.string.server_error);
                    }
                    // 取消进度条
                    LoadingDismiss();
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    showShortToast(msg);
                    // 取消进度条
                    LoadingDismiss();
                }
            });
        }
    }

    /**
     * Statuses are refreshed after any returned activity, whatever the request or result code.
     * showBindingStatus never re-enables rows, so this can lock rows but not unlock them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showBindingStatus();
    }
}
