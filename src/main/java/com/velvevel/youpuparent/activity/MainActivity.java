/*
 * Shows a parent's children and routes taps to per-child screens. `loadChildren` posts to the
 * child-list endpoint and parses the reply into `childrenList`. `showChildren` then puts the child
 * at `selectedIndex` in the centre, adds every other child as a small icon, and picks which
 * subject tiles are visible from that child's phase. Tapping a small icon changes `selectedIndex`
 * and renders again. `onClick` reads the selected child's uid and phase to start the report, work,
 * subject or detail screens. Pull-to-refresh and result code 101 both fetch the list again. `back`
 * opens or closes the menu, and two presses within two seconds close every activity.
 */
package com.velvevel.youpuparent.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.ChildernListBean;
import com.velvevel.youpuparent.bean.ChildrenBean;
import com.velvevel.youpuparent.util.ActivityStack;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.SubjectUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.MainLeftMenu;
import com.velvevel.youpuparent.widget.RoundImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * State shared between the methods is `childrenList`, which stays null until the first successful
 * load, and `selectedIndex`. Every tap handler except the add-child one reads both of them.
 */
public class MainActivity extends BaseActivity {

    /**
     * These fields are package-visible because MainActivity$$ViewBinder assigns them directly.
     * Each one is filled from its id when binding runs.
     */
    @Bind(R.id.rl_head_left_icon)
    RelativeLayout rl_head_left_icon;
    @Bind(R.id.rl_head_right_text)
    RelativeLayout rl_head_right_text;
    @Bind(R.id.iv_situation_report_main)
    ImageView iv_situation_report_main;
    @Bind(R.id.tv_situation_report_main)
    TextView tv_situation_report_main;
    @Bind(R.id.rl_main_situation_report)
    RelativeLayout rl_main_situation_report;
    @Bind(R.id.iv_situation_work_main)
    ImageView iv_situation_work_main;
    @Bind(R.id.tv_situation_work_main)
    TextView tv_situation_work_main;
    @Bind(R.id.rl_main_situaton_work)
    RelativeLayout rl_main_situaton_work;
    @Bind(R.id.tv_main_center_subjects)
    TextView tv_main_center_subjects;
    @Bind(R.id.iv_main_center_icon)
    RoundImageView iv_main_center_icon;
    @Bind(R.id.tv_main_center_icon_nickname)
    TextView tv_main_center_icon_nickname;
    @Bind(R.id.tv_mian_center_icon_username)
    TextView tv_mian_center_icon_username;
    @Bind(R.id.ll_main_children_center_icon)
    LinearLayout ll_main_children_center_icon;
    @Bind(R.id.iv_main_right_icon)
    RoundImageView iv_main_right_icon;
    @Bind(R.id.tv_main_right_add_child)
    TextView tv_main_right_add_child;
    @Bind(R.id.ll_main_icon_list)
    LinearLayout ll_main_icon_list;
    @Bind(R.id.ll_main_right_icon)
    LinearLayout ll_main_right_icon;
    @Bind(R.id.rl_main_children)
    RelativeLayout rl_main_children;
    @Bind(R.id.hsv_main_center_subjects)
    HorizontalScrollView hsv_main_center_subjects;
    @Bind(R.id.ll_mian_center_subjects)
    LinearLayout ll_mian_center_subjects;
    @Bind(R.id.iv_main_math)
    ImageView iv_main_math;
    @Bind(R.id.tv_main_math)
    TextView tv_main_math;
    @Bind(R.id.ll_main_math)
    LinearLayout ll_main_math;
    @Bind(R.id.iv_main_phy)
    ImageView iv_main_phy;
    @Bind(R.id.tv_main_phy)
    TextView tv_main_phy;
    @Bind(R.id.ll_main_phy)
    LinearLayout ll_main_phy;
    @Bind(R.id.iv_main_chm)
    ImageView iv_main_chm;
    @Bind(R.id.tv_main_chm)
    TextView tv_main_chm;
    @Bind(R.id.ll_main_chm)
    LinearLayout ll_main_chm;
    @Bind(R.id.iv_main_suggest_ligh)
    ImageView iv_main_suggest_ligh;
    @Bind(R.id.tv_main_suggest)
    TextView tv_main_suggest;
    @Bind(R.id.tv_main_suggest_line)
    TextView tv_main_suggest_line;
    @Bind(R.id.tv_main_suggest_content)
    TextView tv_main_suggest_content;
    @Bind(R.id.ll_main_suggest)
    LinearLayout ll_main_suggest;
    @Bind(R.id.iv_main_math_s)
    ImageView iv_main_math_s;
    @Bind(R.id.tv_main_math_s)
    TextView tv_main_math_s;
    @Bind(R.id.ll_main_math_s)
    LinearLayout ll_main_math_s;
    @Bind(R.id.iv_main_math_a)
    ImageView iv_main_math_a;
    @Bind(R.id.tv_main_math_a)
    TextView tv_main_math_a;
    @Bind(R.id.ll_main_math_a)
    LinearLayout ll_main_math_a;
    @Bind(R.id.iv_main_chm_new)
    ImageView iv_main_chm_new;
    @Bind(R.id.tv_main_chm_new)
    TextView tv_main_chm_new;
    @Bind(R.id.ll_main_chm_new)
    LinearLayout ll_main_chm_new;
    @Bind(R.id.iv_main_english)
    ImageView iv_main_english;
    @Bind(R.id.tv_main_english)
    TextView tv_main_english;
    @Bind(R.id.ll_main_english)
    LinearLayout ll_main_english;
    @Bind(R.id.hsv_main_icon_list)
    HorizontalScrollView hsv_main_icon_list;
    @Bind(R.id.tv_main_situation)
    TextView tv_main_situation;
    @Bind(R.id.swipe_learing_tasks)
    SwipeRefreshLayout swipe_learing_tasks;

