/*
 * Finishes a successful login and handles logout. handleLoginResult copies the server's user data
 * into static GlobalState fields, saves the login name, password and login type to preferences,
 * and then opens a screen chosen by the user's type. logout asks for confirmation, then removes
 * those saved values, clears the session and returns to the start page.
 */
package com.velvevel.youpuparent.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.MainActivity;
import com.velvevel.youpuparent.activity.login.SelectIdentityActivity;
import com.velvevel.youpuparent.activity.login.StartPageActivity;
import com.velvevel.youpuparent.bean.LoginUserBean;
import com.velvevel.youpuparent.bean.UserInfoBean;
import com.velvevel.youpuparent.util.PreferencesUtil;
import com.velvevel.youpuparent.util.ToastUtil;
import com.velvevel.youpuparent.widget.CommonDialog;

/**
 * 登陆后完成公共操作:保存用户名密码、登陆类型、跳转至下一个页面
 *
 */
public class LoginHelper {

    /**
     * Static so the anonymous listener in logout can dismiss the dialog it belongs to. Each logout
     * call replaces it.
     */
    public static CommonDialog logoutDialog;


    /**
     * loginUserBean and its user info must be non-null. uid is the name the user logged in with
     * and goes to GlobalState.userName, while GlobalState.uid takes the id from the server
     * response.
     */
    public static void handleLoginResult(Activity activity, LoginUserBean loginUserBean, String uid, String password, int logintype) {
        /** 用户信息 **/
        UserInfoBean userInfoBean = loginUserBean.getUserinfo();
        GlobalState.password = password;
        GlobalState.userName = uid;
        GlobalState.nickname = userInfoBean.getNickname();
        GlobalState.sid = loginUserBean.getSessionid();
        GlobalState.uid = loginUserBean.getUid();
        GlobalState.loginUser = loginUserBean;
        // String.valueOf turns a null gender into the text null rather than failing.
        GlobalState.gender = String.valueOf(userInfoBean.getGender());
        GlobalState.mobile = userInfoBean.getMobile();

        // Region ids and email are written only when present. A missing value keeps whatever
        // GlobalState already held, such as an earlier account's region if logout did not clear
        // it.
        if (userInfoBean.getProvice()!=null){
            GlobalState.provinceId = Long.toString(userInfoBean.getProvice());
        }

        if (userInfoBean.getCity()!=null){
            GlobalState.cityId = Long.toString(userInfoBean.getCity());
        }


        if (userInfoBean.getCounty()!=null){
            GlobalState.countyId = Long.toString(userInfoBean.getCounty());
        }

        if (userInfoBean.getEmail()!=null){
            GlobalState.email = userInfoBean.getEmail();
        }

        /** 保存用户名、密码、在线保存类型 **/

        PreferencesUtil.putString(activity.getApplicationContext(), "youpuusername", uid);
        // Together with the line above and below, these are the keys logout removes. lastposition
        // is saved separately, and logout leaves it in place.
        PreferencesUtil.putString(activity.getApplicationContext(), "youpupwd", password);
        PreferencesUtil.putInt(activity.getApplicationContext(), "logintype", logintype);

        String lastposition = loginUserBean.getUserinfo().getLastposition();
        if (lastposition != null && lastposition.length() > 2) {
            PreferencesUtil.putString(activity.getApplicationContext(), "lastposition", lastposition);
        }

        // The null check comes first because comparing a null Integer with 0 would throw when
        // unboxing.
        if (loginUserBean.getUserinfo().getType() == null || loginUserBean.getUserinfo().getType() == 0) {// type为0为初次登陆，没有选择过身份
            Intent intent = new Intent();
            intent.putExtra("needinfo", 0);
            intent.setClass(activity, SelectIdentityActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
        } else {
            // roleId is set for every non-zero type, including 1, even though type 1 gets only a
            // message and no new screen, with the credentials already saved above. Values other
            // than 1 and 2 leave the activity where it is.
            GlobalState.roleId = loginUserBean.getUserinfo().getType();
            if (loginUserBean.getUserinfo().getType() == 1) {
                ToastUtil.showLong(activity, "您现在使用的是家长版，只能使用家长账号登陆，学生账号请使用有谱-爱学习登陆");
            } else if (loginUserBean.getUserinfo().getType() == 2) {
                Intent intent = new Intent();
                intent.putExtra("type", 215);
                intent.setClass(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
            }

        }


    }


    /**
     * 退出登陆
     */
    public static void logout(final Activity activity) {
        logoutDialog = new CommonDialog(activity, R.style.dialog, "系统提示", "你确定要退出登录吗？", "取消", "确定", new CommonDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(View dialog) {
                switch (dialog.getId()) {
                    case R.id.btn_cancel_dialog:
                        logoutDialog.dismiss();
                        break;
                    case R.id.btn_confirm_dialog:
                        PreferencesUtil.remove(activity, "youpuusername");
                        PreferencesUtil.remove(activity, "youpupwd");
                        PreferencesUtil.remove(activity, "logintype");
                        // Only the session, user object and region are reset here. Password, user
                        // name, nickname and the other GlobalState values stay until the next
                        // login overwrites them.
                        GlobalState.loginUser = null;
                        GlobalState.sid = null;
                        GlobalState.uid = null;
                        // 所在地区属于此账号，下一个账号不能沿用
                        GlobalState.areaName = GlobalState.provinceId = GlobalState.cityId = GlobalState.countyId = "";
                        Intent intent = new Intent();
                        intent.setClass(activity, StartPageActivity.class);
                        // CLEAR_TOP only removes activities above an existing StartPageActivity in
                        // the task. finish() then closes the current one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_from_left);
                        break;
                    default:
                        break;
                }
            }
        });
        logoutDialog.show();
    }

}
