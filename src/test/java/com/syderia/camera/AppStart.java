/*
 * Runs the app's real launch path under Robolectric with native graphics. It asks the package
 * manager for the launcher intent, starts that activity, accepts the consent dialog if one is
 * showing, then starts whatever activity was started next. The reached screen's decor view is
 * drawn into a bitmap and written as a PNG.
 */
package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as Android does: the manifest's launcher activity, first-launch
 * consent accepted, then the screen it opens. Prints the screens and writes target/screen.png.
 * Not part of the test suite; the README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Screens.start loads the class named in the intent's component and runs it through
        // create, start and resume.
        Activity screen = Screens.start(intent);
        System.out.println("Launched: " + screen.getClass().getName()
                + (ShadowDialog.getLatestDialog() != null ? ", consent dialog shown; tapping 同意" : ""));
        // The dialog is only there when consent is not yet stored, so the test checks for it
        // rather than assuming it.
        if (ShadowDialog.getLatestDialog() != null) {
            Screens.tapInDialog("同意");
        }
        // When nothing was started, the launcher itself stays the screen that is drawn.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = Screens.start(next);
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
        View decor = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's size from Robolectric's layout pass.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
