package com.quarolix.zlhApp.ui.main.order.task_order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import com.quarolix.zlhApp.ui.main.order.task_order.cancelTask.CancelTaskActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.ui.main.order.task_order.operationTask.NewOperationTaskActivity;
import com.quarolix.zlhApp.util.myPic.aty.PicAty;
import com.quarolix.zlhApp.util.myPic.bean.LocalPicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Working an order from the orders tab: operating one to be operated with its screenshots, and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest extends AppTestBase {

    @Test
    public void orderToOperateIsOperatedWithItsScreenshotsAndLeavesToOperate() throws Exception {
        loginAs("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskOrderListActivity list = openList(R.id.gv_dianfu, "2");
        OrderListBean.list order = clickRow(list, "垫付任务");
        TaskOrderDetailActivity detail = launch(nextStarted());
        waitUntil("the detail and the time left", () -> ((TextView) detail.findViewById(R.id.tv_time)).length() > 0);
        detail.findViewById(R.id.tv_caozuo_task).performClick();
        NewOperationTaskActivity operate = launch(nextStarted());
        GridView last = operate.findViewById(R.id.gv_ltxd);
        waitUntil("the screenshot categories", () -> last.getAdapter() != null);

        // whole categories at once through the batch upload, the last one slot by slot
        int[][] batches = {{R.id.gv_hbsj, R.id.tv_submit_hysj}, {R.id.gv_lldp, R.id.tv_submit_mbsp}, {R.id.gv_scjg, R.id.tv_submit_scjg}};
        for (int[] batch : batches) {
            GridView grid = operate.findViewById(batch[0]);
            operate.findViewById(batch[1]).performClick();
            pickPictures(operate, grid.getAdapter().getCount());
            waitUntil("the batch upload", () -> filled(grid) == grid.getAdapter().getCount());
        }
        for (int i = 0; i < last.getAdapter().getCount(); i++) {
            last.performItemClick(null, i, i);
            pickPictures(operate, 1);
            int slots = i + 1;
            waitUntil("the single upload", () -> filled(last) == slots);
        }
        ((EditText) operate.findViewById(R.id.et_refundsAmount)).setText("89.00");
        ((EditText) operate.findViewById(R.id.et_order_id)).setText("3344556677");
        operate.findViewById(R.id.tv_btn_present).performClick();
        waitUntil("the submission", operate::isFinishing);
        assertTrue(detail.isFinishing());

        TaskOrderListActivity toOperate = openList(R.id.gv_dianfu, "2");
        assertNull("gone from the orders to operate", row(toOperate, order.getOrderNo()));
        TaskOrderListActivity all = openList(R.id.gv_dianfu, "");
        View row = row(all, order.getOrderNo());
        assertNotEquals("待操作", ((TextView) row.findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void cancellingAnOrderMovesItToCancelled() {
        loginAs("13800000000", "123456");
        TaskOrderListActivity list = openList(R.id.gv_liulan, "2");
        OrderListBean.list order = clickRow(list, "浏览任务");
        TaskOrderDetailActivity detail = launch(nextStarted());
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tv_nike_name)).length() > 0);
        detail.findViewById(R.id.tv_cancel_task).performClick();
        CancelTaskActivity cancel = launch(nextStarted());
        ListView reasons = cancel.findViewById(R.id.lv);
        waitUntil("the reasons", () -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0);
        String reason = ((DictList) reasons.getAdapter().getItem(1)).getLabel();
        reasons.performItemClick(null, 1, 1);
        cancel.findViewById(R.id.tv_submit).performClick();
        waitUntil("the cancellation", cancel::isFinishing);
        assertTrue(detail.isFinishing());

        TaskOrderListActivity cancelled = openList(R.id.gv_liulan, "7");
        View row = row(cancelled, order.getOrderNo());
        assertEquals(reason, ((TextView) row.findViewById(R.id.tv_content_two)).getText().toString());
    }

    /** Opens the order list of one state from the orders tab's grid of one task type, once it has loaded. */
    private static TaskOrderListActivity openList(int grid, String orderFlag) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Product)).setChecked(true);
        waitUntil("the orders tab", () -> main.findViewById(grid) != null && ((GridView) main.findViewById(grid)).getAdapter() != null);
        int position = Arrays.asList("", "2", "3", "4", "5", "6", "7").indexOf(orderFlag);
        ((GridView) main.findViewById(grid)).performItemClick(null, position, position);
        TaskOrderListActivity list = launch(nextStarted());
        TaskOrderListAdapter rows = (TaskOrderListAdapter) ((RecyclerView) list.findViewById(R.id.rv_order)).getAdapter();
        waitUntil("the orders", () -> rows.getState() == BaseSimpleAdapt.STATE_EMPTY || rows.getData().size() > 0);
        return list;
    }

    /** The shown row of the order with that number, or null when the list has none. */
    private static View row(TaskOrderListActivity list, String orderNo) {
        RecyclerView rows = list.findViewById(R.id.rv_order);
        List<OrderListBean.list> data = ((TaskOrderListAdapter) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getOrderNo().equals(orderNo)) {
                int position = i;
                rows.scrollToPosition(position);
                waitUntil("the row", () -> rows.getLayoutManager().findViewByPosition(position) != null);
                return rows.getLayoutManager().findViewByPosition(position);
            }
        }
        return null;
    }

    /** Taps the first order of that task type in the list. */
    private static OrderListBean.list clickRow(TaskOrderListActivity list, String taskTypeName) {
        RecyclerView rows = list.findViewById(R.id.rv_order);
        List<OrderListBean.list> data = ((TaskOrderListAdapter) rows.getAdapter()).getData();
        for (OrderListBean.list order : data) {
            if (taskTypeName.equals(order.getTaskTypeName())) {
                row(list, order.getOrderNo()).performClick();
                return order;
            }
        }
        throw new AssertionError("no " + taskTypeName + " order in the list");
    }

    /** Answers the picture picker the screen opened with that many small PNG files from the cache dir. */
    private static void pickPictures(Activity screen, int count) throws Exception {
        Intent pick = nextStarted();
        assertEquals(PicAty.class.getName(), pick.getComponent().getClassName());
        ArrayList<LocalPicBean> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("shot", ".png", screen.getCacheDir());
            BufferedImage image = new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0x3366cc);
            ImageIO.write(image, "png", file);
            LocalPicBean picture = new LocalPicBean(file.getAbsolutePath());
            picture.setSelectedSign(i + 1);
            pictures.add(picture);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("list", pictures));
    }

    private static int filled(GridView grid) {
        int n = 0;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String img = ((ScreenshotsType.ScreenshotCategoryDetailList) grid.getAdapter().getItem(i)).getImg();
            n += img == null || img.isEmpty() ? 0 : 1;
        }
        return n;
    }
}
