// Stand-in for the WeChat SDK's IWXAPI (billing): see WXAPIFactory.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

	int getWXAppSupportAPI();

	boolean sendReq(PayReq req);
}
