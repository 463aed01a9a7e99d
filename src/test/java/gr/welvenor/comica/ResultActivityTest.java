/*
 * Checks ResultActivity, which is started with the path of a video. It shows a thumbnail on its
 * play button and handles the play, share and delete buttons. start writes an empty clip.mp4 and
 * launches the activity with its path. The empty file has no frames, so a test that wants a
 * thumbnail first registers metadata and a frame with ShadowMediaMetadataRetriever.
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
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private final File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");

    private ResultActivity start() throws Exception {
        // The empty file exists so that delete has something to remove, but it holds no video.
        new FileOutputStream(file).close();
        Intent intent = new Intent().putExtra("", file.getPath()); // the extra key is hidden
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private Bitmap thumbnail(ResultActivity activity) {
        return ((BitmapDrawable) activity.<ImageView>findViewById(R.id.play).getDrawable()).getBitmap();
    }

    @Test
    public void showsTheThumbnailOfAVideo() throws Exception {
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // The duration is 1000 ms, and the frame is registered at 500000 microseconds, which is
        // half of it; the thumbnail shown is this 64x48 frame.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 500000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        // The thumbnail has the registered frame's width of 64.
        assertEquals(64, thumbnail(start()).getWidth());
    }

    @Test
    public void playSendsItsIntentShareFailsOnTheAuthorityDeleteRemovesTheFile() throws Exception {
        ResultActivity activity = start();
        assertNull(thumbnail(activity)); // no video, no thumbnail

        // buttonClicked is called directly, the same way the delete check below calls it.
        activity.buttonClicked(activity.findViewById(R.id.play));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("", play.getAction()); // hidden action, scheme and type
        assertEquals(file.getPath(), play.getData().toString());
        assertEquals("", play.getType());

        // FileProvider has no authority "": the share ends in its toast, whose text is hidden
        activity.buttonClicked(activity.findViewById(R.id.share));
        // No activity starts on this path.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // the file goes; the media store delete with the hidden selection "" then fails
        assertThrows(SQLiteException.class, () -> activity.buttonClicked(activity.findViewById(R.id.delete)));
        assertFalse(file.exists());
        // One toast in all: the share toast. The failed delete adds no toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
