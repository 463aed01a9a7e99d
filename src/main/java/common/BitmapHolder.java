/*
 * Shares one Bitmap reference across screens through a singleton built eagerly. setBitmap replaces
 * the reference and getBitmap returns null until one is set. Nothing is copied or synchronized.
 */
package common;

import android.graphics.Bitmap;

/**
 * Holds the one picture passed between screens.
 */
public class BitmapHolder {

    private static final BitmapHolder instance = new BitmapHolder();
    private Bitmap bitmap;

    public static BitmapHolder getInstance() {
        return instance;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
