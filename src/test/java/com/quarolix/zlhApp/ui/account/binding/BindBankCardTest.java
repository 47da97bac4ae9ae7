/*
 * Covers the binding screen reached from the Mine tab. One test saves a bank card and then reopens
 * it read-only. The other uploads an ID card with three pictures and checks that the server stored
 * the number and three distinct image URLs. bindingInfoOfNewUser registers a new phone through
 * ApiService, logs in, and opens BindingInfoActivity from the Mine tab. It returns the activity's
 * controller so the screen can be paused while a form is on top and resumed afterwards.
 */
package com.quarolix.zlhApp.ui.account.binding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.ApiService;
import com.quarolix.zlhApp.entity.UserIdentity;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.binding.addBankCard.AddBankCardActivity;
import com.quarolix.zlhApp.ui.account.binding.addIDCard.AddIDCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user binds a bank card, and uploads the ID card, from the Mine tab's binding screen. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest extends AppTestBase {

    @Test
    public void newUserBindsABankCardAndSeesIt() throws Exception {
        ActivityController<BindingInfoActivity> info = bindingInfoOfNewUser("13711220033");
        TextView bank = info.get().findViewById(R.id.tv_bank);
        // The label is waited for, not asserted at once, because it is filled from a server reply
        // after setup.
        waitUntil("the bank card unbound", () -> "未绑定".equals(bank.getText().toString()));

        info.get().findViewById(R.id.ll_bank_card).performClick();
        AddBankCardActivity add = launch(nextStarted());
        // Pausing the binding screen matches the system's behaviour with a new activity on top;
        // the test relies on the later resume to see the new status.
        info.pause();
        type(add, R.id.edit_Name, "李四");
        type(add, R.id.edit_CardNo, "6217001234567890");
        type(add, R.id.edit_bankName, "中国建设银行");
        add.findViewById(R.id.lin_provinces).performClick();
        // The region dialog is confirmed with its default choice through the button labelled 确定,
        // and click asserts that the button handled the click.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView region = add.findViewById(R.id.tv_Provinces);
        // A region text that splits into three parts on spaces, e.g. "A B C", shows the picker has
        // written every level.
        waitUntil("the region", () -> region.getText().toString().trim().split(" +").length == 3);
        type(add, R.id.edit_child_bank_Name, "朝阳支行");
        add.findViewById(R.id.tv_toCommit).performClick();
        waitUntil("the card saved", add::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        info.resume();
        waitUntil("the bank card bound", () -> "已绑定".equals(bank.getText().toString()));
        assertEquals("银行卡信息", ((TextView) info.get().findViewById(R.id.tv_bank_title)).getText().toString());

        info.get().findViewById(R.id.ll_bank_card).performClick();
        AddBankCardActivity shown = launch(nextStarted());
        TextView cardNo = shown.findViewById(R.id.edit_CardNo);
        // Spaces are stripped because the field may group the digits with spaces.
        waitUntil("the card shown", () -> "6217001234567890".equals(cardNo.getText().toString().replace(" ", "")));
        assertTrue(visibleTexts(shown.getWindow().getDecorView()).containsAll(
                Arrays.asList("李四", "中国建设银行", region.getText().toString(), "朝阳支行")));
        // A hidden commit button shows the form opened read-only for an existing card.
        assertEquals(View.GONE, shown.findViewById(R.id.tv_toCommit).getVisibility());
    }

    @Test
    public void newUserUploadsTheIdCardWithThreePictures() throws Exception {
        ActivityController<BindingInfoActivity> info = bindingInfoOfNewUser("13711220044");
        TextView idCard = info.get().findViewById(R.id.tv_idcard);
        waitUntil("the ID card unbound", () -> "未绑定".equals(idCard.getText().toString()));

        info.get().findViewById(R.id.ll_IDCard).performClick();
        AddIDCardActivity add = launch(nextStarted());
        info.pause();
        type(add, R.id.edit_Name, "李四");
        type(add, R.id.etId, "11010119900307777X");
        // The resource PNG is copied into the activity's cache directory so a file URI can point
        // at it.
        File png = new File(add.getCacheDir(), "id.png");
        Files.copy(new File("src/main/res/mipmap-xhdpi/ic_ad_one.png").toPath(), png.toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (int slot : new int[]{R.id.iv_id_card_sc, R.id.iv_id_card_zm, R.id.iv_id_card_fm}) {
            add.findViewById(slot).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_dialog_album).performClick();
            // The album entry starts a pick for result; its intent is fed back with RESULT_OK and
            // the file URI, as a gallery would answer.
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            ImageView picture = add.findViewById(slot);
            waitUntil("the picture", () -> picture.getDrawable() != null);
        }
        add.findViewById(R.id.tv_toCommit).performClick();
        waitUntil("the upload", add::isFinishing);

        info.resume();
        waitUntil("the ID card under review", () -> "待审核".equals(idCard.getText().toString()));
        // The stored record is read through the app's Api with the logged-in token, apart from
        // what the screen shows.
        UserIdentity stored = Api.getInstance().service.getUserIdentity(UserComm.userToken()).toBlocking().first().getData();
        assertEquals("11010119900307777X", stored.getIdentityCode());
        // Three distinct URLs give a set of size 3; two equal ones would give 2.
        assertEquals(3, new HashSet<>(Arrays.asList(stored.getIdentityHoldImageUrl(),
                stored.getIdentityFrontImageUrl(), stored.getIdentityBackImageUrl())).size());
    }

    /** Registers and logs in a new user, then opens the binding screen from the Mine tab. */
    private static ActivityController<BindingInfoActivity> bindingInfoOfNewUser(String phone) throws Exception {
        String cookie;
        // Loading the captcha directly yields the session cookie, and only the part before the
        // first ';' is passed on, e.g. "a=b; Path=/" becomes "a=b".
        try (Response captcha = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "servlet/validateCodeServlet?saveFlag=1").build()).execute()) {
            cookie = captcha.header("Set-Cookie").split(";")[0];
        }
        // lastCaptcha is read straight after the request above, so it answers the image whose
        // cookie was kept.
        String code = server.lastCaptcha();
        ApiService api = Api.getInstance().service;
        assertEquals(1, api.send_sms(cookie, phone, code).toBlocking().first().getCode());
        // Register reuses the cookie, the captcha answer and the SMS code the server recorded for
        // this phone; code 1 is the success reply, as in loginAs.
        assertEquals(1, api.register(cookie, phone, "secret99", server.smsCode(phone), "100001", code).toBlocking().first().getCode());
        loginAs(phone, "secret99");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Mine)).setChecked(true);
        // The Mine tab's layout appears only after the tab switch runs on the looper, so
        // ll_bindInfo is polled for.
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_bindInfo) != null);
        main.findViewById(R.id.ll_bindInfo).performClick();
        Intent intent = nextStarted();
        assertEquals(BindingInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the started intent, so it carries any extras that
        // MainActivity put in it.
        return Robolectric.buildActivity(BindingInfoActivity.class, intent).setup();
    }

    /**
     * Walks the view tree depth first and clicks every TextView whose text equals the given text
     * exactly; with no match, nothing is clicked and nothing fails.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            assertTrue(root.performClick());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
