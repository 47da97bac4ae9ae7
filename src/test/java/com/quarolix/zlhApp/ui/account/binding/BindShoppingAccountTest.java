/*
 * Exercises the shopping-account lists under the binding screen. One test fills every field of the
 * add form under ll_taobao, submits and reopens the list. It checks that the new row awaits review
 * and that the row reads back its choices in a locked form. The other opens the refused
 * mgj_zhangsan row under ll_MGJ and replaces a picture, the order number and the categories. It
 * checks that the row returns to review without its remark, that the list keeps its size and that
 * the server stores the categories. The helpers find rows by scrolling the RecyclerView and answer
 * gallery picks with a generated PNG.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

/** Binding shopping accounts: a new one added, a refused one corrected with its categories and order number; the lists read back. */
@RunWith(RobolectricTestRunner.class)
public class BindShoppingAccountTest extends AppTestBase {

    /**
     * The refusal remark shown on the refused account; after the correction, the row must no
     * longer show it.
     */
    private static final String REMARK = "个人信息截图不清晰，请重新上传";

    @Test
    public void newTaobaoAccountIsListedAwaitingReview() throws Exception {
        BindingInfoActivity binding = openBindingInfo();
        binding.findViewById(R.id.ll_taobao).performClick();
        Activity list = launch(nextStarted());

        list.findViewById(R.id.tv_add_taobao).performClick();
        Activity add = launch(nextStarted());
        // A nickname based on the current time lets row() find this account and no earlier one.
        String nick = "tb_" + System.currentTimeMillis();
        type(add, R.id.et_nikeName, nick);
        choose(add, R.id.tv_sex);
        type(add, R.id.et_age, "30");
        type(add, R.id.et_taoQiValue, "600");
        type(add, R.id.et_orderNo, "3809876543210");
        // the pickers need the looked-up levels and categories
        waitUntil("the lookups", () -> getField(add, "dictlist") != null && getField(add, "goodsCategoryLists") != null);
        choose(add, R.id.tv_reputationLevel);
        chooseThreeCategories(add);
        choose(add, R.id.tv_huaBei);
        pickImage(add, R.id.iv_huabei);
        type(add, R.id.tv_name, "李四");
        type(add, R.id.tv_phone, "13700001111");
        choose(add, R.id.tv_city);
        type(add, R.id.tv_address, "人民路8号");
        pickImage(add, R.id.iv_xinyu);
        pickImage(add, R.id.iv_smrz);
        add.findViewById(R.id.tv_toCommit).performClick();
        waitUntil("the submission", add::isFinishing);

        // an open list reloads after 3 minutes only: the user reopens it
        list.finish();
        binding.findViewById(R.id.ll_taobao).performClick();
        Activity reloaded = launch(nextStarted());
        // Rows are found by scrolling through the whole list, so each poll repeats the full scan
        // until the nickname appears.
        waitUntil("the new account", () -> row(reloaded, R.id.rv_taobao, nick) != null);
        View added = row(reloaded, R.id.rv_taobao, nick);
        // Index 1 is the row's second visible text in view-tree order, where the status is
        // expected.
        assertEquals("待审核", visibleTexts(added).get(1));

        // read back as entered, locked while in review
        added.performClick();
        Activity shown = launch(nextStarted());
        // Only the form container R.id.ss is read, so texts elsewhere on the screen do not count.
        List<String> form = visibleTexts(shown.findViewById(R.id.ss));
        // The expected texts come from the first option of each picker, the first three categories
        // and the 600 typed above.
        assertTrue(form.toString(), form.containsAll(Arrays.asList("1心", "女装,男装,美妆", "已开通", "男", "600")));
        assertFalse(shown.findViewById(R.id.tv_toCommit).isEnabled());
    }

