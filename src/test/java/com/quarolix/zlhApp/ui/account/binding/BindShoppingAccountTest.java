package com.quarolix.zlhApp.ui.account.binding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.TaobaoListActivity;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.add.AddTaobaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding a shopping account: the add form with its pickers and screenshots, then the reloaded account list. */
@RunWith(RobolectricTestRunner.class)
public class BindShoppingAccountTest extends AppTestBase {

    @Test
    public void newTaobaoAccountIsListedAwaitingReview() throws Exception {
        loginAs("13800000000", "123456");
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("bottonPosition", 4));
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_bindInfo) != null);
        main.findViewById(R.id.ll_bindInfo).performClick();
        BindingInfoActivity binding = launch(nextStarted());
        binding.findViewById(R.id.ll_taobao).performClick();
        TaobaoListActivity list = launch(nextStarted());
        View rows = list.findViewById(R.id.rv_taobao);
        waitUntil("the account list", () -> visibleTexts(rows).stream().anyMatch(t -> t.startsWith("今日已接")));

        list.findViewById(R.id.tv_add_taobao).performClick();
        AddTaobaoActivity add = launch(nextStarted());
        String nick = "tb_" + System.currentTimeMillis();
        type(add, R.id.et_nikeName, nick);
        choose(add, R.id.tv_sex);
        type(add, R.id.et_age, "30");
        type(add, R.id.et_taoQiValue, "600");
        type(add, R.id.et_orderNo, "3809876543210");
        waitUntil("the levels and categories", () -> field(add, "dictlist") != null && field(add, "goodsCategoryLists") != null);
        choose(add, R.id.tv_reputationLevel);
        add.findViewById(R.id.tv_goodsCategory).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        ListView items = categories.findViewById(R.id.X_listview);
        waitUntil("the categories", () -> items.getChildCount() >= 3);
        for (int i = 0; i < 3; i++) {
            items.performItemClick(items.getChildAt(i), i, i);
        }
        categories.findViewById(R.id.tv_submit).performClick();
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

        ((PtrClassicFrameLayout) list.findViewById(R.id.pcf_refresh_layout)).autoRefresh();
        waitUntil("the new account in the list", () -> visibleTexts(rows).contains(nick));
        String shown = String.join("|", visibleTexts(rows));
        assertTrue(shown, shown.contains(nick + "|待审核"));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a picker (data picker or city picker) from the view and confirms its first choice. */
    private static void choose(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil("the picker", dialog::isShowing);
        clickText(dialog.getWindow().getDecorView(), "确定");
        waitUntil("the choice", () -> ((TextView) activity.findViewById(id)).getText().length() > 0);
    }

    /** Picks a fresh PNG from the gallery through the image view's bottom dialog. */
    private static void pickImage(Activity activity, int id) throws Exception {
        File png = new File(activity.getCacheDir(), "shot_" + id + ".png");
        ImageIO.write(new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        activity.findViewById(id).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_dialog_album).performClick();
        Intent pick = nextStarted();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitUntil("the picked image", () -> ((ImageView) activity.findViewById(id)).getDrawable() != null);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
