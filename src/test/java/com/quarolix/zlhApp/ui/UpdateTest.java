package com.quarolix.zlhApp.ui;

import android.content.Intent;
import android.os.Environment;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.quarolix.zlhApp.AppTestBase;
import com.quarolix.zlhApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check at start: a newer release on the server brings up the pop-up, whose button downloads it for the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTestBase {

    @Test
    public void newerReleaseIsOfferedAndDownloaded() throws Exception {
        loginAs("13800000000", "123456");
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                RuntimeEnvironment.getApplication().getPackageName() + ".apk");
        apk.delete();
        server.setLatestVersion("1", 2);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil("the update pop-up", () -> popup() != null && popup().isShowing());
            popup().getContentView().findViewById(R.id.version_dialog_commit).performClick();

            waitUntil("the download pop-up", () -> popup() != null && popup().getContentView().findViewById(R.id.progressBar) != null);
            ProgressBar progress = popup().getContentView().findViewById(R.id.progressBar);
            waitUntil("the download", () -> apk.isFile() && progress.getMax() > 0 && progress.getProgress() == progress.getMax());
            String body = new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8);
            assertTrue(body, body.startsWith("stand-in update package download/"));
            Intent install = nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            server.setLatestVersion("1", 1);
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