    @Test
    public void refusedAccountIsCorrectedAndGoesBackToReview() throws Exception {
        BindingInfoActivity binding = openBindingInfo();
        binding.findViewById(R.id.ll_MGJ).performClick();
        Activity list = launch(nextStarted());
        waitUntil("the refused account", () -> row(list, R.id.rv_mgj, "mgj_zhangsan") != null);
        // The row count before editing lets the test prove later that the correction updated this
        // account rather than adding a new one.
        int accounts = rows(list, R.id.rv_mgj).size();
        assertTrue(visibleTexts(row(list, R.id.rv_mgj, "mgj_zhangsan")).contains(REMARK));

        row(list, R.id.rv_mgj, "mgj_zhangsan").performClick();
        Activity edit = launch(nextStarted());
        // An enabled age field shows that a refused account opens as editable.
        assertTrue(edit.findViewById(R.id.et_age).isEnabled());
        pickImage(edit, R.id.iv_grxx);
        String orderNo = "MGJ" + System.currentTimeMillis();
        type(edit, R.id.et_orderNo, orderNo);
        // Only the category lookup is awaited here, since the test opens no other picker on this
        // existing account.
        waitUntil("the categories", () -> getField(edit, "goodsCategoryLists") != null);
        chooseThreeCategories(edit);
        edit.findViewById(R.id.tv_toCommit).performClick();
        waitUntil("the submission", edit::isFinishing);

        list.finish();
        binding.findViewById(R.id.ll_MGJ).performClick();
        Activity reloaded = launch(nextStarted());
        waitUntil("the account list", () -> row(reloaded, R.id.rv_mgj, "mgj_zhangsan") != null);
        List<String> shown = visibleTexts(row(reloaded, R.id.rv_mgj, "mgj_zhangsan"));
        assertTrue(shown.toString(), shown.contains("待审核") && !shown.contains(REMARK));
        assertEquals("no new account", accounts, rows(reloaded, R.id.rv_mgj).size());
        // The categories are checked on the server record, joined with commas just as the form
        // showed them.
        assertEquals("女装,男装,美妆", stored("o/userMogujieAccount", "mgj_zhangsan").get("goodsCategory").getAsString());
        row(reloaded, R.id.rv_mgj, "mgj_zhangsan").performClick();
        Activity shownAgain = launch(nextStarted());
        // Reopening the row proves that the new order number was stored and read back into the
        // form.
        assertEquals(orderNo, ((EditText) shownAgain.findViewById(R.id.et_orderNo)).getText().toString());
    }

    private static BindingInfoActivity openBindingInfo() {
        loginAs("13800000000", "123456");
        // The extra bottonPosition 4 opens main directly on the Mine tab, which is the fifth of
        // the five tabs counting from 0.
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("bottonPosition", 4));
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_bindInfo) != null);
        main.findViewById(R.id.ll_bindInfo).performClick();
        return launch(nextStarted());
    }

    /** The account rows of a list screen, scrolled through as the user would. */
    private static List<View> rows(Activity list, int recycler) {
        RecyclerView view = list.findViewById(recycler);
        List<View> rows = new ArrayList<>();
        // Positions are visited one at a time because a RecyclerView binds only rows near the
        // visible area, and the looper runs 50 ms after each scroll. Items without tv_nickName are
        // not counted as accounts.
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            view.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // findViewHolderForAdapterPosition returns null for a position with no bound view, and
            // the check skips it.
            RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(R.id.tv_nickName) != null) {
                rows.add(holder.itemView);
            }
        }
        return rows;
    }

    /**
     * Returns the first row whose visible texts include the nickname exactly, or null; each call
     * scans the whole list again.
     */
    private static View row(Activity list, int recycler, String nickName) {
        for (View row : rows(list, recycler)) {
            if (visibleTexts(row).contains(nickName)) {
                return row;
            }
        }
        return null;
    }

    /** Chooses the first three goods categories in the form's category dialog. */
    private static void chooseThreeCategories(Activity form) {
        form.findViewById(R.id.tv_goodsCategory).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView items = categories.findViewById(R.id.X_listview);
        // At least three children must exist before clicking, since performItemClick is passed the
        // child view at each index.
        waitUntil("the categories", () -> items.getChildCount() >= 3);
        for (int i = 0; i < 3; i++) {
            // Clicks items 0 to 2 in order, passing i as both the position and the id.
            items.performItemClick(items.getChildAt(i), i, i);
        }
        categories.findViewById(R.id.tv_submit).performClick();
    }

    /** The account record as the server's list returns it. */
    private static JsonObject stored(String path, String nickName) throws IOException {
        // Reads the first page of up to 50 records with the logged-in user's token and userId as
        // headers, so the account must be on that page.
        HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl() + path + "?pageNo=1&pageSize=50").openConnection();
        get.setRequestProperty("token", UserComm.userToken());
        get.setRequestProperty("userId", UserComm.userId());
        try (Reader body = new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8)) {
            for (JsonElement row : JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")) {
                if (row.getAsJsonObject().get("nickName").getAsString().equals(nickName)) {
                    return row.getAsJsonObject();
                }
            }
        }
        // Reaching this line means no record on that page has the nickname.
        throw new AssertionError(nickName + " not stored");
    }

    /** Opens a picker from the view and confirms its first choice. */
    private static void choose(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches a view whose text contains the label, ignoring case; with
        // no match, get(0) throws.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        // Idling the looper lets the picker's result reach the form before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a PNG from the gallery through the bottom dialog. */
    private static void pickImage(Activity activity, int id) throws Exception {
        // The file name includes the view id, so each image slot gets its own file.
        File png = new File(activity.getCacheDir(), "shot_" + id + ".png");
        // A 60 by 80 RGB image, black because no pixel is set, is written as a real PNG that the
        // app can decode.
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        activity.findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_dialog_album).performClick();
        // The next started activity is the gallery pick, and it is answered with RESULT_OK and the
        // file URI as its data.
        shadowOf(activity).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("the picked image", () -> ((ImageView) activity.findViewById(id)).getDrawable() != null);
    }

}
