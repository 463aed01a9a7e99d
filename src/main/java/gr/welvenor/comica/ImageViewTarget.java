/*
 * Adds nothing to ImageView. Layout inflation calls the (Context, AttributeSet) constructor, which
 * lets XML layouts name this class.
 */
package gr.welvenor.comica;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView that the layouts show pictures in.
 */
public class ImageViewTarget extends ImageView {

    public ImageViewTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
