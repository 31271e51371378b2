/*
 * Shows one child's learning analysis for one subject: a line chart of mastery and grade rates per
 * record time, three rate texts and a row of unit tabs. initData reads child_id, subject_id and
 * subject_name from the Intent, requests the whole-subject analysis and configures the chart. The
 * first reply builds the unit tabs, and every successful reply fills the chart and texts through
 * showAnalysis. Tapping a unit tab repeats the request with that unit's id, which redraws the data
 * and retitles the screen without rebuilding the tabs. A failed request, a reply without recode or
 * a non-zero recode shows a toast and leaves through back().
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.SubjectDetailInfoBean;
import com.velvevel.youpuparent.util.ChineseNumberUtil;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides BaseActivity's hooks initWindow, initData and initListeners. It also uses params,
 * getData, back, currentActivity and keepSize from BaseActivity without declaring them here.
 */
public class SubjectDetailActivity extends BaseActivity {
    private String childId;
    private int subjectId;
    private String subjectName;
    /**
     * Set only by the first reply. Unit tab clicks match view ids against this list, so it has to
     * stay in step with the tabs built from it.
     */
    private List<SubjectDetailInfoBean.UnitlistBean> unitList;
    /**
     * One instance is shared by every unit tab; it is created in addUnitTabs.
     */
    private UnitTabClickListener unitTabListener;
    /**
     * Holds the latest successful reply. showAnalysis reads it, so it must be assigned before that
     * call, as onSuccess does.
     */
    private SubjectDetailInfoBean detailInfo;
    private List<SubjectDetailInfoBean.ResutlistBean> resultList;

    @Override
    protected void initWindow() {
        // Inflates the layout whose ids the generated binder looks up.
        setContentView(R.layout.activity_subject_detail);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            back();
        }

        // These keys must match what the launching screen puts in; subjectId defaults to 0 when
        // the extra is absent.
        childId = intent.getStringExtra("child_id");
        subjectId = intent.getIntExtra("subject_id", 0);
        subjectName = intent.getStringExtra("subject_name");

        if (childId == null && "".equals("childId") && subjectName == null && "".equals(subjectName) && subjectId == 0) {
            back();
        }

        // The subject name is the first title; a unit tab click later replaces it with a chapter
        // title.
        setTitle(subjectName);

