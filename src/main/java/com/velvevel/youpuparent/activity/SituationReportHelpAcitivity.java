/*
 * Shows whether the current student has paid for study reports and lists past payments. initData
 * colours and fills the status line from the launching intent. requestOrderHistory then posts the
 * GlobalState session and ids to the buy-history endpoint. Its success callback stores the parsed
 * bean in reportHistory, rewrites the status and detail texts, and attaches a new ListAdapter. The
 * adapter reads reportHistory on every count and bind, giving a header row at position 0 and one
 * row per order after it. A failed or rejected request finishes the activity.
 */
package com.velvevel.youpuparent.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.SituationReportHistoryBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class SituationReportHelpAcitivity extends BaseActivity {

    @Bind(R.id.tv_situation_report_help_statue)
    TextView tv_situation_report_help_statue;
    @Bind(R.id.tv_situation_report_help_detail)
    TextView tv_situation_report_help_detail;
    @Bind(R.id.tv_situation_report_help_date)
    TextView tv_situation_report_help_date;
    @Bind(R.id.tv_situation_report_help_money)
    TextView tv_situation_report_help_money;
    @Bind(R.id.tv_situation_report_help_money_year)
    TextView tv_situation_report_help_money_year;
    @Bind(R.id.tv_situation_report_help_subject)
    TextView tv_situation_report_help_subject;
    @Bind(R.id.tv_situation_report_help_buy)
    TextView tv_situation_report_help_buy;
    @Bind(R.id.rl_situation_report_help_money)
    RelativeLayout rl_situation_report_help_money;
    @Bind(R.id.tv_situation_report_help_history)
    TextView tv_situation_report_help_history;
    @Bind(R.id.rv_situation_report_help_history)
    RecyclerView rv_situation_report_help_history;
    @Bind(R.id.ll_situation_report_help_content)
    LinearLayout ll_situation_report_help_content;

    /**
     * Assigned only in the success callback. ListAdapter dereferences it in getItemCount and
     * bindHolder, so an adapter may only be attached after it is set.
     */
    private SituationReportHistoryBean reportHistory;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_report_help);
    }

    @Override
    protected void initData() {
        // The extras give a provisional status until the request returns, and a successful reply
        // overwrites both the colour and the text. A missing isPay defaults to false, which picks
        // red.
        boolean isPay = getIntent().getBooleanExtra("isPay", false);
        String payInfo = getIntent().getStringExtra("payInfo");
        if(isPay) {
            tv_situation_report_help_statue.setTextColor(getResources().getColor(R.color.blue));
        }else {
            tv_situation_report_help_statue.setTextColor(getResources().getColor(R.color.red));
        }
        if(payInfo!=null) {
            tv_situation_report_help_statue.setText(payInfo);
        }else {
            tv_situation_report_help_statue.setText("");
        }
        requestOrderHistory();
    }

    @Override
    protected void onResume() {
        // Reloads the status and list each time the activity comes to the foreground, in addition
        // to the request made from initData. The request is issued before super.onResume.
        requestOrderHistory();
        super.onResume();
    }

    private void requestOrderHistory() {
        // params is not declared in this class. Each call replaces it with a new object, so no
        // parameters from an earlier request carry over.
        params = new RequestParams();
        // Note the mapping: the query uid carries GlobalState.deviceId, while studentid carries
        // GlobalState.uid.
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", GlobalState.deviceId);
        params.addQueryStringParameter("studentid", GlobalState.uid);
        // versionQuery is concatenated directly after the path, so it must supply its own
        // separator.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/buyreporthistory"
                + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(final ResponseInfo<String> info) {
                // A body without the text recode is treated as an unexpected reply. The check runs
                // before parsing, so such a body never reaches Gson.
                if (!info.result.contains("recode")) {
                    showShortToast(R.string.server_error);
                    finish();
                } else {
                    reportHistory = GsonUtil.fromJson(info.result, SituationReportHistoryBean.class);
                    // recode 0 is success. Any other value shows the server's errmsg and closes
                    // the screen.
                    if (reportHistory.getRecode() == 0) {
                        // Only ispay 1 counts as paid, and any other value takes the unpaid
                        // branch. Both branches hide the price panel.
                        if (reportHistory.getIspay() == 1) {
                            tv_situation_report_help_statue.setText("状态：已缴费");
                            tv_situation_report_help_statue.setTextColor(getResources().getColor(R.color.blue));
                            tv_situation_report_help_detail.setText("您是已经缴费，" +
                                    "缴费可以查看1年期的学情报告，包括周报、月报、期中期末学情报告等。");
                            // The validity date from the server is placed in parentheses after the
                            // label.
                            tv_situation_report_help_date.setText("有效期至（" + reportHistory.getValidtime() + "）");
                            rl_situation_report_help_money.setVisibility(View.GONE);
                        } else {
                            tv_situation_report_help_statue.setText(getResources().getString(R.string.situation_report_no));
                            tv_situation_report_help_statue.setTextColor(getResources().getColor(R.color.red));
                            tv_situation_report_help_detail.setText("您尚未缴费，" +
                                    "缴费可以查看1年期的学情报告，包括周报、月报、期中期末学情报告等。");
                            rl_situation_report_help_money.setVisibility(View.GONE);
                        }
                        // A new adapter on each successful reply rebinds the whole list to the
                        // latest reportHistory. It must come after the assignment above, because
                        // the adapter reads that field.
                        rv_situation_report_help_history.setAdapter(new ListAdapter());
                        LoadingDismiss();
                    } else {
                        showShortToast(reportHistory.getErrmsg());
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(final HttpException e, final String s) {
                // A transport failure shows a message chosen by exception code and closes the
                // screen, like a server rejection does.
                showErrorByCode(e.getExceptionCode());
                finish();
            }
        });
    }

    /**
     * Receives taps on the buy text view through the view binder's debounced listener.
     */
    @Override
    @OnClick(R.id.tv_situation_report_help_buy)
    public void onClick(View view) {

    }

    /**
     * Rows are read from reportHistory at bind time instead of from a copied list. For example,
     * with 3 orders the count is 4, and positions 0 to 3 show the header and then orders 0, 1 and
     * 2.
     */
    class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ViewHolder createHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout params with attachToRoot false, because RecyclerView
            // adds the row itself.
            View view = LayoutInflater.from(currentActivity).inflate(R.layout.item_situation_work_help,
                    parent, false);
            ViewHolder holder = new ViewHolder(view);
            // The ViewHolder constructor has already bound these fields. This is View.setPadding
            // in raw pixels, unlike the ViewUtil calls used for the activity's own views.
            holder.ll_item_situation_work_help_content.setPadding(0, 10, 0, 10);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_help_number,3);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_help_time,3);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_help_date,3);
            ViewUtil.setTextSizeLevel(holder.tv_item_situation_work_help_statue,3);

            return holder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createHolder(parent, viewType);
        }

        public void bindHolder(ViewHolder holder, int position) {
            // Position 0 is the header, and a position p greater than 0 shows order p - 1. For
            // example, position 1 shows the first order.
            if (position != 0) {
                SituationReportHistoryBean.OrderlistBean history = reportHistory.getOrderlist().get(position - 1);
                // The amount is shown as getMoney's value with a currency suffix appended.
                holder.tv_item_situation_work_help_number.setText(history.getMoney() + "元");
                holder.tv_item_situation_work_help_time.setText(history.getPaytime());
                holder.tv_item_situation_work_help_date.setText(history.getValiditytime());
                // Only paystatus 1 shows the success label, and any other value shows the failure
                // label.
                if (history.getPaystatus() == 1) {
                    holder.tv_item_situation_work_help_statue.setText("支付成功");
                } else {
                    holder.tv_item_situation_work_help_statue.setText("支付失败");
                }
            } else {
                holder.tv_item_situation_work_help_number.setText("金额");
                holder.tv_item_situation_work_help_time.setText("支付时间");
                holder.tv_item_situation_work_help_date.setText("有效时间");
                holder.tv_item_situation_work_help_statue.setText("状态");
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns this adapter's ViewHolder.
            bindHolder((ViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // The extra one is the header row, so an empty order list still shows one row. Both
            // reportHistory and its order list must be non-null here.
            return reportHistory.getOrderlist().size() + 1;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_item_situation_work_help_number)
            TextView tv_item_situation_work_help_number;
            @Bind(R.id.tv_item_situation_work_help_time)
            TextView tv_item_situation_work_help_time;
            @Bind(R.id.tv_item_situation_work_help_date)
            TextView tv_item_situation_work_help_date;
            @Bind(R.id.tv_item_situation_work_help_statue)
            TextView tv_item_situation_work_help_statue;
            @Bind(R.id.ll_item_situation_work_help_content)
            LinearLayout ll_item_situation_work_help_content;

            public ViewHolder(View view) {
                super(view);
                // Fills the @Bind fields through the row ViewBinder before createHolder touches
                // them.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Scales padding, margins and text sizes through ViewUtil.
     */
    @Override
    protected void initListeners() {
        setTitle("学情报告");
        ViewUtil.setPadding(ll_situation_report_help_content,20,20,20,20);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_statue,3);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_detail,3);
        ViewUtil.setMargins(tv_situation_report_help_detail,0,10,0,10);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_date,3);
        ViewUtil.setTopMargin(tv_situation_report_help_date,10);
        ViewUtil.setPadding(rl_situation_report_help_money,20,20,20,20);
        //购买信息
        ViewUtil.setTextSizeLevel(tv_situation_report_help_money,1);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_money_year,3);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_subject,3);
        ViewUtil.setTopPadding(tv_situation_report_help_subject,10);
        ViewUtil.setTextSizeLevel(tv_situation_report_help_buy,3);
        ViewUtil.setSize(tv_situation_report_help_buy,70,30);
        //购买记录
        ViewUtil.setTextSizeLevel(tv_situation_report_help_history,3);
        ViewUtil.setTopPadding(tv_situation_report_help_history,20);
        //列表
        rv_situation_report_help_history.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onInitComplete() {

    }
}
