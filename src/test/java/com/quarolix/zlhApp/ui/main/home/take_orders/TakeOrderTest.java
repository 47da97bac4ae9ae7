/*
 * Robolectric tests drive the take-orders flow from the home screen: switching an order setting
 * on, editing and saving it, asking for an order, and finding that order in the list to operate.
 * Two more tests cover the refusal when every setting is off and a reload that fails. Each test
 * logs in and opens the settings list through openFromHome. It then checks saved values and new
 * orders against what the server returns through Api, not only what the screen shows. The row and
 * indexOf helpers find views by their visible text, and orderNos snapshots order numbers so the
 * new order is found by difference.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AccountList;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.entity.OrderSetDetail;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.main.home.take_orders.setting.TakeOrderSettingActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListActivity;
import com.quarolix.zlhApp.widget.dialog.OrderReceivingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Taking orders: enable a setting, save its settings, receive an order and find it among the orders to operate; a
 * failed reload leaves the shown settings working.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeOrderTest extends AppTestBase {

    @Test
    public void enabledSettingReceivesAnOrderWithinItsSettingsThatWaitsToBeOperated() {
        loginAs("13800000000", "123456");
        TakeOrderListActivity sets = openFromHome();
        RecyclerView rows = sets.findViewById(R.id.rv_order);
        // The settings arrive asynchronously, and row returns null until a drawn child shows a
        // text starting with the label, so the lookups below wait for this first.
        waitUntil("the order settings", () -> row(rows, "淘宝") != null);
        // The adapter position maps the drawn row back to its entry in sets.list, which holds the
        // enable flag and id read later; the child index could differ from it once the list
        // scrolls.
        int pos = rows.getChildAdapterPosition(row(rows, "淘宝"));
        // The enable flag is a string, "1" on and "0" off, so the tap after this block is always
        // an off-to-on change whatever state the server left.
        if (sets.list.get(pos).getEnable().equals("1")) {     // start from a switched-off setting
            row(rows, "淘宝").findViewById(R.id.tbIsOpen).performClick();
            waitUntil("switched off", () -> sets.list.get(pos).getEnable().equals("0"));
        }
        // Each tap toggles; the wait checks the list entry rather than the button, so the flag
        // itself must have changed.
        row(rows, "淘宝").findViewById(R.id.tbIsOpen).performClick();
        waitUntil("switched on", () -> sets.list.get(pos).getEnable().equals("1"));

        // The tap only records the started intent; launch(nextStarted()) brings up that screen, as
        // every screen change in these tests does.
        row(rows, "淘宝").findViewById(R.id.tv_setting).performClick();
        TakeOrderSettingActivity setting = launch(nextStarted());
        ListView accounts = setting.findViewById(R.id.lv_account);
        // More than one account must be offered because a particular account is picked by name
        // below, not simply the first.
        waitUntil("the accounts", () -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 1);
        tap(setting.findViewById(R.id.tv_dianfu));
        ((SeekBar) setting.findViewById(R.id.sb_num)).setProgress(100);
        // indexOf throws an AssertionError when the named account is not offered, so a changed
        // account list fails here rather than at the save.
        int second = indexOf(accounts, "tb_小张二号");
        // performItemClick needs a row view, so one is built from the adapter at that index, and
        // the position doubles as the item id.
        accounts.performItemClick(accounts.getAdapter().getView(second, null, accounts), second, second);
        tap(setting.findViewById(R.id.tv_toCommit));
        // The screen finishing is the signal that the save is done; the server is read only after
        // it.
        waitUntil("the settings saved", setting::isFinishing);
        // The bound account is read back from the server with a blocking call and must equal the
        // id of the account clicked above.
        assertEquals(((AccountList) accounts.getAdapter().getItem(second)).getAccountId(), Api.getInstance()
                .service.userOrderSetDetail(sets.list.get(pos).getId()).toBlocking().first().getData().getBindAccountId());

        // The order numbers are captured before asking for an order so that the received one can
        // be found by difference afterwards.
        List<String> before = orderNos();
        // The same view id that opened this list on the home screen asks for an order here.
        sets.findViewById(R.id.rl_order_receiving).performClick();
        // Only an OrderReceivingDialog satisfies the wait, so any other dialog shown meanwhile is
        // ignored.
        waitUntil("the received order", () -> ShadowDialog.getLatestDialog() instanceof OrderReceivingDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The name shown in the dialog is kept so the order's row can be matched to it later.
        String received = text(dialog.findViewById(R.id.tv_name));

        dialog.findViewById(R.id.tv_go).performClick();
        Intent next = nextStarted();
        // The started list must be asked for with orderFlag "2".
        assertEquals("2", next.getStringExtra("orderFlag"));
        TaskOrderListActivity toOperate = launch(next);
        RecyclerView orders = toOperate.findViewById(R.id.rv_order);
        // removeAll drops every number that existed before, so exactly one must remain; a second
        // order arriving meanwhile would fail the size check.
        List<String> after = orderNos();
        after.removeAll(before);
        assertEquals("one new order to operate", 1, after.size());
        waitUntil("the new order to operate", () -> row(orders, after.get(0)) != null);
        // The new order's row must show the name from the dialog, tying the dialog to that order.
        assertTrue(visibleTexts(row(orders, after.get(0))).contains(received));
    }

    @Test
    public void settingWithAStoredAccountSavesANewAmountWithoutPickingTheAccountAgain() {
        loginAs("13800000000", "123456");
        TakeOrderListActivity sets = openFromHome();
        RecyclerView rows = sets.findViewById(R.id.rv_order);
        // The settings under this label are saved without clicking any account, so they must
        // already have one bound on the server.
        waitUntil("the order settings", () -> row(rows, "京东") != null);
        // The id is read while the row is on screen and used afterwards to query the server
        // directly.
        String id = sets.list.get(rows.getChildAdapterPosition(row(rows, "京东"))).getId();
        row(rows, "京东").findViewById(R.id.tv_setting).performClick();
        TakeOrderSettingActivity setting = launch(nextStarted());
        ListView accounts = setting.findViewById(R.id.lv_account);
        // More than zero accounts is enough here, since none is clicked.
        waitUntil("the accounts", () -> accounts.getAdapter() != null && accounts.getAdapter().getCount() > 0);
        ((SeekBar) setting.findViewById(R.id.sb_num)).setProgress(300);
        tap(setting.findViewById(R.id.tv_toCommit));
        waitUntil("the settings saved", setting::isFinishing);
        // The amount must be the seek bar's progress as a string, and the bound account must still
        // be the stored one, showing the save keeps it without a new pick.
        OrderSetDetail saved = Api.getInstance().service.userOrderSetDetail(id).toBlocking().first().getData();
        assertEquals("300", saved.getOrderAmount());
        assertEquals("13", saved.getBindAccountId());
    }

    @Test
    public void receivingWithEverySettingSwitchedOffShowsTheServersRefusal() {
        loginAs("13800000000", "123456");
        TakeOrderListActivity sets = openFromHome();
        RecyclerView rows = sets.findViewById(R.id.rv_order);
        // Position 0 is waited for rather than a label, because every row is visited below.
        waitUntil("the order settings", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // Every enabled entry is switched off in turn, and each wait confirms its flag before the
        // next tap.
        for (int i = 0; i < sets.list.size(); i++) {
            int pos = i;
            if (sets.list.get(pos).getEnable().equals("1")) {
                // Only rows currently laid out have a view holder, so the loop expects every
                // setting to be on screen.
                tap(rows.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tbIsOpen));
                waitUntil("switched off", () -> sets.list.get(pos).getEnable().equals("0"));
            }
        }
        sets.findViewById(R.id.rl_order_receiving).performClick();
        // The whole decor view of the latest dialog is searched for the refusal text, whatever
        // kind of dialog it is.
        waitUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null && visibleTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先绑定购物账号并开启接单"));
    }

    @Test
    public void settingsStillOpenAfterAFailedReload() {
        loginAs("13800000000", "123456");
        TakeOrderListActivity sets = openFromHome();
        RecyclerView rows = sets.findViewById(R.id.rv_order);
        waitUntil("the order settings", () -> row(rows, "京东") != null);
        // The next request to this path is set to fail; once failsNext turns false, the reload has
        // used up that failure.
        server.failNext("o/userOrderSet");
        sets.loadMoreUtils.refreshData();
        waitUntil("the failed reload", () -> !server.failsNext("o/userOrderSet"));
        // A condition that never holds makes waitFor simply let a second pass, giving the
        // failure's handling time to run before the row is tapped.
        waitFor(1000, () -> false);
        // The row must still be shown after the failed reload and must still open the setting
        // screen.
        row(rows, "京东").findViewById(R.id.tv_setting).performClick();
        // Only the target of the started intent is checked; that screen is not launched.
        assertEquals(TakeOrderSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static TakeOrderListActivity openFromHome() {
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // On the home screen this id opens the settings list; on that list the same id asks for an
        // order.
        main.findViewById(R.id.rl_order_receiving).performClick();
        return launch(nextStarted());
    }

    /** Order numbers of the paid-in-advance orders to operate, read through the app's Api. */
    private static List<String> orderNos() {
        List<String> nos = new ArrayList<>();
        // The call blocks until its first result, so the list is complete when the method returns.
        for (OrderListBean.list o : Api.getInstance().service.getOrderList(1, 100, "", "", "2", "2")
                .toBlocking().first().getData().getList()) {
            nos.add(o.getOrderNo());
        }
        return nos;
    }

    private static View row(RecyclerView rows, String prefix) {
        // Only attached children are searched, so an off-screen row counts as absent, and the
        // first child with any text starting with the prefix wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (String text : visibleTexts(rows.getChildAt(i))) {
                if (text.startsWith(prefix)) {
                    return rows.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static int indexOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item's view is built fresh from the adapter to read its texts, and the match is
            // on a whole text, not a prefix.
            if (visibleTexts(list.getAdapter().getView(i, null, list)).contains(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    private static String text(View view) {
        // A view that is not a TextView fails here with a ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
