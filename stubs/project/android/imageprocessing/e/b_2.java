// Stand-in for the scrambled GL filter library project.android.imageprocessing: an input that
// uploads a picture, from a drawable or a Bitmap, and hands its texture on at the picture's size.
package project.android.imageprocessing.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import project.android.imageprocessing.FastImageProcessingView;

public class b_2 extends a_2 {

    public b_2(FastImageProcessingView view, Context context, int resourceId) {
        this(view, context, BitmapFactory.decodeResource(context.getResources(), resourceId));
    }

    public b_2(FastImageProcessingView view, Context context, Bitmap bitmap) {
        outputTexture = project.android.imageprocessing.d.a_2.a(bitmap);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
