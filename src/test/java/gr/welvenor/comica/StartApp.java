/*
 * Runs the app once under Robolectric with native graphics and saves a screenshot. MainActivity is
 * set up and must already have started an activity for result. That request is answered with a PNG
 * drawn here. The next request's intent is then used to build LayerActivity, the main looper is
 * drained, and the window is drawn into target/layer-screen.png, whose absolute path is printed.
 */
package gr.welvenor.comica;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric (not a test; README: mvn test -Dtest=StartApp). It plays the
 * system picker's part with a picture it makes and saves what the layer screen shows to a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);
        // setup() has already run onCreate through onResume, so the picker request must be queued
        // by now; if none was started, the shadow gives null and this line throws.
        Intent pick = shadow.getNextStartedActivityForResult().intent;

        // A 640×480 fill with a circle of radius 150 at its centre, so the circle spans 170–470
        // across and 90–390 down, wholly inside the picture.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(135, 206, 235));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(255, 193, 7));
        new Canvas(picture).drawCircle(320, 240, 150, paint);
        File picked = new File(main.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picked);
        picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Answering the pick must make MainActivity start the layer screen for result; Robolectric
        // does not launch it, so the next line builds LayerActivity from that intent.
        Intent layer = shadow.getNextStartedActivityForResult().intent;
        LayerActivity layerActivity = Robolectric.buildActivity(LayerActivity.class, layer).setup().get();
        ShadowLooper.idleMainLooper();
        View screen = layerActivity.getWindow().getDecorView();
        // Uses the size from setup's layout pass; a zero width or height would make createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/layer-screen.png").getAbsoluteFile();
        out = new FileOutputStream(png);
        shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println(png);
    }
}
