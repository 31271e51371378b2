/*
 * Starts third-party SDKs at launch. The channel is worked out on the calling thread and stored in
 * GlobalState.channel. ShareSDK and the QbSdk X5 environment are then started on a new background
 * thread, so init returns before they finish.
 */
package com.velvevel.youpuparent.util;

import android.content.Context;

import cn.sharesdk.framework.ShareSDK;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.GlobalState;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;

public class SdkInitializer {
	
	public static void init(final Context context) {
		
		GlobalState.channel = initChannel(context);
		
		// 启动ShareSDK和X5内核加载
		new Thread(new Runnable() {
			@Override
			public void run() {
				ShareSDK.initSDK(context);
				initX5Core(context);
				
			}
		}).start();
	}

	/**
	 * 初始化X5内核
	 */
	private static void initX5Core(final Context context) {
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
			@Override
			public void onViewInitFinished(boolean arg) {
				Logger.log("x5内核加载 ：" + arg);
			}

			@Override
			public void onCoreInitFinished() {

			}
		};

		QbSdk.initX5Environment(context.getApplicationContext(), cb);
	}

	/**
	 * 初始化渠道号
	 */
	private static String initChannel(Context context) {
		String channel = "1";
		String qudao = com.a.a.a.a.a(context);
		// The channel text is used only when it contains underscores and splits into more than two
		// parts. Otherwise the channel stays "1" and TCAgent is not initialised.
		if (qudao.contains("_") && qudao.split("_").length > 2) {
			// Part 0 becomes the channel number and part 1 the name passed to TCAgent. For
			// example, "12_store_x" gives channel "12" and name "store".
			channel = qudao.split("_")[0];
			String qudaoName = qudao.split("_")[1];
			TCAgent.LOG_ON = AppConfig.testMode;
			TCAgent.init(context.getApplicationContext(), "YOUR_TALKINGDATA_APP_ID", qudaoName);
			TCAgent.setReportUncaughtExceptions(true);
			Logger.log("渠道：" + qudaoName + "\n渠道编号：" + channel);
		}
		return channel;
	}
}
