/*
 * Shows the signed-in user's profile (avatar, nickname, username, gender and area) and opens other
 * screens to change each part. initWindow sets the layout and builds the avatar popup, initData
 * fills the views from GlobalState, and initListeners sizes the views and wires the popup buttons,
 * which needs the popup built by initWindow. onClick starts the edit screens, the camera or the
 * gallery. onActivityResult handles what comes back: it posts changes with submitNickname or
 * updateUserInfo and redraws through showUserInfo, or passes a chosen picture on to the upload
 * screen. GlobalState is the shared store that both the requests and showUserInfo read.
 */
package com.velvevel.youpuparent.activity.setting;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.activity.setting.personalinfo.AccountSettingActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ChoiceAreaActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ModifyGenderActivity;
import com.velvevel.youpuparent.activity.setting.personalinfo.ModifyNickNameActivity;
import com.velvevel.youpuparent.activity.setting.settingcenter.UpLoadPictureActivity;
import com.velvevel.youpuparent.bean.AreaDBUtils;
import com.velvevel.youpuparent.bean.LoginUserBean;
import com.velvevel.youpuparent.bean.UserInfoBean;
import com.velvevel.youpuparent.util.ByteEncoder;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.RoundImageView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class PersonalInformation extends BaseActivity {
    @Bind(R.id.rl_person_info_head)
    RelativeLayout rl_person_info_head;//头部
    @Bind(R.id.iv_personal_info_head_icon)
    RoundImageView iv_personal_info_head_icon;//头像
    @Bind(R.id.tv_person_info_nickname)
    TextView tv_person_info_nickname;//昵称
    @Bind(R.id.tv_person_info_modify_nickname)
    TextView tv_person_info_modify_nickname;//修改昵称
    //基本信息
    @Bind(R.id.tv_person_info_base_info)
    TextView tv_person_info_base_info;//基本信息文本
    //用户名
    @Bind(R.id.tv_preson_info_username)
    TextView tv_preson_info_username;//用户名
    @Bind(R.id.tv_person_info_username2)
    TextView tv_person_info_username2;//用户名2
    @Bind(R.id.rl_person_info_username)
    RelativeLayout rl_person_info_username;//用户名布局
    //性别
    @Bind(R.id.tv_preson_info_gender)
    TextView tv_preson_info_gender;//性别
    @Bind(R.id.tv_person_info_gender2)
    TextView tv_person_info_gender2;//性别2
    @Bind(R.id.iv_person_info_gender)
    ImageView iv_person_info_gender;//右箭头
    @Bind(R.id.rl_person_info_gender)
    RelativeLayout rl_person_info_gender;//性别布局


    //所在地区
    @Bind(R.id.tv_preson_info_area)
    TextView tv_preson_info_area;//所在地区
    @Bind(R.id.tv_person_info_area2)
    TextView tv_person_info_area2;//所在地区2
    @Bind(R.id.iv_person_info_area)
    ImageView iv_person_info_area;//右箭头
    @Bind(R.id.rl_person_info_area)
    RelativeLayout rl_person_info_area;//所在地区布局

    //基本信息内容
    @Bind(R.id.ll_person_info_base_info_content)
    LinearLayout ll_person_info_base_info_content;
    //用户信息
    @Bind(R.id.ll_person_info_base_info)
    LinearLayout ll_person_info_base_info;
    //账号设置
    @Bind(R.id.tv_person_info_account_setting)
    TextView tv_person_info_account_setting;
    @Bind(R.id.tv_person_info_account_setting2)
    TextView tv_person_info_account_setting2;//账号设置2
    @Bind(R.id.iv_person_info_account_setting)
    ImageView iv_person_info_account_setting;//右箭头
    @Bind(R.id.rl_person_info_account_setting)
    RelativeLayout rl_person_info_account_setting;//账号设置布局
    //头像选择
    private PopupWindow popupWindow;
    private LinearLayout cameraLayout;//摄影布局
    private RelativeLayout parentLayout;//背景布局
    private LinearLayout popupLayout;//弹窗布局
    private LinearLayout photoLayout;//相册布局
    private Button cameraButton;//拍摄
    private Button photoButton;//相册
    private Button cancelButton;//取消
    private View popupView;//视图
    /**
     * The camera case of onClick sets this to a new file in the external cache, and
     * onActivityResult reads it back. It has to live in a field because the camera result is
     * matched to the file only through it.
     */
    private Uri imageUri;//图片路径
    //请求码
    private final int cameraRequestCode = 1;//拍照
    private final int galleryRequestCode = 2;//相册
    private final int uploadRequestCode = 3;//上传头像

    /**
     * Inflates the popup's view once per activity. The popup gets its size, content and button
     * listeners only in initListeners, so its buttons do nothing until that has run.
     */
    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_personal_information);
        //头像选择
        popupWindow = new PopupWindow(this);
        // The view is inflated without a parent, so the size of the popup comes from the values
        // given to PopupWindow in initListeners.
        popupView = getLayoutInflater().inflate(R.layout.item_popupwindows, null);
        cameraLayout = (LinearLayout) popupView.findViewById(R.id.ll_camera_popuwindows);
        popupLayout = (LinearLayout) popupView.findViewById(R.id.ll_popup);
        parentLayout = (RelativeLayout) popupView.findViewById(R.id.rl_parent_item);
        cameraButton = (Button) popupView.findViewById(R.id.bt_popupwindows_camera_item);
        photoButton = (Button) popupView.findViewById(R.id.bt_popupwindows_Photo_item);
        cancelButton = (Button) popupView.findViewById(R.id.bt_popupwindows_cancel_item);
        photoLayout = (LinearLayout) popupView.findViewById(R.id.ll_photo_popupwindows);
    }

    /**
     * Fills the views through showUserInfo and sets the right-hand title text that leads to the
     * avatar popup through rightRespond.
     */
    @Override
    protected void initData() {
        setTitle("");
        showUserInfo();
        setRightText("修改头像");
    }

    /**
     * 显示头像、昵称、用户名、性别和所在地区
     */
    private void showUserInfo() {
        // Needs GlobalState.loginUser and its userinfo to be set before the screen opens, because
        // a null at either point throws here.
        UserInfoBean userinfo = GlobalState.loginUser.getUserinfo();
        BitmapUtils bitmapUtils = new BitmapUtils(this);
        // BitmapUtils fetches the avatar from the stored URL and puts it into the round image
        // view.
        bitmapUtils.display(iv_personal_info_head_icon, userinfo.getHeadurl());

        tv_person_info_nickname.setText(GlobalState.nickname);//昵称
        tv_person_info_username2.setText(GlobalState.userName);//用户名
        //性别
        if (GlobalState.gender.equals("1")) {
            // Gender is a string code: "1" shows female, "0" shows male, and any other value,
            // including an empty one, shows "not set". A null gender would throw in the equals
            // call above.
            tv_person_info_gender2.setText("女");
        } else if (GlobalState.gender.equals("0")){
            tv_person_info_gender2.setText("男");
        }else{
            tv_person_info_gender2.setText("未设置");
        }
        // A non-empty areaName is shown as the area text as it is. Only when it is empty is
        // the name built from the ids in loginUser.
        if (!"".equals(GlobalState.areaName)) {
            tv_person_info_area2.setText(GlobalState.areaName);
        } else {
            // Only a null county leads to "not set", and province and city are not checked at this
            // point.
            if (GlobalState.loginUser.getUserinfo().getCounty()== null) {
                tv_person_info_area2.setText("未设置");
            } else {
                // The ids are copied into GlobalState.provinceId, cityId and countyId as strings
                // because updateUserInfo sends those three as province, city and county.
                GlobalState.provinceId = GlobalState.loginUser.getUserinfo().getProvice() + "";
                GlobalState.cityId = GlobalState.loginUser.getUserinfo().getCity() + "";
                GlobalState.countyId = GlobalState.loginUser.getUserinfo().getCounty() + "";
                AreaDBUtils areaDBUtils = new AreaDBUtils(PersonalInformation.this);
                // The province, city and county names are joined by single spaces, so names A, B
                // and C are shown as "A B C".
                String areaName = areaDBUtils.getProvinceName(GlobalState.provinceId) + " " + areaDBUtils.getCityName(GlobalState.cityId);
                areaName = areaName + " " + areaDBUtils.getCountyName(GlobalState.countyId);
                tv_person_info_area2.setText(areaName);
            }
        }
    }


    /**
     * Nearly all of this is layout sizing through ViewUtil. The popup part at the end uses
     * popupWindow, popupView and the buttons from initWindow, so initWindow must have run first.
     */
    @Override
    protected void initListeners() {
        ViewUtil.setSize(rl_person_info_head, keepSize, 130);//头部
        ViewUtil.setImageSize(iv_personal_info_head_icon, 70);
        ViewUtil.setTextSizeLevel(tv_person_info_nickname, 2);
        ViewUtil.setTopMargin(tv_person_info_nickname, 10);
        ViewUtil.setTextSizeLevel(tv_person_info_modify_nickname, 3);
        ViewUtil.setRightMargin(tv_person_info_modify_nickname, 10);
        //基本信息
        ViewUtil.setTopMargin(ll_person_info_base_info, 15);
        ViewUtil.setPadding(ll_person_info_base_info, 15, 0, 0, 0);
        ViewUtil.setSize(tv_person_info_base_info, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_person_info_base_info, 1);
        ViewUtil.setPadding(ll_person_info_base_info_content, 20, 0, 0, 0);
        //用户名
        ViewUtil.setSize(rl_person_info_username, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_preson_info_username, 2);
        ViewUtil.setTextSizeLevel(tv_person_info_username2, 2);
        ViewUtil.setRightMargin(tv_person_info_username2, 30);
        //性别
        ViewUtil.setSize(rl_person_info_gender, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_preson_info_gender, 2);
        ViewUtil.setTextSizeLevel(tv_person_info_gender2, 2);
        ViewUtil.setRightMargin(tv_person_info_gender2, 30);
        ViewUtil.setRightMargin(iv_person_info_gender, 15);
        iv_person_info_gender.setMaxHeight(ViewUtil.scaleSize(15));

        //所在地区
        ViewUtil.setSize(rl_person_info_area, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_preson_info_area, 2);
        ViewUtil.setTextSizeLevel(tv_person_info_area2, 2);
        ViewUtil.setRightMargin(tv_person_info_area2, 30);
        ViewUtil.setRightMargin(iv_person_info_area, 15);
        iv_person_info_area.setMaxHeight(ViewUtil.scaleSize(15));
        //账号设置
        ViewUtil.setSize(rl_person_info_account_setting, keepSize, 50);
        ViewUtil.setTextSizeLevel(tv_person_info_account_setting, 2);
        ViewUtil.setLeftMargin(tv_person_info_account_setting, 15);
        ViewUtil.setTextSizeLevel(tv_person_info_account_setting2, 2);
        ViewUtil.setRightMargin(tv_person_info_account_setting2, 30);
        ViewUtil.setRightMargin(iv_person_info_account_setting, 15);
        iv_person_info_account_setting.setMaxHeight(ViewUtil.scaleSize(15));
        //弹窗
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background is set together with focusable and outside-touchable so that a touch
        // outside the popup or the back key closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popupView);
        //弹窗按钮
        cameraButton.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * These five ids are wired by the binder, and the three popup button ids reach the same method
     * through initListeners. The nickname and gender screens use request code 0, which has no case
     * in onActivityResult's requestCode switch, so their returns are handled only by resultCode.
     */
    @OnClick({R.id.tv_person_info_modify_nickname, R.id.rl_person_info_gender,
            R.id.rl_person_info_area, R.id.rl_person_info_account_setting,
            R.id.ll_personal_info_head_icon
    })
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_person_info_modify_nickname://修改昵称
                intent = new Intent(this, ModifyNickNameActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_person_info_gender://性别
                intent = new Intent(this, ModifyGenderActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_person_info_area://所在地区
                intent = new Intent(this, ChoiceAreaActivity.class);
                // 102 has a case in the requestCode switch, which posts the profile and redraws
                // whenever this screen returns, whatever its resultCode.
                startActivityForResult(intent, 102);
                break;
            case R.id.rl_person_info_account_setting://账号设置
                intent = new Intent(this, AccountSettingActivity.class);
                // Started without a request code, so nothing comes back through onActivityResult.
                startActivity(intent);
                break;
            case R.id.bt_popupwindows_camera_item:
                //点击拍照
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra("orientation", 0);

                // The current time in milliseconds is used as the file name, so each photo goes to
                // a new file in the external cache directory.
                String filename = String.valueOf(System.currentTimeMillis());
                File parentFile = getExternalCacheDir();
                // The camera writes into this Uri and does not have to return it, so
                // onActivityResult relies on the stored field to find the photo.
                imageUri = Uri.fromFile(new File(parentFile, filename));
                // 指定照片保存路径（外部缓存目录）
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, cameraRequestCode);
                // Here the popup closes at once without the exit animation used by cancel, and
                // clearAnimation stops the entrance animation if it is still running.
                popupWindow.dismiss();
                popupLayout.clearAnimation();
                break;
            case R.id.bt_popupwindows_Photo_item:
                //点击相册
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // The picked image's Uri arrives in data and is read in the gallery case of
                // onActivityResult.
                startActivityForResult(intent, galleryRequestCode);
                popupWindow.dismiss();
                popupLayout.clearAnimation();
                break;
            case R.id.bt_popupwindows_cancel_item:
                //点击取消
                //动画:退出
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_translate_out);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popupWindow.dismiss();
                    }
                });
                // This is the last case, and ids not listed in the switch are ignored.
                popupLayout.startAnimation(animation);
        }
    }

    /**
     * Opens the avatar popup at the bottom with the slide-in animation on its inner layout. It
     * relies on initListeners having set the popup's size and content.
     */
    @Override
    protected void rightRespond() {
        //动画:进入
        Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
        popupLayout.startAnimation(animation1);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is checked first. 101 from the nickname screen sends the new nickname, and
        // 102 from the gender screen sends the whole profile. Both then redraw from GlobalState. The
        // requestCode switch below still runs on the same result.
        switch (resultCode) {
            case 101://修改昵称
                submitNickname();
                showUserInfo();
                break;
            case 102://性别
                updateUserInfo();
                showUserInfo();
                break;
        }
        switch (requestCode) {
            // The gallery case falls through into the camera case on purpose, so both continue
            // with imageUri. A cancelled pick leaves no picture, not an earlier photo's.
            case galleryRequestCode://调用相册响应
                if (data != null) {
                    imageUri = data.getData();
                }
                if (resultCode != RESULT_OK) {
                    imageUri = null;
                }
                // 继续按拍照的方式上传
            case cameraRequestCode://调用相机响应
                {
                    // getRealFilePath turns a file or content Uri into a path. The upload screen
                    // starts only for a file that exists with a length above 0, so a cancelled
                    // camera, which writes nothing, or a gallery item without a path stops here.
                    // On the camera path resultCode is never checked, and the file length alone
                    // decides.
                    String imagePath = getRealFilePath(this, imageUri);
                    if (imageUri != null && imagePath != null && new File(imagePath).length() > 0) {
                        //上传服务器
                        Intent intent= new Intent(this, UpLoadPictureActivity.class);
                        intent.setData(imageUri);
                        intent.putExtra("from",2);
                        startActivityForResult(intent, uploadRequestCode);
                    }
                }
                break;
            case uploadRequestCode://上传头像响应
                    // A file named "headicom" in the external cache is shown as the new avatar. It
                    // is deleted after decoding, so a later return finds nothing unless it has
                    // been written again. resultCode is not checked here either.
                    File parentFile = getExternalCacheDir();
                    File file = new File(parentFile, "headicom");
                    if (file.exists()) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.toString());
                        iv_personal_info_head_icon.setImageBitmap(bitmap);
                        file.delete();
                    }
                    break;
            // When the area screen returns, the area ids GlobalState holds are posted with the
            // rest of the profile and the screen is redrawn.
            case 102://所在地区
                updateUserInfo();
                showUserInfo();
                break;
        }
        // BaseActivity handles the result only after both switches here have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //设置昵称
    private void submitNickname() {
        // The nickname is taken from GlobalState.nickname. It is turned into bytes in the
        // platform default charset, encoded with ByteEncoder and sent as the "username" parameter.
        String nick = ByteEncoder.encode(GlobalState.nickname.getBytes());
        // params is an inherited field that updateUserInfo also uses, and it is replaced with a
        // fresh object on each call.
        params = ContentRequestParamsOne();
        params.addQueryStringParameter("username", nick);
        // GlobalState.versionQuery is appended straight after the path, so it forms the query
        // string of the URL.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/updatenickname" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("设置昵称后返回：" + responseInfo.result);
                // Success is decided by a plain text match on "recode":0 with no space. A body
                // such as {"recode":0,...} passes, {"recode": 0} does not, and any body that fails
                // the match shows the server-error toast.
                if (responseInfo.result.contains("\"recode\":0")) {
                    LoadingDismiss();
                } else {
                    showShortToast(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure here shows the generic server-error toast, unlike
                // updateUserInfo, which reports the exception code.
                showShortToast(R.string.server_error);
            }
        });
    }

    //更新个人信息
    private void updateUserInfo() {
        // Sends the whole profile from GlobalState, not only the field that changed, so every
        // value here must be current when the call is made.
        params = ContentRequestParamsOne();
        params.addQueryStringParameter("username", GlobalState.userName);
        params.addQueryStringParameter("gender", GlobalState.gender);
        params.addQueryStringParameter("province", GlobalState.provinceId);
        params.addQueryStringParameter("city", GlobalState.cityId);
        params.addQueryStringParameter("county", GlobalState.countyId);
        params.addQueryStringParameter("mobile", GlobalState.mobile);
        params.addQueryStringParameter("email", GlobalState.email);
        params.addQueryStringParameter("birthday", GlobalState.birthday);

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/updateuserinfo" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("更新个人信息后返回： " + responseInfo.result);
                // The body must contain "recode" before it is parsed as LoginUserBean. On recode 0
                // the response replaces GlobalState.loginUser, which showUserInfo reads for the
                // avatar and the area ids.
                if (responseInfo.result.contains("recode")) {
                    LoadingDismiss();
                    // The body is trimmed before Gson parses it into LoginUserBean, and only
                    // recode 0 accepts the result.
                    LoginUserBean loginUserBean = GsonUtil.fromJson(responseInfo.result.trim(), LoginUserBean.class);
                    if (loginUserBean.getRecode() == 0) {
                        GlobalState.loginUser = loginUserBean;
                    } else {
                        showShortToast(R.string.server_error);
                    }
                } else {
                    showShortToast(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The failure is reported through showErrorByCode with the exception code, not a
                // fixed message.
                showErrorByCode(e.getExceptionCode());
            }
        });
    }

    //Uri获取图片绝对路径
    public String getRealFilePath(final Context context, final Uri uri) {
        // A null Uri gives a null path, and the caller in onActivityResult treats that as no
        // picture.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A Uri without a scheme is treated like a file Uri, and its path part is returned as it
        // is.
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // For content Uris the MediaStore DATA column is queried. No row, or no such column,
            // leaves data null, and the cursor is closed whenever one was returned.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        // Schemes other than file and content, such as http, return null.
        return data;
    }


}
