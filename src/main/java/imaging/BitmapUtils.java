/*
 * Loads a picture from a content URI and shrinks it to fit a maximum side length, keeping the
 * aspect ratio.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Decodes the picture at the URI so that its longer side is at most max.
     */
    public static Bitmap decodeScaled(Context context, Uri uri, float max) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        in.close();
        // For 4000x3000 with max 1024, scale is 0.256, which gives 1024x768. A 600x400 picture
        // gets a scale of about 1.7 and is returned as decoded.
        float scale = max / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