        // An empty unitId selects the whole-subject request, which is also the one that builds the
        // unit tabs.
        requestAnalysis("");
        setupChart();

    }

    /**
     * unitId must not be null, because equals is called on it. The empty string means the first,
     * whole-subject load, and any other value is sent as unitid.
     */
    private void requestAnalysis(final String unitId) {
        //如果unitId不为空，表示切换单元
        final boolean isUnitRequest = !(unitId.equals(""));

        // Assigns the params field inherited from BaseActivity, so each request starts from a new
        // parameter set.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", childId);
        params.addQueryStringParameter("subjectid", Integer.toString(subjectId));

        // unitid is added only for a tab request, so the first load sends just sid, uid and
        // subjectid.
        if (isUnitRequest) {
            params.addQueryStringParameter("unitid", unitId);
        }

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/getstudentanalysis" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                Logger.log("获取学生7天学习信息：" + info.result);
                // A text check before parsing: a body without the word recode counts as a server
                // error and is never handed to Gson.
                if (info.result.contains("recode")) {
                    SubjectDetailInfoBean detailInfoBean = GsonUtil.fromJson(info.result, SubjectDetailInfoBean.class);
                    // recode 0 is the only success value. Any other code shows the server's errmsg
                    // and closes the screen.
                    if (detailInfoBean.getRecode() == 0) {
                        detailInfo = detailInfoBean;
                        // Tabs are built only on the first load. A tab request reuses the existing
                        // tabs and unitList, so no tab is added twice.
                        if (!isUnitRequest) {
                            unitList = detailInfo.getUnitlist();
                            addUnitTabs();
                        }
                        // Runs for both kinds of request and replaces the chart data and rate
                        // texts with those of this reply.
                        showAnalysis();
                    } else {
                        showShortToast(detailInfoBean.getErrmsg());
                        back();
                    }
                } else {
                    showShortToast(R.string.server_error);
                    back();
                }
            }

            @Override
            public void onFailure(HttpException exception, String msg) {
                showToastRes(R.string.server_error);
                back();
            }

        });
    }

    //初始化header中的各种单元标签
    private void addUnitTabs() {
        // All tabs share one listener, which tells them apart by view id.
        unitTabListener = new UnitTabClickListener();
        for (SubjectDetailInfoBean.UnitlistBean unit : unitList) {
            addUnitTab(unit);
        }
    }

    //添加单元to TabView
    private void addUnitTab(SubjectDetailInfoBean.UnitlistBean unit) {
        // 创建单元TabButton
        RadioButton radiobutton_subject_tab = (RadioButton) View.inflate(currentActivity, R.layout.radiobutton_subject_tab, null);
        radiogroup_subject_detail_tab.addView(radiobutton_subject_tab);
        ViewUtil.setSize(radiobutton_subject_tab, 70, 30);
        ViewUtil.setTextSizeLevel(radiobutton_subject_tab, 4);
        // 设置单元名称
        radiobutton_subject_tab.setText(unit.getUnitname());
        ViewUtil.setRightMargin(radiobutton_subject_tab, 5);
        radiobutton_subject_tab.setSingleLine(true);
        // Long unit names are cut in the middle to fit one line within the 70 by 30 size set
        // above.
        radiobutton_subject_tab.setEllipsize(TextUtils.TruncateAt.MIDDLE);

        //添加单元Id
        radiobutton_subject_tab.setId(unit.getUnitid());
        //添加标签监听
        radiobutton_subject_tab.setOnClickListener(unitTabListener);
    }

    /**
     * Rebuilds the chart from detailInfo's result list. Entry i holds the i-th record's rates at x
     * index i, and that record's recordtime becomes the i-th x label, which keeps labels and
     * points aligned. For example, three records give x indices 0 to 2 and two lines of three
     * points each.
     */
    private void showAnalysis() {
        // 获取图表节点点数据源
        resultList = detailInfo.getResutlist();
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        ArrayList<Entry> enMastered = new ArrayList<>();
        ArrayList<Entry> enGraded = new ArrayList<>();

        for (int i = 0; i < resultList.size(); i++) {
            SubjectDetailInfoBean.ResutlistBean data = resultList.get(i);
            xValues.add(data.getRecordtime());
            // Rates are cast to float for Entry. The left axis spans 0 to 105 and labels its
            // values with a percent sign, so these values are drawn on that scale.
            enMastered.add(new Entry((float) data.getMasterRate(), i));
            enGraded.add(new Entry((float) data.getGradeRate(), i));
        }

        // 绿色线条
        dataSets.add(createLineDataSet(enMastered, ColorTemplate.rgb("#00DB00")));
        // 橙色线条
        dataSets.add(createLineDataSet(enGraded, ColorTemplate.rgb("#FF8000")));

        // LineData pairs the x labels with both sets. setData replaces whatever an earlier request
        // drew, and invalidate triggers the redraw.
        LineData data = new LineData(xValues, dataSets);
        chart_subject_detail.setData(data);
        chart_subject_detail.invalidate();

        //添加信息
        tv_subject_detail_row2_left_rate.setText(detailInfo.getMasterrate());
        tv_subject_detail_row2_right_rate.setText(detailInfo.getGraderate());
        tv_subject_detail_finshing_rate_number.setText(detailInfo.getCompleterate());

        // Called last, after the chart and texts are filled.
        LoadingDismiss();
    }

    /**
     * 创建折线, 渲染数据结果
     */
    private LineDataSet createLineDataSet(ArrayList<Entry> entries, int color) {
        // Every set gets the same label; setupChart disables the legend that would display it.
        LineDataSet dataSet = new LineDataSet(entries, "DataSet ");
        dataSet.setLineWidth(1f);
        dataSet.setCircleRadius(4f);
        // This line and the mode and circle settings below each invert what the new LineDataSet
        // reports. Their outcome therefore follows the library's defaults, not fixed values; the
        // mode line swaps HORIZONTAL_BEZIER and LINEAR.
        dataSet.setDrawValues(!dataSet.isDrawValuesEnabled());
        dataSet.setMode((dataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);

              /*
               *  此处设置是否显示采样点上面的实心或空心圆
               */

        if (dataSet.isDrawCirclesEnabled()) {
            dataSet.setDrawCircles(false);
        } else {
            dataSet.setDrawCircles(true);
        }

        // The line and its circles share one color, so each rate reads as a single series.
        dataSet.setColor(color);

        dataSet.setCircleColor(color);
        return dataSet;
    }

    @Override
    protected void initListeners() {
        // header
        ViewUtil.setSize(radiogroup_subject_detail_tab, keepSize, 50);
        ViewUtil.setPadding(radiogroup_subject_detail_tab, 5, 0, 5, 0);
        ViewUtil.setSize(rl_subject_detail_row1, keepSize, 40);
        ViewUtil.setLeftMargin(tv_subject_detail_title, 10);
        ViewUtil.setTextSizeLevel(tv_subject_detail_title, 2);
        ViewUtil.setLeftMargin(iv_subject_detail_title_star, 20);
        ViewUtil.setRightMargin(rl_subject_detail_explain, 20);
        ViewUtil.setSize(iv_subject_detail_explain, 20, 20);
        // setMaxHeight uses the same scaled 20 as the setSize call above, so the icon stays within
        // its box.
        iv_subject_detail_explain.setMaxHeight(ViewUtil.scaleSize(20));

        // info
        ViewUtil.setTextSizeLevel(tv_subject_detail_explain, 3);

        // chart
        ViewUtil.setSize(ll_subject_detail_chart, keepSize, 200);
        chart_subject_detail.setExtraRightOffset(ViewUtil.scaleSize(15));
        chart_subject_detail.setExtraBottomOffset(ViewUtil.scaleSize(5));

        // row2
        ViewUtil.setSize(ll_subject_detail_row2, keepSize, 100);
        //left
        ViewUtil.setSize(ll_subject_detail_row2_left, keepSize, 40);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row2_left, 3);
        ViewUtil.setSize(iv_subject_detail_row2_left, 20, 5);
        ViewUtil.setSize(tv_subject_detail_row2_left_rate, keepSize, 60);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row2_left_rate, 42);

        //right
        ViewUtil.setSize(ll_subject_detail_row2_right, keepSize, 40);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row2_right, 3);
        ViewUtil.setSize(iv_subject_detail_row2_right, 20, 5);
        ViewUtil.setSize(ll_subject_detail_row2_right_rate, keepSize, 60);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row2_right_today, 4);
        ViewUtil.setSize(tv_subject_detail_row2_right_rate, keepSize, 60);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row2_right_rate, 42);

        // row3
        ViewUtil.setSize(ll_subject_detail_row3, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_subject_detail_finshing_rate, 2);
        ViewUtil.setTextSizeLevel(tv_subject_detail_finshing_rate_number, 2);
        ViewUtil.setLeftMargin(iv_subject_detail_finishing_blue_ring, 20);
        ViewUtil.setRightMargin(iv_subject_detail_finishing_blue_ring, 7);
        // row4
        ViewUtil.setSize(ll_subject_detail_row4, keepSize, 70);
        ViewUtil.setTextSizeLevel(tv_subject_detail_row4_right, 1);
        ViewUtil.setPadding(ll_subject_detail_number, 15, 10, 15, 0);

        //设置圆角
        GradientDrawable gradientDrawable = (GradientDrawable) tv_subject_detail_row4_right.getBackground();
        gradientDrawable.setCornerRadius(ViewUtil.scaleSize(25));
        tv_subject_detail_row4_right.setBackgroundDrawable(gradientDrawable);
    }
    @Bind(R.id.radiogroup_subject_detail_tab)
    RadioGroup radiogroup_subject_detail_tab;
    @Bind(R.id.tv_subject_detail_title)
    TextView tv_subject_detail_title;
    @Bind(R.id.iv_subject_detail_explain)
    ImageView iv_subject_detail_explain;
    @Bind(R.id.rl_subject_detail_explain)
    RelativeLayout rl_subject_detail_explain;
    @Bind(R.id.tv_subject_detail_explain)
    TextView tv_subject_detail_explain;
    @Bind(R.id.rl_subject_detail_row1)
    RelativeLayout rl_subject_detail_row1;
    @Bind(R.id.ll_subject_detail_chart)
    LinearLayout ll_subject_detail_chart;
    @Bind(R.id.tv_subject_detail_row2_left)
    TextView tv_subject_detail_row2_left;
    @Bind(R.id.iv_subject_detail_row2_left)
    ImageView iv_subject_detail_row2_left;
    @Bind(R.id.ll_subject_detail_row2_left)
    LinearLayout ll_subject_detail_row2_left;
    @Bind(R.id.tv_subject_detail_row2_left_rate)
    TextView tv_subject_detail_row2_left_rate;
    @Bind(R.id.tv_subject_detail_row2_right)
    TextView tv_subject_detail_row2_right;
    @Bind(R.id.iv_subject_detail_row2_right)
    ImageView iv_subject_detail_row2_right;
    @Bind(R.id.ll_subject_detail_row2_right)
    LinearLayout ll_subject_detail_row2_right;
    @Bind(R.id.tv_subject_detail_row2_right_today)
    TextView tv_subject_detail_row2_right_today;
    @Bind(R.id.tv_subject_detail_row2_right_rate)
    TextView tv_subject_detail_row2_right_rate;
    @Bind(R.id.ll_subject_detail_row2_right_rate)
    LinearLayout ll_subject_detail_row2_right_rate;
    @Bind(R.id.ll_subject_detail_row2)
    LinearLayout ll_subject_detail_row2;
    @Bind(R.id.tv_subject_detail_finshing_rate)
    TextView tv_subject_detail_finshing_rate;
    @Bind(R.id.tv_subject_detail_finshing_rate_number)
    TextView tv_subject_detail_finshing_rate_number;
    @Bind(R.id.ll_subject_detail_row3)
    LinearLayout ll_subject_detail_row3;
    @Bind(R.id.tv_subject_detail_row4_right)
    TextView tv_subject_detail_row4_right;
    @Bind(R.id.ll_subject_detail_row4)
    LinearLayout ll_subject_detail_row4;
    @Bind(R.id.chart_subject_detail)
    LineChart chart_subject_detail;
    @Bind(R.id.iv_subject_detail_title_star)
    ImageView iv_subject_detail_title_star;
    @Bind(R.id.iv_subject_detail_finishing_blue_ring)
    ImageView iv_subject_detail_finishing_blue_ring;
    @Bind(R.id.ll_subject_detail_number)
    LinearLayout ll_subject_detail_number;

    @Override
    @OnClick({R.id.iv_subject_detail_explain, R.id.tv_subject_detail_row4_right})
    public void onClick(View v) {
        // The generated binder wires both ids to this method; any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.iv_subject_detail_explain:
                startActivity(new Intent(currentActivity, ExplainActivity.class));
                break;
            case R.id.tv_subject_detail_row4_right:
                Intent intent = new Intent(currentActivity, LearnRecordActivity.class);
                // The extra keys here are childId and subjectid, not the child_id and subject_id
                // this screen reads, so LearnRecordActivity must read these exact keys.
                intent.putExtra("childId", childId);
                intent.putExtra("subjectid", subjectId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Configures the chart once. showAnalysis later swaps only the data, so these axis and display
     * settings apply to every request.
     */
    private void setupChart() {
        chart_subject_detail.setDrawGridBackground(false);
        chart_subject_detail.setDescription("");
        chart_subject_detail.setDrawBorders(false);
        // Shown until showAnalysis calls setData.
        chart_subject_detail.setNoDataText("正在加载中...");

        YAxis leftAxis = chart_subject_detail.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(3f, 3f, 0f);
        leftAxis.setTextSize(12f);
        // The left axis is pinned to 0 to 105, so every request is drawn on the same scale.
        leftAxis.setAxisMinValue(0f);
        leftAxis.setAxisMaxValue(105f);
        leftAxis.setDrawZeroLine(true);
        // 0不显示，其余显示为百分比
        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                // The int cast truncates, so 37.5 shows as 37%; the zero line gets no label.
                return value == 0 ? "" : (int) value + "%";
            }
        });

        // The right axis is disabled, so only the left axis shows values.
        YAxis rightAxis = chart_subject_detail.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setEnabled(false);

        XAxis xAxis = chart_subject_detail.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        // With 0, no labels are skipped, so every recordtime appears under its point.
        xAxis.setLabelsToSkip(0);

        // 交互
        chart_subject_detail.setTouchEnabled(false);
        chart_subject_detail.setDragEnabled(true);

        // enable scaling and dragging
        chart_subject_detail.setScaleEnabled(true);
        chart_subject_detail.setPinchZoom(false);

        //左下角小标，手动设置它不显示
        chart_subject_detail.getLegend().setEnabled(false);
    }

    class UnitTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 轻拍Tab，切换刷新
            requestAnalysis(Integer.toString(v.getId()));
            // Finds the tab's position in unitList to build a chapter title; position i becomes
            // chapter i + 1 through ChineseNumberUtil, so the second tab gives chapter 2. The loop
            // does not stop at the first match, so if ids repeat, the last match sets the title.
            for (int i = 0; i < unitList.size(); i++) {
                if (unitList.get(i).getUnitid() == v.getId()) {
                    setTitle("第" + ChineseNumberUtil.toChineseNumber(i + 1) + "章 - " + unitList.get(i).getUnitname());
                }
            }
        }
    }
}
