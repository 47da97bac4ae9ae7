package com.quarolix.zlhApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests and the start command: the stand-in server on this machine, the app's server setting pointed
 * at it, and waiting while the app's own threads and timers work.
 */
public abstract class AppTestBase {

    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("zlhApp.baseUrl", server.baseUrl());
    }

    @Before
    public void pointAppAtServer() {
        assertEquals("the app reads the server setting", server.baseUrl(), NetCommInfo.UrlInfo.BaseUrl);
        // app statics outlive one test in the same sandbox
        UserComm.userInfo = null;
    }

    /** Logs in through the app's own Api and keeps the user as the login screen does. */
    public static void loginAs(String phone, String password) {
        BaseResponse<UserInfo> reply = Api.getInstance().service.login(phone, password).toBlocking().first();
        assertEquals(reply.getMessage(), 1, reply.getCode());
        UserComm.SetUserInfo(reply.getData());
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        if (!waitFor(20000, condition)) {
            fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /** Runs the main looper (and its clock) until the condition holds or the time is up; tells which. */
    public static boolean waitFor(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Waits for the app to start an activity and returns its intent, or null when none starts in time. */
    public static Intent nextStarted(long millis) {
        final Intent[] next = new Intent[1];
        waitFor(millis, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent nextStarted() {
        Intent next = nextStarted(20000);
        if (next == null) {
            fail("no activity started");
        }
        return next;
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types into the activity's edit text. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks once the main thread is idle and lets it settle after: the bound clicks ignore a tap until the previous
     * one is handled, on a phone too.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews (buttons and edit texts included) under a view. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
