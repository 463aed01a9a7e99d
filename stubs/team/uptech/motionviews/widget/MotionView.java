// Small working replacement for MotionViews (team.uptech.motionviews; not served): a view that
// draws its picture layers, the last on top, and moves the one that is dragged.
package team.uptech.motionviews.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import entity.MotionEntity;

/**
 * Keeps entities in insertion order and draws them so, later ones on top; touch-down selects the
 * last entity containing the point and reports it, and each move then shifts that entity's layer
 * by the pointer's change since the previous event.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntitySelected(MotionEntity entity);

        void onEntityDoubleTap(MotionEntity entity);
    }

    private final List<MotionEntity> entities = new ArrayList<MotionEntity>();
    private MotionViewCallback callback;
    private MotionEntity selected;
    private float lastX;
    private float lastY;

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setMotionViewCallback(MotionViewCallback callback) {
        this.callback = callback;
    }

    public List<MotionEntity> getEntities() {
        return entities;
    }

    public void addEntityAndPosition(MotionEntity entity) {
        entity.fitAndCentre(getWidth(), getHeight());
        entities.add(entity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MotionEntity entity : entities) {
            entity.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            selected = null;
            for (MotionEntity entity : entities) {
                if (entity.contains(event.getX(), event.getY())) {
                    selected = entity;
                }
            }
            if (selected != null && callback != null) {
                callback.onEntitySelected(selected);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null) {
            selected.getLayer().x += event.getX() - lastX;
            selected.getLayer().y += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return selected != null;
    }
}
