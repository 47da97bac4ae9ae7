package com.quarolix.zlhApp.ui.main.appeal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.AppealDetail;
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

/** Appealing an order from its detail, following the appeal in the appeal tab, replying and ending it. */
@RunWith(RobolectricTestRunner.class)
public class AppealTest extends AppTestBase {

    @Test
    public void launchedAppealShowsInMineThenRepliedAndEnded() {
        loginAs("13800000000", "123456");
        OrderListBean.list order = null;
        for (OrderListBean.list o : Api.getInstance().service.getOrderList(1, 50, "", "", "", "2").toBlocking().first().getData().getList()) {
            if (order == null && "345".contains(o.getOrderFlag())) {
                order = o;
            }
        }
        assertNotNull("an order the user may appeal on", order);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TaskOrderDetailActivity.open(main, order.getOrderFlag(), "2", order.getId());
        TaskOrderDetailActivity orderDetail = launch(nextStarted());
        waitUntil("the order detail", () -> text(orderDetail, R.id.tv_nike_name).length() > 0);
        tap(orderDetail, R.id.tv_shensu_task);
        Activity form = launch(nextStarted());

        waitUntil("the complaint types", () -> {
            tap(form, R.id.tv_reputationLevel);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class) != null;
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        wheel.setValue(1);
        String type = wheel.getDisplayedValues()[1];
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals(type, text(form, R.id.tv_reputationLevel));
        String content = "没收到返款" + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_content)).setText(content);
        tap(form, R.id.tv_sendAppeal);
        waitUntil("the appeal sent", form::isFinishing);

        ((RadioButton) main.findViewById(R.id.activity_home_rb_appeal)).setChecked(true);
        waitUntil("the appeal tabs", () -> ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter() != null);
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals("我申诉的", pager.getAdapter().getPageTitle(1).toString());
        pager.setCurrentItem(1);
        String orderLine = "订单ID：" + order.getOrderNo();
        View[] row = new View[1];
        waitUntil("the appeal in my list", () -> (row[0] = rowWith(main, 1, orderLine)) != null);
        assertTrue(visibleTexts(row[0]).contains(type));
        row[0].performClick();
        AppealDetailActivity detail = launch(nextStarted());
        waitUntil("the appeal detail", () -> thread(detail) > 0);
        assertEquals(orderLine, text(detail, R.id.tv_order_id));
        assertTrue(visibleTexts(detail.findViewById(R.id.slv)).contains(content));

        int before = thread(detail);
        String reply = "请尽快处理" + System.nanoTime();
        ((EditText) detail.findViewById(R.id.et_content)).setText(reply);
        tap(detail, R.id.tv_reply);
        waitUntil("the reply in the thread", () -> thread(detail) == before + 1);
        assertTrue(visibleTexts(detail.findViewById(R.id.slv)).contains(reply));

        tap(detail, R.id.tv_over_appeal);
        waitUntil("the appeal ended", detail::isFinishing);

        row[0].performClick();
        AppealDetailActivity ended = launch(nextStarted());
        waitUntil("the ended appeal", () -> ended.findViewById(R.id.ll_end).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ended.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("已完结", text(ended, R.id.tv_appealStateName));
    }

    @Test
    public void imageReplyJoinsTheThread() throws IOException {
        loginAs("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_appeal)).setChecked(true);
        View[] row = new View[1];
        waitUntil("an appeal against me", () -> (row[0] = rowWith(main, 0, "订单ID：")) != null);
        row[0].performClick();
        AppealDetailActivity detail = launch(nextStarted());
        waitUntil("the appeal detail", () -> thread(detail) > 0);
        int before = thread(detail);

        File png = new File(detail.getCacheDir(), "reply.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(detail, R.id.tv_add_img);
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("the image in the thread", () -> thread(detail) == before + 1);
        AppealDetail.AppealDetailList last = (AppealDetail.AppealDetailList)
                ((ListView) detail.findViewById(R.id.slv)).getAdapter().getItem(before);
        assertTrue(last.getImageUrl().length() > 0);
    }

    /** The row of the appeal list on the given tab that shows the text, or null. */
    private static View rowWith(MainActivity main, int tab, String text) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag("tag_appealPage");
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child.getView() != null && child.getArguments().getInt("controlType") == tab + 1) {
                RecyclerView list = child.getView().findViewById(R.id.rv_appeal_list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    for (String shown : visibleTexts(list.getChildAt(i))) {
                        if (shown.startsWith(text)) {
                            return list.getChildAt(i);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Clicks a view once the main thread is idle (the bound clicks ignore a tap until the previous one settles). */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private static int thread(AppealDetailActivity detail) {
        ListView slv = detail.findViewById(R.id.slv);
        return slv.getAdapter() == null ? 0 : slv.getAdapter().getCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
