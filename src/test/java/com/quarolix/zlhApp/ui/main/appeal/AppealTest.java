/*
 * Exercises the appeal tab and the appeal detail of a logged-in user under Robolectric. The first
 * test takes an order open to appeal from the API, appeals it from the order detail with a unique
 * text, finds the appeal on the tab's mine page, replies, ends it and reopens it in its ended
 * state. The second adds an image reply to an appeal against the user, and the third leaves the
 * tab and comes back. rowWith searches the appeal page's child fragments by their controlType
 * argument, thread counts the detail's message list, and find walks a view tree for a given text.
 */
package com.quarolix.zlhApp.ui.main.appeal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.main.appeal.detail.AppealDetailActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Appealing an order from its detail, finding it under "mine" in the appeal tab, replying and ending it; the tab shown again. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest extends AppTestBase {

    @Test
    public void launchedAppealShowsInMineThenRepliedAndEnded() {
        loginAs("13800000000", "123456");
        // Of the first 50 orders of type 2, keeps the first whose flag appears in the string 345,
        // e.g. 3, 4 or 5, which the assertion below treats as open to appeal.
        OrderListBean.list order = Api.getInstance().service.getOrderList(1, 50, "", "", "", "2").toBlocking().first()
                .getData().getList().stream().filter(o -> "345".contains(o.getOrderFlag())).findFirst().orElse(null);
        assertNotNull("an order open to appeal", order);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskOrderDetailActivity.open(main, order.getOrderFlag(), "2", order.getId());
        TaskOrderDetailActivity orderDetail = launch(nextStarted());
        waitUntil("the order detail", () -> !visibleTexts(orderDetail.findViewById(R.id.tv_nike_name)).isEmpty());
        tap(orderDetail.findViewById(R.id.tv_shensu_task));
        Activity form = launch(nextStarted());
        // One-element arrays let the lambdas hand out the view they found, since a lambda cannot
        // assign a local variable.
        View[] ok = new View[1];
        waitUntil("the complaint types", () -> {
            // The type field is tapped on every try, so the picker opens again until the types
            // have loaded and its confirm text appears.
            tap(form.findViewById(R.id.tv_reputationLevel));
            return (ok[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定")) != null;
        });
        ok[0].performClick();
        String type = ((TextView) form.findViewById(R.id.tv_reputationLevel)).getText().toString();
        // nanoTime makes the text unique, so an appeal left from an earlier run cannot satisfy the
        // checks on content below.
        String content = "没收到返款" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        tap(form.findViewById(R.id.tv_sendAppeal));
        waitUntil("the appeal sent", form::isFinishing);

        main.findViewById(R.id.activity_home_rb_appeal).performClick();
        waitUntil("the appeal tabs", () -> ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        String orderLine = "订单ID：" + order.getOrderNo();
        View[] row = new View[1];
        // Rows are matched by the order number line, so the new appeal is found among others on
        // the page.
        waitUntil("the appeal under mine", () -> (row[0] = rowWith(main, 1, orderLine)) != null);
        assertTrue(visibleTexts(row[0]).contains(type));
        row[0].performClick();
        AppealDetailActivity detail = launch(nextStarted());
        waitUntil("the appeal detail", () -> thread(detail) > 0);
        assertTrue(visibleTexts(detail.findViewById(R.id.slv)).contains(content));

        int before = thread(detail);
        String reply = "请尽快处理" + System.nanoTime();
        ((EditText) detail.findViewById(R.id.et_content)).setText(reply);
        tap(detail.findViewById(R.id.tv_reply));
        // Exactly one more entry: the reply joins the thread with nothing else added or lost.
        waitUntil("the reply in the thread", () -> thread(detail) == before + 1);
        assertTrue(visibleTexts(detail.findViewById(R.id.slv)).contains(reply));
        tap(detail.findViewById(R.id.tv_over_appeal));
        waitUntil("the appeal ended", detail::isFinishing);

        // The row found earlier is tapped again after the detail has closed, to open a fresh
        // detail of the same appeal.
        row[0].performClick();
        AppealDetailActivity ended = launch(nextStarted());
        waitUntil("the ended appeal", () -> ended.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE);
        // An ended appeal shows its end section and hides the bottom reply bar.
        assertEquals(View.GONE, ended.findViewById(R.id.ll_bottom).getVisibility());
        assertTrue(visibleTexts(ended.findViewById(R.id.tv_appealStateName)).contains("已完结"));
    }

    @Test
    public void imageReplyJoinsTheThread() throws IOException {
        loginAs("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_home_rb_appeal).performClick();
        View[] row = new View[1];
        waitUntil("an appeal against me", () -> (row[0] = rowWith(main, 0, "订单ID：")) != null);
        row[0].performClick();
        AppealDetailActivity detail = launch(nextStarted());
        waitUntil("the appeal detail", () -> thread(detail) > 0);
        int before = thread(detail);

        File png = new File(detail.getCacheDir(), "reply.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40 × 40 PNG is written so the URI handed back below points to a real image file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(detail.findViewById(R.id.tv_add_img));
        // The add-image tap starts a pick for result; the file URI is returned against that same
        // intent.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // the server takes a reply image only with its file
        waitUntil("the image in the thread", () -> thread(detail) == before + 1);
    }

    @Test
    public void appealTabShownAgainStillListsTheAppeals() {
        loginAs("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.activity_home_rb_appeal).performClick();
        waitUntil("an appeal against me", () -> rowWith(main, 0, "订单ID：") != null);
        // Leaving for another tab and coming back has to leave the appeals listed; the second wait
        // fails if the rows are gone.
        main.findViewById(R.id.activity_home_rb_HandPick).performClick();
        main.findViewById(R.id.activity_home_rb_appeal).performClick();
        waitUntil("the appeals shown again", () -> rowWith(main, 0, "订单ID：") != null);
    }

    /** The row on the given tab of the appeal page that shows the text, or null. */
    private static View rowWith(MainActivity main, int tab, String text) {
        Fragment appeals = main.getSupportFragmentManager().findFragmentByTag("tag_appealPage");
        for (Fragment page : appeals.getChildFragmentManager().getFragments()) {
            // Pages without a view yet, or belonging to another tab, are skipped; controlType
            // counts from 1, so tab 0 is controlType 1.
            RecyclerView rows = page.getView() == null || page.getArguments().getInt("controlType") != tab + 1
                    ? null : page.getView().findViewById(R.id.rv_appeal_list);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                // startsWith lets a prefix such as 订单ID： match any order line, while a full line
                // matches only that order.
                if (visibleTexts(rows.getChildAt(i)).stream().anyMatch(shown -> shown.startsWith(text))) {
                    return rows.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static int thread(AppealDetailActivity detail) {
        ListView slv = detail.findViewById(R.id.slv);
        // Zero until the adapter is set, so waits for a count above 0 keep going while the detail
        // loads.
        return slv.getAdapter() == null ? 0 : slv.getAdapter().getCount();
    }

    /** The first text view under the view that shows the text, or null. */
    private static View find(View view, String text) {
        // Depth-first with a parent before its children, so the first match in that order wins; a
        // view that is not a group ends the loop at once.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
