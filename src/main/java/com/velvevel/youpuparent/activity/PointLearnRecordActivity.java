/*
 * Shows the record of one learning point for one child. It reads the point id and child id from
 * the launching intent, puts the history fragment in the container and posts a request for the
 * point's history. A reply with code 0 fills the header (name, stars, number of tests, importance)
 * and passes the result list to the history fragment through ResultmapCallback. Two radio tabs
 * swap the container between the history and wrong-record fragments. The wrong-record tab needs
 * the reply first and, while the point is not bought, an unlock confirmation. The parsed reply,
 * pointRecord, is the state shared by the tabs and the header.
 */
package com.velvevel.youpuparent.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.PointLearnRecodrBean;
import com.velvevel.youpuparent.bean.ResultmapBean;
import com.velvevel.youpuparent.fragment.PointHistoryStateFragment;
import com.velvevel.youpuparent.fragment.PointWrongRecordFragment;
import com.velvevel.youpuparent.helper.UnlockPointHelper;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * The bound view fields are read by initListeners and setupHeader, so both need the binder to have
 * run.
 */
public class PointLearnRecordActivity extends BaseActivity {


    /**
     * The binder hooks this method to both tab buttons and wraps it in its debouncing listener.
     */
    @Override
    @OnClick({R.id.radio_point_record_left,R.id.radio_point_record_right})
    public void onClick(View v) {
        // The left tab shows history straight away. The right tab goes through openWrongRecords(),
        // which may ask to unlock the point before it shows wrong records.
        switch (v.getId()) {
            case R.id.radio_point_record_left:
                // The replace below is committed asynchronously, so the result list is handed over
                // 100 ms later, once the fragment is attached again. pointRecord is assigned only
                // in the success path of the history request; until then there is no list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pointRecord != null) {
                            resultCallback.onResultmapsLoaded(pointRecord.getResultmap());
                        }
                    }
                }, 100);
                // replace, not add, keeps a single fragment in the container whichever tab was
                // shown before.
                getFragmentManager().beginTransaction().replace(R.id.ll_point_record, historyFragment).commit();
                break;
            case R.id.radio_point_record_right:
                openWrongRecords();
                break;

        }
    }

    /**
     * Both branches put the chosen fragment in the shared container. The history branch hands the
     * list over again after the delay, in the same way as the left-tab click.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment == historyFragment) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // No null check is needed here, because the only callers are reached through
                    // openWrongRecords after it has seen a non-null pointRecord.
                    resultCallback.onResultmapsLoaded(pointRecord.getResultmap());
                }
            }, 100);
            getFragmentManager().beginTransaction().replace(R.id.ll_point_record, historyFragment).commit();
        } else if (fragment == wrongRecordFragment) {
            // The wrong-record fragment gets the point and child ids as arguments, under the same
            // keys the intent used, once: they never change, and an active fragment may not take
            // new ones.
            Bundle b = new Bundle();
            b.putInt("pointid", pointId);
            b.putString("childId", childId);
            if (wrongRecordFragment.getArguments() == null) {
                wrongRecordFragment.setArguments(b);
            }
            getFragmentManager().beginTransaction().replace(R.id.ll_point_record, wrongRecordFragment).commit();
        }
    }


    private void openWrongRecords() {
        // Until the point's history has arrived nothing is known of it, so the selection goes
        // back to the history tab, which stays shown.
        if (pointRecord == null) {
            // setChecked changes only the selection and does not fire the click listener, so no
            // fragment swap follows.
            radio_point_record_left.setChecked(true);
            return;
        }
        // A value of 0 means the point is not bought and needs the unlock dialog; any other value
        // opens the wrong records directly.
        if (pointRecord.getIsbuy() == 0) {
            // The child id goes into the shared global state before the unlock dialog opens.
            GlobalState.deviceId = childId;
            new UnlockPointHelper(this, new UnlockPointHelper.UnlockCallback() {
                @Override
                public void onCancel() {
                    //取消解锁
                    radio_point_record_left.setChecked(true);
                    // Putting the check back on the left tab does not fire onClick, so the history
                    // fragment is put in place here explicitly.
                    switchFragment(historyFragment);
                }

                @Override
                public void onUnlocked() {
                    //确定解锁
                    pointRecord.setIsbuy(1);
                    switchFragment(wrongRecordFragment);


                }
            }).showConfirmDialog(pointRecord.getId(), pointRecord.getPrice(), 6);
        } else {
            switchFragment(wrongRecordFragment);
        }
    }

    @Bind(R.id.ll_point_record_name)
    TextView ll_point_record_name;
    @Bind(R.id.iv_point_record_stat1)
    ImageView iv_point_record_stat1;
    @Bind(R.id.iv_point_record_stat2)
    ImageView iv_point_record_stat2;
    @Bind(R.id.iv_point_record_stat3)
    ImageView iv_point_record_stat3;
    @Bind(R.id.tv_point_record_time)
    TextView tv_point_record_time;
    @Bind(R.id.tv_point_recodr_inportance)
    TextView tv_point_recodr_inportance;
    @Bind(R.id.ll_point_record_info)
    LinearLayout ll_point_record_info;
    @Bind(R.id.radio_point_record_left)
    RadioButton radio_point_record_left;
    @Bind(R.id.radio_point_record_right)
    RadioButton radio_point_record_right;
    @Bind(R.id.radio_group_point_record)
    RadioGroup radio_group_point_record;
    @Bind(R.id.ll_point_record_content)
    LinearLayout ll_point_record_content;


    /**
     * 0 is the value read when the intent has no point id, and initData treats it as missing.
     */
    private int pointId;
    private String childId;
    /**
     * Null until a history reply with a "recode" field has been parsed; onClick and
     * openWrongRecords test it before use.
     */
    private PointLearnRecodrBean pointRecord;
    private PointHistoryStateFragment historyFragment;
    private PointWrongRecordFragment wrongRecordFragment;
    /**
     * Points at historyFragment, so the result list always goes to the history fragment, whichever
     * fragment is on screen.
     */
    private ResultmapCallback resultCallback;


    @Override
    protected void initWindow() {
        setContentView(R.layout.acitvity_point_learn_record);
    }

    @Override
    protected void initData() {
        setTitle("");
        Intent intent = getIntent();
        // A missing intent, a zero point id or a missing child id each lead to back().
        if (intent == null) {
            back();
        }
        pointId = intent.getIntExtra("pointid", 0);
        childId = intent.getStringExtra("childId");
        if (pointId == 0 || childId == null) {
            back();
        }

        historyFragment = new PointHistoryStateFragment();
        wrongRecordFragment = new PointWrongRecordFragment();
        // The history fragment receives results through this interface rather than through its
        // arguments.
        resultCallback = historyFragment;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.ll_point_record, historyFragment);
        transaction.commit();
        // The request starts after the fragment is placed, so setupHeader can hand the list to a
        // fragment that is already added.
        loadPointHistory();
    }


    private void loadPointHistory() {
        // params is a field from BaseActivity, replaced on each request.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", childId);
        params.addQueryStringParameter("pointid", Integer.toString(pointId));
        // The ids travel as query-string parameters even though the method is POST; the base URL
        // and version query come from shared configuration.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/getpointhistory" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> stringResponseInfo) {
                Logger.log("知识点历史：" + stringResponseInfo.result);
                // The body is parsed only if it contains "recode"; any other body is treated as a
                // server error.
                if (stringResponseInfo.result.contains("recode")) {
                    pointRecord = GsonUtil.fromJson(stringResponseInfo.result, PointLearnRecodrBean.class);
                    // recode 0 marks success. Any other code shows the reply's errmsg.
                    if (pointRecord.getRecode() == 0) {
                        setupHeader();
                        // The loading indicator is dismissed 250 ms after the header is filled,
                        // not at once.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                LoadingDismiss();

                            }
                        }, 250);
                    } else {
                        showShortToast(pointRecord.getErrmsg());
                        leftRespond();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    leftRespond();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure shows a message chosen by the exception code, and
                // pointRecord stays unchanged.
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * 设置顶部的信息
     */
    private void setupHeader() {
        ll_point_record_name.setText(pointRecord.getPointname());
        iv_point_record_stat1.setVisibility(View.VISIBLE);
        iv_point_record_stat2.setVisibility(View.VISIBLE);
        iv_point_record_stat3.setVisibility(View.VISIBLE);
        iv_point_record_stat1.setImageResource(R.drawable.star_yellow);
        iv_point_record_stat2.setImageResource(R.drawable.star_yellow);
        iv_point_record_stat3.setImageResource(R.drawable.star_yellow);
        // Cases 1 to 3 fall through on purpose, graying every star from the level's own star up.
        // Level 2 leaves star 1 yellow and stars 2 and 3 gray, level 1 grays all three, and level
        // 4 keeps all three yellow. Any other level shows the unknown icon in star 1 and hides
        // stars 2 and 3.
        switch (pointRecord.getPointlevel()) {
            case 1:
                iv_point_record_stat1.setImageResource(R.drawable.star_gray);
            case 2:
                iv_point_record_stat2.setImageResource(R.drawable.star_gray);
            case 3:
                iv_point_record_stat3.setImageResource(R.drawable.star_gray);
            case 4:
                break;
            default:
                iv_point_record_stat1.setImageResource(R.drawable.pointunknownstate_icon1);
                iv_point_record_stat2.setVisibility(View.INVISIBLE);
                iv_point_record_stat3.setVisibility(View.INVISIBLE);
                break;
        }
        // The number of tests is the size of the result list; a null list counts as 0.
        if (pointRecord.getResultmap() != null) {
            tv_point_record_time.setText("测评次数：" + pointRecord.getResultmap().size());
        } else {
            tv_point_record_time.setText("测评次数：0");
        }

        String importance;
        // Grades 1 to 4 map to rising labels from "general" to "very important"; any other grade,
        // 0 included, shows "low".
        switch (pointRecord.getPonitgrade()) {
            case 1:
                importance = "一般";

                break;
            case 2:
                importance = "高";
                break;
            case 3:
                importance = "很高";
                break;
            case 4:
                importance = "非常重要";
                break;
            default:
                importance = "低 ";
                break;

        }

        tv_point_recodr_inportance.setText("重要度：" + importance);
        // The list is handed over even when it is null, so the history fragment must accept null.
        resultCallback.onResultmapsLoaded(pointRecord.getResultmap());


    }

    @Override
    protected void initListeners() {

        // Only sizes, margins and text levels are set here, in ViewUtil's own units; the click
        // listeners come from the binder.
        ViewUtil.setPadding(ll_point_record_content, 25, 20, 25, 20);
        ViewUtil.setTextSizeLevel(ll_point_record_name, 3);

        ViewUtil.setSize(iv_point_record_stat1, 18, 18);
        ViewUtil.setLeftMargin(iv_point_record_stat1, 8);
        ViewUtil.setMaxImageHeight(iv_point_record_stat1, 18);

        ViewUtil.setSize(iv_point_record_stat2, 18, 18);
        ViewUtil.setLeftMargin(iv_point_record_stat2, 3);
        ViewUtil.setMaxImageHeight(iv_point_record_stat2, 18);

        ViewUtil.setSize(iv_point_record_stat3, 18, 18);
        ViewUtil.setLeftMargin(iv_point_record_stat3, 3);
        ViewUtil.setMaxImageHeight(iv_point_record_stat3, 18);

        ViewUtil.setTopMargin(ll_point_record_info, 10);

        ViewUtil.setTextSizeLevel(tv_point_record_time, 4);
        ViewUtil.setTextSizeLevel(tv_point_recodr_inportance, 4);
        ViewUtil.setLeftMargin(tv_point_recodr_inportance, 20);

        // keepSize comes from BaseActivity and is passed for the width, so only the height is set
        // to 35.
        ViewUtil.setSize(radio_group_point_record, keepSize, 35);
        ViewUtil.setMargins(radio_group_point_record, 0, 20, 0, 20);

        ViewUtil.setTextSizeLevel(radio_point_record_left, 3);
        ViewUtil.setTextSizeLevel(radio_point_record_right, 3);

    }

    /**
     * historyFragment is assigned to a field of this type, so PointHistoryStateFragment must
     * implement it.
     */
    public interface ResultmapCallback {
        //回调测评记录
        public void onResultmapsLoaded(List<ResultmapBean> listBeans);
    }

}
