/*
 * Builds a left-side sliding menu over an activity, showing the logged-in user's avatar, names,
 * coin and diamond totals, and a list of entries that open other screens. The constructor creates
 * the SlidingMenu. setupMenu then configures and sizes it, binds the views, builds the entry rows
 * in code and gives each clickable view an id, after which loadUserInfo fills the user fields from
 * GlobalState. Every clickable view reports to onClick, which starts the matching activity and
 * calls refresh to reload the user data and toggle the menu.
 */
package com.velvevel.youpuparent.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.MessageCenterAcitvity;
import com.velvevel.youpuparent.activity.setting.MyBillAcitvity;
import com.velvevel.youpuparent.activity.setting.PersonalInformation;
import com.velvevel.youpuparent.activity.setting.SettingCenterActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.TreasureRechargeActivity;
import com.velvevel.youpuparent.util.ViewUtil;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lidroid.xutils.BitmapUtils;

public class MainLeftMenu implements View.OnClickListener {
    SlidingMenu slidingMenu;
    @Bind(R.id.iv_left_menu_head_icon)
    RoundImageView iv_left_menu_head_icon;  //用户头像
    @Bind(R.id.tv_left_menu_nickname)
    TextView tv_left_menu_nickname;    //用户昵称
    @Bind(R.id.tv_left_menu_username)
    TextView tv_left_menu_username;    //用户名称

    @Bind(R.id.iv_left_menu_money)
    ImageView iv_left_menu_money;
    @Bind(R.id.tv_left_menu_money)
    TextView tv_left_menu_money;
    @Bind(R.id.iv_left_menu_diamond)
    ImageView iv_left_menu_diamond;
    @Bind(R.id.tv_left_menu_diamond)
    TextView tv_left_menu_diamond;
    @Bind(R.id.ll_left_menu_money)
    LinearLayout ll_left_menu_money;

    @Bind(R.id.rl_left_menu_userinfo)
    RelativeLayout rl_left_menu_userinfo;
    @Bind(R.id.ll_left_menu_list)
    LinearLayout ll_left_menu_list;

    private Activity activity;
    /**
     * Base width before scaling; setupMenu overwrites it with the final pixel width.
     */
    private float menuWidth = 876;
    /**
     * These ids are set on the code-built rows and serve as the case labels in onClick.
     */
    public final int personalInfoId = 1001;
    /**
     * Being final and initialised with constants, these fields are constant variables, which is
     * what lets onClick use them as case labels.
     */
    public final int messageId = 1002;
    public final int treasureId = 1003;
    public final int extraId = 1004;
    public final int billId = 1005;
    public final int settingsId = 1006;

    public MainLeftMenu(Activity activity) {
        slidingMenu = new SlidingMenu(activity);
        this.activity = activity;
        // setupMenu must come first, because it binds the view fields that loadUserInfo writes to.
        setupMenu();
        loadUserInfo();
    }

    private void setupMenu() {
        slidingMenu.setMenu(R.layout.menu_left_main);   //设置左边页面
        slidingMenu.setMode(SlidingMenu.LEFT);  //设置滑动菜单是在左边还是又边
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN); //设置要使菜单滑动，触摸屏幕的范围
        slidingMenu.setShadowWidthRes(R.dimen.shadow_width);  //设置阴影的宽度
        slidingMenu.setShadowDrawable(R.drawable.shadow);  //设置阴影的图片
        //设置菜单的宽度
        if ((0.85 * GlobalState.screenWidth) > (menuWidth * GlobalState.screenScale)) {
            menuWidth = menuWidth * GlobalState.screenScale;
        } else {
            menuWidth = GlobalState.screenWidth * 0.85F;
        }
        // The menu width is the base 876 scaled by screenScale, capped at 85% of the screen. With
        // width 1080 and scale 1, 918 exceeds 876, so the menu is 876 wide and the offset is 204.
        // With width 1000 and scale 1, 850 is smaller, so the menu takes 850 and the offset is
        // 150.
        slidingMenu.setBehindOffset((int) (GlobalState.screenWidth - menuWidth));
        slidingMenu.setFadeEnabled(true);  //设置是否渐变
        slidingMenu.setFadeDegree(0.35f);  //渐变的程度
        slidingMenu.attachToActivity(activity, SlidingMenu.SLIDING_WINDOW);

        // Binding runs against the menu view that setMenu inflated, and must precede every use of
        // the bound fields below.
        ButterKnife.bind(this, slidingMenu.getMenu());

        ViewUtil.setPadding(rl_left_menu_userinfo, 25, 25, 25, 0);
        ViewUtil.setSize(rl_left_menu_userinfo, -3, 130);
        ViewUtil.setSize(iv_left_menu_head_icon, 80, 80);
        iv_left_menu_head_icon.setMaxHeight(ViewUtil.scaleSize(80));
        ViewUtil.setMargins(tv_left_menu_nickname, 20, 10, 0, 0);
        ViewUtil.setTextSizeLevel(tv_left_menu_nickname, 2);
        ViewUtil.setMargins(tv_left_menu_username, 0, 5, 0, 0);
        ViewUtil.setTextSizeLevel(tv_left_menu_username, 3);

