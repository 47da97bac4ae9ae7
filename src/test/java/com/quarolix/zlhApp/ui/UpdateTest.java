/*
 * Has the server report a newer release, starts the main activity and follows the update pop-up.
 * Its commit button should lead to a download pop-up whose progress bar fills to its maximum. The
 * finally block sets the release back, so later tests that share the static server see no update.
 */
package com.quarolix.zlhApp.ui;

import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The update check at start: a newer release on the server brings up the pop-up, whose button downloads it for the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestBase {

    @Test
    public void newerReleaseIsOfferedAndDownloaded() {
        loginAs("13800000000", "123456");
        server.setLatestVersion("1", 2);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil("the update pop-up", () -> popup() != null && popup().isShowing());
            popup().getContentView().findViewById(R.id.version_dialog_commit).performClick();

            waitUntil("the download pop-up", () -> popup() != null && popup().getContentView().findViewById(R.id.progressBar) != null);
            ProgressBar progress = popup().getContentView().findViewById(R.id.progressBar);
            // getMax() > 0 rules out a bar that is not yet sized, where progress 0 would already
            // equal max 0.
            waitUntil("the download", () -> progress.getMax() > 0 && progress.getProgress() == progress.getMax());
        } finally {
            server.setLatestVersion("1", 1);
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
