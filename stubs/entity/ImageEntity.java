// Small working replacement for MotionViews (team.uptech.motionviews; not served): a layer that
// shows a Bitmap.
package entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import viewmodel.Layer;

public class ImageEntity extends MotionEntity {
    private final Bitmap bitmap;

    /**
     * This stub ignores canvasWidth and canvasHeight; MotionViews uses them to set the image's
     * starting scale.
     */
    public ImageEntity(Layer layer, Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer);
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = new Matrix();
        matrix.postScale(layer.scale, layer.scale);
        matrix.postTranslate(layer.x, layer.y);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
