/*
 * Decodes drawables for the filters through one shared instance that is created lazily.
 * getInstance is synchronized, so threads that race on the first call still get a single loader.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The shared picture loader.
 */
public class BitmapLoader {

    private static BitmapLoader instance;

    public static synchronized BitmapLoader getInstance() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        return instance;
    }

    // decodes a drawable unscaled in the given config
    public Bitmap decodeResource(Context context, int resId, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled false the drawable keeps its pixel size whatever the screen density. The
        // config is only a preference, which BitmapFactory may not honour.
        options.inScaled = false;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
