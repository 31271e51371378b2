/*
 * Shows the result of one finished homework paper. It reads the paper id and name from the
 * launching intent, requests the detail from the server, and fills a score summary plus two grids
 * of numbered circles coloured by correctness. initWindow sets the layout, initData starts the
 * request, and initListeners sizes views and gives both grids five-column layouts; showDetail runs
 * only from the request's success callback. detailBean is the shared state: the adapters read it
 * when they are built, and both the bottom buttons and each circle pass it, with the paper id, to
 * SituationRecodeActivity.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.SituationWorkDetailBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 学情已完成作业
 */
public class SituationWorkDetailActivity extends BaseActivity {
    @Bind(R.id.tv_situation_work_detail_right)
    TextView tv_situation_work_detail_right;
    @Bind(R.id.tv_situation_work_detail_number)
    TextView tv_situation_work_detail_number;
    @Bind(R.id.tv_situation_work_detail_total)
    TextView tv_situation_work_detail_total;
    @Bind(R.id.tv_situation_work_detail_detail)
    TextView tv_situation_work_detail_detail;

    @Bind(R.id.tv_situation_work_detail_card)
    TextView tv_situation_work_detail_card;
    @Bind(R.id.tv_situation_work_detail_card_right)
    TextView tv_situation_work_detail_card_right;
    @Bind(R.id.tv_situation_work_detail_card_wrong)
    TextView tv_situation_work_detail_card_wrong;
    @Bind(R.id.tv_situation_work_detail_card_half)
    TextView tv_situation_work_detail_card_half;
    @Bind(R.id.ll_situation_work_detail_top)
    LinearLayout ll_situation_work_detail_top;

    @Bind(R.id.tv_situation_work_detail_choice)
    TextView tv_situation_work_detail_choice;
    @Bind(R.id.rv_situation_work_detail_choice)
    RecyclerView rv_situation_work_detail_choice;
    @Bind(R.id.tv_situation_work_detail_answer)
    TextView tv_situation_work_detail_answer;
    @Bind(R.id.rv_situation_work_detail_answer)
    RecyclerView rv_situation_work_detail_answer;

    @Bind(R.id.tv_situation_work_detail_button_left)
    TextView tv_situation_work_detail_button_left;
    @Bind(R.id.view_situation_work_detail_button_middle)
    View view_situation_work_detail_button_middle;
    @Bind(R.id.tv_situation_work_detail_button_right)
    TextView tv_situation_work_detail_button_right;

    @Bind(R.id.ll_situation_work_detail_content)
    LinearLayout ll_situation_work_detail_content;
    @Bind(R.id.iv_situation_work_detail_line1)
    ImageView iv_situation_work_detail_line1;
    @Bind(R.id.iv_situation_work_detail_line2)
    ImageView iv_situation_work_detail_line2;

