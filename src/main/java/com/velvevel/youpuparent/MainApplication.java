package com.velvevel.youpuparent;

import android.app.Application;

public class MainApplication extends Application {
	private String channelId = "1";
	@Override
	public void onCreate() {
		super.onCreate();
		initComponents();
		
	}

	private void initComponents() {
	}
	public String getChannelId() {
		return channelId;
	}
	
}
