/*
 * Displays one study report as a web page inside a WebView. initData reads the report id, title
 * name, reportType and type from the intent. initListeners shows the loading indicator, configures
 * the WebView and loads the page, and the client's onPageFinished hides the indicator.
 * loadReportPage picks one of three page paths and appends the id as a query parameter.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;

import butterknife.Bind;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class SituationReportViewAcitivity extends BaseActivity {

    @Bind(R.id.webView_situation_report_view)
    WebView webView_situation_report_view;

    private long reportId;
    private int reportType;
    private int type;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_report_view);
    }

    @Override
    protected void initData() {
        // The default 0 stands for a missing id. With no id but a non-empty name, leftRespond
        // runs, and the title is set from name in either case.
        reportId = getIntent().getLongExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        reportType = getIntent().getIntExtra("reportType", 1);
        type = getIntent().getIntExtra("type", -1);
        if (reportId == 0 && name != null && !name.equals("")) {
            leftRespond();
        }
        setTitle(name);
    }

    @Override
    protected void initListeners() {
        LoadingShow();
        webView_situation_report_view.getSettings().setJavaScriptEnabled(true);
        //使用默认 utf-8 编码，防止中文乱码
        webView_situation_report_view.getSettings().setDefaultTextEncodingName("UTF-8");
        webView_situation_report_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // A wide viewport combined with overview mode makes the page start zoomed out to fit the
        // screen width.
        webView_situation_report_view.getSettings().setUseWideViewPort(true);
        webView_situation_report_view.getSettings().setLoadWithOverviewMode(true);
        webView_situation_report_view.getSettings().setSupportZoom(true);//支持屏幕缩放
        webView_situation_report_view.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件，若为 false，则该 WebView 不可缩放
        webView_situation_report_view.setWebChromeClient(new WebChromeClient());
        webView_situation_report_view.requestFocus();//获取焦点
        // The loading indicator shown above is dismissed only when a page finishes loading,
        // through this override.
        webView_situation_report_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDismiss();
            }
        });
        loadReportPage();
    }

    private void loadReportPage() {
        String url = "";
        // reportType 6 takes precedence over type. Otherwise the default type -1 selects the
        // template page, and any other type selects the new page. For example, reportType 1, type
        // -1 and id 42 load jcUrl + /report/studentReport.tpl.html?id=42.
        if(reportType==6) {
            url = "/report/studentReport_M.html";
        }else if(type==-1){
            url ="/report/studentReport.tpl.html" ;
        }else{
            url ="/report/studentReport_new.html" ;
        }
        webView_situation_report_view.loadUrl(AppConfig.jcUrl + url + "?id=" + reportId);
    }

    @Override
    protected void onInitComplete() {
    }

    @Override
    public void onClick(View v) {
    }
}
