/*
 * Runs the purchase flow for unlocking a knowledge point: a price dialog, a balance check against
 * the cached account, a POST to the unlock endpoint and a success dialog. Each helper wraps one
 * activity and an optional callback. onCancel fires only from the price dialog's cancel button,
 * and onUnlocked fires only after the success dialog is confirmed, so an insufficient balance or a
 * failed request fires neither. After a successful unlock the server's account replaces the cached
 * one, so the next balance check sees the new balance.
 */
package com.velvevel.youpuparent.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.AccountBean;
import com.velvevel.youpuparent.bean.UnLockPoint;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ToastUtil;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.velvevel.youpuparent.widget.PriceConfirmDialog;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class UnlockPointHelper {

	/**
	 * Shared by the success and insufficient-balance dialogs, so whichever was shown last is the
	 * one held here.
	 */
	private CommonDialog commonDialog;
	private PriceConfirmDialog unlockDialog;
	private Activity activity;
	private UnlockCallback callback;

	public interface UnlockCallback {
		void onUnlocked();  //解锁完成
		void onCancel(); //关闭了弹窗
	}

	public UnlockPointHelper(Activity activity, UnlockCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}


	//解锁对话框
	public void showConfirmDialog(final int pointId, final int fee, final int pointLevel) {

		unlockDialog = new PriceConfirmDialog(activity, fee, new PriceConfirmDialog.ClickListener() {
			@Override
			public void onClick(View dialog) {
				switch (dialog.getId()) {
					case R.id.btn_cancel_dialog:
						if (unlockDialog != null) {
							unlockDialog.dismiss();
						}
						if (callback != null) {
							callback.onCancel();
						}
						break;
					case R.id.btn_confirm_dialog:
						// Reads the cached login user, which, along with its user info and
						// account, must be non-null. The check is strict: a balance of 10 with a
						// fee of 10 sends the request, while a balance of 9 shows the insufficient
						// dialog.
						if (GlobalState.loginUser.getUserinfo().getAccount().getBalance() < fee) {//余额不足
							showInsufficientCoins();
						} else {
							unlockPoint(activity, pointId, pointLevel);

						}
						// The price dialog closes in both branches, right after the request is
						// sent or the insufficient dialog is opened.
						unlockDialog.dismiss();
						break;
					default:
						break;
				}
			}
		});
		unlockDialog.show();
	}

	/**
	 * 解锁知识点
	 */
	public void unlockPoint(final Context context, final int pointId, final int pointLevel) {
		final RequestParams params = new RequestParams();
		// All values go as query parameters even though the method is POST. stuid takes the device
		// id.
		params.addQueryStringParameter("sid", GlobalState.sid);
		params.addQueryStringParameter("uid", GlobalState.uid);
		params.addQueryStringParameter("stuid", GlobalState.deviceId);
		params.addQueryStringParameter("pointid", "" + pointId);
		HttpUtils h = new HttpUtils();
		h.send(HttpRequest.HttpMethod.POST,
				AppConfig.apiUrl + "/detector/api/submit/v4/unlockpoint" + GlobalState.versionQuery, params,
				new RequestCallBack<String>() {
					private UnLockPoint unlockResult;

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// The text must contain recode before Gson parses it. Otherwise, or when
						// recode is non-zero, only a server error toast is shown and no callback
						// fires.
						if(responseInfo.result.contains("recode")) {
							unlockResult = GsonUtil.fromJson(responseInfo.result.trim(),
									UnLockPoint.class);
							if (unlockResult.getRecode() == 0) {
								updateAccount(unlockResult.getAccount());
								showUnlockSuccess(pointId, pointLevel);
							} else {
								ToastUtil.showShortRes(context, R.string.server_error);
							}
						}else {
							ToastUtil.showShortRes(context, R.string.server_error);
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						// Network and HTTP failures show a message chosen from the exception code.
						ToastUtil.showErrorByCode(context,e.getExceptionCode());
					}
				});
	}

	/**
	 * 成功解锁了当前知识点
	 */
	public void showUnlockSuccess(final int pointId, final int pointLevel) {
		commonDialog = new CommonDialog(activity, R.style.dialog,
				"友情提示", "购买成功", null,
				"确定", new CommonDialog.OnButtonClickListener() {
			@Override
			public void onButtonClick(View dialog) {
				switch (dialog.getId()) {
					case R.id.btn_confirm_dialog:
						int level = pointLevel;
						if (callback != null) {
							callback.onUnlocked();
						}
						commonDialog.dismiss();
						break;
					default:
						break;
				}
			}
		});
		commonDialog.show();
	}

	/**
	 * 余额不足
	 */
	private void showInsufficientCoins() {
		commonDialog = new CommonDialog(activity, R.style.dialog,
				"友情提示", "金币不足", null,
				"确定", new CommonDialog.OnButtonClickListener() {
			@Override
			public void onButtonClick(View dialog) {
				switch (dialog.getId()) {
					case R.id.btn_confirm_dialog:
						commonDialog.dismiss();
						break;
					default:
						break;
				}
			}
		});
		commonDialog.show();
	}

	private void updateAccount(AccountBean accountBean) {
		// The new account object replaces the old one as a whole. With no logged-in user, the
		// result is ignored.
		if (GlobalState.loginUser != null && GlobalState.loginUser.getUserinfo() != null) {
			GlobalState.loginUser.getUserinfo().setAccount(accountBean);
		}
	}
}
