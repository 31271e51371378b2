/*
 * Shows, for one child and subject, a list of rules, each with a point name and a probability, in
 * either server order or sorted by probability. initData checks the launching intent and starts a
 * POST request. When the reply parses with recode 0, showRules fills the header texts and attaches
 * a PropositionAdapter built over the parsed bean's rule list. Two tab layouts switch the adapter
 * between the two orders, and the point tab is selected from the start. The bean and adapter stay
 * null until a good reply arrives, and the tab handler checks for that.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.PropostionBean;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PropostionActivity extends BaseActivity {

    @Bind(R.id.iv_proposition_point)
    ImageView iv_proposition_point;
    @Bind(R.id.iv_proposition_probability)
    ImageView iv_proposition_probability;
    @Bind(R.id.ll_propostion_point)
    LinearLayout ll_propostion_point;
    @Bind(R.id.ll_propostion_probability)
    LinearLayout ll_propostion_probability;
    @Bind(R.id.listview_propostion)
    ListView listview_propostion;
    @Bind(R.id.ll_proposition_row1)
    LinearLayout ll_proposition_row1;
    @Bind(R.id.ll_proposition_row2)
    LinearLayout ll_proposition_row2;
    @Bind(R.id.tv_porposition_point)
    TextView tv_porposition_point;
    @Bind(R.id.tv_proposition_probability)
    TextView tv_proposition_probability;
    @Bind(R.id.tv_proposition_city)
    TextView tv_proposition_city;
    @Bind(R.id.tv_proposition_subject)
    TextView tv_proposition_subject;
    /**
     * Read from the launching intent in initData and sent as the request's child parameter;
     * subjectId is sent the same way as subjectid.
     */
    private String childId;
    private int subjectId;
    /**
     * Parsed reply. The adapter reads its rule list both when it is created and when it restores
     * the server order.
     */
    private PropostionBean propostionBean;
    /**
     * Null until showRules runs; onClick relies on this to ignore tab taps made before the data
     * arrives.
     */
    private PropositionAdapter ruleAdapter;


    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_propositon);
    }

    @Override
    protected void initData() {
        setTitle("命题规律揭秘");
        Intent intent = getIntent();
        // Without an intent, a childId extra or a non-zero subjectid extra, there is nothing to
        // request, so the screen closes. A missing subjectid reads as the default 0 and is caught
        // the same way.
        if (intent == null) {
            back();
            return;
        }
        childId = intent.getStringExtra("childId");
        subjectId = intent.getIntExtra("subjectid", 0);
        if (childId == null || subjectId == 0) {
            back();
            return;
        }
        // The point tab starts selected to match the server order the adapter shows first. A first
        // tap on it does nothing; a tap on the probability tab sorts.
        ll_propostion_point.setSelected(true);
        loadRules();
    }

    private void loadRules() {
        params = ContentRequestParamsOne();
        params.addQueryStringParameter("child", childId);
        params.addQueryStringParameter("subjectid", Integer.toString(subjectId));
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/p/dbpinfos" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取命题规律返回：" + responseInfo.result);
                // A reply without the recode key is reported as a server error without being
                // parsed. With the key present, only recode 0 counts as success.
                if (responseInfo.result.contains("recode")) {
                    propostionBean = GsonUtil.fromJson(responseInfo.result, PropostionBean.class);
                    if (propostionBean.getRecode() == 0) {
                        showRules();
                    } else {
                        showShortToast(R.string.server_error);
                    }
                } else {
                    showShortToast(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToastRes(R.string.server_error);
            }
        });
    }

    private void showRules() {
        tv_proposition_city.setText("考区:" + propostionBean.getAreaname());
        tv_proposition_subject.setText("学科：" + propostionBean.getSubjectname());
        // The adapter takes its rule list from propostionBean while it is being created, so it
        // must be built here, after the bean is set, and not earlier.
        ruleAdapter = new PropositionAdapter();
        listview_propostion.setAdapter(ruleAdapter);
        LoadingDismiss();
    }

    @Override
    protected void initListeners() {
        // Applies fixed sizes and margins through ViewUtil. No listener is added here; the tab
        // clicks are wired by the binder.
        ViewUtil.setSize(ll_proposition_row1, keepSize, 30);
        ViewUtil.setTopMargin(tv_proposition_city, 4);
        ViewUtil.setMargins(tv_proposition_city, 30, 0, 0, 0);
        ViewUtil.setTopMargin(tv_proposition_subject, 4);
        ViewUtil.setSize(ll_proposition_row2, keepSize, 50);
        ViewUtil.setTopMargin(tv_porposition_point, 3);
        ViewUtil.setMargins(tv_porposition_point, 5, 0, 5, 0);
        ViewUtil.setTopMargin(tv_proposition_probability, 3);
        ViewUtil.setMargins(tv_proposition_probability, 5, 0, 5, 0);
        ViewUtil.setMargins(listview_propostion, 10, 3, 10, 3);

    }

    /**
     * A tap on the tab that is already selected does nothing, so repeated taps neither re-sort nor
     * reset the list. Otherwise the two selection flags swap and the adapter switches order.
     */
    @OnClick({R.id.ll_propostion_point, R.id.ll_propostion_probability})
    @Override
    public void onClick(View view) {
        // The tabs order the rules' list, which exists only once the rules have arrived.
        if (ruleAdapter == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_propostion_point:
                if (!ll_propostion_point.isSelected()) {
                    ll_propostion_point.setSelected(true);
                    ll_propostion_probability.setSelected(false);
                    /*reset list data*/
                    ruleAdapter.restoreOriginalOrder();
                }
                break;
            case R.id.ll_propostion_probability:
                if (!ll_propostion_probability.isSelected()) {
                    ll_propostion_point.setSelected(false);
                    ll_propostion_probability.setSelected(true);
                    /*order by probability*/
                    ruleAdapter.sortByProbability();
                }
                break;
        }
    }

    /*Adapter*/
    class PropositionAdapter extends BaseAdapter {


        /**
         * Starts as the bean's own list. sortByProbability replaces it with a sorted copy, and
         * restoreOriginalOrder points it back at the bean's list.
         */
        List<PropostionBean.RuleBean> rules = propostionBean.getRule();

        public PropositionAdapter() {

        }

        @Override
        public int getCount() {
            return rules.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the rule at that position.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Rows are inflated and given margins only once. Recycled rows reuse the holder stored
            // in their tag and keep those margins.
            if (convertView == null) {
                convertView = View.inflate(currentActivity, R.layout.item_proposition, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                ViewUtil.setMargins(holder.rl_item_proposition, 15, 15, 15, 15);
                ViewUtil.setTopMargin(holder.tv_item_proposition_name, 3);
                ViewUtil.setTopMargin(holder.tv_item_proposition_probablity, 3);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_item_proposition_name.setText(rules.get(i).getPointname());
            // Rounds to a whole percent by adding 0.5 before truncating: 0.237 gives 24, and 0.004
            // gives 0, which is shown as below 1%.
            int percent = (int) (rules.get(i).getProbability() * 100 + 0.5);
            String probability;
            if (percent == 0) {
                probability = "概率: <1%";
            } else if (percent < 10) {
                probability = "概率:  " + Integer.toString(percent) + "%";
            } else {
                probability = "概率: " + Integer.toString(percent) + "%";
            }
            holder.tv_item_proposition_probablity.setText(probability);
            return convertView;
        }


        public void sortByProbability() {
            // Sorting a copy keeps the bean's list in server order, which restoreOriginalOrder
            // depends on.
            List<PropostionBean.RuleBean> copyList = new ArrayList<>();
            copyList.addAll(rules);
            Collections.sort(copyList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByProbability((PropostionBean.RuleBean) o1, (PropostionBean.RuleBean) o2);
                }

                public int compareByProbability(PropostionBean.RuleBean o1, PropostionBean.RuleBean o2) {
                    // Subtracting o1 from o2 gives descending order. The difference is scaled by
                    // 100000 and truncated, so 0.30 against 0.25 gives -5000 and 0.30 comes first.
                    // Probabilities closer than 0.00001 compare equal and, since Collections.sort
                    // is stable, keep their server order.
                    return (int) ((o2.getProbability() - o1.getProbability()) * 100000);
                }
            });
            rules = copyList;
            // notifyDataSetChanged makes the ListView redraw its rows from the list now held in
            // rules.
            notifyDataSetChanged();
        }

        public void restoreOriginalOrder() {
            rules = propostionBean.getRule();
            notifyDataSetChanged();
        }

        class ViewHolder {
            @Bind(R.id.iv_item_proposition)
            ImageView iv_item_proposition;
            @Bind(R.id.tv_item_proposition_name)
            TextView tv_item_proposition_name;
            @Bind(R.id.tv_item_proposition_probablity)
            TextView tv_item_proposition_probablity;
            @Bind(R.id.rl_item_proposition)
            RelativeLayout rl_item_proposition;

            /**
             * ButterKnife.bind finds the binder for this holder class and fills the four fields
             * from this row view.
             */
            ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }

    }
}
