/*
 * Start screen that offers registration or login. initWindow sets the layout, initData builds the
 * version label text and opens login straight away when a stored login type is present,
 * initListeners sizes the views and shows the label, and onInitComplete wires both buttons to
 * onClick. Register records two analytics events, sets the shared GlobalState.roleId and asks for
 * confirmation in a dialog that opens the registration page; login opens the login page directly.
 */
package com.velvevel.youpuparent.activity.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.PreferencesUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.tendcloud.tenddata.TCAgent;

/**
 * 启动页面
 *
 */
public class StartPageActivity extends BaseActivity {

      @Bind(R.id.iv_youpu_icon_start)
    ImageView iv_youpu_icon_start;
      @Bind(R.id.tv_youpu_start)
    TextView tv_youpu_start;
      @Bind(R.id.tv_version_number_start)
    TextView tv_version_number_start;
      @Bind(R.id.ll_center_content_start)
    LinearLayout ll_center_content_start;
      @Bind(R.id.tv_register_start)
    TextView tv_register_start;
      @Bind(R.id.tv_login_start)
    TextView tv_login_start;
      @Bind(R.id.ll_bottom_buttons_start)
    LinearLayout ll_bottom_buttons_start;

	/**
	 * Kept in a field so the dialog's own button listener can dismiss it.
	 */
	CommonDialog dialog;
	// Stays at its initial value if the package lookup in initData throws.
	String versionText = "";
	
	@Override
	protected void initWindow() {
		setContentView(R.layout.activity_start_page);
	}

	@Override
	protected void initData() {
		try {
			// For a versionName of 1.2 this yields 家长端 v1.2; initListeners copies the value into
			// the label, so the label shows whatever is set here by then.
			versionText = "家长端 v"
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A stored logintype of 0, or no stored value (default 0), keeps the user here; any
		// positive value opens the login page at once, and this activity is not finished.
		if(PreferencesUtil.getInt(getApplicationContext(), "logintype", 0)>0){
			startActivity(new Intent(this, LoginPageActivity.class));
		}
	}

	@Override
	protected void initListeners() {
		// The casts require ll_center_content_start and ll_bottom_buttons_start to sit in a
		// RelativeLayout and the version label and both buttons in a LinearLayout; any other
		// parent type makes them throw ClassCastException.
		RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ll_center_content_start.getLayoutParams();
		layoutParams2.topMargin = setdp(150);
		ll_center_content_start.setLayoutParams(layoutParams2);
		
		iv_youpu_icon_start.setMaxHeight(setdp(90));
		setTextSize(tv_youpu_start, 135);
		setTextSize(tv_version_number_start, 3);

		tv_version_number_start.setText(versionText);
		LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) tv_version_number_start.getLayoutParams();
		layoutParams3.topMargin = setdp(15);
		tv_version_number_start.setLayoutParams(layoutParams3);
		
		// Padding, margins, width and button heights all pass through setdp, so they follow its
		// scaling rather than the values in the layout file.
		ll_bottom_buttons_start.setPadding(setdp(15), setdp(15), setdp(15), setdp(15));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_bottom_buttons_start.getLayoutParams();
		layoutParams.bottomMargin = setdp(30);
		layoutParams.width = setdp(500);
		ll_bottom_buttons_start.setLayoutParams(layoutParams);
		
		LinearLayout.LayoutParams linearLayoutParamsRegister = (LinearLayout.LayoutParams) tv_register_start.getLayoutParams();
		linearLayoutParamsRegister.height= setdp(45);
		tv_register_start.setLayoutParams(linearLayoutParamsRegister);
		
		setTextSize(tv_register_start, 1);
		LinearLayout.LayoutParams linearLayoutParamsLogin = (LinearLayout.LayoutParams) tv_login_start.getLayoutParams();
		linearLayoutParamsLogin.height= setdp(45);
		tv_login_start.setLayoutParams(linearLayoutParamsLogin);
		
		ViewUtil.setTextSizeLevel(tv_login_start, 1);
	}

	@Override
	protected void onInitComplete() {
		tv_register_start.setOnClickListener(this);
		tv_login_start.setOnClickListener(this);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.tv_register_start:
			// Android设备打开，开始自主注册
			TCAgent.onEvent(StartPageActivity.this, "Android_SelfReg_Start",
					"Android设备开始自注册");
			// 选择家长
			TCAgent.onEvent(StartPageActivity.this,
					"Android_SelfReg_Choice_Parent", "Android选则家长");
			// Set before the dialog appears and left unchanged if the user cancels.
			GlobalState.roleId = 2;
			choiceDialog("家长");
			break;

		case R.id.tv_login_start:
			startActivity(new Intent(this, LoginPageActivity.class));
			break;
		}
		// Runs after either branch, and for any other view id too, to apply the main enter and
		// exit animations.
		StartPageActivity.this.overridePendingTransition(R.anim.main_enter,
				R.anim.main_exit);
	}

	// 进入注册页面时的选择身份
	// role:选择的身份
		 public void choiceDialog(String role){
			 // Cancel only closes the dialog; confirm starts the registration page with a slide
			 // transition and then closes it. The role text is placed between quotation marks in
			 // the prompt.
			 dialog= new CommonDialog(this, R.style.dialog,
					"友情提示",
					"您当前选择的身份为”"+role+"” \n 此身份一旦选择将无法更改,是否确定?",
					"取消", "确认", new CommonDialog.OnButtonClickListener() {
						
						@Override
						public void onButtonClick(View v) {
							switch (v.getId()) {
								case R.id.btn_cancel_dialog:
									dialog.dismiss();
									break;
								case R.id.btn_confirm_dialog:
									Intent intent = new Intent(
											currentActivity,
											RegisterPageActivity.class);
									startActivity(intent);
									overridePendingTransition(
											R.anim.in_from_right,
											R.anim.out_from_left);
									dialog.dismiss();
									break;
							}
						}
					});
			dialog.show();
		}
}
