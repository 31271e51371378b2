/*
 * Shows a parent a list of homework records for a chosen subject in two modes. One mode shows each
 * record with a status button, the other shows it with a correct rate. When a subject is picked,
 * the popup calls back into onSubjectChanged, which stores the id and posts a request. A response
 * with recode 0 is parsed into workBean and passed to showHomework, which builds or refreshes
 * WorkAdapter. The adapter reads workBean and its showCorrectRate flag to choose resultlist0 or
 * resultlist1, and the tab clicks flip that flag before asking for a refresh. An error response or
 * a failed request closes the screen.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.SituationWorkBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.SelectSubjectPopupWindow;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * Describe: 学情作业
 */

public class SituationWorkActivity extends BaseActivity implements SelectSubjectPopupWindow.OnSubjectChangedListener {

    @Bind(R.id.il_title)
    RelativeLayout il_title;
    @Bind(R.id.raido_situation_work_left)
    RadioButton raido_situation_work_left;
    @Bind(R.id.raido_situation_work_right)
    RadioButton raido_situation_work_right;
    @Bind(R.id.raido_group_situation_work)
    RadioGroup raido_group_situation_work;
    @Bind(R.id.rv_situation_work)
    RecyclerView rv_situation_work;
    /**
     * Set only by a response whose text contains recode. The adapter is first built only after
     * recode 0, so whenever it reads this field, the field is already set.
     */
    private SituationWorkBean workBean;
    private SelectSubjectPopupWindow subjectPopup;
    /**
     * Stays null until the first response with recode 0. onClick uses that to tell whether
     * anything has loaded yet.
     */
    private WorkAdapter workAdapter;
    /**
     * Sent as the subjectid query value; it is 0 until onSubjectChanged stores a picked subject.
     */
    private int subjectId;

    @Override
    protected void initWindow() {
        // Only the layout is set here; sizing and the list setup happen in initListeners.
        setContentView(R.layout.activity_situation_work);
    }

    @Override
    protected void onInitComplete() {
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the caller put no phase extra, and that value goes to the
        // popup as it is.
        String phase = getIntent().getStringExtra("phase");
        // The activity registers itself as the popup's listener, so subject picks come back
        // through onSubjectChanged.
        subjectPopup = new SelectSubjectPopupWindow(this, il_title, phase, this);
    }

    @Override
    protected void initListeners() {
        setTitle("学情作业");
        // 设置选项样式
        ViewUtil.setSize(raido_group_situation_work, 300, 35);
        ViewUtil.setMargins(raido_group_situation_work, 0, 15, 0, 15);
        ViewUtil.setTextSizeLevel(raido_situation_work_left, 3);
        ViewUtil.setTextSizeLevel(raido_situation_work_right, 3);
        // Rows stack vertically. No adapter is attached until showHomework first runs.
        rv_situation_work.setLayoutManager(new LinearLayoutManager(this));
        Drawable rightdrawable = getResources().getDrawable(R.drawable.triangle_down);
        // The icon gets square bounds of 15 scaled units before it is passed to the title bar.
        rightdrawable.setBounds(0, 0, ViewUtil.scaleSize(15), ViewUtil.scaleSize(15));
        // The label starts as 数学 and is replaced by the picked subject's name in onSubjectChanged.
        setRightTextWithIcon("数学", rightdrawable);
    }

