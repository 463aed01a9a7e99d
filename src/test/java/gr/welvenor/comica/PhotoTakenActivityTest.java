/*
 * Checks PhotoTakenActivity, which shows the picture at the path in its start intent and has play,
 * share and delete buttons. Before each test a 30x20 PNG is written to the cache folder and its
 * path is passed in. The shown bitmap, the started intents and the file's removal can then all be
 * checked against that file.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoTakenActivityTest {

    private File file;
    private PhotoTakenActivity activity;

    @Before
    public void start() throws Exception {
        file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        FileOutputStream out = new FileOutputStream(file);
        // Width and height differ, so a swapped size would fail the checks below.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // the host puts the path under the hidden extra key "", as MainActivity does
        Intent intent = new Intent().putExtra("", file.getPath());
        activity = Robolectric.buildActivity(PhotoTakenActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePictureAtThePath() {
        // The drawable on screen holds the file's own 30x20 pixels, not scaled.
        Bitmap shown = ((BitmapDrawable) activity.<ImageViewTarget>findViewById(R.id.image).getDrawable()).getBitmap();
        assertEquals(30, shown.getWidth());
        assertEquals(20, shown.getHeight());
    }

    @Test
    public void playAndShareSendTheirIntentsDeleteRemovesTheFile() {
        activity.findViewById(R.id.play).performClick();
        // Play starts its intent directly, with no chooser around it.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("", play.getAction()); // hidden action, scheme and type
        // The intent's data holds the file path itself.
        assertEquals(file.getPath(), play.getData().toString());
        assertEquals("", play.getType());

        activity.findViewById(R.id.share).performClick();
        // Share wraps its intent in a chooser, and the inner intent sits under EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("", share.getAction());
        assertEquals("", share.getType());
        // every extra goes under the hidden key "": the last, the app's name and package, stays
        assertEquals("Comica" + activity.getPackageName(), share.getStringExtra(""));

        // the file goes; the media store delete with the hidden selection "" then fails
        assertThrows(SQLiteException.class, () -> activity.buttonClicked(activity.findViewById(R.id.delete)));
        // The file is already gone even though the exception escaped, so the file is deleted
        // before the media store call.
        assertFalse(file.exists());
        // No toast is shown on this path.
        assertNull(ShadowToast.getLatestToast());
    }
}
