package com.quarolix.zlhApp.ui.account.binding;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.ApiService;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.binding.addBankCard.AddBankCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.quarolix.zlhApp.ui.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A new user binds a bank card from the Mine tab's binding screen and then sees it bound and shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest extends AppTestBase {

    @Test
    public void newUserBindsABankCardAndSeesIt() throws Exception {
        register("13711220033", "secret99");
        loginAs("13711220033", "secret99");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Mine)).setChecked(true);
        waitUntil("the Mine tab", () -> main.findViewById(R.id.ll_bindInfo) != null);
        main.findViewById(R.id.ll_bindInfo).performClick();
        Intent intent = nextStarted();
        assertEquals(BindingInfoActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BindingInfoActivity> info = Robolectric.buildActivity(BindingInfoActivity.class, intent).setup();
        TextView bank = info.get().findViewById(R.id.tv_bank);
        waitUntil("the bank card unbound", () -> "未绑定".equals(bank.getText().toString()));

        info.get().findViewById(R.id.ll_bank_card).performClick();
        AddBankCardActivity add = launch(nextStarted());
        info.pause();
        type(add, R.id.edit_Name, "李四");
        type(add, R.id.edit_CardNo, "6217001234567890");
        type(add, R.id.edit_bankName, "中国建设银行");
        add.findViewById(R.id.lin_provinces).performClick();
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView region = add.findViewById(R.id.tv_Provinces);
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
        waitUntil("the card shown", () -> "6217001234567890".equals(cardNo.getText().toString().replace(" ", "")));
        assertEquals("李四", ((TextView) shown.findViewById(R.id.edit_Name)).getText().toString());
        assertEquals("中国建设银行", ((TextView) shown.findViewById(R.id.edit_bankName)).getText().toString());
        assertEquals(region.getText().toString(), ((TextView) shown.findViewById(R.id.tv_Provinces)).getText().toString());
        assertEquals("朝阳支行", ((TextView) shown.findViewById(R.id.edit_child_bank_Name)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.tv_toCommit).getVisibility());
    }

    /** Registers a user through the app's Api with the server's captcha and SMS codes. */
    static void register(String phone, String password) throws Exception {
        String cookie;
        try (Response captcha = new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "servlet/validateCodeServlet?saveFlag=1").build()).execute()) {
            cookie = captcha.header("Set-Cookie").split(";")[0];
        }
        String code = server.lastCaptcha();
        ApiService api = Api.getInstance().service;
        assertEquals(1, api.send_sms(cookie, phone, code).toBlocking().first().getCode());
        assertEquals(1, api.register(cookie, phone, password, server.smsCode(phone), "100001", code).toBlocking().first().getCode());
    }

    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            assertTrue(root.performClick());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
