/*
 * Runs a step-by-step risk questionnaire loaded from a bundled asset: bindView reads "risk.json",
 * URL-decodes it, parses it into a RiskListEntity and shows the first question. Answer clicks
 * check one of five boxes, while next and previous move currQueIndex, append or drop a score in
 * the comma-separated answers string through saveAnswers, and redraw through showData. Once the
 * index passes the last question, saveAnswers sums the scores into scoreNum and turns the next
 * button into a submit button; the next click on it opens the result screen and finishes. Every
 * click is handled 250 ms late on the UI thread, and currQueIndex, selAnswerIndex, addflag and
 * btnState are shared by all these methods.
 */
package com.quarolix.zlhApp.ui.account.risk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.entity.RiskListEntity;
import com.quarolix.zlhApp.ui.main.home.test.NewbieTestResultActivity;
import com.quarolix.zlhApp.util.AssetsUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class RiskEvaluationActivity extends BaseActivity {


    /**
     * CLEAR_TOP means that when this activity is already in the task, the activities above it are
     * removed before it is shown.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, RiskEvaluationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @BindView(R.id.tbar)
    public TopBar2 vTopBar;
    @BindView(R.id.tv_curr_index)
    public TextView tvCurrIndex;//当前题目数量
    @BindView(R.id.tv_end_index)
    public TextView tvEndIndex;//总题目数量
    @BindView(R.id.tv_QuestionName)
    public TextView tvQuestionName;//问题名称
    @BindView(R.id.tv_answer_A)
    public CheckBox tvAnswerA;//选择A
    @BindView(R.id.tv_answer_B)
    public CheckBox tvAnswerB;//选择B
    @BindView(R.id.tv_answer_C)
    public CheckBox tvAnswerC;//选择C
    @BindView(R.id.tv_answer_D)
    public CheckBox tvAnswerD;//选择D
    @BindView(R.id.tv_answer_E)
    public CheckBox tvAnswerE;//选择E
    @BindView(R.id.tv_next_test)
    TextView tvNextTest;//下一题
    @BindView(R.id.tv_up_test)
    TextView tvUpTest;//上一题

    /**
     * Scores joined by commas in question order, e.g. "4,6,7" after three answers; it stays null
     * until the first save.
     */
    protected String answers;
    protected RiskListEntity entityRiskList;
    private RiskListEntity.Question currqQuestion;//当前问题
    /**
     * After next is pressed on the last question, this equals the question count, which marks the
     * finished state; showData ignores that value.
     */
    private int currQueIndex = 0;//当前题目索引，从0开始
    /**
     * Options of the question on screen; the score for a selection is read from this list at
     * position selAnswerIndex.
     */
    private List<RiskListEntity.Question.list> currAnswerList;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_risk_evaluation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        Gson gson = new Gson();
        // The asset text is URL-decoded before parsing; if decoding throws, the error is only
        // printed and parsing goes ahead with the fallback string.
        String json = AssetsUtil.getFromAssets(this, "risk.json");
        String strJson = "";
        try {
            strJson = URLDecoder.decode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        entityRiskList = gson.fromJson(strJson, new TypeToken<RiskListEntity>() {
        }.getType());
        // If parsing yields null, showData returns without drawing anything.
        showData(entityRiskList);
    }

    private void setAnswerTextView(TextView textView, String answer) {
        // Labels are built as letter + "." + content, so a length of exactly 2 means an empty
        // content, e.g. "B.", and hides the box.
        if (answer == null || TextUtils.isEmpty(answer) || answer.length() == 2) {
            textView.setVisibility(View.GONE);
        } else {
            // isShown also checks the parents, so visibility is only set when the box is not
            // already on screen.
            if (!textView.isShown()) {
                textView.setVisibility(View.VISIBLE);
            }
            textView.setText(answer);
        }
    }

    /**
     * Set only at the end; e.g. answers "4,6,7" gives 4 + 6 + 7 = 17.
     */
    int scoreNum = 0;

    /**
     * Called before showData, so currqQuestion is still the question that was on screen when the
     * button was pressed. E.g. with question number 1 and score "4", answers goes from "" to "4";
     * with number 2 and score "6", it becomes "4,6".
     */
    private void saveAnswers(String score) {
        if (currqQuestion == null) {
            return;
        }
        if (answers == null) {
            answers = "";
        }
        if (addflag) {
            if (currqQuestion.getNumber() > 1) {
                answers += ",";//4,6,7
            }
            answers += score;
        } else {
            // The previous path has already decremented currQueIndex: back at 0 the string is
            // cleared, otherwise the text from the last comma on is dropped, e.g. "4,6,7" becomes
            // "4,6". The score argument is not used here.
            if (currQueIndex == 0) {
                answers = "";
            } else {
                int cut = answers.lastIndexOf(',');
                answers = cut < 0 ? "" : answers.substring(0, cut);
            }
        }
        Log.lifecycle(answers);

        // After next on the last question, currQueIndex equals the list size, so this runs once
        // the last score has been appended; each comma-separated piece must parse as an integer.
        if (entityRiskList.getQuestion().size() <= currQueIndex) {
            Log.lifecycle("结束：" + answers);
            String[] split = answers.split(",");
            scoreNum = 0;
            for (int i = 0; i < split.length; i++) {
                scoreNum += Integer.valueOf(split[i].toString());
            }
            Log.lifecycle("结果分数：" + scoreNum);
            tvNextTest.setText("提交");
            // False makes the next click on tvNextTest open the result screen instead of
            // advancing.
            btnState = false;
        }
    }

    /**
     * True after "next", which appends the score. False after "previous", which drops the last
     * score.
     */
    boolean addflag = true;//是否答题加分
    /**
     * Used directly as a position in currAnswerList, so the score taken matches the letter only
     * when the options are listed in A–E order.
     */
    int selAnswerIndex = 0;//A=0，B=1，C=2，D=3，E=4
    boolean btnState = true;//判断下一步是否结束真

    @OnClick({R.id.tv_answer_A, R.id.tv_answer_B, R.id.tv_answer_C, R.id.tv_answer_D, R.id.tv_answer_E, R.id.tv_up_test, R.id.tv_next_test})
    public void onClick(final View v) {
        // Returns only when the index is above the count; an index equal to the count still
        // passes, so the submit click is handled.
        if (currQueIndex > entityRiskList.getQuestion().size()) {
            return;
        }
        // The body runs 250 ms later on the UI thread and reads the shared state at that moment,
        // not at click time.
        tvCurrIndex.postDelayed(() -> {
            switch (v.getId()) {
                // Checking one box clears the other four, so at most one is checked and
                // selAnswerIndex records which one.
                case R.id.tv_answer_A:
                    selAnswerIndex = 0;
                    tvAnswerA.setChecked(true);
                    tvAnswerB.setChecked(false);
                    tvAnswerC.setChecked(false);
                    tvAnswerD.setChecked(false);
                    tvAnswerE.setChecked(false);
                    break;
                case R.id.tv_answer_B:
                    selAnswerIndex = 1;
                    tvAnswerA.setChecked(false);
                    tvAnswerB.setChecked(true);
                    tvAnswerC.setChecked(false);
                    tvAnswerD.setChecked(false);
                    tvAnswerE.setChecked(false);
                    break;
                case R.id.tv_answer_C:
                    selAnswerIndex = 2;
                    tvAnswerA.setChecked(false);
                    tvAnswerB.setChecked(false);
                    tvAnswerC.setChecked(true);
                    tvAnswerD.setChecked(false);
                    tvAnswerE.setChecked(false);
                    break;
                case R.id.tv_answer_D:
                    selAnswerIndex = 3;
                    tvAnswerA.setChecked(false);
                    tvAnswerB.setChecked(false);
                    tvAnswerC.setChecked(false);
                    tvAnswerD.setChecked(true);
                    tvAnswerE.setChecked(false);
                    break;
                case R.id.tv_answer_E:
                    selAnswerIndex = 4;
                    tvAnswerA.setChecked(false);
                    tvAnswerB.setChecked(false);
                    tvAnswerC.setChecked(false);
                    tvAnswerD.setChecked(false);
                    tvAnswerE.setChecked(true);
                    break;
                case R.id.tv_up_test:
                    // On the first question, previous does nothing.
                    if (currQueIndex <= 0) {
                        break;
                    }
                    currQueIndex--;
                    addflag = false;
                    btnState = true;
                    tvNextTest.setText("下一题");
                    // Clearing every box means a question shown again has no answer preselected;
                    // selAnswerIndex keeps its old value, which is only used to make the
                    // saveAnswers call.
                    tvAnswerA.setChecked(false);
                    tvAnswerB.setChecked(false);
                    tvAnswerC.setChecked(false);
                    tvAnswerD.setChecked(false);
                    tvAnswerE.setChecked(false);
                    // Drops the last saved score before showData shows the question again.
                    saveAnswers(currAnswerList.get(selAnswerIndex).getScore());
                    showData(entityRiskList);
                    break;
                case R.id.tv_next_test:
                    if (btnState) {
                        // Next is ignored until a box is checked; the index is raised before
                        // saveAnswers so its end check sees the new position.
                        if (tvAnswerA.isChecked() || tvAnswerB.isChecked() || tvAnswerC.isChecked() || tvAnswerD.isChecked() || tvAnswerE.isChecked()) {
                            addflag = true;
                            tvAnswerA.setChecked(false);
                            tvAnswerB.setChecked(false);
                            tvAnswerC.setChecked(false);
                            tvAnswerD.setChecked(false);
                            tvAnswerE.setChecked(false);
                            currQueIndex++;
                            saveAnswers(currAnswerList.get(selAnswerIndex).getScore());
                            showData(entityRiskList);
                        }
                    } else {
                        // Submit path, reached only after saveAnswers set btnState to false;
                        // scoreNum is not passed to the result screen here.
                        NewbieTestResultActivity.open(this);
                        finish();
                    }
                    break;
            }
        }, 250);
    }

    public void showData(RiskListEntity entityRiskList) {
        // Returns without changes for a missing or empty list or an index past the end, so after
        // the last question that question stays on screen.
        if (entityRiskList == null || entityRiskList.getQuestion() == null || entityRiskList.getQuestion().size() == 0) {
            return;
        }
        if (currQueIndex >= entityRiskList.getQuestion().size()) {
            return;
        }
        this.entityRiskList = entityRiskList;
        currqQuestion = entityRiskList.getQuestion().get(currQueIndex);
        currAnswerList = currqQuestion.getList();//获得所有答案选项
        String currName = currqQuestion.getTitle();//当前题目
        tvQuestionName.setText(currName);
        for (int i = 0; i < currAnswerList.size(); i++) {
            // Each option is routed to its box by letter; an A–D box with no matching option keeps
            // its previous text and visibility.
            if (currAnswerList.get(i).getAnswer_number().equals("A")) {
                setAnswerTextView(tvAnswerA, currAnswerList.get(i).getAnswer_number() + "." + currAnswerList.get(i).getAnswer_content());
            } else if (currAnswerList.get(i).getAnswer_number().equals("B")) {
                setAnswerTextView(tvAnswerB, currAnswerList.get(i).getAnswer_number() + "." + currAnswerList.get(i).getAnswer_content());
            } else if (currAnswerList.get(i).getAnswer_number().equals("C")) {
                setAnswerTextView(tvAnswerC, currAnswerList.get(i).getAnswer_number() + "." + currAnswerList.get(i).getAnswer_content());
            } else if (currAnswerList.get(i).getAnswer_number().equals("D")) {
                setAnswerTextView(tvAnswerD, currAnswerList.get(i).getAnswer_number() + "." + currAnswerList.get(i).getAnswer_content());
            } else if (currAnswerList.get(i).getAnswer_number().equals("E") && !currAnswerList.get(i).getQuestion_id().equals("3") && !currAnswerList.get(i).getQuestion_id().equals("4") && !currAnswerList.get(i).getQuestion_id().equals("5")) {
                //question_id为3、4、5的题目不显示E选项
                tvAnswerE.setVisibility(View.VISIBLE);
                setAnswerTextView(tvAnswerE, currAnswerList.get(i).getAnswer_number() + "." + currAnswerList.get(i).getAnswer_content());
            } else {
                // Any option not matched above hides the E box, including the E option of question
                // 3, 4 or 5; a question with only A–D options leaves E as it was.
                tvAnswerE.setVisibility(View.GONE);
            }
        }
        if (addflag) {

        }
        // Previous is hidden on the first question, which matches the guard in onClick.
        if (currQueIndex > 0) {
            tvUpTest.setVisibility(View.VISIBLE);
        } else {
            tvUpTest.setVisibility(View.GONE);
        }
        // The screen number is 1-based, e.g. index 0 is shown as "第1题".
        String current = (currQueIndex + 1) + "";
        tvCurrIndex.setText("第" + current + "题");//当前题目数量
        tvEndIndex.setText("共" + entityRiskList.getQuestion().size() + "题");//总题目数量
    }
}
