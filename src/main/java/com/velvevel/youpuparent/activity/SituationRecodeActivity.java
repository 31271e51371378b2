/*
 * Shows a student's answer record for one homework paper, one question at a time, inside an
 * AnswerRecodeFragment. initData reads the paper id, an optional question id, the show-all flag
 * and a detail bean from the intent. requestAnalysis then posts them to the analysis API and
 * parses the reply into recodeBean. showQuestion renders the entry at currentIndex: it takes the
 * right or wrong status from the intent's detail bean, then builds HTML for a choice or a
 * subjective question and hands it to the fragment. The previous and next buttons move
 * currentIndex and call showQuestion again; when a single question was requested they are hidden.
 */
package com.velvevel.youpuparent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.bean.SituationRecodeBean;
import com.velvevel.youpuparent.bean.SituationWorkDetailBean;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.helper.HtmlBuilder;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.ViewUtil;
import com.velvevel.youpuparent.fragment.AnswerRecodeFragment;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 学情
 * ----答题记录
 */

public class SituationRecodeActivity extends BaseActivity {

    @Bind(R.id.tv_situation_recode_index)
    TextView tv_situation_recode_index;
    @Bind(R.id.tv_situation_recode_total)
    TextView tv_situation_recode_total;
    @Bind(R.id.tv_situation_recode_statue)
    TextView tv_situation_recode_statue;
    @Bind(R.id.ll_situation_recode_content)
    LinearLayout ll_situation_recode_content;
    @Bind(R.id.ll_situation_recode_title)
    LinearLayout ll_situation_recode_title;
    @Bind(R.id.tv_situation_work_recode_next)
    TextView tv_situation_work_recode_next;
    @Bind(R.id.tv_situation_work_recode_last)
    TextView tv_situation_work_recode_last;
    /**
     * Created in initData and placed in the layout; showQuestion pushes every rendered question
     * into it.
     */
    private AnswerRecodeFragment answerFragment;
    private long paperHomeworkId;
    private String questionId;
    /**
     * Zero-based position in recodeBean's result list of the question on screen; the page number
     * shows it plus one.
     */
    private int currentIndex;
    /**
     * Null until a reply with recode 0 has been parsed.
     */
    private SituationRecodeBean recodeBean;
    /**
     * Passed in by the caller; only its per-question istrue value is used, to set the status
     * label.
     */
    private SituationWorkDetailBean workDetailBean;
    private Boolean showAll;


    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_recode);
    }

    /**
     * The extras are read before requestAnalysis() because the request uses paperHomeworkId,
     * questionId and showAll.
     */
    @Override
    protected void initData() {
        setTitle("");
        answerFragment = new AnswerRecodeFragment();
        // The fragment is attached before the request starts, because showQuestion calls it once
        // the reply arrives.
        getFragmentManager().beginTransaction().replace(R.id.fl_situation_recode_fragment, answerFragment).commit();
        // Missing extras default to paper id 0, no question id and show-all true.
        paperHomeworkId = getIntent().getLongExtra("paperhomeworkid", 0);
        questionId = getIntent().getStringExtra("questionid");
        showAll = getIntent().getBooleanExtra("all", true);
        workDetailBean = getIntent().getParcelableExtra("dataBean");

        requestAnalysis();
    }

    /**
     * This loads the answer analysis for the whole paper. The screen is closed
     * on every path except a successful parse with recode 0.
     */
    private void requestAnalysis() {

        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", GlobalState.deviceId);
        params.addQueryStringParameter("paperhomeworkid", paperHomeworkId + "");
        // An empty question id is treated the same as none. showQuestion() applies the same rule.
        if (questionId != null && !"".equals(questionId)) {
            params.addQueryStringParameter("qustionid", questionId);
        }
        // With show-all off, the request adds error=true; showQuestion handles the empty list this
        // can return.
        if (!showAll) {
            params.addQueryStringParameter("error", "true");
        }

        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/appgetquestionanalysis" + GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // A body that does not contain the text recode is treated as a server error.
                if (responseInfo.result.contains("recode")) {
                    // answers is read as a list (getAnswers() is iterated in showQuestion), so an
                    // empty-string answers entry is cut out before parsing. Only the exact form
                    // followed by a comma is removed.
                    String result = responseInfo.result.trim().replace("\"answers\"" + ":\"\",", "");

                    recodeBean = GsonUtil.fromJson(result, SituationRecodeBean.class);
                    // recode 0 is success; any other value shows errmsg and closes the screen.
                    if (recodeBean.getRecode() == 0) {
                        showQuestion();
                        LoadingDismiss();
                    } else {
                        showShortToast(recodeBean.getErrmsg());
                        finish();
                    }

                } else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                showErrorByCode(e.getExceptionCode());
                finish();
            }
        });


    }

    private void showQuestion() {
        if (questionId != null && !"".equals(questionId)) {

            // The loop keeps the last entry whose id matches. If none match, currentIndex keeps
            // its value (0 on first load), so the first question is shown.
            for (int i = 0; i < recodeBean.getResultlist().size(); i++) {
                if (questionId.equals(recodeBean.getResultlist().get(i).getId() + "")) {

                    currentIndex = i;
                }
            }
        }
        //指定了题目时不可以翻页
        if (questionId != null && !"".equals(questionId)) {
            tv_situation_work_recode_last.setVisibility(View.INVISIBLE);
            tv_situation_work_recode_next.setVisibility(View.INVISIBLE);
        }

        // An empty list (the wrong answers asked for, and every answer right) leaves the page
        // empty; the page buttons then only say it is the first and the last question.
        if (recodeBean.getResultlist().isEmpty()) {
            return;
        }
        // currentIndex is in range here: it comes either from the loop above or from onClick,
        // which keeps it between 0 and size-1.
        final SituationRecodeBean.ResultList currentResultList = recodeBean.getResultlist().get(currentIndex);

        // For example, the third of ten questions shows 3 and /10.
        tv_situation_recode_total.setText("/" + recodeBean.getResultlist().size());
        tv_situation_recode_index.setText((currentIndex + 1) + "");

        for (SituationWorkDetailBean.ResultlistBean resultlistBean : workDetailBean.getResultlist()) {
            // The detail bean's question id string is compared with this entry's numeric id as
            // text. If no entry matches, the label keeps the text and colour of the last question
            // shown.
            if (resultlistBean.getQuestionid().equals(currentResultList.getId() + "")) {
                // istrue "0" gives a red wrong label and "1" a blue correct label; any other value
                // gives a yellow half-right label.
                switch (resultlistBean.getIstrue()) {

                    case "0":
                        tv_situation_recode_statue.setText("错误");
                        tv_situation_recode_statue.setBackgroundColor(getResources().getColor(R.color.red));
                        break;
                    case "1":
                        tv_situation_recode_statue.setText("正确");
                        tv_situation_recode_statue.setBackgroundColor(getResources().getColor(R.color.blue));
                        break;
                    default:
                        tv_situation_recode_statue.setText("半对");
                        tv_situation_recode_statue.setBackgroundColor(getResources().getColor(R.color.yellow));
                        break;

                }
            }
        }

        // qtype 3 and 4 take the subjective path; every other value is rendered as a choice
        // question.
        boolean isChoice = !(currentResultList.getQtype() == 3 || currentResultList.getQtype() == 4);

        String explanation = HtmlBuilder.buildAnalysisPage(currentResultList.getAnalysis(), currentResultList.getComments(), currentResultList.getExplain());

        if (isChoice) {
            List<String> optionTexts = new ArrayList<>();
            List<Integer> answers = new ArrayList<>();
            List<Integer> rightAnswers = new ArrayList<>();
            // Option positions j are zero-based and follow the order of getAnswers(). The chosen
            // answer is compared with each option id as text: answer "57" against ids 55, 56, 57
            // gives answers [2]. Every option with rightanswer 1 goes into rightAnswers, so
            // several can be right.
            for (int j = 0; j < currentResultList.getAnswers().size(); j++) {
                final SituationRecodeBean.Answers answer = currentResultList.getAnswers().get(j);
                optionTexts.add(answer.getAnswertext());
                if (currentResultList.getAnswer().equals(answer.getId() + "")) {
                    answers.add(j);
                }
                if (answer.getRightanswer() == 1) {
                    rightAnswers.add(j);
                }
            }

            //选择 问题
            String questions = HtmlBuilder.buildQuestionPage(currentResultList.getText(), optionTexts);
            //选择题
            answerFragment.showChoiceResult(questions, explanation, currentResultList.getAnswers().size(), answers, rightAnswers);
        } else {
            //主观题
            String question = HtmlBuilder.buildQuestionPage(currentResultList.getText(), null);

            // The subjective answer string goes through buildAnswer, and the item score is passed
            // on as text.
            String myAnswers = HtmlBuilder.buildAnswer(currentResultList.getAnswer());
            answerFragment.showImageResult(question, explanation, myAnswers, currentResultList.getSubjectiveitemscores() + "");
            //非选择题
        }
    }

    @Override
    protected void initListeners() {
        // 布局
        ViewUtil.setPadding(ll_situation_recode_content, 10, 10, 10, 10);
        // 右侧页码
        ViewUtil.setTextSizeLevel(tv_situation_recode_index, 32);
        // 总数
        ViewUtil.setTextSizeLevel(tv_situation_recode_total, 21);
        // 对错
        ViewUtil.setTextSizeLevel(tv_situation_recode_statue, 3);
        ViewUtil.setSize(tv_situation_recode_statue, 45, 20);
        ViewUtil.setLeftMargin(tv_situation_recode_statue, 20);
        ViewUtil.setTopMargin(ll_situation_recode_title, 10);

    }

    /**
     * Nothing is needed here; the page fills in once the request started in initData returns.
     */
    @Override
    protected void onInitComplete() {

    }

    @OnClick({R.id.tv_situation_work_recode_next, R.id.tv_situation_work_recode_last})
    @Override
    public void onClick(View v) {
        // The index only moves within 0 to size-1; at either end a toast says this is the last or
        // the first question.
        switch (v.getId()) {
            case R.id.tv_situation_work_recode_next:
                // For example, with 5 questions and currentIndex 4, next shows the last-question
                // toast and nothing changes.
                if (currentIndex < recodeBean.getResultlist().size() - 1) {
                    currentIndex++;
                    showQuestion();
                } else {
                    showShortToast("这是最后一道题");
                }
                break;
            case R.id.tv_situation_work_recode_last:
                if (currentIndex > 0) {
                    currentIndex--;
                    showQuestion();
                } else {
                    showShortToast("这是第一道题");
                }
                break;
        }
    }
}
