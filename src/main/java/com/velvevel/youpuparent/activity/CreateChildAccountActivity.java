/*
 * Lets a parent create a student account. The next button reads and trims the typed username and
 * password, rejects blanks, and posts them to the createStudent endpoint. On a reply with recode
 * 0, the server's returned credentials replace the typed ones and a dialog shows them, offering
 * either a return to MainActivity or a bottom popup that sends them by QQ or WeChat through
 * ShareSDK. childUsername and childPassword carry the account from the submit to the dialog and
 * share text, and shareSent tells onResume a share was started so the screen goes home when the
 * user comes back.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.CreateChildBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.StringUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.ButtomListPopWindow;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建学生账号页面
 */
public class CreateChildAccountActivity extends BaseActivity {


    /**
     * These fields stay package-private because the generated ViewBinder assigns them directly.
     */
    @Bind(R.id.checkBox_create_child)
    CheckBox checkBox_create_child;
    @Bind(R.id.ed_create_child_pwd)
    EditText ed_create_child_pwd;
    @Bind(R.id.iv_create_child_pwd)
    ImageView iv_create_child_pwd;
    @Bind(R.id.rl_create_child_pwd)
    RelativeLayout rl_create_child_pwd;
    @Bind(R.id.tv_create_child_next)
    TextView tvCreateChildNext;
    @Bind(R.id.ed_create_child_username)
    EditText ed_create_child_username;
    @Bind(R.id.iv_create_child_username)
    ImageView iv_create_child_username;
    @Bind(R.id.rl_create_child_username)
    RelativeLayout rl_create_child_username;
    @Bind(R.id.ll_create_child_content)
    LinearLayout ll_create_child_content;

