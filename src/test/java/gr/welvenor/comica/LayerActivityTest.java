/*
 * Drives LayerActivity with real graphics. The picture passed in through BitmapHolder gets
 * segmented, and every new background (an effect, a gallery pick, a camera photo or a picture
 * search result) passes through CropImageActivity before it replaces the current one. Flip mirrors
 * the background, and save and share both produce a composite the size of the frame. Each test
 * seeds BitmapHolder and clears FileProvider's cache before it builds a fresh activity, and it
 * empties the holder afterwards. Results are handed back by hand through the shadow, so the order
 * is always: read the started intent, run the child activity, then call receiveResult.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.kaffka.pixabayapp.activities.SearchPixabayActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import common.BitmapHolder;
import common.FileUtils;
import team.uptech.motionviews.widget.MotionView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayerActivityTest {

    private LayerActivity activity;
    private ShadowActivity shadow;

    /** A picture 80x60 whose left half is red and right half blue. */
    static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Column 40 is the middle of the 80-pixel width, so pixel (0,0) is red and pixel (79,0) is
        // blue; the flip test relies on this.
        for (int x = 40; x < 80; x++) {
            for (int y = 0; y < 60; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        return bitmap;
    }

    @Before
    public void open() {
        // FileProvider keeps its roots across tests; Robolectric gives each test new folders
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The holder must be filled before the activity is built; with the holder empty the
        // activity finishes at once, as withoutPictureItFinishes shows.
        BitmapHolder.getInstance().setBitmap(picture());
        activity = Robolectric.buildActivity(LayerActivity.class).setup().get();
        shadow = shadowOf(activity);
        // Runs the work posted during start-up, such as segmentation, so the effects menu is
        // already showing when a test begins.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void clear() {
        BitmapHolder.getInstance().setBitmap(null);
    }

    /** Runs the crop that the activity started and hands its result back. */
    private void crop() {
        // Takes the pending request for a result; checking its class catches any flow that skips
        // the crop.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), request.getComponent().getClassName());
        // Runs the real cropper with that same request, and its shadow then holds the result code
        // and intent that go back.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request).setup().get();
        shadow.receiveResult(request, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Runs any work that the result posted, so the caller's assertions see the new background.
        ShadowLooper.idleMainLooper();
    }

    private Bitmap shown() {
        // The bitmap in the image view is the background currently on screen.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    private int layers() {
        // Each entity on the motion view is one layer over the background.
        return ((MotionView) activity.findViewById(R.id.main_motion_view)).getEntities().size();
    }

    private void assertBackgroundInPhotoShape() {
        assertEquals(activity.background, shown());
        // 80/60 is about 1.333, checked to within 0.05, so the crop keeps the photo's shape. For
        // example, a 300x100 gallery picture still ends up at 4:3.
        assertEquals(80f / 60f, (float) shown().getWidth() / shown().getHeight(), 0.05f);
        // Still one layer, so a new background replaces the old one and adds no entity.
        assertEquals(1, layers());
    }

    @Test
    public void segmentationShowsTheEffectsAndHidesTheSpinner() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.effects_menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void withoutPictureItFinishes() {
        BitmapHolder.getInstance().setBitmap(null);
        // With the holder empty, a second activity is already finishing by the end of setup.
        assertTrue(Robolectric.buildActivity(LayerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void effectBecomesTheCroppedBackgroundUnderOneLayer() {
        LinearLayout menu = activity.findViewById(R.id.effects_menu);
        menu.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // An effect also has to go through the crop before it becomes the background.
        crop();
        assertBackgroundInPhotoShape();

        menu.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        crop();
        // A second effect only replaces the background, so the count stays at 1.
        assertEquals(1, layers());
    }

    private Intent chooserAfterPermission() {
        // The click asks for permissions with request code 2, and CAMERA is among them.
        activity.findViewById(R.id.newbg).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // A new int array holds only zeros, and PERMISSION_GRANTED is 0, so this array grants
        // every permission that was asked for.
        int[] granted = new int[request.requestedPermissions.length];
        // Drops anything the click started by itself, so the read below returns only what the
        // permission answer starts.
        shadow.getNextStartedActivityForResult();
        activity.onRequestPermissionsResult(2, request.requestedPermissions, granted);
        return shadow.getNextStartedActivityForResult().intent;
    }

    @Test
    public void galleryPictureBecomesTheBackground() throws Exception {
        Intent chooser = chooserAfterPermission();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File file = new File(activity.getCacheDir(), "gallery.png");
        FileOutputStream out = new FileOutputStream(file);
        // A 300x100 picture is much wider than the photo's 80x60, so the crop has to bring it back
        // to 4:3.
        Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The pick comes back the way a gallery would send it, as a file URI in the result data.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop();
        assertBackgroundInPhotoShape();
    }

    @Test
    public void cameraPhotoAtTheProviderUriBecomesTheBackground() throws Exception {
        // the camera hands back an Intent without a URI, or none
        for (Intent data : new Intent[] {new Intent(), null}) {
            // The previous background is kept so the test can prove that each round replaces it.
            Bitmap before = activity.background;
            Intent chooser = chooserAfterPermission();
            // The camera capture intent is the first of the chooser's initial intents.
            Intent camera = ((Intent[]) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS))[0];
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The output URI comes from the app's own FileProvider.
            Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("gr.welvenor.comica.provider", output.getAuthority());
            // The test writes the photo where the camera would, through that URI, because the
            // result data holds no URI.
            java.io.OutputStream photo = activity.getContentResolver().openOutputStream(output);
            Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            photo.close();
            // Each pass feeds back a different data value: first an empty Intent, then null.
            shadow.receiveResult(chooser, Activity.RESULT_OK, data);
            crop();
            assertNotSame(before, activity.background);
            assertBackgroundInPhotoShape();
        }
    }

    @Test
    public void deniedPermissionOpensNoPicker() {
        activity.findViewById(R.id.newbg).performClick();
        String[] permissions = shadow.getLastRequestedPermission().requestedPermissions;
        int[] results = new int[permissions.length];
        // Denying only the first permission is enough to stop the picker.
        results[0] = PackageManager.PERMISSION_DENIED;
        // Clears what the click started, so the null checked below can only come from the
        // permission answer.
        shadow.getNextStartedActivity();
        activity.onRequestPermissionsResult(2, permissions, results);
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void pictureSearchBecomesTheBackground() {
        activity.findViewById(R.id.pixabay).performClick();
        Intent search = shadow.getNextStartedActivityForResult().intent;
        // The picture search runs with the same request intent, and its shadow then holds the
        // result code that goes back.
        SearchPixabayActivity pixabay = Robolectric.buildActivity(SearchPixabayActivity.class, search).setup().get();
        // Only the result code is passed back, with no data, and the crop still follows.
        shadow.receiveResult(search, shadowOf(pixabay).getResultCode(), null);
        crop();
        assertBackgroundInPhotoShape();
    }

    @Test
    public void flipMirrorsTheBackgroundAndTwiceRestoresIt() {
        activity.findViewById(R.id.flip).performClick();
        // Before any background is set, flip answers with this toast.
        assertEquals("Please choose a backround first", ShadowToast.getTextOfLatestToast());

        activity.setBackground(picture());
        activity.findViewById(R.id.flip).performClick();
        // After one flip, column 0 takes the blue of the right half and column 79 the red of the
        // left half; a second flip puts red back at column 0.
        assertEquals(Color.BLUE, shown().getPixel(0, 0));
        assertEquals(Color.RED, shown().getPixel(79, 0));
        activity.findViewById(R.id.flip).performClick();
        assertEquals(Color.RED, shown().getPixel(0, 0));
    }

    @Test
    public void saveHandsBackTheForegroundOverTheBackgroundAndFinishes() {
        Bitmap green = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        activity.setBackground(green);
        // Lets layout run so constraint_frame has its size before save draws.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.save).performClick();
        // Save hands the composite over through BitmapHolder, not in the result intent.
        Bitmap composite = BitmapHolder.getInstance().getBitmap();
        View frame = activity.findViewById(R.id.constraint_frame);
        // The composite takes the frame's size, not the 80x60 size of the green background.
        assertEquals(frame.getWidth(), composite.getWidth());
        assertEquals(frame.getHeight(), composite.getHeight());
        // the foreground, the whole photo here, is fitted over the frame of the photo's shape
        assertEquals(Color.RED, composite.getPixel(composite.getWidth() / 4, composite.getHeight() / 2));
        assertEquals(Color.BLUE, composite.getPixel(composite.getWidth() * 3 / 4, composite.getHeight() / 2));
        // Save sets RESULT_OK and then finishes the activity.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheWrittenCompositeThroughTheProvider() throws Exception {
        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the provider URI in
        // EXTRA_STREAM.
        Intent chooser = shadow.getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("gr.welvenor.comica.provider", uri.getAuthority());
        // The image file from FileUtils already has content by the time the click returns.
        assertTrue(FileUtils.getImageFile(activity).length() > 0);
        // Reading through the content resolver shows that the URI resolves, through the provider,
        // to the written composite.
        InputStream in = activity.getContentResolver().openInputStream(uri);
        Bitmap shared = BitmapFactory.decodeStream(in);
        in.close();
        // the picture's area only, as save draws it
        View frame = activity.findViewById(R.id.constraint_frame);
        assertEquals(frame.getWidth(), shared.getWidth());
        assertEquals(frame.getHeight(), shared.getHeight());
    }
}
