/*
 * Exercises the account flows behind the settings under Robolectric against the test server:
 * resetting a forgotten password with captcha and SMS code, changing a known password, logging
 * out, being sent back by an expired token, and replacing the avatar with a picked image. Two
 * tests change the password of a seeded user and set it back to abcdef through password_edit
 * before they end, because other tests log in with it. The main field is set by
 * openSettingsFromMine and by the avatar test for later checks on the main page. confirmDialog
 * waits for a showing dialog with the given text and presses its confirm button.
 */
package com.quarolix.zlhApp.ui.account.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.forget.ForgetPwdActivity;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.account.setting.change.ChangePwdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account's own settings: resetting a forgotten or changing a known password, logging out, an expired login, and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        String phone = "13900000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etPhone, phone);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = launch(nextStarted());
        ImageView captcha = forget.findViewById(R.id.iv_graph_code);
        waitUntil("the captcha image", () -> captcha.getDrawable() != null);
        // The captcha text is read back from the test server rather than from the image; waiting
        // for the image first means a captcha has been fetched.
        type(forget, R.id.etImgCode, server.lastCaptcha());
        forget.findViewById(R.id.tv_sendCode).performClick();
        // Both have to hold: the server has recorded a code for this phone and the send button has
        // been disabled after sending.
        waitUntil("the SMS code", () -> server.smsCode(phone) != null
                && !((TextView) forget.findViewById(R.id.tv_sendCode)).isEnabled());
        type(forget, R.id.etCode, server.smsCode(phone));
        type(forget, R.id.etPwd, "fresh77");
        forget.findViewById(R.id.bt_login).performClick();
        waitUntil("the reset", forget::isFinishing);

        type(login, R.id.etPwd, "abcdef");
        login.findViewById(R.id.bt_login).performClick();
        // The old password has to fail and leave the user offline, which shows the reset changed
        // the password on the server.
        waitUntil("the refusal of the old password", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserComm.IsOnLine());

        type(login, R.id.etPwd, "fresh77");
        login.findViewById(R.id.bt_login).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(UserComm.IsOnLine());

        // the seeded password back for the other tests that log in as this user
        assertEquals(1, Api.getInstance().service.password_edit("fresh77", "abcdef").toBlocking().first().getCode());
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        loginAs("13800000000", "123456");
        SettingActivity setting = openSettingsFromMine();
        setting.findViewById(R.id.tv_exit).performClick();
        confirmDialog("是否退出登录？");

        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // Logging out also has to close the main page kept in main by openSettingsFromMine.
        assertTrue("the main page is closed", main.isFinishing());
        assertFalse(UserComm.IsOnLine());
        // Reloading the saved user and still being offline shows the logout erased the stored
        // login too, not only the one in memory.
        UserComm.ReadUserInfo();
        assertFalse("no user is saved", UserComm.IsOnLine());
    }

    @Test
    public void changedPasswordLogsTheUserOut() {
        loginAs("13900000001", "abcdef");
        SettingActivity setting = openSettingsFromMine();
        setting.findViewById(R.id.llAlterPwd).performClick();
        ChangePwdActivity change = launch(nextStarted());
        type(change, R.id.edLoginPwd, "wrong1");
        type(change, R.id.etNewPwd, "fresh88");
        type(change, R.id.et_again_NewPwd, "fresh88");
        change.findViewById(R.id.bt_submit).performClick();
        waitUntil("the refusal of a wrong old password", () -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.edLoginPwd, "abcdef");
        change.findViewById(R.id.bt_submit).performClick();
        waitUntil("the change", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(setting.isFinishing());
        // The state is captured here but asserted only after the password has been set back, so a
        // failing assertion cannot leave the seeded user with the changed password.
        boolean stillOnline = UserComm.IsOnLine();

        // the seeded password back for the other tests that log in as this user
        loginAs("13900000001", "fresh88");
        assertEquals(1, Api.getInstance().service.password_edit("fresh88", "abcdef").toBlocking().first().getCode());
        assertFalse("logged out", stillOnline);
    }

    @Test
    public void expiredLoginSendsTheUserToLogIn() {
        // A user with a token the test expects the server to reject; the password change below is
        // the request that meets the expired login.
        UserComm.SetUserInfo(new Gson().fromJson("{\"userId\":\"1\",\"token\":\"expired\"}", UserInfo.class));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.llAlterPwd).performClick();
        ChangePwdActivity change = launch(nextStarted());
        type(change, R.id.edLoginPwd, "123456");
        type(change, R.id.etNewPwd, "654321");
        type(change, R.id.et_again_NewPwd, "654321");
        change.findViewById(R.id.bt_submit).performClick();
        confirmDialog("登录状态失效，请重新登录");
        assertFalse(UserComm.IsOnLine());

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(change.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void uploadedAvatarIsShownFromTheServer() throws Exception {
        loginAs("13900000001", "abcdef");
        // bottonPosition 4 opens the main page on its mine tab, as in openSettingsFromMine.
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("bottonPosition", 4));
        ImageView avatar = main.findViewById(R.id.civ_icon);
        waitUntil("the mine page", () -> avatar != null && avatar.isShown() && avatar.getDrawable() != null);
        Drawable before = avatar.getDrawable();
        File png = new File(main.getCacheDir(), "avatar.png");
        // A 60 × 60 PNG is written to the cache directory so the picked URI points to a real image
        // file.
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", png);
        avatar.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_dialog_album).performClick();
        // The album pick is answered directly with the file's URI, as a gallery would return it.
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // A different drawable object means the avatar was replaced after the upload; the one
        // captured before the pick is the reference.
        waitUntil("the uploaded avatar", () -> avatar.getDrawable() != null && avatar.getDrawable() != before);
    }

    /**
     * Set by openSettingsFromMine and by the avatar test; the logout test reads it to check that
     * the main page closed.
     */
    private MainActivity main;

    /** The main page on its mine tab, and its settings entry clicked. */
    private SettingActivity openSettingsFromMine() {
        main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("bottonPosition", 4));
        waitUntil("the mine page", () -> main.findViewById(R.id.ll_setting) != null && main.findViewById(R.id.ll_setting).isShown());
        main.findViewById(R.id.ll_setting).performClick();
        return launch(nextStarted());
    }

    private static void confirmDialog(String question) {
        // The dialog has to be showing and contain the question, so an earlier dialog still held
        // as the latest one does not match.
        waitUntil(question, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(question));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_base_btn_confirm).performClick();
    }
}
