/*
 * Checks the main activity's bottom tab bar. The test logs in, checks each radio button in turn
 * and waits for the fragment under that tab's tag to become visible. It then asserts the
 * fragment's class and one view from its layout, and that the fragment of every tab opened before
 * it is now hidden. The five arrays run in parallel, so index i ties together one tab, its tag,
 * its fragment class and its marker view.
 */
package com.quarolix.zlhApp.ui;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.ui.main.appeal.AppealFragment;
import com.quarolix.zlhApp.ui.main.home.HomeFragment;
import com.quarolix.zlhApp.ui.main.mine.MineFragment;
import com.quarolix.zlhApp.ui.main.order.OrderFragment;
import com.quarolix.zlhApp.ui.main.share.ShareFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The main page: each bottom tab shows its own page, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends AppTestBase {

    @Test
    public void eachTabShowsItsOwnPage() {
        // Logging in first lets the main activity start with a user in UserComm, which
        // pointAppAtServer cleared before this test.
        loginAs("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.activity_home_rb_HandPick, R.id.activity_home_rb_Product, R.id.activity_home_rb_appeal,
                R.id.activity_home_rb_share, R.id.activity_home_rb_Mine};
        String[] tags = {"tag_homePage", "tag_productPage", "tag_appealPage", "tag_sharePage", "tag_minePage"};
        Class<?>[] pages = {HomeFragment.class, OrderFragment.class, AppealFragment.class, ShareFragment.class, MineFragment.class};
        int[] views = {R.id.convenientBanner, R.id.ll_search, R.id.tabLayout, R.id.webView, R.id.civ_icon};
        for (int i = 0; i < tabs.length; i++) {
            ((RadioButton) main.findViewById(tabs[i])).setChecked(true);
            String tag = tags[i];
            // Checking the radio button only schedules the switch, so the main looper has to run
            // before the tagged fragment exists and shows.
            waitUntil(tag, () -> {
                Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
                return page != null && page.isVisible();
            });
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(tag, pages[i].isInstance(page));
            assertNotNull(tag + " shows its own layout", page.getView().findViewById(views[i]));
            // Only tabs already opened are checked, because a later tab's fragment may not be in
            // the manager yet and the lookup would then give null.
            for (int j = 0; j < i; j++) {
                assertFalse(tags[j] + " is hidden", main.getSupportFragmentManager().findFragmentByTag(tags[j]).isVisible());
            }
        }
    }
}
