/*
 * Shows a child's wrong-answer history for one knowledge point, one question at a time. initData
 * reads the point id and child id from the arguments. initViewData styles the views, prepares the
 * seven option checkboxes and the swipe detector, and starts loadWrongRecords. That posts
 * questionIndex to the server, and a successful reply goes to showQuestion. showQuestion fills two
 * WebViews plus either an answer image or the option checkboxes. pendingPageLoads counts the two
 * page loads, so the loading indicator is hidden only after both have finished. Swipes call
 * showNextQuestion or showPreviousQuestion, which change questionIndex and fetch again.
 */
package com.velvevel.youpuparent.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseFragment;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.PonitHistoryBean;
import com.velvevel.youpuparent.util.DurationFormatter;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.StringUtil;
import com.velvevel.youpuparent.util.SwipeDetector;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点错误记录
 */
public class PointWrongRecordFragment extends BaseFragment {
    /**
     * These fields are package-private so the generated ViewBinder can assign them directly. They
     * stay null until binding runs and become null again after unbind.
     */
    @Bind(R.id.scrollview_point_wrong_record)
    ScrollView scrollview_point_wrong_record;//       基础布局  0X
    @Bind(R.id.tv_point_wrong_record_topic)
    TextView tv_point_wrong_record_topic;//          "试题"   1X
    @Bind(R.id.webview_point_wrong_record_question)
    WebView webview_point_wrong_record_question;//    题目    2X
    @Bind(R.id.tv_point_wrong_record_answer)
    TextView tv_point_wrong_record_answer;//           "解答"  3X
    @Bind(R.id.tv_point_wrong_record_time)
    TextView tv_point_wrong_record_time;//            "用时"  4X
    @Bind(R.id.tv_point_wrong_record_number)
    TextView tv_point_wrong_record_number;//          用时时间  5X
    @Bind(R.id.ll_point_wrong_record_time)
    LinearLayout ll_point_wrong_record_time;//        用时部分
    @Bind(R.id.tv_point_wrong_record_analyze)
    TextView tv_point_wrong_record_analyze;//          "分析"  6X
    @Bind(R.id.tv_point_wrong_record_right)
    TextView tv_point_wrong_record_right;//           正确答案  7X
    @Bind(R.id.webview_point_wrong_record_analyze)
    WebView webview_point_wrong_record_analyze;//     分析内容   8X
    @Bind(R.id.cb_test_a)
    CheckBox cb_test_a;//         A答案选择
    @Bind(R.id.ll_test_a)
    LinearLayout ll_test_a;
    @Bind(R.id.cb_test_b)
    CheckBox cb_test_b;//         选择B
    @Bind(R.id.ll_test_b)
    LinearLayout ll_test_b;
    @Bind(R.id.cb_test_c)
    CheckBox cb_test_c;//             C
    @Bind(R.id.ll_test_c)
    LinearLayout ll_test_c;
    @Bind(R.id.cb_test_d)
    CheckBox cb_test_d;//             D
    @Bind(R.id.ll_test_d)
    LinearLayout ll_test_d;
    @Bind(R.id.cb_test_e)
    CheckBox cb_test_e;//             E
    @Bind(R.id.ll_test_e)
    LinearLayout ll_test_e;
    @Bind(R.id.cb_test_f)
    CheckBox cb_test_f;//             F
    @Bind(R.id.ll_test_f)
    LinearLayout ll_test_f;
    @Bind(R.id.cb_test_g)
    CheckBox cb_test_g;//              G
    @Bind(R.id.ll_test_g)
    LinearLayout ll_test_g;//        答案部分
    @Bind(R.id.ll_answer)
    LinearLayout ll_answer;//        答案布局
    @Bind(R.id.tv_point_wrong_record_index)
    TextView tv_point_wrong_record_index;
    @Bind(R.id.il_answer_button)
    LinearLayout il_answer_button;//          选项布局隐藏
    @Bind(R.id.iv_point_wrong_record_answer)
    ImageView iv_point_wrong_record_answer;
    /**
     * Holds the parsed reply for the current question and is replaced on every successful load. It
     * stays null until the first parse. The swipe listener checks for that, because the navigation
     * methods dereference it.
     */
    private PonitHistoryBean pointHistory;      //   从服务器获取到的数据

