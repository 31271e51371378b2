/*
 * Shows one child's learning record for one subject as an expandable list, with a calendar panel
 * for picking which day to load. The child id and subject id come from the launching intent, and
 * every request sends them along with the session id from GlobalState. loadRecords stores each
 * response in learnRecord, and the list adapter and its nested grid adapter read that field
 * directly, so replacing it and notifying refreshes the list. The right title button toggles the
 * calendar; opening it or paging months calls loadMonthRecords, which disables days without
 * records, and picking a day reloads the list and closes the panel.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.LearnRecodrDayBean;
import com.velvevel.youpuparent.bean.LearnRecordBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Relies on inherited members: the params field, getData, LoadingDismiss, the title setters, back,
 * leftRespond, currentActivity and keepSize.
 */
public class LearnRecordActivity extends BaseActivity {
    @Bind(R.id.expandable_listview_learn_record)
    ExpandableListView expandable_listview_learn_record;

    @Bind(R.id.calendarView)
    MaterialCalendarView calendarView;

    /**
     * Calendar panel; rightRespond treats its GONE visibility as the closed state and any other
     * visibility as open.
     */
    @Bind(R.id.fl_learn_record)
    FrameLayout fl_learn_record;

    /**
     * Holds the last parsed response of loadRecords. The adapter is only created after this field
     * has been set, so adapter methods run with a parsed response in place.
     */
    private LearnRecordBean learnRecord;
    private String childId;
    /**
     * Zero means missing: initData reads it with a default of 0 and closes the screen when it is
     * 0.
     */
    private int subjectId;
    /**
     * Created lazily on the first non-empty response and reused for later loads.
     */
    private LearnRecodeAdapter adapter;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_learn_record);
    }

    @Override
    protected void initData() {
        setTitle("学习记录");
        setRightText("日期");

        Intent intent = getIntent();
        // Without an intent neither id can be read, so the screen closes; the return keeps the
        // calendar setup and the first load from running.
        if (intent == null) {
            back();
            return;
        }
        childId = intent.getStringExtra("childId");
        subjectId = intent.getIntExtra("subjectid", 0);
        // An absent or empty childId, or an absent subjectid (read as 0), also closes the screen
        // before any request is sent.
        if (childId == null || childId.equals("") || subjectId == 0) {
            back();
            return;
        }

        // The calendar starts at now and is reused. After the first set its year is Y-2, so adding
        // 2 lands on December 31 of Y, the current year, giving a selectable range from January 1
        // of Y-2 to December 31 of Y.
        Calendar calendar = Calendar.getInstance();
        calendarView.setSelectedDate(calendar.getTime());
        calendar.set(calendar.get(Calendar.YEAR) - 2, Calendar.JANUARY, 1);
        calendarView.state().edit().setMinimumDate(calendar.getTime()).commit();
        calendar.set(calendar.get(Calendar.YEAR) + 2, Calendar.DECEMBER, 31);
        calendarView.state().edit().setMaximumDate(calendar.getTime()).commit();
        calendarView.setSelectionColor(getResources().getColor(R.color.blue));
        calendarView.setDateTextAppearance(R.style.CustomTextAppearance);
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // CalendarDay months are zero-based, hence the +1. Parts are not zero-padded, so
                // month index 2 and day 5 of year Y give "Y-3-5".
                String pickedDate = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
                Logger.log("选中的日期 ：" + pickedDate);
                loadRecords(pickedDate);
                // The panel closes right away, while the record request is still in flight.
                closeCalendar();
            }
        });
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Each page turn asks for that month's days that have records, as "Y-M" with no
                // zero padding.
                loadMonthRecords(date.getYear() + "-" + (date.getMonth() + 1));
            }
        });
        // An empty date sends no datetime parameter, so the server chooses which records come back
        // for the first load.
        loadRecords("");
    }

    /**
     * 从服务器获取该孩子该学科的学习记录
     */
    private void loadRecords(String date) {
        // Assigns the inherited params field instead of a local, so each request replaces the
        // previous parameters; getData receives this same object.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", childId);
        params.addQueryStringParameter("subjectid", Integer.toString(subjectId));
        // Only a non-empty date is sent: callers pass "" for the first load and "Y-M-D" from the
        // calendar.
        if (!date.equals("")) {
            params.addQueryStringParameter("datetime", date);
        }

        getData(HttpRequest.HttpMethod.POST,
                AppConfig.apiUrl + "/detector/api/view/s/getstudyrecodre" + GlobalState.versionQuery,
                params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logger.log("获取学习记录：" + responseInfo.result);
                        // A body without the text "recode" is treated as a server error before any
                        // parsing is attempted.
                        if (responseInfo.result.contains("recode")) {
                            learnRecord = GsonUtil.fromJson(responseInfo.result, LearnRecordBean.class);
                            if (learnRecord.getResultmap().size() > 0) {
                                // The adapter reads learnRecord on every call, so for later loads
                                // replacing the field and notifying is enough.
                                if (adapter == null) {
                                    adapter = new LearnRecodeAdapter();
                                    expandable_listview_learn_record.setAdapter(adapter);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                                // Opens group 0 after each load; this branch runs only when
                                // resultmap has at least one entry, so index 0 exists.
                                expandable_listview_learn_record.expandGroup(0);
                                expandable_listview_learn_record.setVisibility(View.VISIBLE);
                                LoadingDismiss();
                            } else {
                                // With no entries, a dialog reports it and the list is hidden.
                                new CommonDialog(currentActivity, "有谱提示", "该学科暂没有学习记录", null, "确定",
                                        null).show();
                                expandable_listview_learn_record.setVisibility(View.INVISIBLE);
                                LoadingDismiss();
                            }
                        } else {
                            showShortToast(R.string.server_error);
                            // A response without "recode" shows an error and calls the inherited
                            // leftRespond.
                            leftRespond();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        showToastRes(R.string.server_error);
                        // A network failure closes the screen through back().
                        back();
                    }
                });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void rightRespond() {
        if (fl_learn_record.getVisibility() == View.GONE) {
            fl_learn_record.setVisibility(View.VISIBLE);
            setRightText("确认");
            // Opening the panel refreshes the disabled days for the month the calendar currently
            // shows, using the same zero-based month +1 as the listeners.
            loadMonthRecords(calendarView.getCurrentDate().getYear() + "-" + (calendarView.getCurrentDate().getMonth() + 1));
        } else {
            closeCalendar();
        }
    }

    /**
     * Hides the panel and restores the right text. It is called after a day is picked, on a second
     * tap of the right button, and when a month load fails.
     */
    private void closeCalendar() {
        fl_learn_record.setVisibility(View.GONE);
        setRightText("日期");
    }

    /**
     * 获取该月份的可用日期
     *
     * @param date 年月
     */
    private void loadMonthRecords(String date) {
        // Unlike loadRecords, datetime is always sent here and holds only the year and month.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", childId);
        params.addQueryStringParameter("subjectid", Integer.toString(subjectId));
        params.addQueryStringParameter("datetime", date);

        getData(HttpRequest.HttpMethod.POST,
                AppConfig.apiUrl + "/detector/api/view/s/getstudymonthrecodre" + GlobalState.versionQuery
                , params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        Logger.log("获得可用天数的返回：" + responseInfo.result);
                        LearnRecodrDayBean bean = GsonUtil.fromJson(responseInfo.result, LearnRecodrDayBean.class);
                        // recode 0 counts as success. Unlike loadRecords, the body is parsed
                        // without first checking for the "recode" text.
                        if (bean.getRecode() == 0) {
                            // removeDecorators() is called before the new decorator is added, so only one
                            // decorator built from this response is applied.
                            calendarView.removeDecorators();
                            calendarView.addDecorator(new UnavailableDayDecorator(bean.getResultmap()));
                            LoadingDismiss();
                        } else {
                            showShortToast(R.string.server_error);
                            closeCalendar();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        showShortToast(R.string.server_error);
                        closeCalendar();
                    }
                });
    }

    /**
     * Decorates every calendar day whose getDay() value is absent from the server's list. An empty list
     * therefore decorates all days.
     */
    private class UnavailableDayDecorator implements DayViewDecorator {
        /**
         * Day-of-month numbers parsed from the server strings. Matching ignores month and year, so
         * a value of 15 leaves the 15th of any shown month enabled.
         */
        private List<Integer> dayList = new ArrayList<>();

        /**
         * @param list 日期的集合
         */
        public UnavailableDayDecorator(List<String> list) {
            // Each entry must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException while the decorator is built inside onSuccess.
            for (String s : list) {
                dayList.add(Integer.parseInt(s));
            }
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Example: the list ["3","15"] makes this true for every day except the 3rd and the
            // 15th, which stay selectable.
            return !dayList.contains(day.getDay());
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Disabled days cannot be picked, so onDateSelected only fires for days the server
            // listed.
            view.setDaysDisabled(true);
        }
    }

    // 扩展List adapter
    class LearnRecodeAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            // One group per resultmap entry, in the order the server sent them.
            return learnRecord.getResultmap().size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every group has exactly one child row: a single grid that holds all of that group's
            // points.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return learnRecord.getResultmap().get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return learnRecord.getResultmap().get(groupPosition).getPointlist().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Group rows are recycled; the lookups and sizing below run on every call, so a reused
            // row is set up the same way as a new one.
            if (convertView == null) {
                convertView = View.inflate(currentActivity, R.layout.item_learn_record_group, null);
            }
            RelativeLayout rl_item_learn_record_group = (RelativeLayout) convertView.findViewById(R.id.rl_item_learn_record_group);
            TextView tv_item_learn_record_group = (TextView) convertView.findViewById(R.id.tv_item_learn_record_group);
            TextView tv_item_learn_record_group_number = (TextView) convertView.findViewById(R.id.tv_item_learn_record_group_number);
            ImageView iv_item_learn_record_group = (ImageView) convertView.findViewById(R.id.iv_item_learn_record_group);
            View item_learn_record_group_line1 = convertView.findViewById(R.id.item_learn_record_group_line1);
            View item_learn_record_group_line2 = convertView.findViewById(R.id.item_learn_record_group_line2);

            ViewUtil.setSize(rl_item_learn_record_group, keepSize, 50);
            ViewUtil.setTextSizeLevel(tv_item_learn_record_group, 3);
            ViewUtil.setLeftMargin(tv_item_learn_record_group, 15);
            ViewUtil.setTextSizeLevel(tv_item_learn_record_group_number, 3);
            ViewUtil.setLeftMargin(tv_item_learn_record_group_number, 20);
            ViewUtil.setSize(iv_item_learn_record_group, 15, 15);
            ViewUtil.setMaxImageHeight(iv_item_learn_record_group, 15);
            ViewUtil.setRightMargin(iv_item_learn_record_group, 15);

            // Both branches set the arrow image, the second line's visibility and its margin, so a
            // recycled row never keeps the other state.
            if (isExpanded) {
                iv_item_learn_record_group.setImageResource(R.drawable.more_than_arrow);
                item_learn_record_group_line2.setVisibility(View.VISIBLE);
                ViewUtil.setLeftMargin(item_learn_record_group_line2, 15);
            } else {
                iv_item_learn_record_group.setImageResource(R.drawable.arrow_down);
                item_learn_record_group_line2.setVisibility(View.INVISIBLE);
                ViewUtil.setLeftMargin(item_learn_record_group_line2, 0);
            }

            tv_item_learn_record_group.setText(learnRecord.getResultmap().get(groupPosition).getCreatetime());
            // Shows the point count in brackets; for example, a pointnum of 7 gives "(7)".
            tv_item_learn_record_group_number.setText("(" + learnRecord.getResultmap().get(groupPosition).getPointnum() + ")");
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(currentActivity, R.layout.item_learn_record_child, null);
            }
            GridView gridview_learn_record_child = (GridView) convertView.findViewById(R.id.gridview_learn_record_child);

            ViewUtil.setPadding(gridview_learn_record_child, 10, 10, 10, 10);
            gridview_learn_record_child.setVerticalSpacing(ViewUtil.scaleSize(15));
            gridview_learn_record_child.setColumnWidth(ViewUtil.scaleSize(80));
            // Declared final so the click listener below reads the same list the grid was built
            // from.
            final List<LearnRecordBean.Pointlist> pointList = learnRecord.getResultmap().get(groupPosition).getPointlist();
            // A new grid adapter is attached on every call, so even a recycled row shows the
            // current group's points.
            gridview_learn_record_child.setAdapter(new GridViewAdapter(pointList));
            gridview_learn_record_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(currentActivity, PointLearnRecordActivity.class);
                    intent.putExtra("pointid", pointList.get(position).getPointid());
                    intent.putExtra("childId", childId);
                    // Opens the record screen for the tapped point, passing its pointid and the
                    // childId, with request code 0.
                    startActivityForResult(intent, 0);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Adapts one group's point list to the grid cells; it holds the same list the click
         * listener uses.
         */
        class GridViewAdapter extends BaseAdapter {
            List<LearnRecordBean.Pointlist> pointList;

            public GridViewAdapter(List<LearnRecordBean.Pointlist> pointList) {
                this.pointList = pointList;
            }

            @Override
            public int getCount() {
                return pointList.size();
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
                final ViewHolder holder;
                // Inflation, binding and the fixed sizing run once per new cell; a recycled cell
                // gets its holder back from the view tag and skips them.
                if (convertView == null) {
                    convertView = View.inflate(currentActivity, R.layout.item_learn_record_group_point, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);

                    ViewUtil.setSize(holder.ll_item_learn_record_group_point, 80, keepSize);
                    ViewUtil.setMargins(holder.ll_item_learn_record_group_point, 0, 10, 0, 20);
                    ViewUtil.setSize(holder.rl_item_learn_record_group_point, 80, 80);
                    ViewUtil.setMaxImageHeight(holder.iv_item_learn_record_group_point_bg, 80);
                    ViewUtil.setSize(holder.iv_item_learn_record_group_point_star1, 20, 20);
                    ViewUtil.setMaxImageHeight(holder.iv_item_learn_record_group_point_star1, 20);
                    ViewUtil.setSize(holder.iv_item_learn_record_group_point_star2, 20, 20);
                    ViewUtil.setMaxImageHeight(holder.iv_item_learn_record_group_point_star2, 20);
                    ViewUtil.setMargins(holder.iv_item_learn_record_group_point_star2, 3, 0, 3, 0);
                    ViewUtil.setSize(holder.iv_item_learn_record_group_point_star3, 20, 20);
                    ViewUtil.setMaxImageHeight(holder.iv_item_learn_record_group_point_star3, 20);
                    ViewUtil.setTextSizeLevel(holder.tv_item_learn_record_group_point_name, 15);
                    ViewUtil.setTopMargin(holder.tv_item_learn_record_group_point_name, 5);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.tv_item_learn_record_group_point_name.setText(pointList.get(position).getPointname());

                // The unknow image is hidden on every bind, so it never shows in this grid.
                holder.iv_item_learn_record_group_point_unknow.setVisibility(View.INVISIBLE);
                // pointlevel maps to yellow stars: 4 gives three, 3 gives two, 2 gives one, and
                // any other value, including 1 or 0, gives none. Every branch sets all three
                // stars, so a recycled cell drops its old rating.
                switch (pointList.get(position).getPointlevel()) {
                    case 4:
                        holder.iv_item_learn_record_group_point_star1.setImageResource(R.drawable.star_yellow);
                        holder.iv_item_learn_record_group_point_star2.setImageResource(R.drawable.star_yellow);
                        holder.iv_item_learn_record_group_point_star3.setImageResource(R.drawable.star_yellow);
                        break;
                    case 3:
                        holder.iv_item_learn_record_group_point_star1.setImageResource(R.drawable.star_yellow);
                        holder.iv_item_learn_record_group_point_star2.setImageResource(R.drawable.star_yellow);
                        holder.iv_item_learn_record_group_point_star3.setImageResource(R.drawable.star_gray);
                        break;
                    case 2:
                        holder.iv_item_learn_record_group_point_star1.setImageResource(R.drawable.star_yellow);
                        holder.iv_item_learn_record_group_point_star2.setImageResource(R.drawable.star_gray);
                        holder.iv_item_learn_record_group_point_star3.setImageResource(R.drawable.star_gray);
                        break;
                    default:
                        holder.iv_item_learn_record_group_point_star1.setImageResource(R.drawable.star_gray);
                        holder.iv_item_learn_record_group_point_star2.setImageResource(R.drawable.star_gray);
                        holder.iv_item_learn_record_group_point_star3.setImageResource(R.drawable.star_gray);
                        break;
                }
                return convertView;
            }

            /**
             * Holds one grid cell's views; ButterKnife.bind fills the fields through the matching
             * ViewHolder$$ViewBinder.
             */
            class ViewHolder {
                @Bind(R.id.iv_item_learn_record_group_point_bg)
                ImageView iv_item_learn_record_group_point_bg;
                @Bind(R.id.iv_item_learn_record_group_point_star1)
                ImageView iv_item_learn_record_group_point_star1;
                @Bind(R.id.iv_item_learn_record_group_point_star2)
                ImageView iv_item_learn_record_group_point_star2;
                @Bind(R.id.iv_item_learn_record_group_point_star3)
                ImageView iv_item_learn_record_group_point_star3;
                @Bind(R.id.rl_item_learn_record_group_point)
                RelativeLayout rl_item_learn_record_group_point;
                @Bind(R.id.ll_item_learn_record_group_point)
                LinearLayout ll_item_learn_record_group_point;
                @Bind(R.id.tv_item_learn_record_group_point_name)
                TextView tv_item_learn_record_group_point_name;
                @Bind(R.id.iv_item_learn_record_group_point_unknow)
                ImageView iv_item_learn_record_group_point_unknow;

                ViewHolder(View view) {
                    // Fails at once if the inflated cell layout lacks any of the eight bound ids.
                    ButterKnife.bind(this, view);
                }
            }
        }
    }
}
