/*
 * Base for fragments hosted by a BaseActivity. onCreateView inflates the layout named by
 * getLayoutId, binds it with ButterKnife, and calls the hooks in order: initViews, afterViewBind,
 * initData, initViewData, initListeners. The loading and toast helpers delegate to the host
 * activity's single loading dialog, and onDestroyView unbinds the views.
 */
package com.velvevel.youpuparent;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvevel.youpuparent.util.ToastUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public abstract class BaseFragment extends Fragment {

	protected BaseActivity currentActivity;
	protected RequestParams requestParams;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException if the host is not a BaseActivity.
		currentActivity = (BaseActivity) activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = null;
		int layoutId = getLayoutId();
		// A layout id of 0 leaves view null, and that null is then passed to every hook and to
		// ButterKnife.bind.
		if (layoutId != 0) {
			view = inflater.inflate(layoutId, container, false);
		}

		// initViews runs before binding, so the annotated fields are not set yet when it runs.
		initViews(view);

		ButterKnife.bind(this, view);

		afterViewBind(view);

		initData();
		initViewData(view);
		initListeners();
		return view;
	}

	protected void initViews(View view) {
	}

	public void afterViewBind(View view) {
	}

	protected abstract void initData();

	protected void initListeners() {
	}

	protected abstract int getLayoutId();

	protected abstract void initViewData(View view);

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/**
	 * Unlike BaseActivity.getData, this shows no loading dialog.
	 */
	protected void sendRequest(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(method, url, params, callBack);
	}

	/**
	 * Hides the loading dialog first so it does not remain on screen behind the toast.
	 */
	public void showToast (int stringResId) {
		hideLoading();
		ToastUtil.showShortRes(currentActivity, stringResId);
	}

	public void showToast(String message) {
		hideLoading();
		ToastUtil.showShort(currentActivity, message);
	}

	protected void showLoading () {
		currentActivity.LoadingShow();
	}

	protected void hideLoading () {
		currentActivity.LoadingDismiss();
	}

}
