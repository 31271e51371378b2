// Stand-in for the WeChat SDK's WXAPIFactory (billing): the handle says pay is supported, so an
// order can be made, but there is no WeChat app here: sendReq returns false and no payment is
// ever reported.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public int getWXAppSupportAPI() {
				return 570425345; // 支持微信支付的最低版本
			}

			@Override
			public boolean sendReq(PayReq req) {
				return false;
			}
		};
	}
}
