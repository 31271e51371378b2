// Stand-in for the X5 browser's WebViewClient: WebView passes the platform client's
// onPageFinished on to it.
package com.tencent.smtt.sdk;

public class WebViewClient {

	public void onPageFinished(WebView view, String url) {
	}
}
