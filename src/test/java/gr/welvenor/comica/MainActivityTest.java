/*
 * Follows MainActivity's flow. On start it asks for a picture with ACTION_GET_CONTENT and loads
 * the picked picture into BitmapHolder, scaling it down when it is large. It then opens
 * LayerActivity, and after that screen saves, it writes the composite to a file and opens
 * PhotoTakenActivity with the file's path. The fields are set up again for each test instance, so
 * every test gets a fresh activity with its own pending pick request, and clear empties the shared
 * holder afterwards.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import common.BitmapHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * setup() runs the start-up that launches the picker, which the field below then reads.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(main);
    /**
     * This must come after shadow, because field initialisers run in the order they are written.
     */
    private final Intent pick = shadow.getNextStartedActivityForResult().intent;

    @After
    public void clear() {
        BitmapHolder.getInstance().setBitmap(null);
    }

    @Test
    public void pictureGoesThroughTheLayerScreenToTheSavedPhoto() throws Exception {
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        File picked = new File(main.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picked);
        // Uses the same 80x60 red and blue picture as the layer screen tests.
        LayerActivityTest.picture().compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent layer = shadow.getNextStartedActivityForResult().intent;
        assertEquals(LayerActivity.class.getName(), layer.getComponent().getClassName());
        // The layer screen is built from MainActivity's own request; the holder already holds the
        // picked picture.
        LayerActivity layerActivity = Robolectric.buildActivity(LayerActivity.class, layer).setup().get();
        ShadowLooper.idleMainLooper();
        layerActivity.findViewById(R.id.save).performClick();
        // Kept so it can be compared later with what the photo screen shows.
        Bitmap composite = BitmapHolder.getInstance().getBitmap();
        // Handing back save's result code and intent is what makes MainActivity write the photo
        // and move on.
        shadow.receiveResult(layer, shadowOf(layerActivity).getResultCode(), shadowOf(layerActivity).getResultIntent());

        Intent show = shadow.getNextStartedActivity();
        assertEquals(PhotoTakenActivity.class.getName(), show.getComponent().getClassName());
        // The path extra names a file that is not empty, so the composite is written before the
        // photo screen starts.
        assertTrue(new File(show.getStringExtra(StringDecoderC.decodeString(""))).length() > 0);
        // a document path asked for after the photo's goes to the documents folder
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "comica"),
                new File(ImageFiles.newDocumentFilePath()).getParentFile());
        PhotoTakenActivity photo = Robolectric.buildActivity(PhotoTakenActivity.class, show).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) photo.findViewById(R.id.image)).getDrawable()).getBitmap();
        // The photo shown has the composite's exact size, so it is written and read back without
        // any scaling.
        assertEquals(composite.getWidth(), shown.getWidth());
        assertEquals(composite.getHeight(), shown.getHeight());
        // Once the photo screen has started, MainActivity finishes.
        assertTrue(main.isFinishing());
    }

    @Test
    public void largePictureIsScaledTo1024() throws Exception {
        File picked = new File(main.getCacheDir(), "large.png");
        FileOutputStream out = new FileOutputStream(picked);
        // The picture is 2048 wide, twice 1024, so both sides scale by 0.5 and 512 becomes 256,
        // which keeps the aspect ratio.
        Bitmap.createBitmap(2048, 512, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The scaling happens as soon as the pick arrives, before any layer screen starts.
        assertEquals(1024, BitmapHolder.getInstance().getBitmap().getWidth());
        assertEquals(256, BitmapHolder.getInstance().getBitmap().getHeight());
    }

    @Test
    public void cancelledStepFinishes() {
        // A cancelled pick with null data just finishes the activity.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }
}
