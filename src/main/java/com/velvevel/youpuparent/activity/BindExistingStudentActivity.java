/*
 * Screen where the user types a key and searches the server for an existing child. A tap on the
 * search icon posts the trimmed text. A reply with recode 0 opens BindStudentInfoActivity with the
 * found child. Server errors and network failures end in a toast. initListeners sizes the bound
 * views and attaches a text watcher, so it must run after binding. The watcher shows the clear
 * icon only while the trimmed text is non-empty.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.bean.SearchChildBean;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 文件描述：绑定已有孩子
 * 绑定已有学生
 */
public class BindExistingStudentActivity extends BaseActivity {

    @Bind(R.id.tv_bind_existing_title)
    TextView tv_bind_existing_title;

    @Bind(R.id.et_bind_existing)
    EditText et_bind_existing;

    @Bind(R.id.iv_bind_existing_icon)
    ImageView iv_bind_existing_icon;

    @Bind(R.id.iv_bind_existing_close)
    ImageView iv_bind_existing_close;

    @Bind(R.id.rl_bind_existing)
    RelativeLayout rl_bind_existing;


    @Override
    protected void initWindow() {
        // The layout must contain every id that the ViewBinder requires, or binding throws.
        setContentView(R.layout.activity_bind_existing_student);
    }

    @Override
    protected void initData() {
        setTitle("添加关系");

    }

    @Override
    protected void initListeners() {

        ViewUtil.setTextSizeLevel(tv_bind_existing_title, 3);
        ViewUtil.setMargins(tv_bind_existing_title, 10, 10, 0, 0);

        ViewUtil.setSize(rl_bind_existing, keepSize, 50);
        ViewUtil.setTopMargin(rl_bind_existing, 10);
        ViewUtil.setPadding(rl_bind_existing, 20, 0, 20, 0);

        ViewUtil.setTextSizeLevel(et_bind_existing, 2);

        iv_bind_existing_icon.setMaxHeight(ViewUtil.scaleSize(20));
        iv_bind_existing_close.setMaxHeight(ViewUtil.scaleSize(20));
        ViewUtil.setRightMargin(iv_bind_existing_close, 5);
        // The clear icon starts hidden because the field starts empty. The watcher below then
        // keeps it in step with the text.
        iv_bind_existing_close.setVisibility(View.INVISIBLE);

        et_bind_existing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check reads the field and trims it, so input of only spaces, such as "  ",
                // keeps the clear icon hidden.
                if (et_bind_existing.getText().toString().trim().length() > 0) {
                    iv_bind_existing_close.setVisibility(View.VISIBLE);
                } else {
                    iv_bind_existing_close.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Both ids share one handler, and the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_bind_existing_icon, R.id.iv_bind_existing_close})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bind_existing_icon:
                searchStudent();
                break;
            case R.id.iv_bind_existing_close:
                // Setting empty text fires the text watcher, which hides the clear icon again.
                et_bind_existing.setText("");
                break;
            default:
                break;
        }
    }

    /*
    查找学生
     */
    private void searchStudent() {
        // Trimming means input of only spaces counts as empty and takes the toast branch below.
        String keyStr = et_bind_existing.getText().toString().trim();

        if (keyStr.length() > 0) {
            // A fresh params object is built for each search, and then the trimmed text is added
            // as the "key" query parameter.
            params = ContentRequestParamsOne();
            params.addQueryStringParameter("key", keyStr);
            // The URL joins the API base, the search path and the version query. The key travels
            // as a query-string parameter even though the method is POST.
            getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/p/searchchildren" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {

                    Logger.log("查找学生返回" + responseInfo.result);
                    // The raw body is checked for the text "recode" before parsing. A body without
                    // it, such as an error page, goes straight to the server-error toast and is
                    // never parsed.
                    if (responseInfo.result.contains("recode")) {
                        LoadingDismiss();
                        SearchChildBean searchChildBean = GsonUtil.fromJson(responseInfo.result, SearchChildBean.class);
                        // With recode 0 the child is passed on. With recode 1 the server's own
                        // errmsg is shown. Any other value, for example 2, gives the generic
                        // server-error message.
                        switch (searchChildBean.getRecode()) {
                            case 0:
                                Intent intent = new Intent(BindExistingStudentActivity.this.currentActivity, BindStudentInfoActivity.class);
                                // BindStudentInfoActivity must read the child back under the same
                                // extra key, "childBean".
                                intent.putExtra("childBean", searchChildBean.getChild());
                                startActivity(intent);
                                break;
                            case 1:
                                showShortToast(searchChildBean.getErrmsg());
                                break;
                            default:
                                showToastRes(R.string.server_error);
                                break;
                        }


                    } else {
                        showToastRes(R.string.server_error);
                    }

                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // Network and HTTP failures show the same generic message as an unknown
                    // recode.
                    showToastRes(R.string.server_error);
                }
            });
        } else {
            // Empty or blank input never reaches the server.
            showShortToast("用户名不能为空");
        }

    }


}
