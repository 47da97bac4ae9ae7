/*
 * Robolectric tests work orders from the main screen's orders tab: operating one by uploading
 * screenshots per category, cancelling one with a reason, and searching by order number. openList
 * opens a task type's list in a given state and waits until it has loaded or is empty. row scrolls
 * that list to a matching order and returns its view. openOrderToOperate uses both to open a
 * detail and stores the chosen order in the order field, which the first two tests later look up
 * in another list. pickPictures answers the picture picker with generated PNG files, and filled
 * counts the category slots that got an image.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.entity.ScreenshotsType;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.main.order.search.SearchActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.cancelTask.CancelTaskActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.operationTask.NewOperationTaskActivity;
import com.quarolix.zlhApp.util.myPic.bean.LocalPicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Working orders from the orders tab: operating one with its screenshots, cancelling one, and finding one by its number. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends AppTestBase {

    /**
     * Set by openOrderToOperate and read after the detail has closed, so a test must open its
     * order through that method before using it.
     */
    private OrderListBean.list order;

    @Test
    public void orderToOperateIsOperatedWithItsScreenshotsAndLeavesToOperate() throws Exception {
        loginAs("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskOrderDetailActivity detail = openOrderToOperate(R.id.gv_dianfu, "垫付任务");
        // Waiting for the time-left text to fill means the detail's data is in before operating.
        waitUntil("the time left", () -> ((TextView) detail.findViewById(R.id.tv_time)).length() > 0);
        detail.findViewById(R.id.tv_caozuo_task).performClick();
        NewOperationTaskActivity operate = launch(nextStarted());
        GridView first = operate.findViewById(R.id.gv_hbsj);
        waitUntil("the screenshot categories", () -> first.getAdapter() != null);
        // Each slot is clicked and given one picture, and the wait needs exactly i + 1 filled
        // slots, so each upload lands before the next slot is clicked.
        for (int i = 0; i < first.getCount(); i++) { // the first category slot by slot
            first.performItemClick(null, i, i);
            pickPictures(operate, 1);
            int slots = i + 1;
            waitUntil("the single upload", () -> filled(first) == slots);
        }
        type(operate, R.id.et_refundsAmount, "89.00");
        type(operate, R.id.et_order_id, "3344556677");
        // The latest dialog is remembered so the refused submit can be shown to open none.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(operate.findViewById(R.id.tv_btn_present)); // the other categories still empty
        // Submitting with categories still empty must stop at this toast.
        assertEquals("请将浏览店铺图片补齐", ShadowToast.getTextOfLatestToast());
        // assertSame compares references, so any new dialog fails it, not only a loading one.
        assertSame("nothing sent, no loading dialog", before, ShadowDialog.getLatestDialog());
        // Each pair is a category grid and its button that picks pictures for all its slots at
        // once; a grid with no adapter is skipped.
        for (int[] batch : new int[][]{{R.id.gv_lldp, R.id.tv_submit_mbsp}, {R.id.gv_scjg, R.id.tv_submit_scjg},
                {R.id.gv_ltxd, R.id.tv_submit_ltxd}}) { // the others at once
            GridView grid = operate.findViewById(batch[0]);
            if (grid.getAdapter() != null) {
                operate.findViewById(batch[1]).performClick();
                // The picker is answered with as many pictures as the grid has slots, and the wait
                // needs every slot filled.
                pickPictures(operate, grid.getCount());
                waitUntil("the batch upload", () -> filled(grid) == grid.getCount());
            }
        }
        // With every category filled, the submit must finish the operate screen.
        operate.findViewById(R.id.tv_btn_present).performClick();
        waitUntil("the submission", operate::isFinishing);
        // The detail must finish together with the operate screen.
        assertTrue(detail.isFinishing());

        // The order is then looked up by its number in the same task type's list in state 0.
        View row = row(openList(R.id.gv_dianfu, 0), order.getOrderNo());
        String state = ((TextView) row.findViewById(R.id.tv_submit)).getText().toString();
        assertTrue(state, state.equals("待返款") || state.equals("待评价")); // paid back yet or not
    }

    @Test
    public void cancellingAnOrderMovesItToCancelled() {
        loginAs("13800000000", "123456");
        TaskOrderDetailActivity detail = openOrderToOperate(R.id.gv_liulan, "浏览任务");
        detail.findViewById(R.id.tv_cancel_task).performClick();
        CancelTaskActivity cancel = launch(nextStarted());
        ListView reasons = cancel.findViewById(R.id.lv);
        waitUntil("the reasons", () -> reasons.getCount() > 0);
        // Position 1 is both read and clicked, so the expected label is the reason actually
        // submitted.
        String reason = ((DictList) reasons.getItemAtPosition(1)).getLabel();
        reasons.performItemClick(null, 1, 1);
        cancel.findViewById(R.id.tv_submit).performClick();
        waitUntil("the cancellation", cancel::isFinishing);
        assertTrue(detail.isFinishing());

        // The cancelled list (state 6) of the same task type must show the order's row with that
        // reason among its texts.
        assertTrue(visibleTexts(row(openList(R.id.gv_liulan, 6), order.getOrderNo())).contains(reason));
    }

    @Test
    public void searchShowsTheOrderWithThatNumberAndOpensItsDetail() {
        loginAs("13800000000", "123456");
        // The main screen is built directly, and checking the radio button below switches it to
        // the orders tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Product)).setChecked(true);
        waitUntil("the orders tab", () -> main.findViewById(R.id.ll_search) != null);
        main.findViewById(R.id.ll_search).performClick();
        SearchActivity search = launch(nextStarted());
        RecyclerView rows = search.findViewById(R.id.rv_list);
        // The adapter is kept across both searches, and its state and data show each result.
        BaseSimpleAdapt<?> found = (BaseSimpleAdapt<?>) rows.getAdapter();
        // A number that matches no order must leave the adapter in its empty state.
        type(search, R.id.et_content, "D19990101");
        tap(search.findViewById(R.id.tv_search));
        waitUntil("no match", () -> found.getState() == BaseSimpleAdapt.STATE_EMPTY);

        type(search, R.id.et_content, "D202405010001203");
        tap(search.findViewById(R.id.tv_search));
        // The second number must give exactly one match and exactly one drawn row.
        waitUntil("the order", () -> found.getData().size() == 1 && rows.getChildCount() == 1);
        assertTrue(visibleTexts(rows.getChildAt(0)).toString(), visibleTexts(rows.getChildAt(0)).contains("D202405010001203"));
        rows.getChildAt(0).performClick();
        TaskOrderDetailActivity detail = launch(nextStarted());
        // The detail must be started with the found order's id as its id extra.
        assertEquals(((OrderListBean.list) found.getData().get(0)).getId(), detail.getIntent().getStringExtra("id"));
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tv_nike_name)).length() > 0);
    }

    /** Taps the first order of a task type among those to operate; its detail, loaded. */
    private TaskOrderDetailActivity openOrderToOperate(int grid, String taskTypeName) {
        // State 1 lists orders to operate, and the first order whose task type name equals the
        // argument is chosen; with none, row returns null and the next line fails with a
        // NullPointerException.
        View chosen = row(openList(grid, 1), taskTypeName);
        // Row tags hold the order bean, which is stored in the order field for later lookups by
        // number.
        order = (OrderListBean.list) chosen.getTag();
        chosen.performClick();
        TaskOrderDetailActivity detail = launch(nextStarted());
        // A non-empty nickname marks the detail as loaded.
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tv_nike_name)).length() > 0);
        return detail;
    }

    /** The orders tab's list of a task type (grid) in a state (0 all, 1 to operate, 6 cancelled), loaded. */
    private static TaskOrderListActivity openList(int grid, int state) {
        // Each call builds a fresh main screen and switches it to the orders tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Product)).setChecked(true);
        waitUntil("the orders tab", () -> main.findViewById(grid) != null);
        ((GridView) main.findViewById(grid)).performItemClick(null, state, state);
        TaskOrderListActivity list = launch(nextStarted());
        BaseSimpleAdapt<?> rows = (BaseSimpleAdapt<?>) ((RecyclerView) list.findViewById(R.id.rv_order)).getAdapter();
        // Loaded means either the empty state or at least one order, so an empty list returns too
        // and row then gives null.
        waitUntil("the orders", () -> rows.getState() == BaseSimpleAdapt.STATE_EMPTY || rows.getData().size() > 0);
        return list;
    }

    /** The shown row of the first order with that number or task type, or null. */
    private static View row(TaskOrderListActivity list, String key) {
        RecyclerView rows = list.findViewById(R.id.rv_order);
        // The adapter's data is searched rather than the drawn children, so an off-screen order is
        // found and then scrolled into view.
        List<OrderListBean.list> data = ((TaskOrderListAdapter) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // The key is compared with both the order number and the task type name, and the first
            // order matching either wins.
            if (data.get(i).getOrderNo().equals(key) || data.get(i).getTaskTypeName().equals(key)) {
                int at = i;
                rows.scrollToPosition(at);
                // Scrolling lays the row out later, so its view is waited for before being
                // returned.
                waitUntil("the row", () -> rows.getLayoutManager().findViewByPosition(at) != null);
                return rows.getLayoutManager().findViewByPosition(at);
            }
        }
        return null;
    }

    /** Answers the picture picker with that many small PNG files in the cache dir. */
    private static void pickPictures(Activity screen, int count) throws Exception {
        // The picker intent must be the next one started, and the result below is delivered
        // against it as if the picker had returned.
        Intent pick = nextStarted(); // PicAty, for a result
        ArrayList<LocalPicBean> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("shot", ".png", screen.getCacheDir());
            // Each file holds a blank 40 by 60 RGB image written as PNG into the screen's cache
            // dir.
            ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", file);
            pictures.add(new LocalPicBean(file.getAbsolutePath()));
            // Selection signs run from 1 to count in the order the files were made.
            pictures.get(i).setSelectedSign(i + 1);
        }
        // The pictures go back under the list extra with RESULT_OK.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", pictures));
    }

    private static int filled(GridView grid) {
        // A slot counts as filled once its item has a non-empty image path.
        return (int) IntStream.range(0, grid.getCount()).filter(i -> !TextUtils.isEmpty(
                ((ScreenshotsType.ScreenshotCategoryDetailList) grid.getItemAtPosition(i)).getImg())).count();
    }
}
