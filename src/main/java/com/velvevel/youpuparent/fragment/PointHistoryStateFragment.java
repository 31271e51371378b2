/*
 * Shows a list of completed time-point results as rows with up to three star icons, a day and a
 * time. The records arrive through onResultmapsLoaded, which stores them in a field. When any
 * exist, it attaches a new PointHistoryAdapter to the bound list view; an empty or null list only
 * shows a toast. The inner adapter reads that shared records field on every call instead of
 * keeping its own copy. Its ViewHolder caches the row's views so recycled rows skip the lookup.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.BaseFragment;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.PointLearnRecordActivity;
import com.velvevel.youpuparent.bean.ResultmapBean;
import com.velvevel.youpuparent.util.ViewUtil;

import java.util.List;

/**
 * 时间点列表（有结果的)
 */
public class PointHistoryStateFragment extends BaseFragment implements PointLearnRecordActivity.ResultmapCallback{
    @Bind(R.id.listview_fragment_point_history)
    ListView listview_fragment_point_history;

    private PointHistoryAdapter adapter;
    private List<ResultmapBean> records;

    @Override
    public void onResultmapsLoaded(List<ResultmapBean> records) {
        // Stored before the check so the adapter created below reads this same list.
        this.records = records;

        // 填充数据
        if (this.records == null || this.records.size() == 0) {
            showToast("暂无记录");
        } else {
            // A new adapter is made for each non-empty load, so getCount never sees null from this
            // path; the list view field must already be bound by the time this runs.
            adapter = new PointHistoryAdapter();
            listview_fragment_point_history.setAdapter(adapter);
        }
    }

    class PointHistoryAdapter extends BaseAdapter{
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Padding, image sizes and text levels are applied only when a row is first inflated,
            // because a recycled convertView keeps them.
            if (convertView == null) {
                convertView = View.inflate(currentActivity, R.layout.item_listview_fragment_point_history, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);

                ViewUtil.setPadding(holder.ll_item_point_history, 0, 5, 0, 5);
                ViewUtil.setImageSize(holder.iv_item_point_history_star1, 20);
                ViewUtil.setImageSize(holder.iv_item_point_history_star2, 20);
                ViewUtil.setMargins(holder.iv_item_point_history_star2, 5, 0, 5, 0);
                ViewUtil.setImageSize(holder.iv_item_point_history_star3, 20);

                ViewUtil.setTextSizeLevel(holder.tv_item_point_history_day, 4);
                ViewUtil.setTextSizeLevel(holder.tv_item_point_history_time, 4);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            ResultmapBean record = records.get(position);

            // Recycled rows may carry gray or hidden stars from an earlier record, so every star
            // is reset to visible and yellow before the level is applied.
            holder.iv_item_point_history_star1.setVisibility(View.VISIBLE);
            holder.iv_item_point_history_star2.setVisibility(View.VISIBLE);
            holder.iv_item_point_history_star3.setVisibility(View.VISIBLE);

            holder.iv_item_point_history_star1.setImageResource(R.drawable.star_yellow);
            holder.iv_item_point_history_star2.setImageResource(R.drawable.star_yellow);
            holder.iv_item_point_history_star3.setImageResource(R.drawable.star_yellow);

            // 级别越低，变灰的星越多（case 之间依次贯穿）
            switch (record.getNum()) {
                default:
                    holder.iv_item_point_history_star1.setImageResource(R.drawable.pointunknownstate_icon1);
                    holder.iv_item_point_history_star2.setVisibility(View.INVISIBLE);
                    holder.iv_item_point_history_star3.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    holder.iv_item_point_history_star1.setImageResource(R.drawable.star_gray);
                case 2:
                    holder.iv_item_point_history_star2.setImageResource(R.drawable.star_gray);
                case 3:
                    holder.iv_item_point_history_star3.setImageResource(R.drawable.star_gray);
                    break;
                case 4:
                    break;
            }

            holder.tv_item_point_history_day.setText(record.getCompeltetime());
            holder.tv_item_point_history_time.setText(record.getHour());

            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.iv_item_point_history_star1)
            ImageView iv_item_point_history_star1;
            @Bind(R.id.iv_item_point_history_star2)
            ImageView iv_item_point_history_star2;
            @Bind(R.id.iv_item_point_history_star3)
            ImageView iv_item_point_history_star3;

            @Bind(R.id.tv_item_point_history_day)
            TextView tv_item_point_history_day;
            @Bind(R.id.tv_item_point_history_time)
            TextView tv_item_point_history_time;

            @Bind(R.id.ll_item_point_history)
            LinearLayout ll_item_point_history;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        // Hook from BaseFragment naming the layout that holds the list view.
        return R.layout.fragment_point_history;
    }

    @Override
    protected void initViewData(View view) {
    }

    @Override
    protected void initData() {
    }
}
