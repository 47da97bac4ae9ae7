/*
 * Drives BootActivity down its three start paths. On a first run it shows a three-page guide that
 * is left only from the last page. With isFirstRun false and no user it opens login, and with a
 * saved user it opens main. The last two tests set isFirstRun to false before building the
 * activity, so the boot screen takes a path other than the guide; the shared setup has already
 * cleared UserComm.userInfo.
 */
package com.quarolix.zlhApp.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.lib.util.systemutil.SpUtils;
import com.google.gson.Gson;
import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.boot.BootActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: guide pages on the first run, then login for a new user and the main page for a restored one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensMain() {
        BootActivity boot = Robolectric.buildActivity(BootActivity.class).setup().get();
        ViewPager guide = boot.findViewById(R.id.vp_guide);
        waitUntil("the guide", () -> guide.getVisibility() == View.VISIBLE);
        assertEquals(3, guide.getAdapter().getCount());
        // A null after 1.5 s of looper time shows that nothing starts on its own while the guide
        // is up.
        assertNull("the guide waits for the user", nextStarted(1500));

        guide.setCurrentItem(2);
        // The wait ends once a page holding tv_jump is attached to the pager, which the test
        // expects only after moving to item 2.
        waitUntil("the last page", () -> guide.findViewById(R.id.tv_jump) != null);
        guide.findViewById(R.id.tv_jump).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(boot.isFinishing());
    }

    @Test
    public void newUserIsSentToLogin() {
        SpUtils.setParam("isFirstRun", false);
        Robolectric.buildActivity(BootActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedUserIsRestoredAtStartAndGoesToMain() {
        SpUtils.setParam("isFirstRun", false);
        // SetUserInfo saves the user, and clearing the static afterwards leaves only the saved
        // copy, so the next step proves that start-up reads it back.
        UserComm.SetUserInfo(new Gson().fromJson("{\"userId\":\"1\",\"token\":\"t1\"}", UserInfo.class));
        UserComm.userInfo = null;

        // Calling the application's onCreate again replays start-up, which should restore userId 1
        // and token t1 from the saved copy.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("1", UserComm.userId());
        assertEquals("t1", UserComm.userToken());

        Robolectric.buildActivity(BootActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
