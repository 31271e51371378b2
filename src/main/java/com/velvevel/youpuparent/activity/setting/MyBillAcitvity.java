/*
 * Shows a list of bill records fetched from the server. initData sets the title and posts the
 * request. On a response with recode 0, the result list is stored in billList and a new
 * BillAdapter is attached, which reads billList for both its row count and each row's content. Any
 * other response, or a network failure, only shows a server-error toast and leaves the list as it
 * was.
 */
package com.velvevel.youpuparent.activity.setting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.BillsBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 我的帐单 账单历史
 */
public class MyBillAcitvity extends BaseActivity {

    @Bind(R.id.listview_my_bill)
    ListView listview_my_bill;

    /**
     * Set only by a successful response and null before that. getCount treats null as zero rows.
     */
    List<BillsBean.Result> billList;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_my_bill);
    }

    @Override
    protected void initData() {
        setTitle("我的账单");
        requestBills();
    }

    private void requestBills() {
        // The request body is built by the inherited ContentRequestParamsOne and kept in the
        // inherited params field.
        params = ContentRequestParamsOne();
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl
                + "/detector/api/view/p/getaccounthistory" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取账单历史：" + responseInfo.result);
                // The substring check turns away bodies with no recode field before Gson parsing,
                // but a body that merely contains the word still reaches the parser.
                if (responseInfo.result.contains("recode")) {
                    BillsBean bean = GsonUtil.fromJson(responseInfo.result, BillsBean.class);
                    // Only recode 0 counts as success; in that case the loading indicator is
                    // dismissed and a fresh adapter replaces any earlier one.
                    if (bean.getRecode() == 0) {
                        LoadingDismiss();
                        billList = bean.getResult();
                        listview_my_bill.setAdapter(new BillAdapter());
                    } else {
                        showShortToast(R.string.server_error);
                    }
                } else {
                    showShortToast(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showShortToast(R.string.server_error);
            }
        });
    }

    /**
     * 账单历史适配器
     */
    class BillAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // If the server's result list is null, the list shows zero rows instead of throwing.
            return billList == null ? 0 : billList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a row is inflated and its holder stored as the tag only when
            // convertView is null; otherwise the holder is read back from the tag.
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(currentActivity, R.layout.item_my_bill, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Padding, margins, sizes and text levels are reapplied on every call, recycled rows
            // included.
            ViewUtil.setPadding(viewHolder.rl_item_bill, 20, 0, 20, 0);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_bill_title, 2);
            ViewUtil.setMargins(viewHolder.tv_item_bill_title, 0, 10, 0, 5);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_bill_content, 4);
            ViewUtil.setMargins(viewHolder.tv_item_bill_content, 0, 0, 0, 10);
            viewHolder.iv_item_bill_icon.setMaxHeight(ViewUtil.scaleSize(15));
            ViewUtil.setSize(viewHolder.iv_item_bill_icon, 15, 15);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_bill_number, 3);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_bill_time, 4);
            ViewUtil.setTopMargin(viewHolder.tv_item_bill_time, 2);

            BillsBean.Result bill = billList.get(position);
            viewHolder.tv_item_bill_title.setText(bill.getNote());
            viewHolder.tv_item_bill_content.setText(bill.getContent());
            String number;
            // Income takes precedence over expenses. Income 5 shows a plus sign before 5. Income 0
            // with expenses 3 shows a minus sign before 3. If neither is above zero, the amount is
            // left blank.
            if (bill.getIncome() > 0) {
                number = "+" + bill.getIncome();
            } else if (bill.getExpenses() > 0) {
                number = "-" + bill.getExpenses();
            } else {
                number = "";
            }
            viewHolder.tv_item_bill_number.setText(number);

            // Type 1 shows the diamond icon, and every other type, unknown ones included, shows
            // the money icon.
            if (bill.getType() == 1) {
                viewHolder.iv_item_bill_icon.setImageResource(R.drawable.diamond);
            } else {
                viewHolder.iv_item_bill_icon.setImageResource(R.drawable.moneyicon);
            }
            viewHolder.tv_item_bill_time.setText(bill.getTime());
            return convertView;
        }

        /**
         * Keeps one row's child views so getView need not look them up again; the constructor
         * binds them through ButterKnife.
         */
        class ViewHolder {
            @Bind(R.id.rl_item_bill)
            RelativeLayout rl_item_bill;
            @Bind(R.id.tv_item_bill_title)
            TextView tv_item_bill_title;
            @Bind(R.id.iv_item_bill_icon)
            ImageView iv_item_bill_icon;
            @Bind(R.id.tv_item_bill_number)
            TextView tv_item_bill_number;
            @Bind(R.id.tv_item_bill_time)
            TextView tv_item_bill_time;
            @Bind(R.id.tv_item_bill_content)
            TextView tv_item_bill_content;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * No listeners are registered and clicks go unhandled on this screen.
     */
    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