        iv_left_menu_money.setMaxHeight(ViewUtil.scaleSize(15));
        ViewUtil.setTextSizeLevel(tv_left_menu_money, 3);
        ViewUtil.setRightMargin(tv_left_menu_money, 20);
        iv_left_menu_diamond.setMaxHeight(ViewUtil.scaleSize(15));
        ViewUtil.setTextSizeLevel(tv_left_menu_diamond, 3);

        ViewUtil.setPadding(ll_left_menu_list, 25, 0, 0, 0);

        // Any children the layout gives the list are removed so only the rows built below appear.
        ll_left_menu_list.removeAllViews();
        // The three arrays are parallel: index i supplies a row's id, title and icon, so they must
        // keep the same length and order.
        int[] menuIds = {personalInfoId, messageId, billId, settingsId};
        String[] titles = {"个人资料", "消息中心", "我的账单", "设置中心"};
        int[] icons = {R.drawable.user_info, R.drawable.msg_center, R.drawable.my_order, R.drawable.setting_center};
        //添加侧边栏菜单行
        for (int i = 0; i < menuIds.length; i++) {
            LinearLayout rowLayout = new LinearLayout(activity);
            // The id set here is what onClick switches on.
            rowLayout.setId(menuIds[i]);
            ll_left_menu_list.addView(rowLayout);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setGravity(Gravity.CENTER_VERTICAL);
            ViewUtil.setSize(rowLayout, ViewGroup.LayoutParams.MATCH_PARENT, 60);
            rowLayout.setOnClickListener(this);

            ImageView imageView = new ImageView(activity);
            imageView.setAdjustViewBounds(true);
            imageView.setMaxHeight(ViewUtil.scaleSize(30));
            imageView.setImageResource(icons[i]);
            rowLayout.addView(imageView);

            TextView textView = new TextView(activity);
            textView.setText(titles[i] + "                              ");
            ViewUtil.setTextSizeLevel(textView, 3);
            textView.setTextColor(activity.getResources().getColor(R.color.dark_gray));
            rowLayout.addView(textView);
            ViewUtil.setLeftMargin(textView, 15);

            View line = new View(activity);
            // The divider is added before its layout params are read, because addView gives it
            // default params and a fresh View's getLayoutParams returns null.
            ll_left_menu_list.addView(line);
            ViewGroup.LayoutParams params = line.getLayoutParams();
            params.height = 1;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            line.setLayoutParams(params);
            line.setBackgroundResource(R.color.dark_gray);
        }

        // The money row's layout id is replaced by treasureId after binding, so taps on it reach
        // the treasure case in onClick.
        ll_left_menu_money.setId(treasureId);
        ll_left_menu_money.setOnClickListener(this);
    }

    /** 加载用户信息 */
    private void loadUserInfo() {
        BitmapUtils bitmapUtils = new BitmapUtils(activity);
        // Requires GlobalState.loginUser with its user info and account to be set; the head image
        // is loaded from its URL into the round icon.
        bitmapUtils.display(iv_left_menu_head_icon, GlobalState.loginUser.getUserinfo().getHeadurl());
        tv_left_menu_nickname.setText(GlobalState.nickname);
        tv_left_menu_username.setText(GlobalState.userName);
        // Both totals are prefixed with a space; the diamond value is read as an int and widened
        // to long for Long.toString.
        tv_left_menu_money.setText(" " + Long.toString(GlobalState.loginUser.getUserinfo().getAccount().getCoin().longValue()));
        tv_left_menu_diamond.setText(" " + Long.toString(GlobalState.loginUser.getUserinfo().getAccount().getDiamond().intValue()));
    }

    public void refresh() {
        if (slidingMenu != null) {
            loadUserInfo();
            // toggle flips the menu state; since onClick runs from a tap inside the open menu,
            // this call closes it after the new screen starts.
            slidingMenu.toggle();
        }
    }

    public boolean isMenuOpen() {
        // Returns false when no menu exists.
        return slidingMenu == null ? false : slidingMenu.isMenuShowing();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // An id matching no case does nothing.
        switch (v.getId()) {
            case personalInfoId:
                intent = new Intent(activity,PersonalInformation.class);
                activity.startActivity(intent);
                refresh();
                break;
            case messageId:
                intent = new Intent(activity,MessageCenterAcitvity.class);
                activity.startActivity(intent);
                refresh();
                break;
            case treasureId:
                intent = new Intent(activity,TreasureRechargeActivity.class);
                activity.startActivity(intent);
                refresh();
                break;
            case billId:
                intent = new Intent(activity,MyBillAcitvity.class);
                activity.startActivity(intent);
                refresh();
                break;
            case settingsId:
                intent=new Intent(activity, SettingCenterActivity.class);
                activity.startActivity(intent);
                refresh();
                break;
        }
    }
}
