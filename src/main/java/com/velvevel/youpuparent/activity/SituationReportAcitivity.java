/*
 * Shows a student's learning reports for one subject, filtered by month, and lets the user switch
 * subject through a popup. Two independent POST requests drive the screen: one returns the
 * available months and the payment status, which build the status text, the year label and the
 * month strip; the other returns the report list for the current subject and month. Both run at
 * start, on resume and on each subject change, while picking a month reruns only the report
 * request. subjectId, selectedMonth and selectedPosition carry the user's choices between
 * requests, and monthBean, monthItems and reportBean hold the latest answers that the two adapters
 * read when rows are bound. A server error or failed request from either one closes the activity.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.velvevel.youpuparent.adapter.BaseRecyclerAdapter;
import com.velvevel.youpuparent.bean.SituationReportBean;
import com.velvevel.youpuparent.bean.SituationReportMonthBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.DividerItemDecoration;
import com.velvevel.youpuparent.widget.SelectSubjectPopupWindow;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * Implements the popup's listener so a subject picked there comes back through onSubjectChanged.
 */
public class SituationReportAcitivity extends BaseActivity implements SelectSubjectPopupWindow.OnSubjectChangedListener {

    @Bind(R.id.ll_situation_report_content)
    LinearLayout ll_situation_report_content;//内容

    @Bind(R.id.rl_situation_report_statue)
    RelativeLayout rl_situation_report_statue;//学情报告状态

    @Bind(R.id.tv_situation_report_statue)
    TextView tv_situation_report_statue;//状态的内容

    @Bind(R.id.tv_situation_report_help)
    TextView tv_situation_report_help;//学情报告说明

    @Bind(R.id.tv_situation_report_year)
    TextView tv_situation_report_year;//年份

    @Bind(R.id.rv_situation_report_month)
    RecyclerView rv_situation_report_month;//年份月份的选择

    @Bind(R.id.rv_situation_report_situation_list)
    RecyclerView rv_situation_report_situation_list;//学情报告内容列表

    @Bind(R.id.il_title)
    RelativeLayout il_title;