    @Override
    @OnClick({R.id.raido_situation_work_left, R.id.raido_situation_work_right})
    public void onClick(View v) {
        // The radio group itself changes which button is checked. Each case only sets the mode
        // flag and reloads, or shows a toast while no response has built the adapter yet.
        switch (v.getId()) {
            case R.id.raido_situation_work_left:
                if (workAdapter != null) {
                    // The flag must change before showHomework, because refreshData picks the list
                    // by this flag.
                    workAdapter.showCorrectRate = false;
                    showHomework();
                } else {
                    showShortToast("当前学科暂无学情作业");
                }
                break;
            case R.id.raido_situation_work_right:
                if (workAdapter != null) {
                    workAdapter.showCorrectRate = true;
                    showHomework();
                } else {
                    showShortToast("当前学科暂无学情作业");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void rightRespond() {
        // The title bar's right button opens the subject popup, or closes it if it is already
        // open.
        subjectPopup.toggle();
    }

    @Override
    public void back() {
        // Back first closes an open popup and leaves the screen only when no popup is showing.
        if (subjectPopup.isShowing()) {
            subjectPopup.dismiss();
        } else {
            super.back();
        }
    }

    @Override
    public void onSubjectChanged(int subjectId, String subjectName) {
        // Store the id before requestHomework, which reads this field to build the request.
        this.subjectId = subjectId;
        setRightText(subjectName);
        requestHomework();
    }

    private void requestHomework() {
        // A new params object is made on each call, so no values from an earlier subject's request
        // carry over.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", GlobalState.deviceId);
        params.addQueryStringParameter("subjectid", subjectId + "");
        // The request is a POST, but all three values go in the query string.
        // GlobalState.versionQuery is appended to the path unchanged.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl
                + "/detector/api/view/s/appgetpaperhomework" + GlobalState.versionQuery, params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取的学情作业信息 ：" + responseInfo.result);
                // A body that does not contain the text recode counts as a server error and closes
                // the screen without parsing.
                if (responseInfo.result.contains("recode")) {
                    workBean = GsonUtil.fromJson(responseInfo.result, SituationWorkBean.class);
                    if (workBean.getRecode() == 0) {
                        // If either list has rows, there is data. The empty case still calls
                        // showHomework, so the list shows no rows instead of the previous
                        // subject's rows.
                        if ((workBean.getResultlist0() != null && workBean.getResultlist0().size() > 0) || (workBean.getResultlist1() != null && workBean.getResultlist1().size() > 0)) {
                            showHomework();
                            LoadingDismiss();
                        } else {
                            showHomework();
                            showShortToast("当前学科暂无学情作业");
                        }
                    } else {
                        // A non-zero recode shows the server's errmsg and closes the activity.
                        showShortToast(workBean.getErrmsg());
                        finish();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Any failed request shows the message for its exception code and closes the
                // screen.
                showErrorByCode(error.getExceptionCode());
                finish();
            }
        });
    }

    private void showHomework() {
        // The first call builds the adapter, whose constructor loads its list. Later calls reload
        // the list from the current workBean and notify the view.
        if (workAdapter != null) {
            workAdapter.refreshData();
        } else {
            workAdapter = new WorkAdapter();
        }
        // setAdapter runs on every call, even when the same adapter is already attached.
        rv_situation_work.setAdapter(workAdapter);
    }

    /**
     * WorkAdapter is an inner class, so it reads the activity's workBean and tab buttons directly
     * whenever it loads.
     */
    class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {
        /**
         * Changing this alone redraws nothing. refreshData must follow. It starts as the tabs
         * stand, as the right one may be picked before the first answer.
         */
        public boolean showCorrectRate = raido_situation_work_right.isChecked();
        /**
         * Holds whichever of workBean's lists the mode picks. It may be null when the response has
         * no such list, and getItemCount then reports 0.
         */
        private List<SituationWorkBean.ResultlistBean> resultList;

        /**
         * The showCorrectRate initializer runs before this constructor body, so the first load
         * already follows the checked tab.
         */
        WorkAdapter() {
            updateResultList();
        }

        public void refreshData() {
            updateResultList();
            notifyDataSetChanged();
        }

        public void updateResultList() {
            // true picks resultlist1, the rows shown with a correct rate; false picks resultlist0.
            resultList = showCorrectRate ? workBean.getResultlist1() : workBean.getResultlist0();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated against the parent for their layout params but not attached; the
            // RecyclerView adds them.
            View view = LayoutInflater.from(currentActivity).inflate(R.layout.item_situation_work, parent, false);
            ViewHolder holder = new ViewHolder(view);
            // This fixed styling runs once per holder. onBindViewHolder then sets only text,
            // visibility, clickability and the badge size.
            ViewUtil.setPadding(holder.rl_item_situation_work, 15, 15, 15, 15);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_new, 3);
            ViewUtil.setLeftMargin(holder.tv_item_situation_work_title, 5);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_title, 3);
            ViewUtil.setRightMargin(holder.tv_item_situation_work_title, 80);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_answer, 3);
            ViewUtil.setSize(holder.tv_item_situation_work_answer, 70, 30);
            ViewUtil.setTopMargin(holder.tv_item_situation_work_from, 10);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_from, 4);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_time, 4);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_right, 3);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_teacher, 4);
            ViewUtil.setPadding(holder.tv_item_situation_teacher, 1, 1, 1, 1);
            ViewUtil.setLeftMargin(holder.tv_item_situation_teacher, 10);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final SituationWorkBean.ResultlistBean item = resultList.get(position);
            holder.tv_item_situation_work_title.setText(item.getName());
            holder.tv_item_situation_work_from.setText("来自:" + item.getTeachername() + "/共" + item.getAllnum() + "道题");
            holder.tv_item_situation_work_time.setText("完成:" + item.getComplantime());
            // Each mode sets every visibility it depends on, because a holder bound in one mode
            // can be reused in the other.
            if (showCorrectRate) {
                holder.tv_item_situation_work_answer.setVisibility(View.GONE);
                holder.tv_item_situation_work_time.setVisibility(View.GONE);
                holder.tv_item_situation_work_right.setVisibility(View.VISIBLE);

                // In this mode the from line carries the completion time, because the time view is
                // hidden.
                holder.tv_item_situation_work_from.setText(item.getComplantime() + " /共" + item.getAllnum() + "道题 ");
                // getCorrectrate is treated as a fraction, shown to a tenth of a percent. For
                // example, 0.5 is shown as "50.0%" and 0.07 as "7.0%", then a line break and the label.
                holder.tv_item_situation_work_right.setText(Math.round(item.getCorrectrate() * 1000) / 10.0 + "%\n正确率");

                // Both branches set the badge because a reused holder keeps what the last item
                // set. With isXin the width wraps the badge text; otherwise ViewUtil.setSize gets
                // a width of 0 and the padding is cleared.
                if (item.isXin()) {
                    ViewGroup.LayoutParams layoutParams = holder.tv_item_situation_work_new.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.tv_item_situation_work_new.setLayoutParams(layoutParams);
                    ViewUtil.setPadding(holder.tv_item_situation_work_new, 3, 3, 3, 3);
                } else {
                    ViewUtil.setSize(holder.tv_item_situation_work_new, 0, -3);
                    ViewUtil.setPadding(holder.tv_item_situation_work_new, 0, 0, 0, 0);
                }

                // Values 0 and 1 hide the teacher tag and make the row unclickable. Only 2 shows
                // the tag and opens SituationWorkDetailActivity with the item's id and name. Any
                // other value leaves the row as its last binding left it.
                if (item.getPiyue().equals("0")) {
                    holder.tv_item_situation_teacher.setVisibility(View.INVISIBLE);
                    holder.rl_item_situation_work.setClickable(false);
                } else if (item.getPiyue().equals("1")) {
                    holder.tv_item_situation_teacher.setVisibility(View.INVISIBLE);
                    holder.rl_item_situation_work.setClickable(false);
                } else if (item.getPiyue().equals("2")) {
                    holder.tv_item_situation_teacher.setVisibility(View.VISIBLE);
                    holder.rl_item_situation_work.setClickable(true);
                    // A new listener is set on each bind, so it always carries the item bound most
                    // recently.
                    holder.rl_item_situation_work.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(currentActivity, SituationWorkDetailActivity.class);
                            intent.putExtra("workId", item.getId());
                            intent.putExtra("name", item.getName());
                            startActivity(intent);
                        }
                    });
                }
            } else {
                // This mode always hides the teacher tag and shows the status button and the time.
                holder.tv_item_situation_teacher.setVisibility(View.INVISIBLE);
                holder.tv_item_situation_work_answer.setVisibility(View.VISIBLE);
                holder.tv_item_situation_work_time.setVisibility(View.VISIBLE);
                holder.tv_item_situation_work_right.setVisibility(View.GONE);

                holder.tv_item_situation_work_from.setText("来自:" + item.getTeachername() + " / 共" + item.getAllnum() + "道题");
                if (item.isXin()) {
                    ViewGroup.LayoutParams layoutParams = holder.tv_item_situation_work_new.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.tv_item_situation_work_new.setLayoutParams(layoutParams);
                    ViewUtil.setPadding(holder.tv_item_situation_work_new, 3, 3, 3, 3);
                } else {
                    ViewUtil.setSize(holder.tv_item_situation_work_new, 0, -3);
                    ViewUtil.setPadding(holder.tv_item_situation_work_new, 0, 0, 0, 0);
                }

                // Only piyue 0 makes the status button open SituationWorkAnswerAcitivty. Values 1
                // and 2 show fixed labels and turn clicks off, and any other value leaves the
                // previous label.
                if (item.getPiyue().equals("0")) {
                    holder.tv_item_situation_work_answer.setText("查看");
                    holder.tv_item_situation_work_answer.setClickable(true);
                    holder.tv_item_situation_work_answer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(currentActivity, SituationWorkAnswerAcitivty.class);
                            intent.putExtra("workId", item.getId());
                            intent.putExtra("name", item.getName());
                            startActivity(intent);
                        }
                    });
                } else if (item.getPiyue().equals("1")) {
                    holder.tv_item_situation_work_answer.setText("已提交");
                    holder.tv_item_situation_work_answer.setClickable(false);
                } else if (item.getPiyue().equals("2")) {
                    holder.tv_item_situation_work_answer.setText("已批阅");
                    holder.tv_item_situation_work_answer.setClickable(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list, which comes from a response without that list, gives zero rows instead
            // of an exception.
            return resultList != null
                    ? resultList.size() : 0;
        }

        /**
         * The annotated fields are filled by ButterKnife.bind in the constructor, and each one
         * must match a view in item_situation_work.
         */
        class ViewHolder extends RecyclerView.ViewHolder {


            @Bind(R.id.tv_item_situation_work_new)
            TextView tv_item_situation_work_new;
            @Bind(R.id.tv_item_situation_work_title)
            TextView tv_item_situation_work_title;
            @Bind(R.id.tv_item_situation_work_answer)
            TextView tv_item_situation_work_answer;
            @Bind(R.id.tv_item_situation_work_from)
            TextView tv_item_situation_work_from;
            @Bind(R.id.tv_item_situation_work_time)
            TextView tv_item_situation_work_time;
            @Bind(R.id.tv_item_situation_work_right)
            TextView tv_item_situation_work_right;
            @Bind(R.id.rl_item_situation_work)
            RelativeLayout rl_item_situation_work;
            @Bind(R.id.tv_item_situation_teacher)
            TextView tv_item_situation_teacher;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
