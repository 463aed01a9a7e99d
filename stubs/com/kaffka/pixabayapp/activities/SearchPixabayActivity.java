// Stand-in for the online picture search of the Pixabay app (com.kaffka.pixabayapp; an online
// service, plain): it leaves a plain grey picture in the layer screen's work file and returns
// RESULT_OK.
package com.kaffka.pixabayapp.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

import common.FileUtils;

public class SearchPixabayActivity extends Activity {
    public static final int ACTION_PIXABAY = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try {
            FileOutputStream out = new FileOutputStream(FileUtils.getImageFile(this));
            picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