    /**
     * Paper name from the intent's "name" extra, shown as the title.
     */
    private String workName;
    /**
     * Paper id from the "workId" extra; 0 means absent and stops initData. It is sent as
     * paperhomeworkid both to the server and to the record screen.
     */
    private long workId;
    /**
     * Stays null until a response with recode 0 is parsed; showDetail, the adapters and both kinds
     * of click read it.
     */
    private SituationWorkDetailBean detailBean;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_work_detail);
    }

    @Override
    protected void initData() {
        // getLongExtra returns the default 0 when the extra is missing, which the check below
        // treats as no paper.
        workId = getIntent().getLongExtra("workId",0);
        workName = getIntent().getStringExtra("name");

        // Without an id or a name there is nothing to request, so leftRespond is called and the
        // request is skipped.
        if (workId == 0 || workName==null) {
            leftRespond();
            return;
        }

        setTitle(workName);

        requestDetail();
    }

    private void requestDetail() {
        // params is not declared here; assigning a new RequestParams each time keeps parameters
        // from any earlier request out of this one.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid" , GlobalState.deviceId);
        // The long id is sent as text, e.g. 1024 becomes "1024".
        params.addQueryStringParameter("paperhomeworkid", workId+"");
        // Every path through the callback except a parsed recode 0 ends in finish, closing the
        // screen.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/appgetoverpaperhomeworkinfo" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取已完成的学情作业详情 ："+ responseInfo.result);
                // The substring test guards the parse: a body with no "recode" anywhere, such as
                // an error page, is reported as a server error instead of being handed to Gson.
                if (responseInfo.result.contains("recode")) {
                    detailBean = GsonUtil.fromJson(responseInfo.result, SituationWorkDetailBean.class);
                    // showDetail reads detailBean, so it only runs after a parse that returned
                    // recode 0.
                    if (detailBean.getRecode() == 0) {
                        showDetail();
                        // Only this path calls LoadingDismiss; the other paths close the screen
                        // with finish instead.
                        LoadingDismiss();
                    } else {
                        showShortToast(detailBean.getErrmsg());
                        finish();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The exception code picks the message shown, then the screen closes.
                showErrorByCode(e.getExceptionCode());
                finish();
            }
        });
    }

    private void showDetail(){
        // E.g. 8 correct out of 10 shows "8" next to "/10题".
        tv_situation_work_detail_number.setText(detailBean.getTrueanswernum()+"");
        tv_situation_work_detail_total.setText("/" + detailBean.getAllnum() + "题");
        // Both rates arrive as strings and become whole percents through toPercent, e.g. "0.876"
        // gives "88%".
        String rate = toPercent(detailBean.getTruerate());
        String classRate = toPercent(detailBean.getClassrate());
        tv_situation_work_detail_detail.setText("正确率" + rate + ",班级正确率" + classRate);

        tv_situation_work_detail_card.setText("答题卡（" + detailBean.getAllnum() + "题）");

        // The adapters are built here, not in initListeners, because their constructor reads
        // detailBean's result list, which exists only after a successful response; false selects
        // types 1 and 2, true types 3 and 4.
        rv_situation_work_detail_choice.setAdapter(new WorkDetailAdapter(rv_situation_work_detail_choice,false));
        rv_situation_work_detail_answer.setAdapter(new WorkDetailAdapter(rv_situation_work_detail_answer,true));
    }

    /**
     * Rounds a fraction string to a whole percent by adding 0.5 before the int cast: "0.876" gives
     * 87.6 + 0.5 = 88.1, so "88%". Null or unparseable text throws inside the try and leaves the
     * starting "0%".
     */
    private String toPercent(String rate){
        String result = "0%";
        try {
            int r = (int) (Double.parseDouble(rate) * 100 + 0.5);
            result = Integer.toString(r) + "%";
        } catch (Exception e) {

        }
        return result;
    }

    @Override
    protected void initListeners() {
        ViewUtil.setPadding(ll_situation_work_detail_content,15,15,15,15);
        ViewUtil.setPadding(ll_situation_work_detail_top, 15, 15, 15, 15);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_right,3);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_number,1);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_total, 3);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_detail, 3);
        ViewUtil.setMargins(tv_situation_work_detail_detail,0,10,0,20);

        // setCompoundDrawables draws a drawable only within bounds already set on it, so each
        // colour swatch gets a scaled 10 by 10 bound first. The blue, red and yellow swatches
        // match the circle colours the adapter uses for right, wrong and half answers.
        ColorDrawable rightDrawable = new ColorDrawable(getResources().getColor(R.color.blue));
        rightDrawable.setBounds(0, 0, ViewUtil.scaleSize(10), ViewUtil.scaleSize(10));
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_card,3);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_card_right,3);
        tv_situation_work_detail_card_right.setCompoundDrawables(rightDrawable, null, null, null);
        tv_situation_work_detail_card_right.setCompoundDrawablePadding(ViewUtil.scaleSize(5));

        ColorDrawable wrongDrawable = new ColorDrawable(getResources().getColor(R.color.red));
        wrongDrawable.setBounds(0, 0, ViewUtil.scaleSize(10), ViewUtil.scaleSize(10));
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_card_wrong,3);
        ViewUtil.setLeftMargin(tv_situation_work_detail_card_wrong,15);
        tv_situation_work_detail_card_wrong.setCompoundDrawables(wrongDrawable, null, null, null);
        tv_situation_work_detail_card_wrong.setCompoundDrawablePadding(ViewUtil.scaleSize(5));

        ColorDrawable halfDrawable = new ColorDrawable(getResources().getColor(R.color.yellow));
        halfDrawable.setBounds(0, 0, ViewUtil.scaleSize(10), ViewUtil.scaleSize(10));
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_card_half,3);
        ViewUtil.setLeftMargin(tv_situation_work_detail_card_half,15);
        tv_situation_work_detail_card_half.setCompoundDrawables(halfDrawable, null, null, null);
        tv_situation_work_detail_card_half.setCompoundDrawablePadding(ViewUtil.scaleSize(5));

        ViewUtil.setTextSizeLevel(tv_situation_work_detail_choice,2);
        ViewUtil.setTopMargin(tv_situation_work_detail_choice,15);
        ViewUtil.setRightMargin(tv_situation_work_detail_choice,5);

        ViewUtil.setTextSizeLevel(tv_situation_work_detail_answer, 2);
        ViewUtil.setTopMargin(tv_situation_work_detail_answer, 15);
        ViewUtil.setRightMargin(tv_situation_work_detail_answer,5);

        ViewUtil.setTopMargin(iv_situation_work_detail_line1,30);
        ViewUtil.setTopMargin(iv_situation_work_detail_line2,30);

        // -3 leaves the dimension unchanged
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_button_left,3);
        ViewUtil.setSize(tv_situation_work_detail_button_left, -3,40);
        ViewUtil.setSize(view_situation_work_detail_button_middle,20, -3);
        ViewUtil.setTextSizeLevel(tv_situation_work_detail_button_right,3);
        ViewUtil.setSize(tv_situation_work_detail_button_right, -3,40);

        ViewUtil.setBottomMargin(rv_situation_work_detail_answer,20);

        // These heights of 50 are placeholders: each adapter constructor later resets its grid to
        // 55 per row once the item count is known.
        ViewUtil.setSize(rv_situation_work_detail_choice, -3,50);
        ViewUtil.setSize(rv_situation_work_detail_answer,-3,50);

        // Five columns here match the division by 5 in the adapter's row count; changing one
        // without the other reserves the wrong height.
        rv_situation_work_detail_choice.setLayoutManager(new GridLayoutManager(this,5));
        rv_situation_work_detail_answer.setLayoutManager(new GridLayoutManager(this,5));
    }

    @Override
    protected void onInitComplete() {

    }

    @OnClick({R.id.tv_situation_work_detail_button_left, R.id.tv_situation_work_detail_button_right})
    @Override
    public void onClick(View v) {
        // Unlike the circle clicks in the adapter, no questionid extra is sent here; only the all
        // flag differs between the two buttons.
        Intent i = new Intent(currentActivity,SituationRecodeActivity.class);
        switch (v.getId()) {
            case R.id.tv_situation_work_detail_button_left:
                i.putExtra("all",false);
                break;
            case R.id.tv_situation_work_detail_button_right:
                i.putExtra("all", true);
                break;
        }
        i.putExtra("dataBean",detailBean);
        i.putExtra("paperhomeworkid",workId);
        startActivity(i);
    }

    /**
     * Feeds one grid of numbered circles, one for each question whose type the constructor
     * selects. Each instance builds its own three oval drawables and shares them across all its
     * rows, and it sets its grid's height once it knows how many items it holds.
     */
    class WorkDetailAdapter extends RecyclerView.Adapter<WorkDetailAdapter.ResultViewHolder>{
        private final GradientDrawable wrongDrawable = new GradientDrawable();
        private final GradientDrawable rightDrawable;
        private final GradientDrawable halfDrawable;
        private List<SituationWorkDetailBean.ResultlistBean> items;

        class ResultViewHolder extends RecyclerView.ViewHolder{
            LinearLayout container;
            TextView label;

            public ResultViewHolder(View view) {
                super(view);
                // The cast holds because onCreateViewHolder, the only place holders are made,
                // passes a new LinearLayout as the item view.
                container = (LinearLayout) view;

                // The label is created in code and added as the container's only child;
                // onCreateViewHolder styles it afterwards.
                label = new TextView(SituationWorkDetailActivity.this.currentActivity);
                container.addView(label);
            }
        }

        WorkDetailAdapter(RecyclerView rv,boolean forAnswer) {
            wrongDrawable.setColor(getResources().getColor(R.color.red));
            wrongDrawable.setShape(GradientDrawable.OVAL);

            rightDrawable = new GradientDrawable();
            rightDrawable.setColor(getResources().getColor(R.color.blue));
            rightDrawable.setShape(GradientDrawable.OVAL);

            halfDrawable = new GradientDrawable();
            halfDrawable.setColor(getResources().getColor(R.color.yellow));
            halfDrawable.setShape(GradientDrawable.OVAL);

            items = new ArrayList<>();
            // detailBean must be non-null here, which holds because adapters are created only from
            // showDetail.
            for (SituationWorkDetailBean.ResultlistBean item : detailBean.getResultlist()) {
                // types 1 and 2 go to the first list, types 3 and 4 to the answer list
                if(!forAnswer) {
                    if (item.getType() == 1 || item.getType() == 2) {
                        items.add(item);
                    }
                }else {
                    if(item.getType() == 3 || item.getType() == 4){
                        if(forAnswer){
                            items.add(item);
                        }
                    }
                }
            }

            // Height is reserved at 55 units per row of 5 items, one row more than whole rows: 0
            // items give 1 row (55), 6 give 2 rows (110), 11 give 3 rows (165).
            int rows = items.size() / 5 + 1;
            // The holder's 45-unit label plus its 10-unit top margin give the 55 units used per
            // row.
            ViewUtil.setSize(rv,-3,55*rows);
        }


        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The label inside each fresh LinearLayout is a fixed 45 by 45 square with centred
            // white text over its coloured circle.
            final ResultViewHolder holder = new ResultViewHolder(new LinearLayout(currentActivity));

            ViewUtil.setSize(holder.label,45,45);
            ViewUtil.setTextSizeLevel(holder.label,3);
            ViewUtil.setTopMargin(holder.label,10);
            holder.label.setTextColor(getResources().getColor(R.color.white));
            holder.label.setGravity(Gravity.CENTER);

            holder.container.setGravity(Gravity.CENTER_HORIZONTAL);
            return holder;
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            SituationWorkDetailBean.ResultlistBean bean = items.get(position);
            holder.label.setText(bean.getNum() + "");
            // istrue "0" picks the red circle and "1" the blue; any other value falls to yellow
            // for a half-right answer.
            if (bean.getIstrue().equals("0")) {
                holder.label.setBackgroundDrawable(wrongDrawable);
            } else {
                if (bean.getIstrue().equals("1")) {
                    holder.label.setBackgroundDrawable(rightDrawable);
                } else {
                    holder.label.setBackgroundDrawable(halfDrawable);
                }
            }
            // A new listener is set on every bind, so a recycled holder opens the question it now
            // shows rather than the one it showed before.
            holder.label.setOnClickListener(new AnswerClickListener(bean.getQuestionid()));
        }

        /**
         * Carries one question id, captured at bind time, into the launch of the record screen.
         */
        class AnswerClickListener implements View.OnClickListener {
            String questionId;

            AnswerClickListener(String id) {
                questionId = id;
            }

            @Override
            public void onClick(View v) {
                // Sends the whole bean and paper id along with the chosen questionid; no all flag
                // is put here, unlike the bottom buttons.
                Intent i = new Intent(currentActivity, SituationRecodeActivity.class);
                i.putExtra("dataBean", detailBean);
                i.putExtra("questionid", questionId);
                i.putExtra("paperhomeworkid",workId);
                startActivity(i);
            }
        }

        @Override
        public int getItemCount() {
            // Counts only the filtered items, so a grid with no matching questions shows no
            // circles but keeps the one-row height set in the constructor.
            return items.size();
        }
    }
}
