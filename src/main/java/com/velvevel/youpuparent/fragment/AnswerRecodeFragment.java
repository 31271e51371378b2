/*
 * Shows one answered question: the question text and its analysis as HTML in two WebViews, then
 * either an uploaded answer image with a score or a row of ticked option boxes plus the correct
 * letters. initViewData sizes the widgets and builds the check-box list. After that a caller
 * invokes showImageResult or showChoiceResult, and each of them starts by calling loadContent.
 * loadContent sets a counter of two pending page loads, each WebView's finish callback counts it
 * down, and the loading indicator is hidden when it reaches zero.
 */
package com.velvevel.youpuparent.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.BaseFragment;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**完成结果的展示以及试题的详情
 */
public class AnswerRecodeFragment extends BaseFragment {

    /**
     * Fields are package-private rather than private because the binder assigns them directly.
     * They are null before binding and after unbind.
     */
    @Bind(R.id.tv_answer_record_topic)
    TextView tv_answer_record_topic;
    @Bind(R.id.tv_answer_record_index)
    TextView tv_answer_record_index;
    @Bind(R.id.webview_answer_record_question)
    WebView webview_answer_record_question;
    @Bind(R.id.tv_answer_record_answer)
    TextView tv_answer_record_answer;
    @Bind(R.id.cb_test_a)
    CheckBox cb_test_a;
    @Bind(R.id.ll_test_a)
    LinearLayout ll_test_a;
    @Bind(R.id.cb_test_b)
    CheckBox cb_test_b;
    @Bind(R.id.ll_test_b)
    LinearLayout ll_test_b;
    @Bind(R.id.cb_test_c)
    CheckBox cb_test_c;
    @Bind(R.id.ll_test_c)
    LinearLayout ll_test_c;
    @Bind(R.id.cb_test_d)
    CheckBox cb_test_d;
    @Bind(R.id.ll_test_d)
    LinearLayout ll_test_d;
    @Bind(R.id.cb_test_e)
    CheckBox cb_test_e;
    @Bind(R.id.ll_test_e)
    LinearLayout ll_test_e;
    @Bind(R.id.cb_test_f)
    CheckBox cb_test_f;
    @Bind(R.id.ll_test_f)
    LinearLayout ll_test_f;
    @Bind(R.id.cb_test_g)
    CheckBox cb_test_g;
    @Bind(R.id.ll_test_g)
    LinearLayout ll_test_g;
    @Bind(R.id.ll_answer_buttens)
    LinearLayout ll_answer_buttens; // 选择题
    @Bind(R.id.ll_answer)
    LinearLayout ll_answer;
    @Bind(R.id.iv_answer_record_answer)
    ImageView iv_answer_record_answer;
    @Bind(R.id.tv_answer_record_time)
    TextView tv_answer_record_time;
    @Bind(R.id.tv_answer_record_number)
    TextView tv_answer_record_number;
    @Bind(R.id.ll_answer_record_time)
    LinearLayout ll_answer_record_time;
    @Bind(R.id.tv_answer_record_analyze)
    TextView tv_answer_record_analyze;
    @Bind(R.id.tv_answer_record_right)
    TextView tv_answer_record_right;
    @Bind(R.id.webview_answer_record_analyze)
    WebView webview_answer_record_analyze;
    @Bind(R.id.scrollview_answer_record)
    ScrollView scrollview_answer_record;
    @Bind(R.id.il_answer_button)
    LinearLayout il_answer_button;
    /**
     * Holds boxes a through g in that order. initCheckBoxes fills it, and showChoiceResult loops
     * over it, so showChoiceResult fails with a NullPointerException if it runs before
     * initViewData.
     */
    private ArrayList<CheckBox> checkBoxes; // 选择框的集合
    /**
     * Number of WebView pages still loading. loadContent sets it to 2 and onPageLoadFinished
     * counts it down to 0.
     */
    private int pendingPageLoads; // 正在进行的页面加载数量

