/*
 * Shows the questions of one homework item one at a time and lets the user step between them.
 * initData reads the homework id and name from the launching intent, attaches an AnswerFragment,
 * creates the per-question answer map and posts the question request. A successful reply is parsed
 * into workBean, and the question at currentIndex is rendered. The last and next buttons move
 * currentIndex within the question list and render again, and showQuestion turns the current
 * question into an HTML page that it hands to the fragment along with the answer count and any
 * stored answers. Replies that lack recode, carry a nonzero recode or hold no questions close the
 * screen, while a transport failure only shows an error.
 */
package com.velvevel.youpuparent.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velvevel.youpuparent.AppConfig;
import com.velvevel.youpuparent.BaseActivity;
import com.velvevel.youpuparent.GlobalState;
import com.velvevel.youpuparent.R;
import com.velvevel.youpuparent.bean.SituationWorkAnswerBean;
import com.velvevel.youpuparent.fragment.AnswerFragment;
import com.velvevel.youpuparent.helper.HtmlBuilder;
import com.velvevel.youpuparent.util.GsonUtil;
import com.velvevel.youpuparent.util.Logger;
import com.velvevel.youpuparent.util.ViewUtil;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SituationWorkAnswerAcitivty extends BaseActivity{

    /**
     * These bound views are filled by SituationWorkAnswerAcitivty$$ViewBinder.bind and set back to
     * null by its unbind.
     */
    @Bind(R.id.tv_situation_work_answer_current)
    TextView tv_situation_work_answer_current;

    @Bind(R.id.tv_situation_work_answer_total)
    TextView tv_situation_work_answer_total;

    @Bind(R.id.tv_situation_work_answer_last)
    TextView tv_situation_work_answer_last;

    @Bind(R.id.tv_situation_work_answer_next)
    TextView tv_situation_work_answer_next;

    @Bind(R.id.ll_situation_work_answer_content)
    LinearLayout ll_situation_work_answer_content;

    @Bind(R.id.view_situation_work_answer_fragment)
    View view_situation_work_answer_fragment;

    @Bind(R.id.tv_situation_work_answer_subimt_title1)
    TextView tv_situation_work_answer_subimt_title1;

    @Bind(R.id.tv_situation_work_answer_subimt_title2)
    TextView tv_situation_work_answer_subimt_title2;

    @Bind(R.id.ll_situation_work_answer_subimt_title)
    LinearLayout ll_situation_work_answer_subimt_title;

    @Bind(R.id.tv_situation_work_answer_subimt_total)
    TextView tv_situation_work_answer_subimt_total;

    @Bind(R.id.tv_situation_work_answer_subimt_choice)
    TextView tv_situation_work_answer_subimt_choice;

    @Bind(R.id.iv_situation_work_answer_subimt_line1)
    ImageView iv_situation_work_answer_subimt_line1;

    @Bind(R.id.rv_situation_work_answer_subimt_choice)
    RecyclerView rv_situation_work_answer_subimt_choice;

    @Bind(R.id.tv_situation_work_answer_subimt_answer)
    TextView tv_situation_work_answer_subimt_answer;

    @Bind(R.id.iv_situation_work_answer_subimt_line2)
    ImageView iv_situation_work_answer_subimt_line2;

    @Bind(R.id.rv_situation_work_answer_subimt_answer)
    RecyclerView rv_situation_work_answer_subimt_answer;

    @Bind(R.id.ll_situation_work_answer_subimt)
    LinearLayout ll_situation_work_answer_subimt;

    @Bind(R.id.tv_situation_work_answer_submit_submit)
    TextView tv_situation_work_answer_submit_submit;

    /**
     * Sent as paperhomeworkid; a value of 0 means the intent carried no id.
     */
    private long workId;

    private String workName;

    /**
     * Zero-based position in workBean's question list. showQuestion reads it, and onClick keeps it
     * within 0 to size-1.
     */
    private int currentIndex;

    /**
     * Holds the parsed server reply; it stays null until the request succeeds.
     */
    private SituationWorkAnswerBean workBean;

    /**
     * Created and attached once in initData, then reused for every question rendered.
     */
    private AnswerFragment answerFragment;

    /**
     * Keyed by question id. showQuestion passes the stored list, or null when nothing is stored for
     * that id, to the fragment.
     */
    private HashMap<Long,List<String>> answersByQuestion;

    @Override
    protected void initWindow() {
        setContentView(R.layout.activity_situation_work_answer);
    }

    @Override
    protected void initData() {
        // getLongExtra returns the 0L default when no workId extra is present, so the check below
        // treats 0 as missing.
        workId = getIntent().getLongExtra("workId",0L);
        workName = getIntent().getStringExtra("name");
        if(workId==0L||workName==null)
            leftRespond();
        answerFragment = new AnswerFragment();
        // The fragment is attached here, before the request in requestQuestions is sent, because the
        // success path calls showQuestion, which calls loadAnswer on it.
        getFragmentManager().beginTransaction().replace(R.id.view_situation_work_answer_fragment,answerFragment).commit();
        // The map is created before the request starts, so the lookup in showQuestion always has a
        // map to read.
        answersByQuestion = new HashMap<>();
        requestQuestions();
    }

    @Override
    protected void initListeners() {
        // workName is set only in initData.
        setTitle(workName);

        ViewUtil.setPadding(ll_situation_work_answer_content,15,15,15,10);

        ViewUtil.setTextSizeLevel(tv_situation_work_answer_current,1);
        ViewUtil.setTextSizeLevel(tv_situation_work_answer_total,2);

        ViewUtil.setSize(tv_situation_work_answer_last,70,30);
        ViewUtil.setTextSizeLevel(tv_situation_work_answer_last,3);

        ViewUtil.setSize(tv_situation_work_answer_next,70,30);
        ViewUtil.setTextSizeLevel(tv_situation_work_answer_next,3);
        ViewUtil.setLeftMargin(tv_situation_work_answer_next,20);

        // The submit panel starts hidden.
        ll_situation_work_answer_subimt.setVisibility(View.GONE);
        // Both grids lay out their items five per row.
        rv_situation_work_answer_subimt_choice.setLayoutManager(new GridLayoutManager(this,5));
        rv_situation_work_answer_subimt_answer.setLayoutManager(new GridLayoutManager(this,5));

    }

    private void requestQuestions(){
        // params is inherited and replaced with a fresh object on each call, so no parameters
        // carry over from an earlier request.
        params = new RequestParams();
        params.addQueryStringParameter("sid", GlobalState.sid);
        params.addQueryStringParameter("uid", GlobalState.deviceId);
        params.addQueryStringParameter("paperhomeworkid",workId+"");
        // The request is a POST whose values are added as query-string parameters.
        getData(HttpRequest.HttpMethod.POST, AppConfig.apiUrl + "/detector/api/view/s/appgetpaperhomeworkinfo"+GlobalState.versionQuery, params, new RequestCallBack<String>() {
            @Override
            public void onFailure(HttpException e, String s) {
                // A transport failure only reports its code through showErrorByCode; the screen
                // stays open and nothing is retried here.
                showErrorByCode(e.getExceptionCode());
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Logger.log("获取的学情作业题目信息 ："+responseInfo.result);
                // The raw text is checked for the recode key before parsing, so a reply without it
                // goes to the server_error branch instead of being parsed.
                if(responseInfo.result.contains("recode")) {
                    workBean = GsonUtil.fromJson(responseInfo.result, SituationWorkAnswerBean.class);
                    // recode 0 means success. Any other value shows the server's errmsg and closes
                    // the screen.
                    if (workBean.getRecode() == 0) {
                        // A missing or empty question list closes the screen. The navigation and
                        // showQuestion can therefore assume at least one question.
                        if(workBean.getResultlist()==null||workBean.getResultlist().size()==0){
                            showShortToast(R.string.server_error);
                            finish();
                        }else {
                            // currentIndex still holds its default 0 on this first load, so the
                            // first question is shown; setting it to 0 afterwards leaves it there.
                            showQuestion();
                            LoadingDismiss();
                            currentIndex = 0;
                        }
                    }else {
                        showShortToast(workBean.getErrmsg());
                        finish();
                    }
                }else {
                    showShortToast(R.string.server_error);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onInitComplete() {

    }

    @Override
    @OnClick(value = {R.id.tv_situation_work_answer_last,R.id.tv_situation_work_answer_next,R.id.tv_situation_work_answer_submit_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_situation_work_answer_last:
                // Stepping back stops at index 0; another press there only shows a toast.
                if(currentIndex>0) {
                    currentIndex -= 1;
                    showQuestion();
                }else {
                    showShortToast("这是第一道题");
                }
                break;
            case R.id.tv_situation_work_answer_next:
                // Example with 3 questions: indices run 0 to 2, and pressing next at index 2 only
                // shows a toast. currentIndex therefore never passes the last index, and the get
                // in showQuestion stays in bounds.
                if(currentIndex<workBean.getResultlist().size()-1){
                    currentIndex+=1;
                    showQuestion();
                }else {
                    showShortToast("这是最后一道题");
                }

                break;
            default:
                break;

        }
    }

    private void showQuestion(){
        // Reads currentIndex as the callers have set it; showQuestion itself does not check
        // bounds.
        SituationWorkAnswerBean.QuestionBean questionBean = workBean.getResultlist().get(currentIndex);
        // The position is shown one-based, so index 0 displays 1, and with 3 questions the total
        // reads /3.
        tv_situation_work_answer_current.setText((currentIndex + 1) + "");
        tv_situation_work_answer_total.setText("/" + workBean.getResultlist().size());
        // The answer card header shows the same question count as the total above.
        tv_situation_work_answer_subimt_total.setText("答题卡（" + workBean.getResultlist().size() + "）");

        // The next label is reset on every render.
        tv_situation_work_answer_next.setText("下一题");

        List<String> choiceTexts = new ArrayList<>();
        // Only types 1 and 2 contribute their answer texts as choices; any other type builds the
        // page with an empty choice list.
        if(questionBean.getQtype()==1||questionBean.getQtype()==2) {
            List<SituationWorkAnswerBean.AnswerBean> answerBeanList = questionBean.getAnswers();
            for (SituationWorkAnswerBean.AnswerBean answerBean : answerBeanList) {
                choiceTexts.add(answerBean.getAnswertext());
            }
        }
        String question = HtmlBuilder.buildQuestionPage(questionBean.getText(),choiceTexts);
        // The count comes from the answers list for every type, including types whose texts were
        // not added as choices above.
        int answerCount = questionBean.getAnswers().size();
        List<String> answer = answersByQuestion.get(questionBean.getId());

        // The same fragment instance receives each question; nothing here detaches or recreates
        // it.
        answerFragment.loadAnswer(questionBean.getQtype(), question, answerCount, answer);
    }



}
