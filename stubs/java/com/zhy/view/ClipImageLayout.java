// Stand-in for com.zhy.view.ClipImageLayout: shows the bitmap and clips its centre square.
package com.zhy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {

	private final ImageView imageView;
	private Bitmap bitmap;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		imageView.setImageBitmap(bitmap);
	}

	/** 裁出图片中央的正方形 */
	public Bitmap clip() {
		// There is no pan or zoom here, so clip() takes the bitmap's centre square rather than the
		// area the user framed.
		int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
	}
}
