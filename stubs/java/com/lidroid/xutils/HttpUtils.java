// Stand-in for xUtils 2's HttpUtils: sends the request with HttpURLConnection on a background
// thread and hands the answer (or the failure) to the callback on the main looper.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

	/**
	 * This returns nothing, whereas xUtils returns a handler that can cancel the request, so a
	 * request sent here cannot be stopped.
	 */
	public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<String> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				String fullUrl = params == null ? url : params.appendQuery(url);
				HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
				conn.setRequestMethod(method.name());
				if (params != null) {
					params.writeBody(conn);
				}
				final int code = conn.getResponseCode();
				if (code >= 400) {
					throw new HttpException(code, conn.getResponseMessage());
				}
				String body;
				try (InputStream in = conn.getInputStream()) {
					body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
				final ResponseInfo<String> info = new ResponseInfo<>(body, code);
				main.post(() -> callBack.onSuccess(info));
			} catch (final HttpException e) {
				main.post(() -> callBack.onFailure(e, e.getMessage()));
			} catch (IOException | RuntimeException e) {
				final HttpException he = new HttpException(e);
				main.post(() -> callBack.onFailure(he, e.getMessage()));
			}
		}).start();
	}
}
