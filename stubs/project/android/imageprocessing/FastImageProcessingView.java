// Stand-in for the scrambled GL filter library project.android.imageprocessing: the view
// that shows the pipeline. requestRender() draws the pipeline once, posted on the view so that
// one draw never runs inside another.
package project.android.imageprocessing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FastImageProcessingView extends View {
    private a_2 pipeline;

    public FastImageProcessingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPipeline(a_2 pipeline) {
        this.pipeline = pipeline;
    }

    public void requestRender() {
        post(new Runnable() {
            @Override
            public void run() {
                pipeline.onDrawFrame(null);
            }
        });
    }
}
