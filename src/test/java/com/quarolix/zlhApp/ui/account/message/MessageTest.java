/*
 * Checks two screens of a logged-in user under Robolectric. Tapping an unread message must leave
 * that message's row without its read-state marker once the list reloads. A notice opened from the
 * notice list loads a web page whose JavaScript bridge, registered as "app", returns the user's
 * token while the loaded page is starting and an empty string once a page from another host
 * starts. The helpers find rows by the tag the adapter sets and by the visibility of the
 * read-state marker.
 */
package com.quarolix.zlhApp.ui.account.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.entity.SystemNoticesBean;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.main.home.notice.NoticeListActivity;
import com.quarolix.zlhApp.ui.other.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message list: tapping an unread message marks it read, and the reloaded list shows it read. A notice opens
 * as a web page, whose bridge hands the token to the app's own pages alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends AppTestBase {

    @Test
    public void readingAMessageMarksItRead() {
        loginAs("13800000000", "123456");
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_notice);
        waitUntil("an unread message", () -> unread(list, null) != null);
        View row = unread(list, null);
        // The adapter tags each message row with its bean; its id finds the same message again
        // after the list reloads, when the row view itself may differ.
        String id = ((SystemNoticesBean.data) row.getTag()).getId();

        row.performClick();
        // The row has to be found again by id and no longer be unread, so an empty or not yet
        // reloaded list keeps the wait going instead of passing.
        waitUntil("message " + id + " shown read", () -> row(list, id) != null && unread(list, id) == null);
    }

    @Test
    public void noticePageHandsTheTokenOnlyToTheAppsOwnPages() {
        loginAs("13800000000", "123456");
        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_notice);
        waitUntil("a notice", () -> list.getChildCount() > 0 && list.getChildAt(0).getTag() instanceof SysNotice.NoticeList);
        list.getChildAt(0).performClick();
        WebView web = launch(nextStarted()).findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebActivity.JsInterface bridge = (WebActivity.JsInterface) shadowOf(web).getJavascriptInterface("app");

        // The web view client is driven by hand: starting the page last loaded must hand the
        // bridge the token, and starting a foreign address must empty both getters.
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        assertEquals(UserComm.userToken(), bridge.getToken());
        client.onPageStarted(web, "http://elsewhere.example/", null);
        assertEquals("", bridge.getToken());
        assertEquals("", bridge.getUserToken(false, null));
    }

    /** The row of an unread message (of the given id, or any when null). */
    private static View unread(RecyclerView list, String id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View marker = row.findViewById(R.id.tv_readState);
            // A row without the marker view or with a tag of another type never counts; a null id
            // accepts the first unread row.
            if (marker != null && marker.getVisibility() == View.VISIBLE && (id == null || id.equals(idOf(row)))) {
                return row;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (id.equals(idOf(list.getChildAt(i)))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String idOf(View row) {
        // Rows tagged with anything else give null, which never equals a message id in row() or
        // unread().
        return row.getTag() instanceof SystemNoticesBean.data ? ((SystemNoticesBean.data) row.getTag()).getId() : null;
    }
}
