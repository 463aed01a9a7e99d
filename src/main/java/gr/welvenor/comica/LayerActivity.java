/*
 * Lets the user place the foreground cut from a photo over a new background, then save or share
 * the result. onCreate takes the photo from the shared BitmapHolder, sizes the image views to the
 * screen width and starts asynchronous image segmentation. When segmentation succeeds, the
 * foreground is kept in foregroundBitmap and the effects menu is shown. A new background can come
 * from an effect result, an image search or a gallery/camera chooser; each one passes through the
 * cropper at the photo's aspect ratio and ends in setBackground, which on its first call adds the
 * foreground as a movable MotionView layer. Save draws the frame into a bitmap and hands it back
 * through BitmapHolder.
 */
package gr.welvenor.comica;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.kaffka.pixabayapp.activities.SearchPixabayActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import common.BitmapHolder;
import common.FileUtils;

import effects.BitmapEffectResult;
import effects.EffectPicker;
import effects.EffectResult;
import effects.EffectsMenu;

import entity.ImageEntity;
import entity.MotionEntity;

import imaging.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import processing.ImageProcessor;

import session.SessionHandle;

import tasks.FailureListener;
import tasks.SuccessListener;

import team.uptech.motionviews.widget.MotionView;

import viewmodel.Layer;

/**
 * Gets effect results as EffectPicker.Listener and processing completion as
 * ImageProcessor.Callback, both through the overrides below.
 */
public class LayerActivity extends Activity implements EffectPicker.Listener, ImageProcessor.Callback {

    ImageViewTarget imageTarget;
    boolean loaded;
    ImageView shareButton;
    LinearLayout effectsMenu;
    LinearLayout effectSettings;
    HorizontalScrollView effectsScroll;
    /**
     * The photo taken from BitmapHolder in onCreate. Its width and height set the aspect ratio of
     * every crop request, so it must be non-null before any crop starts.
     */
    Bitmap sourceBitmap;
    EffectsMenu effectsPanel;
    ProgressBar loadingBar;

    FrameLayout squareView;
    /**
     * Kept so onDestroy can stop the analyzer created in segmentForeground.
     */
    MLImageSegmentationAnalyzer segmenter;
    /**
     * The current background bitmap. It stays null until the first crop result arrives, and
     * flipBackground checks for that.
     */
    Bitmap background;
    ConstraintLayout constraintFrame;
    Uri photoUri;
    File tempFile;
    /**
     * Looked up lazily in setBackground, so it stays null until the first background is set.
     */
    protected MotionView motionView;
    /**
     * The foreground cut out by segmentation. It stays null until the analyzer reports success.
     */
    private Bitmap foregroundBitmap;
    private SessionHandle sessionHandle = null;

    /**
     * While true, a back press closes the effect settings panel instead of leaving the activity.
     */
    boolean effectsOpen = false;
    boolean fromSettings = false;
    public boolean flagO = false;




    /**
     * Both handlers are empty, so double taps and selections on layers do nothing here.
     */
    private final MotionView.MotionViewCallback motionCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntityDoubleTap(MotionEntity entity) {

        }

