/*
 * Collects feedback text and lays out the form through ViewUtil. On submit it posts the content
 * through getData with the base request parameters. The button reaches onClick through the
 * binder's listener, and the reply decides whether the page closes via back() or stays open with a
 * toast.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.BaseBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Feedback form. It posts the trimmed text and closes the page only when the reply's recode is
 * 0.
 */
public class SuggestionAcitivty extends BaseActivity {
    /**
     * Filled by the view binder; initListeners relies on these being bound before it runs.
     */
    @Bind(R.id.ed_suggestion)
    EditText ed_suggestion;
    @Bind(R.id.tv_suggestion)
    TextView tv_suggestion;
    @Bind(R.id.btn_suggestion)
    Button btn_suggestion;
    @Bind(R.id.rl_suggestion)
    RelativeLayout rl_suggestion;
    @Bind(R.id.ll_suggestion)
    LinearLayout ll_suggestion;
    @Override
    protected void initWindow() {
       setContentView(R.layout.activity_suggestion);
    }

    @Override
    protected void initData() {
        setTitle("意见反馈");
    }

    @Override
    protected void initListeners() {
        ViewUtil.setPadding(ll_suggestion,25,20,25,0);
        // keepSize from the base class is passed as the width, with 180 as the height of the input
        // box.
        ViewUtil.setSize(ed_suggestion,keepSize,180);
        ViewUtil.setPadding(ed_suggestion,5,5,5,5);
        ViewUtil.setSize(rl_suggestion,keepSize,50);
        ViewUtil.setTopMargin(rl_suggestion,20);
        ViewUtil.setTextSizeLevel(tv_suggestion,3);
        ViewUtil.setSize(btn_suggestion,80,40);
        ViewUtil.setTextSizeLevel(btn_suggestion,2);
    }

    /**
     * Reached through the binder's listener; the switch still filters by id.
     */
    @OnClick(R.id.btn_suggestion)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_suggestion:
                submitSuggestion();
        break;
        }
    }
    private void submitSuggestion(){
        // trim() makes whitespace-only input count as empty, so "  " shows the empty toast and
        // sends nothing.
        String content = ed_suggestion.getText().toString().trim();
        if("".equals(content)){
            showShortToast("你好像什么都没有写哦");
        }else {
            // Assigns the inherited params field, not a local, replacing whatever request
            // parameters it held before.
            params = ContentRequestParamsOne();
            params.addQueryStringParameter("content", content);

            // GlobalState.versionQuery is appended to the URL, and the content travels as a
            // query-string parameter of the POST.
            getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/p/searchchildren" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // A body with "recode" is parsed: 0 is success, any other code shows errmsg and
                    // keeps the page with its text.
                    if (responseInfo.result.contains("recode")) {
                        BaseBean bean = GsonUtil.fromJson(responseInfo.result, BaseBean.class);
                        if (bean.getRecode() == 0) {
                            showShortToast("反馈意见发送成功");
                            back();
                        } else {
                            showShortToast(bean.getErrmsg());
                        }
                    } else {
                        // A body without recode counts as a server error.
                        showShortToast(R.string.server_error);
                    }
                }
                @Override
                public void onFailure(HttpException e, String s) {
                    // A network failure shows the same server_error text as an unexpected body.
                    showToastRes(R.string.server_error);
                }
            });
        }
    }

}
