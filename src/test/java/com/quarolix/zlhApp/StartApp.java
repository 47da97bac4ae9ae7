package com.quarolix.zlhApp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): the launcher activity from the manifest under Robolectric, its host here, with the
 * stand-in server running. The app's own code navigates; the screen that ends up showing is printed with its visible
 * texts and saved as target/screen.png. Not part of the test run (surefire picks up *Test classes only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws IOException {
        System.out.println("stand-in server: " + server.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity showing = launch(intent);
        System.out.println("started: " + showing.getClass().getName());
        // follow the activities the app opens by itself until it settles
        for (Intent next; (next = nextStarted(5000)) != null; ) {
            showing = launch(next);
            System.out.println("opened: " + showing.getClass().getName());
        }
        View root = showing.getWindow().getDecorView();
        System.out.println("showing: " + showing.getClass().getName());
        for (String text : visibleTexts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