    /**
     * Created in `initWindow` right after the content view is set. `leftRespond` and `back` check
     * it for null before using it.
     */
    MainLeftMenu leftMenu;

    /**
     * Taps arrive here from two sources. The ten ids listed in the annotation are wired by the
     * binder. `ll_main_right_icon` is wired in `onInitComplete`, which passes this activity as its
     * listener.
     */
    @Override
    @OnClick({R.id.rl_main_situation_report,R.id.rl_main_situaton_work,R.id.iv_main_center_icon,R.id.ll_main_math,R.id.ll_main_phy,R.id.ll_main_chm,R.id.ll_main_math_s,R.id.ll_main_math_a,R.id.ll_main_chm_new,R.id.ll_main_english})
    public void onClick(View view) {
        // Until the child list has arrived (or after its first request failed) there is no list
        // to read, so only adding a child answers a tap.
        if (childrenList == null && view.getId() != R.id.ll_main_right_icon) {
            return;
        }
        // Every case after the guard reads `childrenList` and, when it has children,
        // `selectedIndex`. `showChildren` keeps that index inside the list's size.
        switch (view.getId()) {
            // A total of 0 shows a toast asking the user to add a student first. Otherwise the
            // selected child's uid is stored in the static `GlobalState.deviceId` and the phase is
            // passed as an extra before the report screen starts.
            case R.id.rl_main_situation_report: {
                if(childrenList.getTotal() == 0 ){
                    showShortToast("还没有添加学生，请先添加学生");
                } else {
                    // `GlobalState.deviceId` is static, so it keeps the last child opened until
                    // the next tap overwrites it.
                    GlobalState.deviceId = childrenList.getChildren().get(selectedIndex).getUid();
                    Intent intent = new Intent(currentActivity,SituationReportAcitivity.class);
                    intent.putExtra("phase", childrenList.getChildren().get(selectedIndex).getPhase());
                    startActivity(intent);
                }
                break;
            }
            case R.id.rl_main_situaton_work: {
                if(childrenList.getTotal() == 0) {
                    showShortToast("还没有添加学生，请先添加学生");
                } else {
                    GlobalState.deviceId = childrenList.getChildren().get(selectedIndex).getUid();
                    Intent intent = new Intent(currentActivity,SituationWorkActivity.class);
                    intent.putExtra("phase",childrenList.getChildren().get(selectedIndex).getPhase());
                    startActivity(intent);
                }
                break;
            }
            // Fixed subject ids are passed for maths (1), science maths (9), arts maths (8), new
            // chemistry (10) and English (11). Physics and chemistry work their ids out from the
            // child's phase below.
            case R.id.ll_main_math:
                openSubjectDetail(1, "数学");
                break;
            case R.id.ll_main_math_s:
                openSubjectDetail(9, "理科数学");
                break;
            case R.id.ll_main_math_a:
                openSubjectDetail(8, "文科数学");
                break;
            case R.id.ll_main_phy:
                // Physics and chemistry ids depend on the child's phase. SubjectUtil maps the base
                // code "2" or "3" to a code string, and Integer.parseInt turns that into the id,
                // throwing NumberFormatException if it is not numeric. With no child there is no
                // phase: 0 is passed and openSubjectDetail only shows its toast.
                openSubjectDetail(childrenList.getTotal() == 0 ? 0 : Integer.parseInt(SubjectUtil.mapSubjectCode("2",childrenList.getChildren().get(selectedIndex).getPhase())), "物理");
                break;
            // Works the same way as physics, using base code "3". If the list is empty, 0 is
            // passed and only the toast appears.
            case R.id.ll_main_chm:
                openSubjectDetail(childrenList.getTotal() == 0 ? 0 : Integer.parseInt(SubjectUtil.mapSubjectCode("3",childrenList.getChildren().get(selectedIndex).getPhase())), "化学");
                break;
            case R.id.ll_main_chm_new:
                openSubjectDetail(10, "化学（新）");
                break;
            case R.id.ll_main_english:
                openSubjectDetail(11, "英语");
                break;
            // When there are no children, the avatar opens the bind-student screen instead.
            // Otherwise it opens the detail screen for the selected child's uid, with request code
            // 0.
            case R.id.iv_main_center_icon:
                if(childrenList.getTotal() == 0){
                    Intent intent = new Intent(currentActivity, BindStudentAcitivity.class);
                    startActivity(intent);
                    return ;
                }
                Intent intent = new Intent(currentActivity, ChildDetailActivity.class);
                intent.putExtra("child_id",childrenList.getChildren().get(selectedIndex).getUid());
                // Started for a result so that `onActivityResult` can reload the list when the
                // detail screen returns result code 101.
                startActivityForResult(intent,0);
                break;
            // Allowed by the guard even while `childrenList` is null, so the user can add a child
            // before any list has loaded.
            case R.id.ll_main_right_icon:
                Intent secondIntent = new Intent(currentActivity, BindStudentAcitivity.class);
                startActivity(secondIntent);
                break;
        }
    }
    /**
     * Expects `childrenList` to be non-null. Every caller reaches this method only after
     * `onClick`'s guard has passed. It sends the selected child's uid, the subject id and the
     * display name to the subject screen. With no children it only shows the toast.
     */
    private void openSubjectDetail(int subjectId, String subjectName) {
        if (childrenList.getTotal() == 0) {
            showShortToast("还没有添加学生，请先添加学生");
        } else {
            Intent intent = new Intent(currentActivity,SubjectDetailActivity.class);
            intent.putExtra("child_id",childrenList.getChildren().get(selectedIndex).getUid());
            intent.putExtra("subject_id",subjectId);
            intent.putExtra("subject_name",subjectName);
            startActivity(intent);
        }

    }

