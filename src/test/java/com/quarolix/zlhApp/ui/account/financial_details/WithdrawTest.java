/*
 * Drives a logged-in user through a principal withdrawal on real activities under Robolectric.
 * Each screen is compared with the balance principal() reads straight from the server, so the
 * tests hold for any starting balance. The first test withdraws 12.34 and follows the new balance
 * through the details screen, the withdraw screen, the progress list and the principal details.
 * The second uses a wrong password and checks that neither server nor screen moved.
 */
package com.quarolix.zlhApp.ui.account.financial_details;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.financial_details.withdraw.WithdrawActivity;
import com.quarolix.zlhApp.ui.account.withdraw_rate.WithdrawRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Withdrawing principal from the Mine tab: financial details, the withdraw screen and the withdrawal progress list. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends AppTestBase {

    @Test
    public void principalWithdrawalLowersTheBalanceAndShowsInTheProgressList() {
        loginAs("13800000000", "123456");
        MainActivity main = mineTab();
        BigDecimal before = principal();
        FinancialDetailsActivity details = open(main, R.id.ll_inancial_details);
        waitUntil("the balance", () -> before.compareTo(amount(details, R.id.tv_benjin)) == 0);

        WithdrawActivity withdraw = open(details, R.id.ll_principal_withdraw);
        waitUntil("the balance to withdraw from", () -> before.compareTo(amount(withdraw, R.id.tv_money)) == 0);
        type(withdraw, R.id.et_withdraw_money, "12.34");
        type(withdraw, R.id.etPwd, "123456");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        // For a start of 100.00 this is 100.00 − 12.34 = 87.66; compareTo is used throughout so
        // that 87.66 and 87.660 count as equal, which BigDecimal.equals would not.
        BigDecimal after = before.subtract(new BigDecimal("12.34"));
        // The toast and the amount must hold together, so a success toast shown beside a stale
        // balance keeps the wait going.
        waitUntil("the new balance", () -> "提现成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                && after.compareTo(amount(withdraw, R.id.tv_money)) == 0);
        // The details activity opened earlier is checked again without being reopened, so it has
        // to refresh its balance on its own.
        waitUntil("the details' balance", () -> after.compareTo(amount(details, R.id.tv_benjin)) == 0);

        WithdrawRateActivity rate = open(main, R.id.ll_withdraw_progress);
        RecyclerView list = rate.findViewById(R.id.rv_list);
        // Only the first row is read, so the newest withdrawal has to be listed first, with its
        // type and amounts among the row's texts.
        waitUntil("the withdrawal in the list", () -> list.getChildCount() > 0
                && visibleTexts(list.getChildAt(0)).containsAll(Arrays.asList("本金", "12.34", "10.34")));

        FinancialDetailsActivity again = open(main, R.id.ll_inancial_details);
        waitUntil("the withdrawal in the principal details", () -> {
            // The list is looked up inside the condition because the fragment's view may not exist
            // yet when the wait starts.
            RecyclerView lines = again.getSupportFragmentManager().getFragments().get(0).getView()
                    .findViewById(R.id.rv_financial_detail_list);
            return lines.getChildCount() > 0 && visibleTexts(lines.getChildAt(0))
                    .containsAll(Arrays.asList("提现", "-12.34", after.toPlainString()));
        });
    }

    @Test
    public void wrongPasswordIsRefusedAndTheBalanceStays() {
        loginAs("13800000000", "123456");
        BigDecimal before = principal();
        FinancialDetailsActivity details = open(mineTab(), R.id.ll_inancial_details);
        WithdrawActivity withdraw = open(details, R.id.ll_principal_withdraw);
        waitUntil("the balance to withdraw from", () -> before.compareTo(amount(withdraw, R.id.tv_money)) == 0);
        type(withdraw, R.id.et_withdraw_money, "50");
        type(withdraw, R.id.etPwd, "654321");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        waitUntil("the refusal", () -> "登录密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // principal() asks the server again, so the refusal is checked on the server side as well
        // as on the screen.
        assertEquals(0, before.compareTo(principal()));
        assertEquals(0, before.compareTo(amount(withdraw, R.id.tv_money)));
    }

    private static MainActivity mineTab() {
        // setup() takes the activity through create, start and resume before the Mine tab is
        // chosen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Mine)).setChecked(true);
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_inancial_details) != null);
        return main;
    }

    /** Clicks the view and follows the activity the app opens. */
    @SuppressWarnings("unchecked")
    private static <T extends android.app.Activity> T open(android.app.Activity from, int id) {
        // The activity type is taken from where the caller assigns the result; the intent read is
        // the next one started after this click.
        from.findViewById(id).performClick();
        return launch(nextStarted());
    }

    /** The principal balance as the server tells it through the app's own call. */
    private static BigDecimal principal() {
        // toBlocking().first() holds the test thread until the wallet call gives its first
        // response.
        return new BigDecimal(Api.getInstance().service.userWallet(UserComm.userToken()).toBlocking().first()
                .getData().getPrincipalAmount());
    }

    private static BigDecimal amount(android.app.Activity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString().trim();
        // An empty field, seen before the screen has loaded, maps to −1 instead of letting new
        // BigDecimal("") throw, so waits on the amount keep going.
        return text.isEmpty() ? BigDecimal.valueOf(-1) : new BigDecimal(text);
    }
}
