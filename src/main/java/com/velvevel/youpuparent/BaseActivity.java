/*
 * Base for the app's screens. onCreate locks portrait, records the screen scale in GlobalState,
 * registers the activity in ActivityStack and tints the system bars, then styles the optional
 * title-bar views and calls the subclass hooks in a fixed order. Title-bar setters switch each
 * side between an icon and a text, and clicks on either side go to overridable respond methods; by
 * default the left one closes the screen. Network helpers send xUtils requests, optionally behind
 * one loading dialog per activity, and every toast helper dismisses that dialog first. onDestroy
 * dismisses the dialog and undoes the registration.
 */
package com.velvevel.youpuparent;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevel.youpuparent.util.ActivityStack;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ToastUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.LoadingDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseActivity extends Activity implements View.OnClickListener {

	@Bind(R.id.iv_head_left_icon)
	ImageView iv_head_left_icon;
	@Bind(R.id.tv_head_title)
	TextView tv_head_title;
	@Bind(R.id.tv_head_right_text)
	TextView tv_head_right_text;
	@Bind(R.id.il_title)
	RelativeLayout il_title;
	@Bind(R.id.tv_head_left_icon)
	TextView tv_head_left_icon;
	@Bind(R.id.iv_head_right_icon)
	ImageView iv_head_right_icon;
	/**
	 * Created on the first LoadingShow and reused afterwards; it is set back to null only after a
	 * dismiss, so the next show builds a new one.
	 */
	private LoadingDialog loadingDialog = null;

	protected BaseActivity currentActivity;
	/**
	 * Each ContentRequestParams or ContentRequestParamsOne call replaces this field, so it holds
	 * the most recently built set.
	 */
	public RequestParams params;
	protected int keepSize = -3; // a width or height that ViewUtil.setSize leaves unchanged

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before anything else so that the subclass hooks called later in onCreate can use it.
		currentActivity = this;
		super.onCreate(savedInstanceState);
		if(getRequestedOrientation()!= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// The scale is the display height over 1920 pixels: a 1280-pixel-tall screen gives
		// 1280/1920 ≈ 0.667, so a 66-pixel size becomes 44. Every activity creation overwrites
		// this shared static.
		GlobalState.screenScale = metrics.heightPixels / 1920f;
		GlobalState.screenWidth=metrics.widthPixels;
		// Paired with the remove call in onDestroy.
		ActivityStack.getInstance().push(this);
		TCAgent.onPageStart(this, "BaseActivity");
		// On 4.4 only the title bar is removed, and from 5.0 the status bar colour is set
		// directly. Below 4.4 neither branch applies. requestWindowFeature must come before a
		// content view is set, so this runs before initWindow.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT
				&& android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP){//4.4
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){//5.0
			 getWindow().setStatusBarColor(getResources().getColor(R.color.blue));
		}

		// The content child looked up next and the views bound below exist only once initWindow
		// has set a layout. Without one, mContent is null and the bound fields stay null.
		initWindow();

		ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
		View mContent = mContentView.getChildAt(0);
		//调整FitsSystemWindows属性
		if (mContent != null && Build.VERSION.SDK_INT>= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			mContent.setFitsSystemWindows(true);
		}

		// All title-bar bindings are optional, so a layout without a title bar binds without error
		// and leaves those fields null.
		ButterKnife.bind(this);
		setStatusBar();
		// The title bar is styled before initData, initListeners and initView run, so those hooks
		// see it ready; onInitComplete always runs last.
		initToplist();
		initData();
		initListeners();
		initView();
		onInitComplete();
	}
	private SystemBarTintManager statusBar;

	/**
	 * Tints both the status bar and the navigation bar on every API level, after the 5.0 colour
	 * set earlier in onCreate.
	 */
	private void setStatusBar(){
        statusBar = new SystemBarTintManager(this);
        statusBar.setStatusBarTintEnabled(true);
        statusBar.setNavigationBarTintEnabled(true);
        statusBar.setStatusBarTintColor(getResources().getColor(R.color.blue));
    }


	protected abstract void initWindow();
	protected abstract void initData();
	protected abstract void initListeners();

	protected void initView() {
	}

	protected void onInitComplete() {
	}
	/**
	 * Every view is null-checked because the bindings are optional. The title is capped at 70% of
	 * the screen width (756 px on a 1080-wide screen) and scrolls as a marquee when longer; the
	 * marquee only runs once setTitle marks the view selected.
	 */
	private void initToplist() {
        if(tv_head_title !=null){
			ViewUtil.setTextSizeLevel(tv_head_title, 1);
			tv_head_title.setSingleLine(true);
			tv_head_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			tv_head_title.setMaxWidth( (int) (GlobalState.screenWidth *0.7 ) );
        }
        if(iv_head_left_icon!=null){
			iv_head_left_icon.setMaxHeight(ViewUtil.scaleSize(15));
        }
		if (tv_head_right_text!=null) {
			ViewUtil.setTextSizeLevel(tv_head_right_text, 3);
			tv_head_right_text.setText("");
        }
        if(il_title!=null){
            ViewUtil.setSize(il_title, ViewGroup.LayoutParams.MATCH_PARENT,
					50);
        }

        if(tv_head_left_icon!=null){
			ViewUtil.setTextSizeLevel( tv_head_left_icon, 3);
        }
        if(iv_head_right_icon!=null){
			iv_head_right_icon.setMaxHeight(ViewUtil.scaleSize(15));
        }
	}
	/**
	 * 设置主标题
	 * @param title
	 */
	public void setTitle (String title) {
		if(tv_head_title!=null){
            tv_head_title.setText(title);
            tv_head_title.setSelected(true);
        }
	}

	/**
	 * The icon and the text share the left slot, so setting the icon clears the text. setLeftText
	 * does the reverse, but only when the text view is bound.
	 */
	protected void setLeftIcon (int iconResId) {

        if(iv_head_left_icon!=null){
			iv_head_left_icon.setImageResource(iconResId);
        }
        if(tv_head_left_icon!=null){
			tv_head_left_icon.setText("");
        }
	}

	protected void setLeftText (String _txt) {

		if(tv_head_left_icon!=null){
			tv_head_left_icon.setText(_txt);
            if(iv_head_left_icon!=null){
				iv_head_left_icon.setImageResource(0);
            }
        }
	}

	protected void setRightIcon (int iconResId) {

        if(iv_head_right_icon!=null){
			iv_head_right_icon.setImageResource(iconResId);
        }
        if(tv_head_right_text!=null){
			tv_head_right_text.setText("");
        }
	}

	protected void setRightText (String _txt) {

		if(tv_head_right_text!=null){
			tv_head_right_text.setText(_txt);
            if(iv_head_right_icon!=null){
				iv_head_right_icon.setImageResource(0);
            }
        }
	}

	/**
	 * With a non-null drawable, tv_head_right_text must be bound, because it is used here without
	 * a null check. setCompoundDrawables uses the drawable's bounds as they are, so those must
	 * already be set.
	 */
	protected void setRightTextWithIcon (String _txt, Drawable _drawable) {

		setRightText(_txt);
		if (_drawable != null) {
			tv_head_right_text.setCompoundDrawables(null, null, _drawable, null);
			tv_head_right_text.setCompoundDrawablePadding(ViewUtil.scaleSize(5));
		}

	}

	/**
	 * Reached through the binder's debounced listener on rl_head_left_icon.
	 */
	@OnClick({R.id.rl_head_left_icon})
	protected void onClickLeft () {

		leftRespond();
	}

	@OnClick({R.id.tv_head_right_text})
	protected void onClickRight () {

		rightRespond();
	}

	/**
	 * 左侧按钮点击响应，可以重写该方法
	 */
	protected void leftRespond () {

		back();
	}

	/**
	 * 右侧按钮点击响应，可以重写该方法
	 */
	protected void rightRespond () {

	}

	/**
	 * The hardware back key calls back() directly, not leftRespond, so overriding leftRespond does
	 * not change what the back key does.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			handleBackKey();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void handleBackKey() {

		back();
	}

	/**
	 * 退出当前activity的方法
	 */
	protected void back () {
		// The transition is overridden right after finish so that the closing screen uses these
		// animations.
		finish();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_from_right);
	}

	/**
	 * 显示加载对话框
	 */
	public synchronized void LoadingShow(){

		// Does nothing once the activity is finishing or destroyed, so no dialog is shown for a
		// window that is going away. The method is synchronized together with LoadingDismiss.
		if (isActivityAlive(this)) {
			if (null == loadingDialog){
				loadingDialog = LoadingDialog.create(this);
				loadingDialog.setTipText("数据加载中,请稍等.");
			}
			loadingDialog.show();
		}

	}

	/**
	 * 移除加载对话框
	 */
	public synchronized void LoadingDismiss(){

		// A destroyed activity (onDestroy calls this) still dismisses its dialog, whose window
		// would otherwise outlive the activity's.
		if ((isActivityAlive(this) || isDestroyed()) && loadingDialog != null) {
			// A dialog that exists but is not showing is kept, and the next LoadingShow reuses it.
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
				loadingDialog.hideLoading();
				loadingDialog = null;
			}
		}
	}

	/**
	 * isDestroyed exists only from API 17 onward, so older versions judge only by isFinishing.
	 */
	@TargetApi(17)
	protected boolean isActivityAlive(Activity activity) {
		if(android.os.Build.VERSION.SDK_INT >= 17){
			return ((!activity.isDestroyed()) && !activity.isFinishing());
		}else{
			return !activity.isFinishing();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This runs after super.onDestroy, when isDestroyed is already true, which is the case
		// LoadingDismiss's condition lets through.
		LoadingDismiss();

		//页面访问统计
		TCAgent.onPageEnd(this, "BaseActivity");
		ActivityStack.getInstance().remove(this);
	}

	public void log (Object... values) {
		Logger.log("BaseActivity", values);
	}

	/**
	 * Shows the loading dialog before sending; the callback must hide it, for example through
	 * showErrorByCode or a toast helper. Each call uses a new HttpUtils.
	 */
	public void getData(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack){
		LoadingShow();
		HttpUtils http = new HttpUtils();
		http.send(method , url , params , callBack );

	}
	/**
	 * 获取数据直接请求
	 *
	 * @param method
	 * @param url
	 * @param params
	 * @param callBack
     */
	public void getDataNoLoad(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack){
		// The same request as getData, but without the loading dialog.
		HttpUtils http = new HttpUtils();
		http.send(method , url , params , callBack );
	}

	/**
	 * Code 500 shows the server error; any other code, including 0, shows the network error. The
	 * final dismiss finds the dialog already cleared by the toast helper and does nothing.
	 */
	public void showErrorByCode(int code){
		if (code == 500) {
			showShortToast(R.string.server_error);
		}else{
			showShortToast(R.string.net_error);
		}
		LoadingDismiss();
	}

	/**
	 * 默认带sid,uid,...的公用参数
	 * @return
	 */
	public RequestParams ContentRequestParams(){
		// The values are read from GlobalState at the moment of the call, and empty defaults are
		// sent as they are.
		params = new RequestParams();
		params.addQueryStringParameter("sid", GlobalState.sid);
		params.addQueryStringParameter("uid",GlobalState.uid);
		params.addQueryStringParameter("area", GlobalState.area);
		params.addQueryStringParameter("subjectid", GlobalState.subjectId);
		return params;
	}

	/**
	 * 默认带sid,uid的公用参数
	 * @return
	 */
	public RequestParams ContentRequestParamsOne(){
		params = new RequestParams();
		params.addQueryStringParameter("sid", GlobalState.sid);
		params.addQueryStringParameter("uid",GlobalState.uid);
		return params;
	}

	/**
	 * Toast 的一些简化方法
	 *
	 * @param stringResId
	 */
	public void showShortToast(int stringResId) {
		LoadingDismiss();
		ToastUtil.showShortRes(getApplicationContext(), stringResId);
	}
	public void showShortToast(String message) {
		LoadingDismiss();
		ToastUtil.showShort(getApplicationContext(), message);
	}
	protected void showToastRes(int stringResId) {
		LoadingDismiss();
		ToastUtil.showLongRes(getApplicationContext(), stringResId);
	}
	protected void showToastMessage(String string) {
		LoadingDismiss();
		ToastUtil.showLong(getApplicationContext(), string);
	}

	/**
	 * For example, a scale of 0.5 and x of 10 give 0.5 × 10 × 3 = 15.
	 */
	@Deprecated
	public int setdp(int x) {
		return (int) (GlobalState.screenScale * (float) x * 3);
	}

	/**
	 * 设置字体大小
	 *
	 * @param view
	 * @param size
	 *            1:超大; 2:大; 3:中 ; 4:小
	 */
	@Deprecated
	public void setTextSize(TextView view, int size) {

		// Levels 1 to 4 map to 66, 54, 48 and 38; any other value is used as the base size itself,
		// so 20 gives 20 × screenScale pixels.
		switch (size) {
			case 1:
				size=66;
				break;
			case 2:
				size=54;
				break;
			case 3:
				size=48;
				break;
			case 4:
				size=38;
				break;
			default:
				break;
		}

		// The pixel unit makes the size follow screenScale rather than the device density.
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX , size * GlobalState.screenScale );

	}

}