    /**
     * Left empty; all setup in this class happens in initViewData.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id the binder looks up, or binding fails.
        return R.layout.fragment_answer_recode;
    }

    @Override
    protected void initViewData(View rootView) {
        // 设置各控件的边距与字号
        ViewUtil.setPadding(tv_answer_record_topic,10,3,10,3);
        ViewUtil.setTextSizeLevel(tv_answer_record_topic,3);
        ViewUtil.setMargins(webview_answer_record_question,0,10,0,15);
        ViewUtil.setPadding(tv_answer_record_answer,10,3,10,3);
        ViewUtil.setTextSizeLevel(tv_answer_record_answer,3);
        ViewUtil.setMargins(ll_answer_record_time,0,10,0,15);
        ViewUtil.setTextSizeLevel(tv_answer_record_time,4);
        ViewUtil.setTextSizeLevel(tv_answer_record_number,4);
        ViewUtil.setPadding(tv_answer_record_analyze,10,3,10,3);
        ViewUtil.setTextSizeLevel(tv_answer_record_analyze,3);
        ViewUtil.setTextSizeLevel(tv_answer_record_right,4);
        ViewUtil.setMargins(webview_answer_record_analyze,0,10,0,15);
        // Builds the list that showChoiceResult depends on and hides rows e to g, so only rows a
        // to d can ever appear.
        initCheckBoxes();
        ViewUtil.setTextSizeLevel(tv_answer_record_index,3);
    }

    /**初始化所有复选框
     *
     */
    private void initCheckBoxes() {
        // A new list on each call, so running this again replaces the entries rather than
        // duplicating them.
        checkBoxes = new ArrayList<>();
        checkBoxes.add(cb_test_a);
        checkBoxes.add(cb_test_b);
        checkBoxes.add(cb_test_c);
        checkBoxes.add(cb_test_d);
        checkBoxes.add(cb_test_e);
        checkBoxes.add(cb_test_f);
        checkBoxes.add(cb_test_g);
        // 设置ll_answer距离Top为10,bottom为10
        ViewUtil.setPadding(ll_answer,0,10,0,10);
        // Every box is disabled so touch cannot change it; it only displays answers, and
        // setChecked still works from code.
        for(CheckBox checkBox:checkBoxes){
            // 设置CheckBox宽高都为50
            ViewUtil.setSize(checkBox,50,50);
            // 设置CheckBox字号等级为1
            ViewUtil.setTextSizeLevel(checkBox,1);
            // 设置CheckBox不可用
            checkBox.setEnabled(false);
        }
        // 设置e,f,g不可见
        ll_test_e.setVisibility(View.GONE);
        ll_test_f.setVisibility(View.GONE);
        ll_test_g.setVisibility(View.GONE);
    }

    /**
     * 图片答案的展示
     *
     * @param htmlQuestion  题干
     * @param htmlAnalyse   解析
     * @param imageUrl      链接
     * @param score         分数
     */
    public void showImageResult(String htmlQuestion, String htmlAnalyse, String imageUrl, String score){

        // 加载HTML数据
        loadContent(htmlQuestion,htmlAnalyse);

        // 不可见选择按钮
        il_answer_button.setVisibility(View.GONE);
        // 设置答案图片可见
        iv_answer_record_answer.setVisibility(View.VISIBLE);
        // An empty imageUrl skips loading, clears the image view and shows the other message
        // instead. In that case the score is not shown.
        if(!"".equals(imageUrl)) {
            // 显示图片
            BitmapUtils bitmapUtils = new BitmapUtils(currentActivity);
            // BitmapUtils from xUtils loads the image at imageUrl into the view. A new instance is
            // created on each call.
            bitmapUtils.display(iv_answer_record_answer, imageUrl);
            // A score of "-1" or "" clears the line. Any other value, such as "8", is placed
            // between the two fixed text pieces. score must not be null here, because equals is
            // called on it.
            if (score.equals("-1") || score.equals("")) {
                tv_answer_record_right.setText("");
            } else {
                tv_answer_record_right.setText("\u6211\u7684\u7b54\u6848 \uff1a " + score + " \u5206");
            }
        }else
        {
            // Clearing the drawable stops a previous question's image from staying on screen.
            iv_answer_record_answer.setImageDrawable(null);
            tv_answer_record_right.setText("\u5c1a\u672a\u4e0a\u4f20\u7b54\u6848");
        }
    }