    /**
     * Latest months-and-pay answer, read by setupHeader and buildMonthItems; it is replaced
     * whenever a reply body contains "recode".
     */
    private SituationReportMonthBean monthBean;
    /**
     * Sent with both requests; as an int field it is 0 until a subject is picked in the popup.
     */
    private int subjectId;
    private SelectSubjectPopupWindow subjectPopup;
    private ListAdapter listAdapter;
    /**
     * Latest report answer; ListAdapter reads its list live, so replacing it and notifying the
     * adapter is enough to redraw the rows.
     */
    private SituationReportBean reportBean;
    /**
     * A null or empty value means no month filter, and requestReports then leaves the month
     * parameter out.
     */
    private String selectedMonth;//被选择的月份
    /**
     * Year headers and months in display order, as built by buildMonthItems.
     */
    private ArrayList<MonthItem> monthItems;//月份列表
    private int selectedPosition = -1;//被选中月份的位置，-1 为未选中；每个新的 MonthAdapter 都按它标出
    /**
     * Set to true only in setupHeader, and handed to the help screen.
     */
    private boolean isPaid = false;//是否缴费
    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_report);
    }

    @Override
    protected void initData() {
        setTitle("学情报告");
        // getStringExtra gives null when the caller passed no phase; the value is used only by the
        // subject popup.
        String phase = getIntent().getStringExtra("phase");
        Drawable drawable = getResources().getDrawable(R.drawable.triangle_down);
        // Bounds of 15 scaled units on each side give the arrow next to the subject name its drawn
        // size.
        drawable.setBounds(0, 0, ViewUtil.scaleSize(15), ViewUtil.scaleSize(15));
        setRightTextWithIcon("数学", drawable);
        // The popup anchors to the title bar and reports each pick back to this activity.
        subjectPopup = new SelectSubjectPopupWindow(this, il_title, phase, this);
        // Both requests start at once and may answer in either order; each one updates only its
        // own part of the screen.
        requestMonthsAndPayStatus();   //月份等信息
        requestReports();
    }

    /**
     * Asks for the months that have reports and the payment status for the current subject,
     * sending the session and device ids.
     */
    private void requestMonthsAndPayStatus() {
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", GlobalState.deviceId);
        params.addQueryStringParameter("subjectId", subjectId + "");
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl+ "/detector/api/view/v4/hasLearningReportMonthAndPayStatus" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A body without the recode key counts as a server error and closes the screen;
                // the substring check runs before any parsing.
                if (responseInfo.result.contains("recode")) {
                    monthBean = GsonUtil.fromJson(responseInfo.result, SituationReportMonthBean.class);
                    if (monthBean.getRecode() == 0) {
                        if (monthBean.getMonths() != null && monthBean.getMonths().size() > 0) {
                            // Clears the month filter string, so the next report request is sent
                            // without a month.
                            selectedMonth = "";
                            setupHeader();
                        } else {
                            // With no months the header is still refreshed, so the status text, an
                            // empty year label and an empty strip replace the old ones.
                            setupHeader();
                            showShortToast("该学科暂无学情报告");
                        }
                    } else {
                        showShortToast(monthBean.getErrmsg());
                        finish();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
                finish();
            }
        });
    }

    /**
     * Renders the payment status, the year label and a fresh month strip from monthBean; ispay 0
     * means unpaid, 1 means paid, and any other value leaves the status text empty.
     */
    private void setupHeader() {
        if (monthBean.getIspay() == 0) {  //未缴费
            tv_situation_report_statue.setText(getResources().getString(R.string.situation_report_no));
            tv_situation_report_statue.setTextColor(getResources().getColor(R.color.red));
        } else if (monthBean.getIspay() == 1) {  //缴费
            isPaid = true;
            tv_situation_report_statue.setText("状态：已缴费");
            tv_situation_report_statue.setTextColor(getResources().getColor(R.color.blue));
        } else {
            tv_situation_report_statue.setText("");
        }
        // Year label comes from the part before "-" in the first months entry. A reply without
        // months counts as none.
        if (monthBean.getMonths() != null && monthBean.getMonths().size() > 0 && monthBean.getMonths().get(0) != null) {
            // For example, a first entry "YYYY-MM" gives the label "YYYY年".
            String year = monthBean.getMonths().get(0).split("-")[0];
            tv_situation_report_year.setText(year + "年");
        } else {
            tv_situation_report_year.setText("");
        }
        // Must run before the adapter is created, because the adapter reads monthItems for its
        // count and labels. Each answer sets a new adapter on the strip.
        buildMonthItems();
        rv_situation_report_month.setAdapter(new MonthAdapter());

    }

    /**
     * Rebuilds monthItems by walking the months from last to first and putting a disabled year
     * header before the first month seen of each year. For example, entries A-1, A-2, B-1 give B年,
     * 1月, A年, 2月, 1月. A header is added only once per year, so a year whose entries are not next
     * to each other still gets just one header. Every entry must contain a "-", or reading the
     * month part throws.
     */
    private void buildMonthItems() {
        //显示月份构建
        monthItems = new ArrayList<MonthItem>();
        // A null list leaves monthItems empty rather than null, so getItemCount can still read it.
        if (monthBean.getMonths() == null) {
            return;
        }
        ArrayList<String> years = new ArrayList<>();
        for (int i = monthBean.getMonths().size() - 1;i>=0;i--) {
            String year = monthBean.getMonths().get(i).split("-")[0];
            String month = monthBean.getMonths().get(i).split("-")[1];
            if (!years.contains(year)) {
                years.add(year);
                monthItems.add(new MonthItem(year + "年", false, ""));
            }
            // The month item keeps the whole entry string, which becomes the month parameter of
            // requestReports when that month is picked.
            monthItems.add(new MonthItem(month + "月", true, monthBean.getMonths().get(i)));
        }
    }

    /**
     * Asks for the reports of the current subject, limited to selectedMonth when one is set; it
     * always requests page 0 with a page size of 100.
     */
    private void requestReports() {
        // Starts from ContentRequestParamsOne and overwrites the inherited params field, as
        // requestMonthsAndPayStatus does.
        params = ContentRequestParamsOne();
        if (selectedMonth != null && !selectedMonth.equals("")) {
            params.addQueryStringParameter("month", selectedMonth);
        }
        params.addQueryStringParameter("subjectId", subjectId + "");
        params.addQueryStringParameter("currentPage", "0");
        params.addQueryStringParameter("studentId", GlobalState.deviceId);
        params.addQueryStringParameter("pageSize", "100");
        params.addQueryStringParameter("type", "3");

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl+ "/detector/api/view/v4/filterLearningReport" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    reportBean = GsonUtil.fromJson(responseInfo.result, SituationReportBean.class);
                    if (reportBean.getRecode() == 0) {
                        // Both branches refresh the list, so an empty answer also clears rows left
                        // over from the previous subject or month.
                        if (reportBean.getList() != null && reportBean.getList().size() > 0) {
                            showReports();
                            LoadingDismiss();
                        } else {
                            showReports();
                            showShortToast("该学科暂无学情报告");
                        }
                    } else {
                        showShortToast(reportBean.getErrmsg());
                        finish();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
                finish();
            }
        });
    }

    /**
     * Creates and attaches the list adapter on the first answer and afterwards only notifies it,
     * because the adapter reads reportBean directly. The adapter is never created before
     * reportBean is set, which getItemCount depends on.
     */
    private void showReports() {
            if (listAdapter == null) {
                listAdapter = new ListAdapter();
                rv_situation_report_situation_list.setAdapter(listAdapter);
            } else {
                listAdapter.notifyDataSetChanged();
            }
    }

    @Override
    protected void initListeners() {
        ViewUtil.setMargins(ll_situation_report_content, 20, 0, 20, 0);
        ViewUtil.setMargins(rl_situation_report_statue, 0, 10, 0, 10);
        ViewUtil.setTextSizeLevel(tv_situation_report_statue, 3);
        ViewUtil.setSize(tv_situation_report_help, 22, 22);
        ViewUtil.setTextSizeLevel(tv_situation_report_help, 3);
        ViewUtil.setTextSizeLevel(tv_situation_report_year, 3);
        ViewUtil.setTopMargin(tv_situation_report_year, 5);

        ViewUtil.setTopMargin(rv_situation_report_month, 15);
        ViewUtil.setSize(rv_situation_report_month, -3, 70);

        // A RecyclerView lays out no rows until it has a layout manager.
        rv_situation_report_situation_list.setLayoutManager(new LinearLayoutManager(this));
        rv_situation_report_situation_list.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.light_grey)));

        ViewUtil.setSize(rv_situation_report_month,-3,40);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(OrientationHelper.HORIZONTAL);
        // Horizontal, so the year headers and months scroll sideways in a single row.
        rv_situation_report_month.setLayoutManager(llm);
        rv_situation_report_month.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, ViewUtil.scaleSize(5), getResources().getColor(R.color.light_gray_bg)));
    }


    @Override
    protected void onInitComplete() {
    }

    @Override
    @OnClick({R.id.tv_situation_report_help})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_situation_report_help:
                Intent i = new Intent(currentActivity,SituationReportHelpAcitivity.class);
                i.putExtra("isPay",isPaid);
                i.putExtra("payInfo",tv_situation_report_statue.getText());
                startActivity(i);
                break;
        }
    }

    @Override
    public void rightRespond() {
        subjectPopup.toggle();
    }

    @Override
    public void back() {
        if (subjectPopup.isShowing()) {
            subjectPopup.dismiss();
        } else {
            super.back();
        }
    }

    @Override
    public void onSubjectChanged(int subjectId, String subjectName) {
        this.subjectId = subjectId;
        setRightText(subjectName);
        selectedMonth="";
        selectedPosition = -1;
        requestMonthsAndPayStatus();
        requestReports();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestMonthsAndPayStatus();
        requestReports();
    }

    //学情报告的月份显示
    class MonthAdapter extends BaseRecyclerAdapter {

        /**
         * The month strip adapter over monthItems is replaced by a new instance on every header
         * refresh and every month pick, which rebinds all rows with the current selectedPosition.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ViewHolder) holder, position);
        }

        /**
         * Registers a MonthSelectListener with the adapter each time a holder is made, then
         * inflates the month button and gives it a size of 50 by 30 scaled units.
         */
        public ViewHolder createHolder(ViewGroup parent, int viewType) {
            setOnItemClickListener(new MonthSelectListener());
            View view = LayoutInflater.from(currentActivity)
                    .inflate(R.layout.item_learning_tasks_frament_month, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);

            ViewUtil.setSize(viewHolder.item_learning_tasks_frament_month, 50, 30);
            ViewUtil.setTextSizeLevel(viewHolder.item_learning_tasks_frament_month, 4);

            return viewHolder;
        }

        public void bindHolder(ViewHolder holder, final int position) {
            holder.setPosition(position);
            holder.item_learning_tasks_frament_month.setText(monthItems.get(position).label);
            // A fresh listener on each bind captures this row's position, so a recycled button
            // acts for the row it now shows.
            holder.item_learning_tasks_frament_month.setOnClickListener(new MonthClickListener(position));
            // Both states are set either way: a recycled button may come from a year row or the
            // picked month.
            if (selectedPosition == position) {
                holder.item_learning_tasks_frament_month.setSelected(true);
            } else {
                holder.item_learning_tasks_frament_month.setSelected(false);
            }
            // Year headers are disabled, so their buttons do not respond to taps.
            if (!monthItems.get(position).selectable) {
                holder.item_learning_tasks_frament_month.setEnabled(false);
            } else {
                holder.item_learning_tasks_frament_month.setEnabled(true);
            }
        }

        @Override
        public int getItemCount() {
            return monthItems.size();
        }

        class ViewHolder extends ItemViewHolder {
            @Bind(R.id.item_learning_tasks_frament_month)
            Button item_learning_tasks_frament_month;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Item-click path for a month pick, reached through BaseRecyclerAdapter, with the same
         * effect as MonthClickListener. Header rows are ignored. A pick saves the position and the
         * full month string, reloads the reports for that month, and sets a new adapter so the
         * highlight moves.
         */
        class MonthSelectListener implements OnItemClickListener {

            @Override
            public void onItemClick(View view, int position) {
                if (monthItems.get(position).selectable) {
                    selectedPosition = position;
                    selectedMonth = monthItems.get(position).monthValue;
                    requestReports();
                    rv_situation_report_month.setAdapter(new MonthAdapter());

                }
            }
        }

        /**
         * Button-click path for a month pick, created per row with that row's position; it takes
         * the same steps as MonthSelectListener.
         */
        class MonthClickListener implements View.OnClickListener {
            int position = -1;

            public MonthClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                if (monthItems.get(position).selectable) {
                    selectedPosition = position;
                    selectedMonth = monthItems.get(position).monthValue;
                    requestReports();
                    rv_situation_report_month.setAdapter(new MonthAdapter());
                }
            }
        }

    }

    /**
     * One cell of the month strip: either a year header with selectable false and an empty
     * monthValue, or a month with selectable true and its full entry string as monthValue.
     */
    class MonthItem {
        public String label;
        public Boolean selectable;
        public String monthValue;

        public MonthItem(String label, Boolean selectable, String monthValue) {
            this.label = label;
            this.selectable = selectable;
            this.monthValue=monthValue;
        }
    }


    //学情列表
    class ListAdapter extends RecyclerView.Adapter {

        /**
         * The report list adapter reads reportBean.getList() at bind time; showReports creates it
         * once and reuses it after that.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ListViewHolder) holder, position);
        }


        /**
         * Inflates a report row and applies ViewUtil margins, text sizes and a size of 70 by 30
         * scaled units for the check button.
         */
        public ListViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(currentActivity)
                    .inflate(R.layout.item_situation_work_list, parent, false);
            ListViewHolder viewHolder = new ListViewHolder(view);

            ViewUtil.setMargins(viewHolder.rl_item_situation_work_list, 5, 10, 5, 10);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_situation_work_list, 3);
            ViewUtil.setRightMargin(viewHolder.ll_item_situation_work_list, 12);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_situation_work_list_time, 3);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_situation_work_list_new, 3);
            ViewUtil.setLeftMargin(viewHolder.tv_item_situation_work_list_new, 10);
            ViewUtil.setTextSizeLevel(viewHolder.tv_item_situation_work_list_check, 3);
            ViewUtil.setSize(viewHolder.tv_item_situation_work_list_check, 70, 30);
            ViewUtil.setRightMargin(viewHolder.tv_item_situation_work_list_check, 8);

            return viewHolder;
        }

        public void bindHolder(ListViewHolder holder, final int position) {
            SituationReportBean.ListBean listBean = reportBean.getList().get(position);
            // For example, a report named X with score 90 shows as "X(90分)".
            String name = listBean.getName() + "(" + listBean.getScore() + "分)";
            holder.tv_item_situation_work_list.setText(name);
            holder.tv_item_situation_work_list_time.setText(listBean.getCreateTime());
            // The "new" badge is hidden on every row; INVISIBLE keeps its space in the layout.
            holder.tv_item_situation_work_list_new.setVisibility(View.INVISIBLE);
            // The listener copies the report's fields now, so a later reply that replaces
            // reportBean does not change what this row opens.
            holder.tv_item_situation_work_list_check.setOnClickListener(new ReportClickListener(listBean.getId(), listBean.getName(), listBean.getType(), listBean.getReportType()));

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return reportBean.getList() != null ? reportBean.getList().size() : 0;
        }

        /**
         * Row holder whose constructor binds its six fields through ButterKnife before any bind
         * call uses them.
         */
        class ListViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_item_situation_work_list)
            TextView tv_item_situation_work_list;//名称

            @Bind(R.id.tv_item_situation_work_list_time)
            TextView tv_item_situation_work_list_time;//时间

            @Bind(R.id.tv_item_situation_work_list_new)
            TextView tv_item_situation_work_list_new;//最新

            @Bind(R.id.rl_item_situation_work_list)
            RelativeLayout rl_item_situation_work_list;//整体布局

            @Bind(R.id.ll_item_situation_work_list)
            LinearLayout ll_item_situation_work_list;//内容布局

            @Bind(R.id.tv_item_situation_work_list_check)
            TextView tv_item_situation_work_list_check;//查看

            public ListViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Opens the report viewer for one report, passing the id, name, type and reportType
         * captured when its row was bound.
         */
        class ReportClickListener implements View.OnClickListener {
            long id;
            String name;
            int type;
            int reportType;

            ReportClickListener(long id, String name, int type,int reportType) {
                this.id = id;
                this.name = name;
                this.type = type;
                this.reportType = reportType;
            }

            @Override
            public void onClick(View v) {
                Intent i = new Intent(currentActivity, SituationReportViewAcitivity.class);
                i.putExtra("id", id);
                i.putExtra("name", name);
                i.putExtra("type", type);
                i.putExtra("reportType", reportType);
                startActivity(i);
            }
        }
    }


}
