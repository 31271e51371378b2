/*
 * Checkout screen for a diamond package: it reads amount, package number and diamond count from
 * the launching intent, shows the price and offers the WeChat row for payment. A tap on that row
 * checks the installed WeChat API level, posts a unified-order request with the package number and
 * amount, and turns the JSON reply into a PayReq. That PayReq is sent through the IWXAPI client
 * that startWeixinPay created and stored in wxApi. The order's out_trade_no is put in
 * GlobalState.pushToken. View fields are filled in initWindow and used by initData and
 * initListeners, so those hooks rely on initWindow having run.
 */
package com.velvevel.youpuparent.activity.setting.settingcenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.widget.CommonDialog;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class CheckoutCounterActivity extends BaseActivity {
    private RelativeLayout titleLayout;

    private TextView payMethodText;

    private TextView payMoneyText;

    private RelativeLayout weixinLayout;

    private ImageView weixinIcon;

    private TextView weixinText;

    private TextView weixinSafeText;

    private ImageView weixinArrow;

    // 微信支付相关
    private IWXAPI wxApi;

    /**
     * The zhifubao row is hidden in initData and never given a click listener, so only its sizing
     * code runs.
     */
    private RelativeLayout zhifubaoLayout;

    private ImageView zhifubaoIcon;

    private TextView zhifubaoText;

    private TextView zhifubaoSafeText;

    private ImageView zhifubaoArrow;

    public CommonDialog commonDialog;

    /**
     * Shown after ￥ and sent as the order's money parameter; 0 when the extra is missing.
     */
    private int paymentAmount;

    /**
     * Sent as merchandiseid; TreasureRechargeActivity passes 1, 2 or 3.
     */
    private int commodityNum;

    /**
     * Only checked for being non-zero; it is not sent with the order.
     */
    private int diamondCount;

    /**
     * Intent extra keys; TreasureRechargeActivity writes all three with putExtra.
     */
    public static final String PAYMENT_AMOUNT = "PaymentAmount";

    public static final String CommodityNum = "CommodityNum";

    public static final String DIAMOND = "diamond";

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_checkout_counter);

        // Each lookup relies on activity_checkout_counter holding these ids, and each cast relies
        // on the view having that type.
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title_counter);
        payMethodText = (TextView) findViewById(R.id.tv_pay_method_counter);
        payMoneyText = (TextView) findViewById(R.id.tv_money_pay_method_counter);
        weixinLayout = (RelativeLayout) findViewById(R.id.rl_weixin_counter);
        weixinIcon = (ImageView) findViewById(R.id.iv_weixin_counter);
        weixinText = (TextView) findViewById(R.id.tv_weixin_counter);
        weixinSafeText = (TextView) findViewById(R.id.tv_weixin_safe_counter);
        weixinArrow = (ImageView) findViewById(R.id.iv_weixin_next_arrow_counter);
        zhifubaoLayout = (RelativeLayout) findViewById(R.id.rl_zhifubao_counter);
        zhifubaoIcon = (ImageView) findViewById(R.id.iv_zhifubao_counter);
        zhifubaoText = (TextView) findViewById(R.id.tv_zhifubao_counter);
        zhifubaoSafeText = (TextView) findViewById(R.id.tv_zhifubao_safe_counter);
        zhifubaoArrow = (ImageView) findViewById(R.id.iv_zhifubao_next_arrow_counter);
    }

    @Override
    protected void initData() {
        Logger.setEnabled(true);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        // getIntExtra yields 0 for a missing key, which the check below treats as invalid.
        paymentAmount = intent.getIntExtra(PAYMENT_AMOUNT, 0);
        commodityNum = intent.getIntExtra(CommodityNum, 0);
        diamondCount = intent.getIntExtra(DIAMOND, 0);
        Logger.log("商品 ： "+commodityNum, "价格 ： "+paymentAmount);

        // Any of the three at zero closes the screen; a launch with no extras gives 0, 0, 0.
        if (paymentAmount==0 || commodityNum==0 || diamondCount==0) {
            finish();
        }
        zhifubaoLayout.setVisibility(View.GONE);
        // An amount of 118 shows as ￥118.
        payMoneyText.setText("￥"+paymentAmount);
    }

    @Override
    protected void initListeners() {
        setTitle(getResources().getString(R.string.checkout_counter));

        // setdp scales the value through the base class; both payment rows use the same 10
        // padding.
        titleLayout.setPadding(setdp(10), setdp(10), setdp(10), setdp(10));
        // setTextSize takes a level from the base class: 3 for the main labels, 30 for the small
        // safe lines.
        setTextSize(payMethodText, 3);
        setTextSize(payMoneyText, 3);

        weixinLayout.setPadding(setdp(10), setdp(10), setdp(10), setdp(10));
        // 设置 图标
        weixinIcon.setMaxHeight(setdp(30));
        // The cast holds only while the icon's parent is a RelativeLayout; the params are edited
        // and then set back so the new margin takes effect.
        RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) weixinIcon.getLayoutParams();
        imageLayoutParams.rightMargin = setdp(10);
        weixinIcon.setLayoutParams(imageLayoutParams);
        // 设置 文字
        setTextSize(weixinText, 3);
        setTextSize(weixinSafeText, 30);
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) weixinArrow.getLayoutParams();

        // The arrow is fixed at 8 wide and 25 high in setdp units.
        arrowLayoutParams.height = setdp(25);
        arrowLayoutParams.width = setdp(8);
        weixinArrow.setLayoutParams(arrowLayoutParams);


        // The zhifubao row gets the same styling as the WeChat row even though it is hidden.
        zhifubaoLayout.setPadding(setdp(10), setdp(10), setdp(10), setdp(10));
        // 设置 图标
        zhifubaoIcon.setMaxHeight(setdp(30));
        RelativeLayout.LayoutParams zhifubaoImageLayoutParams = (RelativeLayout.LayoutParams) zhifubaoIcon.getLayoutParams();
        zhifubaoImageLayoutParams.rightMargin = setdp(10);
        zhifubaoIcon.setLayoutParams(zhifubaoImageLayoutParams);
        // 设置 文字
        setTextSize(zhifubaoText, 3);
        setTextSize(zhifubaoSafeText, 30);
        RelativeLayout.LayoutParams zhifubaoArrowLayoutParams = (RelativeLayout.LayoutParams) zhifubaoArrow.getLayoutParams();

        zhifubaoArrowLayoutParams.height = setdp(25);
        zhifubaoArrowLayoutParams.width = setdp(8);
        zhifubaoArrow.setLayoutParams(zhifubaoArrowLayoutParams);


    }

    @Override
    protected void onInitComplete() {
        // Only the WeChat row receives clicks, with the activity as listener.
        weixinLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than rl_weixin_counter are ignored.
        switch (v.getId()) {
            case R.id.rl_weixin_counter:
                startWeixinPay();
                Logger.log("微信支付");
                break;
        }
    }

    /**
     * 获取 微信支付的 订单
     */
    private void startWeixinPay() {
        // A new client is made on every tap and kept in wxApi, which launchWeixinPay later uses to
        // send the request.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // 支持微信支付的最低版本
        boolean isPaySuppored =
                wxApi.getWXAppSupportAPI() >= 570425345;
        // A lower API level ends with a toast and no server request.
        if (isPaySuppored) {
            requestOrder();
        } else {
            showShortToast("当前微信版本不支持微信支付,请升级您的微信");
        }
    }

    /**
     * Requests a unified order from the server for the chosen package: its merchandise number and
     * amount, count 1, postage 0.
     */
    private void requestOrder() {
        // Base parameters come from ContentRequestParamsOne, and the order fields are added as
        // query-string entries of the POST.
        RequestParams params = ContentRequestParamsOne();
        // Package 3 at 118 sends merchandiseid=3 and money=118.
        params.addQueryStringParameter("merchandiseid", "" + commodityNum);
        params.addQueryStringParameter("money", "" + paymentAmount);
        params.addQueryStringParameter("count", "1");
        params.addQueryStringParameter("postage", "0");

        // A failed request only shows a toast, and the screen stays open so the user can tap
        // again.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/submit/p/unifiedorder", params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException error, String msg) {
                showShortToast("获取订单失败，请稍后再试");
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A whitespace-only body trims to empty and takes the failure toast below.
                String json = responseInfo.result.trim();

                Logger.log("获得微信支付订单 ： " + json);

                if ((null != json && json.length() > 0)) {
                    launchWeixinPay(json);
                } else {
                    showShortToast("获取订单失败，请稍后再试");
                }

            }

        });
    }

    @Override
    protected void onResume() {
        // Dismisses the base class's loading indicator on every resume, including the return from
        // WeChat.
        LoadingDismiss();
        super.onResume();
    }

    private void launchWeixinPay(String json) {
        try {
            // Each getString throws when its key is missing, and the throw lands in the catch
            // below before sendReq is reached.
            JSONObject json1 = new JSONObject(json);

            PayReq req = new PayReq();
            // Must be the same app id passed to createWXAPI in startWeixinPay.
            req.appId = "WX_APP_ID_PLACEHOLDER";
            req.partnerId = json1.getString("partnerid");
            req.prepayId = json1.getString("prepayid");
            req.nonceStr = json1.getString("noncestr");
            req.timeStamp = json1.getString("timestamp");
            req.packageValue = json1.getString("package");
            req.sign = json1.getString("sign");
            // Stored before sendReq, so the trade number is in place when WeChat is launched.
            GlobalState.pushToken = json1.getString("out_trade_no");
            // Uses the wxApi client made in startWeixinPay; sendReq hands the payment to the
            // WeChat app.
            wxApi.sendReq(req);
            Toast.makeText(this, "调用微信发起支付...", Toast.LENGTH_SHORT).show();
            Logger.log("调用微信发起支付..");
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            showShortToast("获取订单失败，请稍后再试");
        }
    }

}