    /**
     * Sets the layout before creating the side menu, so the menu is built on an activity that
     * already has its content view.
     */
    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_main);
        leftMenu = new MainLeftMenu(this);
    }

    /**
     * The request in `loadChildren` completes asynchronously. Until its success callback runs,
     * `childrenList` stays null and `onClick` ignores every tile except add-child.
     */
    @Override
    protected void initData() {
        setLeftIcon(R.drawable.main_leftmenu_icon);
        loadChildren();
        tv_main_suggest_line.setText(Html.fromHtml("<u><u>"));
        swipe_learing_tasks.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChildren();
                // The spinner is stopped after a fixed 1000 ms, whether or not the request has
                // finished. A slow reply updates the screen after the spinner has already gone.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipe_learing_tasks.setRefreshing(false);
                    }
                },1000);
            }
        });
    }

    /**
     * Applies sizes, margins, paddings and text-size levels through ViewUtil. Maximum heights are
     * converted first with `ViewUtil.scaleSize`. The subject tiles are styled here, and their
     * starting visibility is set here too.
     */
    @Override
    protected void initListeners() {
        ViewUtil.setSize(rl_main_children,keepSize,210);
        ViewUtil.setPadding(ll_main_children_center_icon,new ViewUtil.Padding(0,70,0,0));
        iv_main_center_icon.setMaxHeight(ViewUtil.scaleSize(70));
        ViewUtil.setSize(iv_main_center_icon,70,70);
        ViewUtil.setTopMargin(tv_main_center_icon_nickname,3);
        ViewUtil.setTextSizeLevel(tv_main_center_icon_nickname,4);
        ViewUtil.setTopMargin(tv_mian_center_icon_username,3);
        ViewUtil.setTextSizeLevel(tv_mian_center_icon_username,10);
        ViewUtil.setMargins(ll_main_right_icon,new ViewUtil.Margins(0,10,20,0));
        iv_main_right_icon.setMaxHeight(ViewUtil.scaleSize(30));
        ViewUtil.setTopMargin(tv_main_right_add_child,3);
        ViewUtil.setTextSizeLevel(tv_main_right_add_child,9);
        ViewUtil.setMargins(hsv_main_icon_list,10,10,60,0);
        ViewUtil.setPadding(hsv_main_icon_list,10,2,10,2);
        ViewUtil.setTextSizeLevel(tv_main_situation,3);
        ViewUtil.setTopMargin(tv_main_situation,10);
        ViewUtil.setPadding(tv_main_situation,0,5,0,0);
        ViewUtil.setTextSizeLevel(tv_main_center_subjects,3);
        ViewUtil.setTopMargin(tv_main_center_subjects,10);
        ViewUtil.setPadding(tv_main_center_subjects,0,5,0,0);
        ViewUtil.setSize(hsv_main_center_subjects,keepSize,95);
        ViewUtil.setPadding(hsv_main_center_subjects,0,5,0,10);
        ViewUtil.setPadding(rl_main_situation_report,0,10,0,10);
        ViewUtil.setImageSize(iv_situation_report_main,55);
        ViewUtil.setTextSizeLevel(tv_situation_report_main,3);
        ViewUtil.setPadding(rl_main_situaton_work,0,10,0,10);
        ViewUtil.setImageSize(iv_situation_work_main,55);
        ViewUtil.setTextSizeLevel(tv_situation_work_main,3);
        // The four tiles hidden here start as GONE. showChildren shows the set that matches the
        // child's phase once the list arrives.
        styleSubjectItem(ll_main_math);
        styleSubjectItem(ll_main_math_s);
        ll_main_math_s.setVisibility(View.GONE);
        styleSubjectItem(ll_main_math_a);
        ll_main_math_a.setVisibility(View.GONE);
        styleSubjectItem(ll_main_phy);
        styleSubjectItem(ll_main_chm);
        styleSubjectItem(ll_main_chm_new);
        ll_main_chm_new.setVisibility(View.GONE);
        styleSubjectItem(ll_main_english);
        ll_main_english.setVisibility(View.GONE);
        ViewUtil.setPadding(ll_main_suggest,20,10,20,5);
        ViewUtil.setTopMargin(ll_main_suggest,10);
        ViewUtil.setSize(ll_main_suggest,keepSize,160);
        iv_main_suggest_ligh.setMaxHeight(ViewUtil.scaleSize(30));
        ViewUtil.setTextSizeLevel(tv_main_suggest,2);
        ViewUtil.setLeftMargin(tv_main_suggest,5);
        ViewUtil.setTextSizeLevel(tv_main_suggest_content,3);
        swipe_learing_tasks.setColorSchemeColors(getResources().getColor(R.color.blue));
    }

    /**
     * Expects `subjectItem` to hold a LinearLayout at child 0, with the icon ImageView at index 0
     * and the name TextView at index 1. Any other structure fails at these casts.
     */
    private void styleSubjectItem(LinearLayout subjectItem) {
        // Both divisions are integer divisions, so the width passed is `screenWidth / 3 / 3`. For
        // example, a width of 1080 gives `res` = 360 and a tile width of 120.
        int res = GlobalState.screenWidth /3;
        LinearLayout innerLayout = (LinearLayout) subjectItem.getChildAt(0);
        ImageView subjectIcon = (ImageView) innerLayout.getChildAt(0);
        TextView subjectName = (TextView) innerLayout.getChildAt(1);
        ViewUtil.setSize(subjectItem,res/3,keepSize);
        ViewUtil.setImageSize(subjectIcon,55);
        ViewUtil.setTopMargin(subjectName,5);
        ViewUtil.setTextSizeLevel(subjectName,3);
    }

    @Override
    protected void onInitComplete() {
        ll_main_right_icon.setOnClickListener(this);
    }

    /**
     * Replaced on every successful response that contains "recode". The assignment happens before
     * the recode check, so a reply with a non-zero recode still replaces the previous list.
     */
    private ChildernListBean childrenList;

    /**
     * Posts the common request parameters to the child-list path, with `GlobalState.versionQuery`
     * appended to the URL. A reply is parsed only if its body contains the text "recode". Any
     * other reply, or a non-zero recode, shows the server-error message and leaves the current
     * display as it is.
     */
    private void loadChildren() {
        RequestParams params = ContentRequestParamsOne();
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/p/getchildlist" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result.contains("recode")) {
                    Logger.log("获取学生信息："+responseInfo.result);
                    childrenList = GsonUtil.fromJson(responseInfo.result,ChildernListBean.class);
                    if(childrenList.getRecode() == 0) {
                        // Renders the list before dismissing the loading indicator. The indicator
                        // is dismissed only on this path.
                        showChildren();
                        LoadingDismiss();
                    } else {
                        showToastRes(R.string.server_error);
                    }
                } else {
                    showToastRes(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure leaves `childrenList` unchanged and shows a message chosen
                // from the exception's code.
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    /**
     * Position of the centred child in `childrenList.getChildren()`. It keeps its value across
     * reloads and is set to a new value only when an icon is tapped or when the list gets shorter.
     */
    private int selectedIndex = 0;
    /**
     * Rebuilds the whole children area from `childrenList`. For example, with three children and
     * `selectedIndex` = 1, child 1 goes in the centre with its name and tips, and children 0 and 2
     * are added as icons in that order.
     */
    private void showChildren() {
        // The old icons are cleared first, because each call adds one icon for every child that is
        // not selected.
        ll_main_icon_list.removeAllViews();
        // The switch uses the total reported by the server, while the loop below uses the size of
        // the children list.
        switch (childrenList.getTotal()) {
            case 0:
                tv_main_center_icon_nickname.setText("+添加孩子");
                tv_mian_center_icon_username.setText("");
                // a child removed since the last load leaves neither its picture nor its tips
                iv_main_center_icon.setImageResource(R.drawable.headerpic);
                tv_main_suggest_content.setText("");
                break;
            default:
                // An index left over from a longer list is reset to 0 before the loop and the
                // phase lookup below use it.
                if(selectedIndex >= childrenList.getChildren().size())
                    selectedIndex = 0;
                for (int i = 0; i < childrenList.getChildren().size(); i++) {
                    final ChildrenBean child = childrenList.getChildren().get(i);
                    if (i == selectedIndex) {
                        if(child.getHeadurl() != null) {
                            if (child.getHeadurl().contains("http://"))
                                new BitmapUtils(this).display(iv_main_center_icon, child.getHeadurl());
                            else {
                                child.setHeadurl("http://img.parent-app.example" + child.getHeadurl());
                                new BitmapUtils(this).display(iv_main_center_icon, child.getHeadurl());
                            }
                        } else {
                            new BitmapUtils(this).display(iv_main_center_icon, "http://img.parent-app.example/Public/images/Headurl/IMGstudent.png");
                        }
                        tv_main_center_icon_nickname.setText(child.getName());
                        tv_mian_center_icon_username.setText("");
                        // Joins the tips with newlines, leaving none at the end. For example,
                        // ["a", "b"] becomes "a\nb", and an empty list gives an empty string.
                        StringBuffer sb = new StringBuffer();
                        for(int j = 0; j < child.getTips().size(); j++) {
                            sb.append(child.getTips().get(j));
                            if(j+1 != child.getTips().size()) {
                                sb.append("\n");
                            }

                        }
                        tv_main_suggest_content.setText(sb);
                    } else {
                        addChildIcon(child, i, ll_main_icon_list);
                    }
                }
                // show the subjects offered for the selected child's phase
                switch (SubjectUtil.getCategoryTypeSafe(childrenList.getChildren().get(selectedIndex).getPhase())) {
                    // Category 1 shows every tile except science and arts maths. Category 2 shows
                    // only science maths, arts maths, physics and chemistry. Category 3 shows only
                    // maths. In category 3, physics and chemistry are INVISIBLE instead of GONE,
                    // so they keep their space in the row. Any other category leaves the
                    // visibility unchanged.
                    case 1:
                        ll_main_math.setVisibility(View.VISIBLE);
                        ll_main_math_s.setVisibility(View.GONE);
                        ll_main_math_a.setVisibility(View.GONE);
                        ll_main_phy.setVisibility(View.VISIBLE);
                        ll_main_chm.setVisibility(View.VISIBLE);
                        ll_main_chm_new.setVisibility(View.VISIBLE);
                        ll_main_english.setVisibility(View.VISIBLE);
                        hsv_main_center_subjects.scrollTo(0,0);
                        return;
                    case 2:
                        ll_main_math.setVisibility(View.GONE);
                        ll_main_math_s.setVisibility(View.VISIBLE);
                        ll_main_math_a.setVisibility(View.VISIBLE);
                        ll_main_phy.setVisibility(View.VISIBLE);
                        ll_main_chm.setVisibility(View.VISIBLE);
                        ll_main_chm_new.setVisibility(View.GONE);
                        ll_main_english.setVisibility(View.GONE);
                        hsv_main_center_subjects.scrollTo(0,0);
                        return;
                    case 3:
                        ll_main_math.setVisibility(View.VISIBLE);
                        ll_main_math_s.setVisibility(View.GONE);
                        ll_main_math_a.setVisibility(View.GONE);
                        ll_main_phy.setVisibility(View.INVISIBLE);
                        ll_main_chm.setVisibility(View.INVISIBLE);
                        ll_main_chm_new.setVisibility(View.GONE);
                        ll_main_english.setVisibility(View.GONE);
                        hsv_main_center_subjects.scrollTo(0,0);
                        return;
                }
        }
        // Reached when the list is empty or the category matches no case. Each matched case
        // scrolls the subject row back to its start before returning.
        hsv_main_center_subjects.scrollTo(0,0);
    }

    /**
     * Builds one vertical item for another child: a round avatar above the child's name. The item
     * is added to `parent`, and its click makes this child the selected one.
     */
    private View addChildIcon(final ChildrenBean child, final int index, ViewGroup parent) {
        LinearLayout newLayout = new LinearLayout(this);
        newLayout.setOrientation(LinearLayout.VERTICAL);
        parent.addView(newLayout);
        ViewUtil.setRightMargin(newLayout,8);
        ViewUtil.setSize(newLayout,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        newLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView imageView = new RoundImageView(this);
        imageView.setAdjustViewBounds(true);
        imageView.setMaxHeight(ViewUtil.scaleSize(30));
        // The default head picture stays visible until BitmapUtils finishes loading the URL.
        imageView.setImageResource(R.drawable.headerpic);
        newLayout.addView(imageView);
        ViewUtil.setSize(imageView,30,30);
        if(child.getHeadurl() != null) {
            if(child.getHeadurl().contains("http://")) {
                new BitmapUtils(this).display(imageView,child.getHeadurl());
            } else {
                child.setHeadurl("http://img.parent-app.example"+child.getHeadurl());
                new BitmapUtils(this).display(imageView,child.getHeadurl());
            }
        } else {
            new BitmapUtils(this).display(imageView, "http://img.parent-app.example/Public/images/Headurl/IMGstudent.png");
        }
        TextView textView = new TextView(this);
        ViewUtil.setTextSizeLevel(textView,9);
        newLayout.addView(textView);
        ViewUtil.setTopMargin(textView,3);
        ViewUtil.setSize(textView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setText(child.getName());
        // `index` is the child's position in the list as it was when this icon was built. Tapping
        // the icon re-renders the list, which removes this icon and puts the child in the centre.
        // It then dismisses the loading indicator after 500 ms.
        newLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIndex = index;
                showChildren();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDismiss();
                    }
                },500);
            }
        });
        return newLayout;
    }

    @Override
    protected void leftRespond() {
        // Passes the header's left-icon press to the side menu, if the menu has been created.
        if(leftMenu != null)
            leftMenu.refresh();
    }

    /**
     * If the menu is open, a back press calls the menu's `refresh`. Otherwise a first press shows
     * the exit toast and records the time, and a second press within 2000 ms finishes this
     * activity and every activity in ActivityStack. For example, presses at t and t+1500 exit, but
     * a second press at t+2500 only shows the toast again.
     */
    @Override
    protected void back() {
        if(leftMenu != null && leftMenu.isMenuOpen()) {
            leftMenu.refresh();
        } else {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出有谱", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                ActivityStack.getInstance().finishAll();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a result code of 101 from any started screen reloads
        // the list, whatever request code was used.
        switch(resultCode){
            case 101 :
                loadChildren();
                break;
        }
    }

    /**
     * Starts at 0, so the difference on the first back press is always far above 2000 and only the
     * toast is shown.
     */
    private long lastBackPressTime = 0;
}