    /**
     * The trimmed username and password from the last submit, replaced by the account values the
     * server returns on success, which the dialog shows and the share text is built from.
     */
    private String childUsername;
    private String childPassword;
    /**
     * Kept so SharePlatformClickListener can dismiss the popup after an item is chosen; it is null
     * until showSharePopup runs.
     */
    private ButtomListPopWindow listPopWindow;
    /**
     * Held as a field because the dialog's own button listener dismisses it before opening the
     * share popup.
     */
    private CommonDialog dialog;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_create_child);
    }

    @Override
    protected void initData() {
        setTitle("创建学生账号");
    }

    @Override
    protected void initListeners() {
        /**
        *界面布局适配
         */
        ViewUtil.setPadding(ll_create_child_content, 15, 20, 15, 0);
        // Both input rows get height 50, and their icons and text fields get 10-unit left margins,
        // so the username and password rows line up.
        ViewUtil.setSize(rl_create_child_username, keepSize, 50);
        ViewUtil.setLeftMargin(iv_create_child_username, 10);
        iv_create_child_username.setMaxHeight(ViewUtil.scaleSize(20));

        ViewUtil.setLeftMargin(ed_create_child_username, 10);
        ViewUtil.setTextSizeLevel(ed_create_child_username, 2);

        ViewUtil.setSize(rl_create_child_pwd, keepSize, 50);
        ViewUtil.setTopMargin(rl_create_child_pwd, 15);
        ViewUtil.setLeftMargin(iv_create_child_pwd, 10);
        iv_create_child_pwd.setMaxHeight(ViewUtil.scaleSize(20));
        ViewUtil.setLeftMargin(ed_create_child_pwd, 10);
        ViewUtil.setTextSizeLevel(ed_create_child_pwd, 2);

        checkBox_create_child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 设置密码明文显示
                if (isChecked) {
                    // The text class without the password variation shows the password as typed;
                    // unchecking adds the variation back and masks it again.
                    ed_create_child_pwd.setInputType(InputType.TYPE_CLASS_TEXT);

                } else {
                    ed_create_child_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });


    }

    @Override
    @OnClick({R.id.tv_create_child_next})
    public void onClick(View v) {
        // The binder routes only the next button here, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_create_child_next:
                createChildAccount();
                break;
        }
    }

    private void createChildAccount() {

        childUsername = ed_create_child_username.getText().toString().trim();
        childPassword = ed_create_child_pwd.getText().toString().trim();
        // Both values are trimmed before this check, so a field holding only spaces is judged in
        // its trimmed form.
        if (StringUtil.isBlank(childUsername) || StringUtil.isBlank(childPassword)) {
            showShortToast("用户名或密码不能为空");
            return;
        }
        // The inherited params field is reassigned on each submit, and the two values go in as
        // query-string parameters even though the request is a POST.
        params = ContentRequestParamsOne();
        //提交用户名和密码，生成学生账号
        params.addQueryStringParameter("child", childUsername);
        params.addQueryStringParameter("password", childPassword);

        // The URL is the configured API base, then the createStudent path, then
        // GlobalState.versionQuery; the callback handles both the parsed reply and transport
        // failure.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/createStudent" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // 返回内容含学生密码，只记录状态码
                Logger.log("创建学生账号后返回：" + responseInfo.statusCode);
                // A plain substring check gates parsing: a body without the text "recode", such as
                // an error page, shows the server-error message and is never passed to Gson.
                if (responseInfo.result.contains("recode")) {
                    final CreateChildBean createChildBean = GsonUtil.fromJson(responseInfo.result, CreateChildBean.class);
                    // recode 0 means success; any other value shows the server's errmsg as a toast
                    // and leaves the typed values in the form for another try.
                    if (createChildBean.getRecode() == 0) {
                        LoadingDismiss();
                        // The account the server created replaces what was typed, so the dialog
                        // and the later share text both show the returned username and password;
                        // typing " tom " sends "tom", but a different username in the reply is the
                        // one shared.
                        childUsername = createChildBean.getUsername();
                        childPassword = createChildBean.getPassword();
                        dialog = new CommonDialog(currentActivity, "学生账号创建成功", "用户名：" + createChildBean.getUsername() + "\n" + "密码：" + createChildBean.getPassword(), "记住了", "发给孩子", new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(View v) {
                                // The cancel button goes straight back to MainActivity; the
                                // confirm button closes this dialog and opens the share popup,
                                // leaving this screen open until a share callback or onResume
                                // closes it.
                                switch (v.getId()) {
                                    case R.id.btn_cancel_dialog:
                                        Intent intent2main = new Intent(currentActivity, MainActivity.class);
                                        //使MainActivity单例
                                        intent2main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent2main);
                                        back();
                                        break;
                                    case R.id.btn_confirm_dialog:
                                        dialog.dismiss();
                                        showSharePopup();
                                        break;
                                }
                            }
                        });
                        dialog.show();
                    }else {
                        showShortToast(createChildBean.getErrmsg());
                    }
                }else {
                    showToastRes(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport or HTTP failure shows the same server-error message as a reply
                // without recode.
                showToastRes(R.string.server_error);
            }
        });

    }

    /**
     * Positions follow the order of strList in showSharePopup(): 0 is QQ, 1 is 微信, 2 is 取消. If
     * either list is reordered, the other must change with it.
     */
    class SharePlatformClickListener implements AdapterView.OnItemClickListener {

        /**
         * The share text is built on each tap from the current childUsername and childPassword,
         * which by now hold the values the server returned.
         */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle("有谱账号");
            shareParams.setText("学生账号：" + childUsername + "   \n" + "密码：" + childPassword);                                        //要分享的文本内容
            shareParams.setTitleUrl("学生账号：" + childUsername + "   \n" + "密码：" + childPassword);                                        //要分享的文本内容
            Platform sharePlatform = null;
            switch (position) {
                case 0:
                    sharePlatform = ShareSDK.getPlatform(QQ.NAME);
                    break;
                case 1:
                    sharePlatform = ShareSDK.getPlatform(Wechat.NAME);
                    break;
                // Position 2 opens MainActivity without sharing; sharePlatform stays null, so
                // nothing is shared and shareSent keeps its value.
                case 2:
                    /**跳到主页*/
                    Intent intent = new Intent(currentActivity, MainActivity.class);
                    /**使MainActivity单例*/
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    break;
            }
            if (sharePlatform != null) {
                sharePlatform.setPlatformActionListener(new ShareActionListener());
                sharePlatform.share(shareParams);
                // Set as soon as share() is called, before any callback: switching to the QQ or
                // WeChat app pauses this screen, and the next onResume reads this flag to report
                // success and go home.
                shareSent = true;
            }
            listPopWindow.dismiss();
        }
    }

    /**
     * The list order fixes the positions SharePlatformClickListener switches on; each call builds
     * a new popup and listener.
     */
    private void showSharePopup() {
        List<String> strList = new ArrayList<>();
        strList.add("QQ");
        strList.add("微信");
        strList.add("取消");
        listPopWindow = new ButtomListPopWindow(this, strList,
                new SharePlatformClickListener());
        listPopWindow.show();
    }
    /**
     * Starts false, so resumes before any share leave the screen alone.
     */
    private boolean shareSent = false;
    @Override
    protected void onResume() {
        super.onResume();
        if (shareSent) {
            showShortToast("发送成功");
            Intent intent2main = new Intent(currentActivity, MainActivity.class);
            //使MainActivity单例
            intent2main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2main);
            back();
        }
    }

    /**
     * 分享回调
     */
    public class ShareActionListener implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // A completed share shows a toast and returns to MainActivity, the same steps onResume
            // takes when shareSent is set.
            showShortToast("发送成功");
            Intent intent2main = new Intent(currentActivity, MainActivity.class);
            //使MainActivity单例
            intent2main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2main);
            back();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // A failed share returns to MainActivity without a toast.
            Intent intent2main = new Intent(currentActivity, MainActivity.class);
            //使MainActivity单例
            intent2main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent2main);
            back();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            // A cancelled share shows a toast and calls back() without starting MainActivity.
            showShortToast("取消发送");
            back();
        }
    }

}
