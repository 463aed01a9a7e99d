/*
 * Wraps a Bitmap as an EffectResult. EffectsMenu builds one for each rendered picture and keeps
 * the reference as given.
 */
package effects;

import android.graphics.Bitmap;

/**
 * An effect's result that is a picture.
 */
public class BitmapEffectResult implements EffectResult {

    private final Bitmap bitmap;

    public BitmapEffectResult(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
