// Stand-in for the X5 browser's WebChromeClient: WebView sets a platform WebChromeClient for it.
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
