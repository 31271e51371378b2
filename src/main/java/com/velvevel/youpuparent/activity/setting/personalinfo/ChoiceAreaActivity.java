/*
 * Lists provinces read from the local area database and passes the chosen one on to city
 * selection. loadProvinces fills provinces and sets ProvinceAdapter only when the list is
 * non-empty. The adapter reads that same list, so the two must stay in step. A tap reuses the
 * intent this activity was started with, adds provinceId and provinceName, retargets it to
 * ChoiceCityActivity, starts it and finishes this screen.
 */
package com.velvevel.youpuparent.activity.setting.personalinfo;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.AreaDBUtils;
import com.velvevel.youpuparent.bean.GetProvincesBean;

import java.util.List;

/**
 * 选择地区页面
 */
public class ChoiceAreaActivity extends BaseActivity {
    /**
     * listView控件
     */
    private ListView listView;
    /**
     * 省列表
     */
    private List<GetProvincesBean> provinces;
    private boolean flag = false;
    /**
     * 列表适配器
     */
    private ProvinceAdapter adapter;

    @Override
    public void onClick(View v) {

    }


    @Override
    protected void initWindow() {
        setContentView(R.layout.student_information_common);
        listView = (ListView) findViewById(R.id.lv_information_common);
    }

    @Override
    protected void initListeners() {
        // The left padding scales with GlobalState.screenScale and is truncated to an int: a scale
        // of 1.5 gives 78 px, and 0.75 gives 39 px.
        listView.setPadding((int) (52 * GlobalState.screenScale), 0, 0, 0);
    }

    @Override
    protected void initData() {
        setTitle("地区");
        loadProvinces();
    }

    //设置地区
    private void loadProvinces() {
        // An empty list leaves the ListView without an adapter, so the screen stays blank and no
        // item click can occur.
        provinces = new AreaDBUtils(this).getProvincesList();
        if (provinces.size() > 0) {
            adapter = new ProvinceAdapter();
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onInitComplete() {
        // 监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reusing the incoming intent carries any extras the caller put in it through to
                // ChoiceCityActivity.
                Intent intent = getIntent();
                // The id is appended to an empty string, so it travels as a String extra rather
                // than a number.
                intent.putExtra("provinceId", provinces.get(position).getId()+"");
                intent.putExtra("provinceName", provinces.get(position).getProvinces());
                intent.setClass(ChoiceAreaActivity.this, ChoiceCityActivity.class);
                startActivity(intent);
                //过渡动画
                overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                // Finishing here keeps this screen off the back stack, so going back from city
                // selection skips it.
                finish();
            }
        });
    }

    /**
     * 地区listView的adapter
     */
    class ProvinceAdapter extends BaseAdapter {
        private int selectedPosition = 0;

        @Override
        public int getCount() {
            return provinces.size();
        }

        @Override
        public Object getItem(int position) {
            return provinces.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, because the list has no stable ids of its own.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            ViewHolder holder;
            // 尝试复用已经创建好的view. 节省内存. 提升性能
            if (convertView == null) {
                holder = new ViewHolder();
                // 如果没有复用的View需要根据布局文件将相应的控件转换为View
                convertView = View
                        .inflate(ChoiceAreaActivity.this,
                                R.layout.listview_common_information, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_choice_common);
                holder.arrowView = (ImageView) convertView.findViewById(R.id.iv_information_common_arrow);

                AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT);
                // Row height, text size, arrow padding and arrow cap all scale by screenScale,
                // from bases of 146, 48, 52 and 36 px. At a scale of 0.5 the row is 73 px high.
                params.height = (int) (146 * GlobalState.screenScale);
                convertView.setLayoutParams(params); // 在代码中给View对象设置布局属性
                // COMPLEX_UNIT_PX makes the size a raw pixel value, so screenScale alone controls
                // it, with no further density conversion.
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 48 * GlobalState.screenScale);
                holder.arrowView.setPadding(0, 0, (int) (52 * GlobalState.screenScale), 0);
                // An ImageView's setMaxHeight only takes effect while adjustViewBounds is true, so
                // this line is what makes the cap below work.
                holder.arrowView.setAdjustViewBounds(true);
                holder.arrowView.setMaxHeight((int) (36 * GlobalState.screenScale));
                // 将holder绑定到convertView
                convertView.setTag(holder);
            } else {
                // View对象身上绑定的有holder
                holder = (ViewHolder) convertView.getTag();
            }
            // Set on every call, not only at inflation, because a recycled row may still show
            // another province's name.
            holder.nameView.setText(provinces.get(position).getProvinces());
            return convertView;
        }

        /**
         * 控件缓存类 是为了寻找孩子的find方法不再调用
         *
         */
        class ViewHolder {
            TextView nameView;
            ImageView arrowView;
        }

    }
}
