package com.xinlan.imageeditlibrary.editimage.f;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The shared picture loader.
 */
public class g_2 {

    private static g_2 instance;

    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    // decodes a drawable unscaled in the given config
    public Bitmap a(Context context, int resId, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
