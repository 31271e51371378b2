/*
 * Keeps one process-wide list of activities. Callers push an activity when it starts and remove it
 * when it ends. finishAll finishes each listed activity and then ends the whole process.
 */
package com.velvevel.youpuparent.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ActivityStack {
	
	private List<Activity> activities;
	private static ActivityStack instance;
	
	private ActivityStack(){
		activities = new LinkedList<Activity>();
	}
	
	public synchronized static ActivityStack getInstance(){
		if( instance == null ){
			instance = new ActivityStack();
		}
		return instance;
	}
	
	public void push( Activity activity ){
		activities.add(activity);
	}
	public void remove( Activity activity ){
		if( activities != null && activities.contains(activity) ){
			activities.remove(activity);
		}
	}
	public void finishAll(){
		try {
			for( Activity activity : activities ){
				if( activity != null ){
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			// This runs even when a finish call throws, so finishAll always exits the process with
			// status 0.
			System.exit(0);
		}
	}
}
