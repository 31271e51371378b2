// Stand-in for the X5 browser's WebSettings: hands each setting on to the platform WebView's.
package com.tencent.smtt.sdk;

/**
 * Each setter passes its value straight to the platform WebView's settings; this class adds
 * nothing of its own.
 */
public class WebSettings {

	/**
	 * Only SINGLE_COLUMN exists here, while the X5 enum has more values; setLayoutAlgorithm maps a
	 * value by name onto the platform enum.
	 */
	public enum LayoutAlgorithm {
		SINGLE_COLUMN
	}

	private final android.webkit.WebSettings settings;

	WebSettings(android.webkit.WebSettings settings) {
		this.settings = settings;
	}

	public void setJavaScriptEnabled(boolean enabled) {
		settings.setJavaScriptEnabled(enabled);
	}

	public void setDefaultTextEncodingName(String encoding) {
		settings.setDefaultTextEncodingName(encoding);
	}

	public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
		settings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
	}

	public void setUseWideViewPort(boolean use) {
		settings.setUseWideViewPort(use);
	}

	public void setLoadWithOverviewMode(boolean overview) {
		settings.setLoadWithOverviewMode(overview);
	}

	public void setSupportZoom(boolean support) {
		settings.setSupportZoom(support);
	}

	public void setBuiltInZoomControls(boolean enabled) {
		settings.setBuiltInZoomControls(enabled);
	}
}
