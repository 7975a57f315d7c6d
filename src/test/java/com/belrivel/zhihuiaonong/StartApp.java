/*
 * Renders the welcome screen to an image. StandIn.start runs first, then a full WelcomeActivity
 * setup. The decor view is drawn into an ARGB bitmap, any dialog that is showing is drawn centred
 * on top, and the bitmap is written as PNG. The NATIVE graphics mode is what lets draw produce
 * real pixels.
 */
package com.belrivel.zhihuiaonong;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belrivel.zhihuiaonong.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.StandIn;

/**
 * The start command (not part of the test run): starts the stand-ins, lets Robolectric create
 * MyApplication and launch WelcomeActivity, and saves what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = welcome.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View card = dialog.getWindow().getDecorView();
            // The centring offset is half the size difference: a 1080 px wide screen and a 900 px
            // wide card give 90 px.
            canvas.translate((screen.getWidth() - card.getWidth()) / 2f, (screen.getHeight() - card.getHeight()) / 2f);
            card.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