    /**
     * 选择题答案的展示
     *
     * @param htmlQuestion   题干
     * @param htmlAnalyse    解析
     * @param optionCount    options的数量
     * @param answer         我的答案;
     * @param standardAnswer 标准答案
     */
    public void showChoiceResult(String htmlQuestion, String htmlAnalyse, int optionCount,List<Integer> answer, List<Integer> standardAnswer) {

        // 加载HTML数据
        loadContent(htmlQuestion,htmlAnalyse);

        // 不可见答案图片
        iv_answer_record_answer.setVisibility(View.GONE);
        // 设置试题选项复选框可见
        il_answer_button.setVisibility(View.VISIBLE);
        // 设置试题选项复选框响应数量
        switch (optionCount){
            // optionCount picks which of rows a to d show. 2 shows a and b and hides c and d; 3
            // shows c and hides d; 4 shows c and d. Rows a and b are changed only in the 2 case,
            // and any other count leaves every row as it was.
            case 2: ll_test_a.setVisibility(View.VISIBLE);
                ll_test_b.setVisibility(View.VISIBLE);
                ll_test_c.setVisibility(View.GONE);
                ll_test_d.setVisibility(View.GONE);
                break;
            case 3: ll_test_c.setVisibility(View.VISIBLE);
                ll_test_d.setVisibility(View.GONE);
                break;
            case 4:
                ll_test_c.setVisibility(View.VISIBLE);
                ll_test_d.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // 取消全部打勾
        for (CheckBox checkBox : checkBoxes) {
            // Clearing first removes ticks left from a previous question. The list holds all seven
            // boxes, so e to g are cleared too.
            checkBox.setChecked(false);
        }

        // 打勾我的答案
        for (int i : answer) {
            // Answer values are zero-based option indexes: [0, 2] ticks A and C. Values outside 0
            // to 3 are ignored.
            switch (i) {
                case 0:
                    cb_test_a.setChecked(true);
                    break;
                case 1:
                    cb_test_b.setChecked(true);
                    break;
                case 2:
                    cb_test_c.setChecked(true);
                    break;
                case 3:
                    cb_test_d.setChecked(true);
                    break;
                default:
                    break;
            }
        }

        // 正确答案
        StringBuffer answerBuffer = new StringBuffer();
        // Builds a comma-separated list of letters: [1, 3] gives "B,D,". An index outside 0 to 3
        // adds only its comma, so [0, 5] gives "A,,".
        for (int i : standardAnswer) {
            switch (i) {
                case 0:
                    answerBuffer.append("A");
                    break;
                case 1:
                    answerBuffer.append("B");
                    break;
                case 2:
                    answerBuffer.append("C");
                    break;
                case 3:
                    answerBuffer.append("D");
                    break;
                default:
                    break;
            }
            answerBuffer.append(",");
        }
        try {
            // Drops the trailing comma. For an empty standardAnswer the buffer is empty, the index
            // is -1, and the caught exception leaves the buffer empty.
            answerBuffer.deleteCharAt(answerBuffer.length() - 1);
        }catch (StringIndexOutOfBoundsException e)
        {
            // 错误则不处理
        }
        // An empty result clears the line instead of showing the label with no letters after it.
        if (answerBuffer != null && !"".equals(answerBuffer.toString())) {
            tv_answer_record_right.setText("\u6b63\u786e\u7b54\u6848\uff1a"+answerBuffer);
        }else
        {
            tv_answer_record_right.setText("");
        }
        il_answer_button.setVisibility(View.VISIBLE);
    }

    /**题目，解析的加载显示
     * @param htmlQuestion 题目
     * @param htmlAnalyse 解析
     */
    private void loadContent(String htmlQuestion,String htmlAnalyse){
        // 预计加载2个页面
        pendingPageLoads = 2;

        // 加载题干
        webview_answer_record_question.setBackgroundColor(0);
        // The HTML is loaded with a base URL so relative paths in the markup resolve against that
        // host. The mime type and utf-8 encoding are passed with the data.
        webview_answer_record_question.loadDataWithBaseURL("http://img.51youpu.com",htmlQuestion,"text/html","utf-8",null);
        webview_answer_record_question.getSettings().setJavaScriptEnabled(true);
        webview_answer_record_question.setWebChromeClient(new WebChromeClient());
        // Each finished page calls onPageLoadFinished, which counts down the two loads set above.
        // The analysis view gets an identical client.
        webview_answer_record_question.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoadFinished();
                super.onPageFinished(view, url);
            }
        });
        webview_answer_record_question.getSettings().setDefaultTextEncodingName("UTF-8");


        // 加载解析
        webview_answer_record_analyze.setBackgroundColor(0);
        // Same steps as for the question view. The counter does not record which view finished, so
        // the two loads may complete in either order.
        webview_answer_record_analyze.loadDataWithBaseURL("http://img.51youpu.com",htmlAnalyse,"text/html","utf-8",null);
        webview_answer_record_analyze.getSettings().setJavaScriptEnabled(true);
        webview_answer_record_analyze.setWebChromeClient(new WebChromeClient());
        webview_answer_record_analyze.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoadFinished();
                super.onPageFinished(view, url);
            }
        });
        webview_answer_record_analyze.getSettings().setDefaultTextEncodingName("UTF-8");
    }

    /**结束页面加载，全部加载完成后隐藏加载提示
     *
     */
    private void onPageLoadFinished(){
        // A negative counter is reset to 0 before it is checked.
        if(pendingPageLoads < 0){
            pendingPageLoads = 0;
        }
        // Decrements only while loads remain, so callbacks arriving after it reaches 0 leave it at
        // 0 and call hideLoading again.
        if (pendingPageLoads != 0) {
            pendingPageLoads--;
        }
        // Trace: after loadContent sets 2, the first finish leaves 1 and keeps the indicator
        // showing. The second leaves 0 and calls hideLoading.
        if(pendingPageLoads == 0){
            hideLoading();
        }
    }
}
