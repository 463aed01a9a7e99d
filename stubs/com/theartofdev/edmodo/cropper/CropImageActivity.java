// Small working replacement for the Android Image Cropper (com.theartofdev.edmodo.cropper; not
// served): crops the picture at the source URI to the asked ratio around its centre, saves it in
// the cache and returns its URI, or the error under code 204.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // No crop screen is shown: the centre crop is returned at once, where the library lets the
        // user choose the area first.
        try {
            Uri source = intent.getParcelableExtra(CropImage.EXTRA_SOURCE);
            InputStream in = getContentResolver().openInputStream(source);
            Bitmap picture = BitmapFactory.decodeStream(in);
            in.close();
            float ratio = (float) intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 1)
                    / intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
            int width = picture.getWidth();
            int height = Math.round(width / ratio);
            if (height > picture.getHeight()) {
                height = picture.getHeight();
                width = Math.round(height * ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            File file = new File(getCacheDir(), "cropped.jpg");
            FileOutputStream out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT, Uri.fromFile(file)));
        } catch (Exception e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