        @Override
        public void onEntitySelected(MotionEntity entity) {

        }
    };

    /**
     * A static setter that lets the anonymous success listener store the foreground on the given
     * activity.
     */
    static void setForeground(LayerActivity activity, Bitmap fb) {
        activity.foregroundBitmap = fb;
    }


    private void addBitmapLayer(final Bitmap bmp) {

        // Posting runs the block later on the UI thread, so imageTarget's size is read at that
        // time rather than when this method is called.
        motionView.post(new Runnable() {
            @Override
            public void run() {
                ImageEntity bitmapEntity = new ImageEntity(new Layer(), bmp, imageTarget.getWidth(), imageTarget.getHeight());
                motionView.addEntityAndPosition(bitmapEntity);

            }
        });
    }



    private void segmentForeground() {
        MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
                .setAnalyzerType(0)
                .create();
        // A new analyzer is built on each call and kept in segmenter. The result arrives
        // asynchronously, so foregroundBitmap is not yet set when this method returns.
        segmenter = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);
        MLFrame frame = new MLFrame.Creator().setBitmap(sourceBitmap).create();
        // On success the effects menu appears and the spinner hides. A null result or a failure
        // closes the activity.
        segmenter.asyncAnalyseFrame(frame).addOnSuccessListener(new SuccessListener<MLImageSegmentation>() {
            @Override
            public void onSuccess(MLImageSegmentation segmentation) {
                // Transacting logic for segment success.
                if(segmentation!=null) {
                    // This is the only place foregroundBitmap gets set. Because the effects menu
                    // is revealed at the same moment, effects can only be picked once a foreground
                    // exists.
                    setForeground(LayerActivity.this,segmentation.getForeground());
                    effectsMenu.setVisibility(View.VISIBLE);
                    loadingBar.setVisibility(View.GONE);
                }else{
                    finish();
                }

            }
        }).addOnFailureListener(new FailureListener() {
            @Override
            public void onFailure(Exception e) {
                finish();
            }
        });
    }


    private void pickImageSource() {
        // Builds a chooser over a gallery pick and offers the camera as an extra initial intent;
        // both report back under request code 8.
        Intent open = new Intent(Intent.ACTION_GET_CONTENT);
        open.setType("image/*");

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The temp JPEG is created first so the camera has a content URI from this app's
            // FileProvider to write into. If creating it fails, nothing is launched and the
            // IOException is only printed.
            tempFile = FileUtils.createTempFile(this,".jpg");
            photoUri = FileProvider.getUriForFile(this, "gr.welvenor.comica.provider", tempFile);
            Intent chooserIntent = Intent.createChooser(open,"");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            // The camera needs this extra so it writes the photo to photoUri; request 8 falls back
            // to photoUri when no data Intent or URI comes back.
            camera.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
            startActivityForResult(chooserIntent,8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void flipBackground(){
        if(background != null) {
            Matrix matrix = new Matrix();
            // preScale(-1, 1) mirrors the image horizontally. createBitmap applies the matrix with
            // filtering and returns a new bitmap that replaces background, so repeated flips
            // switch back and forth.
            matrix.preScale(-1.0f, 1.0f);

            Bitmap newBackground = Bitmap.createBitmap(this.background, 0, 0, background.getWidth(), background.getHeight(), matrix, true);
            imageTarget.setImageBitmap(newBackground);

            this.background = newBackground;
        }else{
            Toast.makeText(this,"Please choose a backround first",Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPermissions(){
        String[] permissions;
        List<String> temp = new ArrayList<>();
        temp.add(Manifest.permission.CAMERA);
        // Below API 33 (TIRAMISU) the storage write permission is requested as well; on 33 and
        // above only CAMERA is requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            temp.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissions = new String[temp.size()];
        temp.toArray(permissions);
        // Request code 2 is the one onRequestPermissionsResult answers by opening the image
        // chooser.
        ActivityCompat.requestPermissions(LayerActivity.this, permissions, 2);
    }

    private void saveViewToFile(String path, boolean add) {
        try {
            // Renders squareView through its drawing cache and writes it as a quality-100 JPEG.
            // When add is true, the media scanner is asked to index the file.
            squareView.setDrawingCacheEnabled(true);
            squareView.buildDrawingCache();
            Bitmap bitmap = squareView.getDrawingCache();

            FileOutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();

            squareView.setDrawingCacheEnabled(false);
            if(add) {
                MediaScannerConnection.scanFile(LayerActivity.this, new String[]{path}, null, null);
            }
        } catch (Exception e) {e.printStackTrace();
        }
    }

    private void showBitmap(Bitmap bitmap){
        Display display = ((WindowManager)imageTarget.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float w = size.x;
        ViewGroup.LayoutParams params = imageTarget.getLayoutParams();
        params.width = (int)w;
        // Example: a screen width of 1080 and a 2000x1500 bitmap give a height of 1080*1500/2000 =
        // 810. Because w is a float, fractions are kept until the final int cast.
        params.height = (int)(w*bitmap.getHeight()/bitmap.getWidth());
        imageTarget.setImageBitmap(bitmap);
        imageTarget.setLayoutParams(params);
        // The constraint frame gets the same size as the image, and that is the size Save later
        // draws at.
        ViewGroup.LayoutParams params2 = constraintFrame.getLayoutParams();
        params2.width = params.width;
        params2.height = params.height;
        constraintFrame.setLayoutParams(params2);

        // The spinner stays visible until segmentation succeeds, which is where it is hidden.
        loadingBar.setVisibility(View.VISIBLE);
        segmentForeground();

    }


    private void shareImage(){
        File saveFile = FileUtils.getImageFile(this);
        // Any old file is deleted so the shared file holds only this render. It is written with
        // add set to false, so it is not scanned into the gallery.
        if (saveFile.exists()) {
            saveFile.delete();
        }
        saveViewToFile(saveFile.getAbsolutePath(), false);
        Uri uri;
        try{
            // The receiving app gets a content URI from this app's FileProvider. Any failure while
            // building or starting the share shows a toast.
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", saveFile);
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "A photo");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Made by \n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(shareIntent, "share"));
        }catch(Exception e){
            Toast.makeText(this, "An Unexpected error occured", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBitmapProcessed(Bitmap bitmap) {
        // The visibility change is posted with runOnUiThread, so this callback works even when it
        // arrives on another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEffectResult(EffectResult result) {
        // Only bitmap results are used and each is sent on to cropping; results of any other type
        // are ignored.
        if (result instanceof BitmapEffectResult) {
            LayerActivity.this.cropImage((BitmapEffectResult)result);
        }
    }

    public void buttonClicked(View v) {
        // photoUri is cleared on every click, so a camera target from an earlier chooser is not
        // reused; pickImageSource sets it again.
        photoUri = null;
        if(v.getId() == R.id.share){
            shareImage();
        }else if (v.getId() == R.id.pixabay){
            Intent intent = new Intent(getApplicationContext(),SearchPixabayActivity.class);
            this.startActivityForResult(intent, SearchPixabayActivity.ACTION_PIXABAY);
        }else if (v.getId() == R.id.save){
            // Draws constraintFrame at its current on-screen size into an ARGB_8888 bitmap and
            // returns it to the caller through the BitmapHolder singleton, with an empty result
            // Intent.
            Bitmap b = Bitmap.createBitmap(constraintFrame.getWidth(), constraintFrame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            constraintFrame.draw(c);

            BitmapHolder.getInstance().setBitmap(b);
            LayerActivity.this.setResult(Activity.RESULT_OK, new Intent());
            LayerActivity.this.finish();
        }else if(v.getId() == R.id.flip){
            flipBackground();
        }else if(v.getId() == R.id.newbg){
            // A new background starts with a permission request. The chooser opens only after
            // onRequestPermissionsResult sees that every permission was granted.
            requestPermissions();
        }
    }

    public void setBackground(Bitmap bitmap) {
        // background is assigned even when null, but only a non-null bitmap replaces the image on
        // screen.
        this.background = bitmap;
        if (bitmap != null) {
            imageTarget.setImageBitmap(background);
        }

        // The null check means the foreground layer is added only once; later backgrounds just
        // swap the image underneath it.
        if (motionView == null) {
            motionView = findViewById(R.id.main_motion_view);
            motionView.setMotionViewCallback(motionCallback);
            this.addBitmapLayer(foregroundBitmap);
        }
    }

    public void cropImage(BitmapEffectResult result) {
        try {
            // The effect bitmap overwrites the shared image file as a quality-100 JPEG, and the
            // cropper opens on it with the photo's proportions. For example, a 2000x1500 source
            // locks the crop to 4:3.
            File f = FileUtils.getImageFile(this);
            FileOutputStream stream = new FileOutputStream(f);
            result.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            CropImage.activity(Uri.fromFile(f))
                    .setAspectRatio(this.sourceBitmap.getWidth(),this.sourceBitmap.getHeight())
                    .start(this);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; any other result code leaves the activity as it is.
        if(resultCode == Activity.RESULT_OK) {
            // Codes 9 and 33 both pass the returned data straight to this activity's caller and
            // then finish.
            if (requestCode == 9) {
                if (this.fromSettings) {
                    LayerActivity.this.setResult(Activity.RESULT_OK, data);
                    LayerActivity.this.finish();
                } else {
                    LayerActivity.this.setResult(Activity.RESULT_OK, data);
                    LayerActivity.this.finish();
                }
            } else if (requestCode == 33) {
                LayerActivity.this.setResult(Activity.RESULT_OK, data);
                LayerActivity.this.finish();
            }else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The cropped image is decoded through BitmapUtils.decodeScaled with the
                        // argument 1024f before it becomes the background; any exception is only
                        // printed.
                        setBackground(BitmapUtils.decodeScaled(this, result.getUri(), 1024f));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    result.getError();
                }
            }else if(requestCode == SearchPixabayActivity.ACTION_PIXABAY){
                // After an image search, the cropper opens on the file that FileUtils.getImageFile
                // returns, with the same aspect ratio as every other crop.
                CropImage.activity(Uri.fromFile(FileUtils.getImageFile(this)))
                        .setAspectRatio(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight())
                        .start(this);
            }else if(requestCode == 8) {
                // A data Intent that is null or carries no URI means the camera branch was used,
                // so the photo is at photoUri.
                CropImage.activity(data == null || data.getData() == null ? this.photoUri : data.getData())
                        .setAspectRatio(this.sourceBitmap.getWidth(), this.sourceBitmap.getHeight())
                        .start(this);
            }else{
                // An OK result for any other request code is treated like a back press.
                onBackPressed();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (effectsOpen) {
            effectSettings.setVisibility(View.GONE);
            effectsScroll.setVisibility(View.VISIBLE);
            effectsOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView. Together with the fullscreen
        // flag, it gives a window with no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layer_layout);

        loadingBar = findViewById(R.id.loading);
        squareView = findViewById(R.id.square_view);

        effectsMenu = findViewById(R.id.effects_menu);
        effectSettings = findViewById(R.id.effect_settings);

        effectsScroll = findViewById(R.id.effects_scroll);
        // The effects menu stays hidden until segmentation succeeds.
        effectsMenu.setVisibility(View.GONE);
        effectsPanel = new EffectsMenu(this, false);
        effectsPanel.attach(effectsMenu);
        shareButton = findViewById(R.id.share);

        loaded = false;
        constraintFrame = findViewById(R.id.constraint_frame);
        imageTarget = findViewById(R.id.image);
        // A missing bitmap ends the activity at once, because layout and every crop depend on it.
        sourceBitmap = BitmapHolder.getInstance().getBitmap();
        if(sourceBitmap !=null){
            showBitmap(sourceBitmap);
        }else{
            finish();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, which Android delivers when the request is interrupted, leads to
        // no action at all.
        if ((grantResults != null) && (grantResults.length != 0)) {
            if (requestCode == 2) {
                for(int i = 0; i < grantResults.length; i++) {
                    // A single denied permission is enough to skip the chooser.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Permission Denied
                        return;
                    }
                }
                // prepare runs before pickImageSource creates its temp file.
                FileUtils.prepare();
                pickImageSource();
            }else{
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // segmenter is null if segmentation never started. stop releases the analyzer and can
        // throw IOException, which is only printed.
        if (segmenter != null) {
            try {
                segmenter.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
