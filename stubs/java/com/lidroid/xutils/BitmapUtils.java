// Stand-in for xUtils 2's BitmapUtils: loads the URL's image with HttpURLConnection and
// BitmapFactory on a background thread and sets it on the ImageView on the main looper.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

	public BitmapUtils(Context context) {
	}

	public void display(final ImageView imageView, final String url) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				final Bitmap bitmap;
				try (InputStream in = conn.getInputStream()) {
					bitmap = BitmapFactory.decodeStream(in);
				}
				if (bitmap != null) {
					main.post(() -> imageView.setImageBitmap(bitmap));
				}
			} catch (IOException | RuntimeException e) {
				// 加载失败时保留原来的图片
			}
		}).start();
	}
}
