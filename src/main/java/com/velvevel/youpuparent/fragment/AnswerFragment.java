/*
 * Shows a question's correct answer as HTML in a WebView, under a title bar and a clock row that
 * are sized in code. getLayoutId and initViewData are BaseFragment hooks that supply the layout
 * and apply sizes and margins once the fields are bound. loadAnswer is called later with the
 * answer markup: it shows the activity's loading indicator, wraps the markup in a page with local
 * CSS, jQuery and MathJax, and dismisses the indicator when the page finishes. The mode it stores
 * is read by the click listener to choose between single and multiple selection.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseFragment;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends BaseFragment {

    //返回正确答案的显示
    @Bind(R.id.web_answer_fragment)
    WebView web_answer_fragment;
    @Bind(R.id.iv_answer_fragment_clock)
    ImageView iv_answer_fragment_clock;
    @Bind(R.id.tv_answer_fragment_clock)
    TextView tv_answer_fragment_clock;
    @Bind(R.id.ll_answer_fragment_clock)
    LinearLayout ll_answer_fragment_clock;
    @Bind(R.id.tv_answer_fragment_title)
    TextView tv_answer_fragment_title;
    @Bind(R.id.rl_answer_fragment_title)
    RelativeLayout rl_answer_fragment_title;
    @Bind(R.id.ll_answer_fragment_row1)
    LinearLayout ll_answer_fragment_row1;

    /**
     * Option boxes that the click listener walks to clear the other selections in single-choice
     * mode.
     */
    private ArrayList<CheckBox> checkBoxes;
    /**
     * Answer mode set by loadAnswer; 2 lets several boxes stay checked, and any other value keeps
     * only one checked.
     */
    private int mode;

    /**
     * 创建CheckBox的点击监听器
     */
    private void createCheckBoxListener() {
        CheckBoxClickListener listener = new CheckBoxClickListener();
    }

    /**
     * data goes into the body as-is, so it must already be markup. The page configures MathJax for
     * TeX input with $( and )$ as inline delimiters, with processing messages hidden. It also
     * queues a callback that makes .hide_div elements visible once typesetting is done.
     */
    public void loadAnswer(int mode, String data, int type, List<String> userAnswers) {
        currentActivity.LoadingShow();
        //设置webview的属性
        WebSettings webSettings = web_answer_fragment.getSettings();
        // JavaScript is required because MathJax and jQuery run inside the page; without it,
        // formulas would stay as raw TeX.
        webSettings.setJavaScriptEnabled(true);
        // Colour 0 is fully transparent ARGB, so the fragment's background shows through the page.
        web_answer_fragment.setBackgroundColor(0); // 设置背景色
        // 设置webview加载的页面的html内容
        web_answer_fragment.loadDataWithBaseURL("http://img.parentapp.example", "<html>" +
                "<head>" +
                "<link rel=\"stylesheet\" type=\"text/css\" " +
                "href=\"file:///android_asset/css/question.css\"/>" +//默认CSS样式
                "<meta http-equiv=\"Content-Type\" content=\"text/html; " +
                "charset=UTF-8\" />" +
                "<meta name=\"viewport\" content=\"width=device-width\" />" +
                "<script type=\"text/x-mathjax-config\">MathJax.Hub.Queue(" +
                "function () {$(\".hide_div\")" +
                ".css(\"visibility\",\"visible\");"+
                "});" +
                "MathJax.Hub.Config({" +
                "showProcessingMessages: false," +
                "messageStyle: \"none\"," +
                "showMathMenu: false," +
                "showMathMenuMSIE: false," +
                "menuSettings: {zoom: \"Click\",zscale: \"200%\",font: \"Auto\",context: \"MathJax\"," +
                "mpContext: false,mpMouse: false,texHints: true,semantics: false}," +
                "extensions: [\"tex2jax.js\",\"MathZoom.js\"]," +
                "jax: [\"input/TeX\",\"output/HTML-CSS\"]," +
                "tex2jax: {inlineMath: [[\"$(\",\")$\"]]}" +
                "});</script>" +
                "<script type=\"text/javascript\"" +
                " src=\"file:///android_asset/js/mathjs/MathJax.js\"></script>" +
                "<script type=\"text/javascript\"" +
                " src=\"file:///android_asset/js/jquery-1.11.3.min.js\"></script>" +
                "</head>" +
                "<body>" +
                data +
                "</div>" +
                "</body>" +
                "</html> ", "text/html", "utf-8", null);
        web_answer_fragment.setWebChromeClient(new WebChromeClient());
        web_answer_fragment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with LoadingShow at the start of loadAnswer; every finished page load
                // hides the indicator once.
                view.setVisibility(View.VISIBLE);
                currentActivity.LoadingDismiss();
            }
        });
        this.mode = mode;
        // The clock row is not used when showing an answer, so it is removed from layout entirely
        // rather than just made invisible.
        ll_answer_fragment_clock.setVisibility(View.GONE);
        web_answer_fragment.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_situation_answer;
    }

    @Override
    protected void initViewData(View view) {
        // The numbers are passed to ViewUtil, which interprets them in its own units.
        ViewUtil.setMargins(rl_answer_fragment_title,0,5,0,0);

        ViewUtil.setSize(tv_answer_fragment_title,100,40);
        ViewUtil.setMargins(tv_answer_fragment_title, 0, 3, 0, 0);

        ViewUtil.setImageSize(iv_answer_fragment_clock, 22);
        ViewUtil.setRightMargin(iv_answer_fragment_clock, 5);

        ViewUtil.setTextSizeLevel(tv_answer_fragment_clock, 23);

        // The listener reads mode and checkBoxes only when a click happens, so it can be created
        // before loadAnswer sets mode.
        createCheckBoxListener();
        ViewUtil.setTopMargin(web_answer_fragment,10);
    }

    @Override
    protected void initData() {
    }

    // 单选模式下取消其他选项的选中状态
    class CheckBoxClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Example: with mode 1, if A is checked and B is clicked, every box whose id differs
            // from B is unchecked, leaving only B. With mode 2, nothing is cleared.
            if (mode != 2) {
                for (CheckBox checkBox : checkBoxes) {
                    if (checkBox.getId() != v.getId()) {
                        checkBox.setChecked(false);
                    }
                }
            }
        }
    }
}
