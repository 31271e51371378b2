/*
 * Shows a child account passed in through the intent and lets a parent confirm binding to it.
 * initWindow sets the layout, and initData reads the ChildBean from the intent and fills the
 * header and info rows. initListeners scales the views and hides the extra-note row. A tap on
 * confirm goes through onClick to submitBind, which posts the child's id and, on a zero recode,
 * opens MainActivity. The childBean field is set in initData and read again by submitBind.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.velvevel.youpuparent.bean.ChildBean;
import com.velvevel.youpuparent.util.GradeUtil;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.StringUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class BindStudentInfoActivity extends BaseActivity {
    @Bind(R.id.iv_bind_child_info_icon)
    ImageView iv_bind_child_info_icon;
    @Bind(R.id.tv_bind_child_info_username)
    TextView tv_bind_child_info_username;
    @Bind(R.id.tv_bind_child_info_nickname)
    TextView tv_bind_child_info_nickname;
    @Bind(R.id.rl_bind_child_info_head)
    RelativeLayout rl_bind_child_info_head;
    @Bind(R.id.ll_bind_child_info_info)
    LinearLayout ll_bind_child_info_info;
    @Bind(R.id.tv_bind_child_info_area)
    TextView tv_bind_child_info_area;
    @Bind(R.id.tv_bind_child_info_grade)
    TextView tv_bind_child_info_grade;
    @Bind(R.id.tv_bind_child_info_additional)
    TextView tv_bind_child_info_additional;
    @Bind(R.id.et_bind_child_info_additional)
    EditText et_bind_child_info_additional;
    @Bind(R.id.tv_bind_child_info_confirm)
    TextView tv_bind_child_info_confirm;

    /**
     * Set from the intent in initData; submitBind reads its id, so a bind can only be sent after
     * initData found a non-null bean.
     */
    private ChildBean childBean;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_bind_child_info);
    }

    @Override
    protected void initData() {
        setTitle("添加监管账号");
        // The caller must store the extra under the key "childBean"; without it the screen calls
        // back() and returns before any view is filled.
        childBean = getIntent().getParcelableExtra("childBean");
        if (childBean == null) {
            back();
            return;
        }
        if (!StringUtil.isBlank(childBean.getHeadurl())) {
            String headUrl = childBean.getHeadurl();
            if (!headUrl.contains("http")) {
                headUrl = "http://img.example" + headUrl;
            }
            BitmapUtils bitmapUtils = new BitmapUtils(this);
            bitmapUtils.display(iv_bind_child_info_icon, headUrl);
        } else {
            // Resource id 0 clears whatever image the view held, so a blank head URL shows no
            // icon.
            iv_bind_child_info_icon.setImageResource(0);
        }
        tv_bind_child_info_username.setText(childBean.getNikename());
        tv_bind_child_info_nickname.setText("用户名：" + childBean.getUsername());
        tv_bind_child_info_area.setText("考区：" + childBean.getArea());
        StringBuffer stringBuffer=new StringBuffer();
        stringBuffer.append("年级：");
        // The grade line is chosen by the area, not by phase or grade: a non-empty area gives
        // "年级：" plus the system name, "/" and the grade name, while an empty area gives "年级：暂未设置".
        if(!childBean.getArea().equals("")){
            stringBuffer.append(GradeUtil.getEducationSystemName(childBean.getPhase())+"/");
            stringBuffer.append(GradeUtil.getGradeName(childBean.getGrade()));

        }else {
            stringBuffer.append("暂未设置");
        }
        tv_bind_child_info_grade.setText(stringBuffer);

    }

    @Override
    protected void initListeners() {
        // Sizes, margins and paddings are design units that ViewUtil scales to the screen.
        // The icon's max height below uses the same scaled 80.
        ViewUtil.setSize(rl_bind_child_info_head, keepSize, 130);
        ViewUtil.setPadding(rl_bind_child_info_head, 15, 15, 15, 15);
        ViewUtil.setSize(iv_bind_child_info_icon, 80, 80);
        iv_bind_child_info_icon.setMaxHeight(ViewUtil.scaleSize(80));
        ViewUtil.setRightMargin(iv_bind_child_info_icon, 10);
        ViewUtil.setLeftMargin(tv_bind_child_info_username, 15);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_username, 2);
        ViewUtil.setMargins(tv_bind_child_info_nickname, 15, 5, 0, 0);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_nickname, 2);
        ViewUtil.setPadding(ll_bind_child_info_info, 15, 0, 15, 0);
        ViewUtil.setSize(tv_bind_child_info_area, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_area, 2);
        ViewUtil.setSize(tv_bind_child_info_grade, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_grade, 2);
        ViewUtil.setSize(tv_bind_child_info_additional, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_additional, 1);
        ViewUtil.setSize(et_bind_child_info_additional, keepSize, 75);
        ViewUtil.setTextSizeLevel(et_bind_child_info_additional, 3);
        ViewUtil.setPadding(et_bind_child_info_additional, 15, 15, 15, 15);
        ViewUtil.setTopMargin(et_bind_child_info_additional, 10);

        ViewUtil.setSize(tv_bind_child_info_confirm, keepSize, 50);
        ViewUtil.setMargins(tv_bind_child_info_confirm, 15, 40, 15, 0);
        ViewUtil.setTextSizeLevel(tv_bind_child_info_confirm, 1);
        // INVISIBLE hides the extra-note label and input but keeps their layout space, so the
        // confirm button stays where the margins above place it.
        tv_bind_child_info_additional.setVisibility(View.INVISIBLE);
        et_bind_child_info_additional.setVisibility(View.INVISIBLE);
    }


    @OnClick({R.id.tv_bind_child_info_confirm})
    @Override
    public void onClick(View v) {
        // Only the confirm id is handled; any other view passed in does nothing.
        switch (v.getId()) {
            case R.id.tv_bind_child_info_confirm:
                submitBind();
                break;
        }
    }

    /**
     * 确定绑定
     */
    private void submitBind() {
        params = ContentRequestParamsOne();
        // The child id is sent as a query-string parameter even though the request method is POST.
        params.addQueryStringParameter("child", childBean.getId());
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/bindchild" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("确定绑定学生返回：" + responseInfo.result);
                // A body that lacks the text "recode" is not parsed and shows the server error;
                // only a body containing it becomes a BaseBean.
                if (responseInfo.result.contains("recode")) {
                    BaseBean bean = GsonUtil.fromJson(responseInfo.result, BaseBean.class);
                    // Recode 0 is the only success value; any other shows the server's errmsg and
                    // leaves this screen open so the parent can tap confirm again.
                    if (bean.getRecode() == 0) {
                        showShortToast("绑定消息已经发送！");
                        Intent intent = new Intent(currentActivity, MainActivity.class);
                        //清除掉MainActivity之上的activity，重新创建
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        back();
                    } else
                        showShortToast(bean.getErrmsg());
                } else
                    showShortToast(R.string.server_error);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network-level failure shows the same server_error text as a body without
                // "recode".
                showToastRes(R.string.server_error);
            }
        });
    }
}
