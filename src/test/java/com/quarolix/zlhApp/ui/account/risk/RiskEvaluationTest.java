/*
 * Walks the newbie risk test question by question under Robolectric and checks the score the
 * activity keeps in scoreNum and the result screen it starts. answer() waits for the question's
 * number, checks the chosen answer, presses next and waits until that check is cleared, so its
 * calls have to follow the questions in order. The second test goes back from the last question
 * and answers the last two again to show each question is scored once.
 */
package com.quarolix.zlhApp.ui.account.risk;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.ui.main.home.test.NewbieTestActivity;
import com.quarolix.zlhApp.ui.main.home.test.NewbieTestResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The newbie test: the questions of assets/risk.json answered one by one, then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class RiskEvaluationTest extends AppTestBase {

    // risk.json scores: 1A 10, 2B 6, 3C 10, 4D 14, 5B 10, 6E 18
    private static final int[] ANSWERS = {R.id.tv_answer_A, R.id.tv_answer_B, R.id.tv_answer_C, R.id.tv_answer_D,
            R.id.tv_answer_B, R.id.tv_answer_E};

    @Test
    public void answeringEveryQuestionScoresThemAndOpensTheResult() {
        RiskEvaluationActivity test = startTest();
        TextView next = test.findViewById(R.id.tv_next_test);
        // The count shown has to match the six entries of ANSWERS.
        assertEquals("共6题", ((TextView) test.findViewById(R.id.tv_end_index)).getText().toString());

        for (int i = 0; i < ANSWERS.length; i++) {
            answer(test, i);
        }
        waitUntil("the submit button", () -> "提交".equals(next.getText().toString()));
        // The sum of the chosen answers' scores: 10 + 6 + 10 + 14 + 10 + 18 = 68.
        assertEquals(68, test.scoreNum);

        next.performClick();
        Intent result = nextStarted();
        assertEquals(NewbieTestResultActivity.class.getName(), result.getComponent().getClassName());
        // Submitting both starts the result screen and finishes the test activity.
        assertTrue(test.isFinishing());
        launch(result);
    }

    @Test
    public void goingBackFromTheEndAndAnsweringAgainCountsEachQuestionOnce() {
        RiskEvaluationActivity test = startTest();
        TextView index = test.findViewById(R.id.tv_curr_index);
        TextView next = test.findViewById(R.id.tv_next_test);
        for (int i = 0; i < ANSWERS.length; i++) {
            answer(test, i);
        }
        waitUntil("the submit button", () -> "提交".equals(next.getText().toString()));

        test.findViewById(R.id.tv_up_test).performClick();
        // From the submit state, the first back press returns to question 6 and the second to
        // question 5, where the button reads next question again.
        waitUntil("第6题 again", () -> "第6题".equals(index.getText().toString()));
        test.findViewById(R.id.tv_up_test).performClick();
        waitUntil("第5题 again", () -> "第5题".equals(index.getText().toString()));
        assertEquals("下一题", next.getText().toString());
        answer(test, 4);
        answer(test, 5);
        waitUntil("the submit button", () -> "提交".equals(next.getText().toString()));
        // Answering 5 and 6 again with the same choices must still give 68, not 68 + 10 + 18 = 96.
        assertEquals(68, test.scoreNum);
    }

    private RiskEvaluationActivity startTest() {
        NewbieTestActivity start = Robolectric.buildActivity(NewbieTestActivity.class).setup().get();
        start.findViewById(R.id.tv_start_test).performClick();
        return launch(nextStarted());
    }

    /** Answers question i + 1 with its answer from ANSWERS and goes on. */
    private void answer(RiskEvaluationActivity test, int i) {
        TextView index = test.findViewById(R.id.tv_curr_index);
        String shown = "第" + (i + 1) + "题";
        waitUntil(shown, () -> shown.equals(index.getText().toString()));
        CheckBox answer = test.findViewById(ANSWERS[i]);
        answer.performClick();
        waitUntil("the answer checked", answer::isChecked);
        test.findViewById(R.id.tv_next_test).performClick();
        // The cleared check shows the next question has been loaded; without this wait the
        // following call could read a stale index.
        waitUntil("the answer taken", () -> !answer.isChecked());
    }
}
