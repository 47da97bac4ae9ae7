/*
 * Walks registration and login through the real screens against the local server. The first test
 * reads back the captcha answer and SMS code the server recorded, registers, logs in with the same
 * phone and password, and checks that the Mine tab shows that phone. The second test checks that a
 * wrong password leaves the user offline on the login screen.
 */
package com.quarolix.zlhApp.ui.account;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.account.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Registering (captcha and SMS code from the stand-in server) and logging in through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    @Test
    public void newUserRegistersLogsInAndSeesTheirDataOnMain() {
        String phone = "13712345678";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ImageView captcha = register.findViewById(R.id.iv_graph_code);
        waitUntil("the captcha image", () -> captcha.getDrawable() != null);
        type(register, R.id.etPhone, phone);
        // server.lastCaptcha() is read only after the drawable appears, so it answers the image
        // the screen just loaded.
        type(register, R.id.etImgCode, server.lastCaptcha());
        register.findViewById(R.id.tv_sendCode).performClick();
        // The toast is waited for as well as the stored code, so the screen has handled the send
        // reply before the code is typed.
        waitUntil("the SMS code", () -> server.smsCode(phone) != null && "发送成功,请查收".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(register, R.id.etCode, server.smsCode(phone));
        type(register, R.id.etPwd, "secret99");
        type(register, R.id.etInvitationCode, "100001");
        register.findViewById(R.id.bt_register).performClick();
        waitUntil("registration", register::isFinishing);

        // The activity this starts is cast to LoginActivity below, so here openMain is expected to
        // route through login.
        LoginActivity.openMain(register, 0, "main");
        LoginActivity login = launch(nextStarted());
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPwd, "secret99");
        login.findViewById(R.id.bt_login).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserComm.IsOnLine());

        MainActivity main = launch(next);
        ((RadioButton) main.findViewById(R.id.activity_home_rb_Mine)).setChecked(true);
        waitUntil("the user's data", () -> {
            TextView shownPhone = main.findViewById(R.id.tv_phone);
            // endsWith lets a label sit before the phone number in the same TextView.
            return shownPhone != null && shownPhone.getText().toString().endsWith(phone);
        });
    }

    @Test
    public void wrongPasswordKeepsTheUserOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, "13800000000");
        type(login, R.id.etPwd, "not-the-password");
        login.findViewById(R.id.bt_login).performClick();
        // Any toast counts as the refusal; the assertions then check that no user was stored and
        // that the screen stays open.
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(UserComm.IsOnLine());
        assertFalse(login.isFinishing());
    }
}
