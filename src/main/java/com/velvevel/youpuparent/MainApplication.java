/*
 * Passes the application to SdkInitializer when onCreate runs. channelId keeps its initial value,
 * since only a getter exposes it.
 */
package com.velvevel.youpuparent;

import android.app.Application;

import com.velvevel.youpuparent.util.SdkInitializer;

public class MainApplication extends Application {
	private String channelId = "1";
	@Override
	public void onCreate() {
		super.onCreate();
		initComponents();
		
	}

	private void initComponents() {
		SdkInitializer.init(this);
	}
	public String getChannelId() {
		return channelId;
	}
	
}
