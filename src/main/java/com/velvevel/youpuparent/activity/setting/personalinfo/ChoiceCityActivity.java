/*
 * Lists the cities of one province, read from the local area database through AreaDBUtils, and
 * hands the chosen city to ChoiceCountyActivity. initData reads the provinceId extra and calls
 * loadCities, which fills cities and attaches CityAdapter only when at least one city came back.
 * onInitComplete then wires row taps. A tap reuses this screen's own Intent, so every extra it
 * arrived with travels on to the county screen together with cityId and cityName. The city screen
 * then finishes.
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
import com.velvevel.youpuparent.bean.GetCitiesBean;

import java.util.List;

public class ChoiceCityActivity extends BaseActivity{

    private ListView listView;
    /**
     * Filled once by loadCities; the adapter and the click listener both index it by list
     * position, so each visible row maps one to one to the city a tap reads.
     */
    private List<GetCitiesBean> cities;
    private CityAdapter adapter;
    private String provinceId;

    @Override
    protected void initWindow() {
        this.setContentView(R.layout.student_information_common);
        this.listView = (ListView) findViewById(R.id.lv_information_common);
    }

    @Override
    protected void initListeners() {
        // Left inset of 52 units scaled by GlobalState.screenScale, e.g. a scale of 1.5 gives 78
        // px; it mirrors the 52-unit right padding given to each row's arrow.
        listView.setPadding((int) (GlobalState.screenScale * 52.0F),0,0,0);
    }

    @Override
    protected void initData() {
        this.setTitle("地区");
        Intent intent = this.getIntent();
        // The value is passed unchanged to getCitiesList, so a missing extra reaches the query as
        // null.
        provinceId = intent.getStringExtra("provinceId");
        loadCities(provinceId);
    }

    private void loadCities(String provinceId){
        AreaDBUtils db = new AreaDBUtils(this);
        cities = db.getCitiesList(provinceId);
        // With no cities no adapter is set, so the list stays blank and no row can be tapped.
        if (cities.size() > 0) {
            adapter = new CityAdapter();
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onInitComplete() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adding to getIntent() instead of building a new Intent keeps the incoming
                // extras, such as provinceId; setClass only changes the target screen.
                Intent intent = getIntent();
                intent.putExtra("cityId", cities.get(position).getId());
                intent.putExtra("cityName", cities.get(position).getCities());
                intent.setClass(ChoiceCityActivity.this, ChoiceCountyActivity.class);
                ChoiceCityActivity.this.startActivity(intent);
                ChoiceCityActivity.this.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                // Finishing here removes the city list from the back stack, so leaving the county
                // screen skips past it.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reads the outer cities list directly, so it may only be created after cities is assigned.
     * getItemId returns the row position, not the city's database id.
     */
    class CityAdapter extends BaseAdapter {
        private int position = 0;
        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is sized once: height 146, text 48 px and arrow max height 36, each times
            // screenScale. Recycled rows keep those settings and only get new text through the
            // ViewHolder stored in the tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(ChoiceCityActivity.this, R.layout.listview_common_information, null);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_choice_common);
                viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.iv_information_common_arrow);
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
                params.height = (int) (GlobalState.screenScale * 146.0F);
                convertView.setLayoutParams(params);
                viewHolder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, GlobalState.screenScale * 48.0F);
                viewHolder.arrowView.setAdjustViewBounds(true);
                viewHolder.arrowView.setMaxHeight((int) (GlobalState.screenScale * 36.0F));
                viewHolder.arrowView.setPadding(0,0,(int) (GlobalState.screenScale * 52.0F),0);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.nameView.setText(cities.get(position).getCities().toString());

            return convertView;
        }

        class ViewHolder {
            TextView nameView;
            ImageView arrowView;
        }
    }
}