    /**
     * Created only once, in initGestureDetector. The scroll view's touch listener feeds every
     * event to it.
     */
    private GestureDetector gestureDetector;
    private int pointId;
    /**
     * Zero-based position of the current question. It is sent as the "index" parameter and shown
     * on screen one higher.
     */
    private int questionIndex = 0;
    private String childId;
    /**
     * Holds the checkboxes in A to G order, so a position i in the answers list matches the i-th
     * entry here.
     */
    private List<CheckBox> checkBoxes;
    /**
     * Counts the WebView page loads still outstanding for the current question. showQuestion sets
     * it to 2 and onPageLoaded counts it down.
     */
    private int pendingPageLoads;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_point_wrong_record;
    }

    @Override
    protected void initViewData(View rootView) {
        ViewUtil.setPadding(tv_point_wrong_record_topic, 10, 3, 10, 3);
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_topic, 3);

        ViewUtil.setMargins(webview_point_wrong_record_question, 0, 10, 0, 15);

        ViewUtil.setPadding(tv_point_wrong_record_answer, 10, 3, 10, 3);
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_answer, 3);

        ViewUtil.setMargins(ll_point_wrong_record_time, 0, 10, 0, 15);

        ViewUtil.setTextSizeLevel(tv_point_wrong_record_time, 4);//时间标题
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_number, 4);//时间内容

        ViewUtil.setPadding(tv_point_wrong_record_analyze, 10, 3, 10, 3);
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_analyze, 3);
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_right, 4);

        ViewUtil.setMargins(webview_point_wrong_record_analyze, 0, 10, 0, 15);

        ViewUtil.setPadding(ll_answer, 0, 10, 0, 10);
        ViewUtil.setTextSizeLevel(tv_point_wrong_record_index, 3);
        checkBoxes = new ArrayList<>();
        checkBoxes.add(cb_test_a);//        A答案选择
        checkBoxes.add(cb_test_b);
        checkBoxes.add(cb_test_c);                  //初始化问答
        checkBoxes.add(cb_test_d);
        checkBoxes.add(cb_test_e);
        checkBoxes.add(cb_test_f);
        checkBoxes.add(cb_test_g);
        // Gives every option box the same size and text level, including E to G, which are never
        // shown.
        for (CheckBox cb : checkBoxes) {

            ViewUtil.setSize(cb,30,30);
            ViewUtil.setTextSizeLevel(cb,3);
        }
        // The boxes only display the recorded answer set by updateAnswerOptions, so taps must not
        // change them.
        for (CheckBox cb : checkBoxes) {
            cb.setClickable(false);
        }
        //默认c选项的位置
        cb_test_c.setChecked(true);

        // Rows E to G are hidden here, and nothing in this class shows them again, so at most four
        // options ever appear.
        ll_test_e.setVisibility(View.GONE);
        ll_test_f.setVisibility(View.GONE);
        ll_test_g.setVisibility(View.GONE);
        // The request starts before the detector exists. Swipes that arrive before the first reply
        // are ignored by the pointHistory check in onSwipe.
        loadWrongRecords();
        initGestureDetector();
        // Hands each touch to the gesture detector and returns its result. When that result is
        // true, the event counts as consumed, and the ScrollView's own handling is skipped for
        // that event.
        scrollview_point_wrong_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        pointId = getArguments().getInt("pointid");
        childId = getArguments().getString("childId");
    }

    /**
     * 从服务器获取错题信息
     */
    private void loadWrongRecords() {
        // The option row is hidden while the request runs, so the previous question's options do
        // not stay on screen.
        showLoading();
        il_answer_button.setVisibility(View.GONE);

        // The server returns one question per call, chosen by pointid and the zero-based index,
        // for the child passed as uid.
        requestParams = new RequestParams();
        requestParams.addQueryStringParameter("sid", GlobalState.sid);
        requestParams.addQueryStringParameter("uid", childId);
        requestParams.addQueryStringParameter("pointid", Integer.toString(pointId));
        requestParams.addQueryStringParameter("index", Integer.toString(questionIndex));
        sendRequest(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/v4/getponithistory" + GlobalState.versionQuery, requestParams, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取错题返回：" + responseInfo.result);

                // The raw text is checked for the substring "recode" before parsing. Any reply
                // without it is treated as a server error.
                if (responseInfo.result.contains("recode")) {
                    // The exact text "answers":"", is deleted so that an empty-string answers
                    // value never reaches Gson, which cannot map a string onto the list field. The
                    // match needs this exact spelling, with no spaces and with the trailing comma.
                    String json = responseInfo.result.trim().replace("\"answers\":\"\",", "");
                    pointHistory = GsonUtil.fromJson(json, PonitHistoryBean.class);
                    // A recode of 0 means success. A total of 0 then means there is nothing to
                    // show. Any other recode shows the server's errmsg.
                    if (pointHistory.getRecode() == 0) {
                        if (pointHistory.getTotal() != 0) {
                            showQuestion();
                        } else {
                            showToast("暂无错题记录");
                        }
                    } else {
                        showToast(pointHistory.getErrmsg());
                    }
                } else {
                    showToast(R.string.server_error);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showToast(R.string.server_error);
            }
        });
    }

    /**
     * 获取数据,显示在 相应的位置
     */
    private void showQuestion() {
        // Both WebViews report onPageFinished to onPageLoaded, so the counter starts at two for
        // each question.
        pendingPageLoads = 2;
        // For example, questionIndex 0 with a total of 5 shows "1/5".
        tv_point_wrong_record_index.setText((questionIndex+1)+"/"+pointHistory.getTotal());

        String questionHtml = "<div class=\"qtext\">" + pointHistory.getQuestion().getText() + "</div>";

        //先去除分析里面的 p
        String analysis = StringUtil.removeAll(StringUtil.removeAll(pointHistory.getQuestion().getAnalysis(),"<P>"),"</P>");
        //对于评论,先去除p
        String comments = StringUtil.removeAll(StringUtil.removeAll(pointHistory.getQuestion().getComments(),"<P>"),"</P>");
        // The analysis, comment and explanation texts are each stripped of uppercase <P> and </P>
        // tags before being wrapped.
        String explain = StringUtil.removeAll(StringUtil.removeAll(pointHistory.getQuestion().getExplain(),"<P>"),"</P>");

        // A section is wrapped with its asset heading image only when it has non-blank text. Blank
        // sections remain empty strings, so the page can end up with no body content at all.
        if (analysis.trim().length() > 0) {
            analysis = "<img src=\"file:///android_asset/web_analysisd.png\"" + " class=\"titleIMG\"/><div class=\"content\">&nbsp;&nbsp;&nbsp"
                    + analysis + "</div><br/><br/>";
        }
        if (comments.trim().length() > 0) {
            comments = "<img src=\"file:///android_asset/web_commentd.png\"" + " class=\"titleIMG\"/><div class=\"content\">&nbsp;&nbsp;&nbsp" + comments
                    + "</div><br/><br/>";
        }
        if (explain.trim().length() > 0) {
            explain = "<img src=\"file:///android_asset/web_explaind.png\"" + " class=\"titleIMG\"/><div class=\"content\">&nbsp;&nbsp;&nbsp" + explain
                    + "</div><br/><br/>";
        }
        // The page loads the shared stylesheet, MathJax and jQuery from the app's assets. MathJax
        // is set up with $( and )$ as the inline math delimiters, and the queued callback makes
        // .hide_div elements visible after typesetting. The sections appear in the order analysis,
        // explain, comments.
        String analysisPage = "<html>" + "<head>"
                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/question.css\"/>"
                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />"
                + "<meta name=\"viewport\" content=\"width=device-width\" />"
                + "<script type=\"text/x-mathjax-config\">"
                + "MathJax.Hub.Queue(function () {"
                + "$(\".hide_div\").css(\"visibility\",\"visible\");});"
                + "MathJax.Hub.Config({"
                + "showProcessingMessages: false,"
                + "messageStyle: \"none\","
                + "showMathMenu: false,showMathMenuMSIE: false,"
                + "menuSettings: {zoom: \"Click\",zscale: \"200%\",font: \"Auto\",context: \"MathJax\",mpContext: false,mpMouse: false,"
                + "texHints: true,semantics: false},extensions: [\"tex2jax.js\",\"MathZoom.js\"],"
                + "jax: [\"input/TeX\",\"output/HTML-CSS\"],"
                + "tex2jax: {inlineMath: [[\"$(\",\")$\"]]}"
                + "});" + "</script>"

                + "<script type=\"text/javascript\" src=\"file:///android_asset/js/mathjs/MathJax.js\">" + "</script>"
                + "<script type=\"text/javascript\" src=\"file:///android_asset/js/jquery-1.11.3.min.js\">" + "</script>"
                + "</head><body>"
                + analysis
                + explain
                + comments + "</div>" + "</body>" + "</html>";
        // 　加载解析数据
        webview_point_wrong_record_analyze.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The page is loaded with the image host as its base URL, so relative resource paths in
        // the server HTML resolve against that host.
        webview_point_wrong_record_analyze.loadDataWithBaseURL("http://img.edu-platform.example", analysisPage, "text/html", "utf-8", null);
        WebSettings analysisSettings = webview_point_wrong_record_analyze.getSettings();
        analysisSettings.setJavaScriptEnabled(true);
        webview_point_wrong_record_analyze.setWebChromeClient(new WebChromeClient());
        // Each finished load of this page counts down pendingPageLoads through onPageLoaded.
        webview_point_wrong_record_analyze.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded();
                super.onPageFinished(view, url);
            }
        });
        webview_point_wrong_record_analyze.getSettings().setDefaultTextEncodingName("UTF-8");


        //显示用时
        tv_point_wrong_record_number.setText(DurationFormatter.formatDuration(pointHistory.getQuestion().getSpenttime()*1000));

        // 清除上一题的答案图片
        iv_point_wrong_record_answer.setImageDrawable(null);
        //隐藏选项布局
        if (pointHistory.getQuestion().getQtype() == 4) {
            // For qtype 4 the option row stays hidden, and the recorded answer is either an
            // uploaded image or the marker "answerfalse".
            il_answer_button.setVisibility(View.GONE);

            // The literal "answerfalse" means no answer was uploaded, so only text is shown and
            // the image stays cleared.
            if ("answerfalse".equals(pointHistory.getQuestion().getAnswer())) {
                tv_point_wrong_record_right.setText("尚未上传答案");
            } else {
                BitmapUtils bitmapUtils = new BitmapUtils(currentActivity);
                if (pointHistory.getQuestion().getAnswer().startsWith("http://")) {
                    bitmapUtils.display(iv_point_wrong_record_answer, pointHistory.getQuestion().getAnswer());
                } else {
                    bitmapUtils.display(iv_point_wrong_record_answer, "http://img.edu-platform.example" + pointHistory.getQuestion().getAnswer());
                }
                // A score of -1 marks an answer not yet scored. Any other value is shown as the
                // score in points.
                if (!(pointHistory.getQuestion().getSubjectiveitemscores() == -1)) {
                    tv_point_wrong_record_right.setText("我的答案 ： " + pointHistory.getQuestion().getSubjectiveitemscores() + " 分");
                } else {
                    tv_point_wrong_record_right.setText("尚未评分");
                }
            }

        } else {
            //将P去除,   将</P> 换成 <br/>.
            questionHtml = questionHtml+"<br/>"+buildOptionsHtml(pointHistory);
            // The option list is appended after the question text. Then every <P> is removed and
            // every </P> becomes <br/>, so each paragraph ends with a line break.
            questionHtml = StringUtil.removeAll(questionHtml, "<P>");
            questionHtml = StringUtil.replaceAll(questionHtml, "</P>", "<br/>");

            // Both indexes stay -1 when no entry matches. With -1, updateAnswerOptions checks no
            // box and leaves the correct-answer text blank.
            int correctId = -1;//正确答案的ID  0 1 2 3
            int myAnswerId = -1;

            // correctId ends as the last entry flagged as the right answer. myAnswerId ends as the
            // entry whose id, as a string, equals the recorded answer. For example, ids 11, 12 and
            // 13 with the answer "12" give myAnswerId 1, which checks box B.
            for (int i = 0; i < pointHistory.getQuestion().getAnswers().size(); i++) {
                if (pointHistory.getQuestion().getAnswers().get(i).getIsrightanswer() == 1) {
                    correctId = i;
                }
                if (pointHistory.getQuestion().getAnswer().equals("" + pointHistory.getQuestion().getAnswers().get(i).getId())) {
                    myAnswerId = i;
                }
            }
            updateAnswerOptions(pointHistory.getQuestion().getAnswers().size(), myAnswerId, correctId);
        }

        // The question page uses the same head as the analysis page. Its body wraps the question
        // and option HTML in a content div.
        String questionPage = "<html>" + "<head>"

                + "<link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/css/question.css\"/>"

                + "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />"
                + "<meta name=\"viewport\" content=\"width=device-width\" />"

                + "<script type=\"text/x-mathjax-config\">"
                + "MathJax.Hub.Queue(function () {"
                + "$(\".hide_div\").css(\"visibility\",\"visible\");});"
                + "MathJax.Hub.Config({"

                + "showProcessingMessages: false,"
                + "messageStyle: \"none\","
                + "showMathMenu: false,showMathMenuMSIE: false,"
                + "menuSettings: {zoom: \"Click\",zscale: \"200%\",font: \"Auto\",context: \"MathJax\",mpContext: false,mpMouse: false,"
                + "texHints: true,semantics: false},extensions: [\"tex2jax.js\",\"MathZoom.js\"],"
                + "jax: [\"input/TeX\",\"output/HTML-CSS\"],"

                + "tex2jax: {inlineMath: [[\"$(\",\")$\"]]}"

                + "});" + "</script>"

                + "<script type=\"text/javascript\" src=\"file:///android_asset/js/mathjs/MathJax.js\">" + "</script>"
                + "<script type=\"text/javascript\" src=\"file:///android_asset/js/jquery-1.11.3.min.js\">" + "</script>"
                + "</head><body>"
                + "<div class=\"content\">"
                + questionHtml + "</div>"
                + "</div>" + "</body>" + "</html> ";

        // 　加载题目数据

        webview_point_wrong_record_question.loadDataWithBaseURL("http://img.edu-platform.example", questionPage, "text/html", "utf-8", null);

        // JavaScript has to be enabled for the MathJax and jQuery scripts in the page to run.
        WebSettings questionSettings = webview_point_wrong_record_question.getSettings();
        questionSettings.setJavaScriptEnabled(true);
        webview_point_wrong_record_question.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        webview_point_wrong_record_question.setWebChromeClient(new WebChromeClient());
        // This is the second of the two page loads counted in pendingPageLoads.
        webview_point_wrong_record_question.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                onPageLoaded();
                super.onPageFinished(view, url);
            }
        });

    }


    /**
     * 构建选项的文字
     */
    private String buildOptionsHtml(PonitHistoryBean pointHistory) {
        // Labels up to four answers A to D in list order. A count of 0, or more than 4, produces
        // an empty string, so no options appear in the question HTML. For example, three answers
        // produce divs for A., B. and C.
        List<PonitHistoryBean.AnswerItems> answerList = pointHistory.getQuestion().getAnswers();
        StringBuffer buffer = new StringBuffer();
        int count = pointHistory.getQuestion().getAnswers().size();
        if (count > 0) {
            if (count == 1) {
                buffer.append("<div class=\"option\">A. " + answerList.get(0).getAnswer() + "</div>");
            } else if (count == 2) {
                buffer.append("<div class=\"option\">A. " + answerList.get(0).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">B. " + answerList.get(1).getAnswer() + "</div>");
            } else if (count == 3) {
                buffer.append("<div class=\"option\">A. " + answerList.get(0).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">B. " + answerList.get(1).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">C. " + answerList.get(2).getAnswer() + "</div>");
            } else if (count == 4) {
                buffer.append("<div class=\"option\">A. " + answerList.get(0).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">B. " + answerList.get(1).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">C. " + answerList.get(2).getAnswer() + "</div>");
                buffer.append("<div class=\"option\">D. " + answerList.get(3).getAnswer() + "</div>");
            }
        }
        return buffer.toString();
    }


    /**
     * 显示答案选项
     *
     * @param count  选项个数
     * @param myIndex  当前选择的是第几个选项
     * @param correctIndex  当前正确答案的位置
     */
    private void updateAnswerOptions(int count, int myIndex, int correctIndex) {
        // Row visibility changes only for 2, 3 or 4 options. Cases 3 and 4 leave rows A and B as
        // they were. Any other count changes no rows, so the previous question's layout stays.
        switch (count) {
            case 2:
                ll_test_a.setVisibility(View.VISIBLE);
                ll_test_b.setVisibility(View.VISIBLE);
                ll_test_c.setVisibility(View.GONE);
                ll_test_d.setVisibility(View.GONE);
                break;
            case 3:
                ll_test_c.setVisibility(View.VISIBLE);
                ll_test_d.setVisibility(View.GONE);
                break;
            case 4:
                ll_test_c.setVisibility(View.VISIBLE);
                ll_test_d.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Every box is cleared first, so a check from the previous question does not carry over. A
        // myIndex of -1, or one above 3, leaves all boxes cleared.
        for (CheckBox cb : checkBoxes) {
            cb.setChecked(false);
        }
        switch (myIndex) {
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
        // Only indexes 0 to 3 map to a letter. Any other value leaves the text empty, which clears
        // the correct-answer label.
        String correctLetter = "";
        switch (correctIndex) {
            case 0:
                correctLetter = "A";
                break;
            case 1:
                correctLetter = "B";
                break;
            case 2:
                correctLetter = "C";
                break;
            case 3:
                correctLetter = "D";
                break;
            default:
                break;
        }
        if (!"".equals(correctLetter)) {
            tv_point_wrong_record_right.setText("正确答案：" + correctLetter);
        } else {
            tv_point_wrong_record_right.setText("");
        }
        // Shows the option row again, which loadWrongRecords hid at the start of the request.
        il_answer_button.setVisibility(View.VISIBLE);
    }

    /**
     * Counts down the outstanding page loads and hides the loading indicator at zero. Starting
     * from 2, the first call leaves 1 and the indicator stays; the second call reaches 0 and hides
     * it. Calls made at 0 do not go negative; they just call hideLoading again.
     */
    private void onPageLoaded() {
        if (pendingPageLoads < 0) {
            pendingPageLoads = 0;
        }

        if (pendingPageLoads != 0) {
            pendingPageLoads--;
        }
        if (pendingPageLoads == 0) {
            hideLoading();
        }
    }

    /**
     * 显示下一题
     */
    public void showNextQuestion() {
        // Moves forward only while a later question exists. With a total of 5, index 4 is the last
        // one and shows a toast instead. pointHistory must not be null when this runs.
        if (questionIndex < pointHistory.getTotal() - 1) {
            questionIndex++;
            loadWrongRecords();
        } else {
            showToast("已经是最后一题了!");
        }
    }

    /**
     * 显示上一题
     */
    public void showPreviousQuestion() {
        // Moves back only when the index is above 0 and still inside the total, and fetches the
        // new index from the server.
        if (questionIndex > 0 && questionIndex < pointHistory.getTotal()) {
            questionIndex--;
            loadWrongRecords();
        } else {
            showToast("已经是第一题了!");
        }
    }

    /**
     * 初始化手势控制
     */
    private void initGestureDetector() {
        // SwipeDetector wraps the listener, and getGestureDetector returns the detector that the
        // touch listener feeds.
        if (gestureDetector == null) {
            gestureDetector = new SwipeDetector(currentActivity,
                    new SwipeDetector.SwipeListener() {

                        @Override
                        public void onSwipe(int direction) {
                            // no question to turn from until the first load has succeeded
                            if (pointHistory == null) {
                                return;
                            }
                            // Direction 2 goes to the next question and direction 3 to the
                            // previous one. All other values are ignored.
                            switch (direction) {
                                case 2:
                                    showNextQuestion();
                                    break;
                                case 3:
                                    showPreviousQuestion();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).getGestureDetector();
        }
    }
}
