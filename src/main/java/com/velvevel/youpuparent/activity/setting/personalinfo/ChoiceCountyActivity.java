/*
 * Last step of region picking: lists the counties of the city chosen earlier and stores the full
 * selection in GlobalState. initData reads provinceId, provinceName, cityId and cityName from the
 * Intent. loadCounties then queries AreaDBUtils with the city id as a string. CountyAdapter shows
 * only names, with the arrow hidden. A tap writes ids and a joined display name into GlobalState
 * and calls back(), so the choice reaches other screens only through those static fields.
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
import com.velvevel.youpuparent.bean.GetCountiesBean;

import java.util.List;

public class ChoiceCountyActivity extends BaseActivity{

    private ListView listView;
    private List<GetCountiesBean> counties;
    private CountyAdapter adapter;
    /**
     * Boxed from getLongExtra, which returns a primitive default of 0, so this is never null.
     */
    private Long cityId;
    private String cityName;
    private String provinceId;
    private String provinceName;

    @Override
    protected void initWindow() {
        this.setContentView(R.layout.student_information_common);
        this.listView = (ListView) findViewById(R.id.lv_information_common);
    }

    @Override
    protected void initListeners() {
        listView.setPadding((int) (GlobalState.screenScale * 52.0F),0,0,0);
    }

    @Override
    protected void initData() {
        this.setTitle("地区");
        Intent intent = this.getIntent();
        provinceId = intent.getStringExtra("provinceId");
        provinceName = intent.getStringExtra("provinceName");
        // Defaults to 0 when the extra is absent, and the county query then uses "0".
        cityId = intent.getLongExtra("cityId",0);
        cityName = intent.getStringExtra("cityName");
        loadCounties(cityId);
    }

    private void loadCounties(Long cityId) {
        AreaDBUtils db = new AreaDBUtils(this);
        // Long.toString turns, for example, 1101 into "1101" for the string-keyed query.
        counties = db.getCountiesList(cityId.toString());
        // An empty result leaves the list without an adapter, so nothing can be chosen.
        if (counties.size() > 0) {
            adapter = new CountyAdapter();
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onInitComplete() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The province, city and county ids go into provinceId, cityId and countyId. The
                // joined display text goes into areaName. Whatever reads these fields gets
                // region values.
                GlobalState.provinceId = provinceId;
                // String.valueOf on the Long gives e.g. "1101", or "0" when the extra was missing.
                GlobalState.cityId = String.valueOf(cityId);
                // Concatenating with "" turns the county id into its decimal string, whatever its
                // numeric type.
                GlobalState.countyId = ""+counties.get(position).getId();
                // Two spaces separate the parts, e.g. province A, city B and county C give "A  B
                // C".
                GlobalState.areaName = provinceName+"  "+ cityName + "  " + counties.get(position).getCounties();

                // No setResult is called here, so a caller learns of the choice only by reading
                // GlobalState.
                ChoiceCountyActivity.this.back();


            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Same row model as the city adapter: positions index counties, and getItemId returns the
     * position.
     */
    class CountyAdapter extends BaseAdapter {
        private int position = 0;
        @Override
        public int getCount() {
            return counties.size();
        }

        @Override
        public Object getItem(int position) {
            return counties.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Row height and text size are set once per new view; unlike the city rows, the arrow
            // is not sized because it is hidden below.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(ChoiceCountyActivity.this, R.layout.listview_common_information, null);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_choice_common);
                viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_information_common_arrow);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                params.height = (int) (GlobalState.screenScale * 146.0F);
                convertView.setLayoutParams(params);
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, GlobalState.screenScale * 48.0F);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(counties.get(position).getCounties().toString());
            // Runs on every bind, new or recycled, so the arrow never shows. INVISIBLE still
            // reserves its space, so text sits as it does in the city list.
            viewHolder.arrowView.setVisibility(View.INVISIBLE);
            return convertView;
        }

        class ViewHolder {
            TextView nameView;
            ImageView arrowView;
        }
    }
}
