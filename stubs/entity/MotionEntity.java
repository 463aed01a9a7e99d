// Small working replacement for MotionViews (team.uptech.motionviews; not served): a picture layer
// that the view draws and moves.
package entity;

import android.graphics.Canvas;

import viewmodel.Layer;

public abstract class MotionEntity {
    protected final Layer layer;

    protected MotionEntity(Layer layer) {
        this.layer = layer;
    }

    public Layer getLayer() {
        return layer;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Fits the layer inside a view of that size and centres it. */
    public void fitAndCentre(int viewWidth, int viewHeight) {
        layer.scale = Math.min((float) viewWidth / getWidth(), (float) viewHeight / getHeight());
        layer.x = (viewWidth - getWidth() * layer.scale) / 2;
        layer.y = (viewHeight - getHeight() * layer.scale) / 2;
    }

    public boolean contains(float x, float y) {
        return x >= layer.x && y >= layer.y
                && x <= layer.x + getWidth() * layer.scale && y <= layer.y + getHeight() * layer.scale;
    }
}
