package com.velvevel.youpuparent.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 触摸滑动监听器，用于检测四个方向的滑动手势。
 * 
 * 支持上、下、左、右四个方向的滑动，并对滑动的距离有长度的限制，
 * 距离太短的滑动不会通知监听器。
 */
public class SwipeDetector {
	// 内部监听器，用于检测手势动作
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		/**
		 * 滑动手势结束时调用
		 * @param e1 The first down motion event that started the fling.
		 * @param e2 The move motion event that triggered the current onFling.
		 * @param velocityX The velocity of this fling measured in pixels per second along the x axis.
		 * @param velocityY The velocity of this fling measured in pixels per second along the y axis.
		 */
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (e2 != null && e1 != null) {
				float x = e2.getX() - e1.getX();
				float y = e2.getY() - e1.getY();
				// The threshold is a quarter of the screen size on that axis, so on a 1080 px wide
				// screen a horizontal fling must travel more than 270 px.
				float disX = metrics.width/4;	// 水平滑动距离限制
				float disY = metrics.height/4;	// 垂直滑动距离限制
				// The longer axis decides the direction, and equal distances count as horizontal.
				if (Math.abs(x) >= Math.abs(y)) {
					if (x > disX || x < -disX) {
						if (x > 0) {
							// Direction codes follow dispatchSwipe: 3 right, 2 left, 1 down, 0 up.
							dispatchSwipe(3);
						} else if (x <= 0) {
							dispatchSwipe(2);
						}
					}
				} else {
					if (y > disY || y < -disY) {
						if (y > 0) {
							dispatchSwipe(1);
						} else if (y <= 0) {
							dispatchSwipe(0);
						}
					}
				}
			}
			// Returns true even when the fling was too short to dispatch, so the fling is always
			// reported as handled.
			return true;
		}
	};

	public SwipeDetector(Context context, SwipeListener listener) {
		this.context = context;
		this.listener = listener;
		this.metrics = DisplayHelper.getScreenMetrics(context);
	}

	/**
	 * 获取手势识别器，基于触摸事件动作来识别手势类别。
	 * @return 手势识别器实例
	 */
    public GestureDetector getGestureDetector() {
		// Each call builds a new detector, and all of them share the one listener above.
		return new GestureDetector(context, gestureListener);
	}

	/**
	 * 通知监听器手势触发事件。
	 * @param direction 滑动手势的方向：0 向上，1 向下，2 向左，3 向右
	 */
    public void dispatchSwipe(int direction){
		if(listener!=null){
			listener.onSwipe(direction);
		}
	}

    private Context context;
	private DisplayHelper.ScreenMetrics metrics;
	private SwipeDetector.SwipeListener listener;
    
	/**
	 * 轻扫监听器，用于监听滑动手势
	 */
	public interface SwipeListener {
		void onSwipe(int direction);
	}
}
