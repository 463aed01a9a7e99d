/*
 * process runs the whole render synchronously. It creates an EGL core and a pbuffer the size of
 * the bitmap and makes it current. It wraps the bitmap in an e.b_2 source ahead of the filter,
 * calls onDrawFrame once, then releases the surface and the core in reverse order of creation. The
 * end of the chain is an f.a_2 that wraps this object, and its a(Bitmap) passes each result to the
 * callback.
 */
package processing;

import android.content.Context;
import android.graphics.Bitmap;

import gl.egl.EglCore;
import gl.egl.EglPbufferSurface;

/**
 * Renders a bitmap through a filter chain offscreen, in an EGL context of its own, and hands the
 * result to its callback.
 */
public class ImageProcessor implements project.android.imageprocessing.f.a_2.a_3 {

    public interface Callback {
        void onBitmapProcessed(Bitmap bitmap);
    }

    private final Callback callback;

    public ImageProcessor(Callback callback) {
        this.callback = callback;
    }

    public void process(Context context, Bitmap bitmap, project.android.imageprocessing.c.a_2 filter) {
        EglCore core = new EglCore(null, 2);
        // Sizing the pbuffer to the bitmap keeps the output the same size as the input; the test
        // expects 30x20 out for 30x20 in.
        EglPbufferSurface surface = new EglPbufferSurface(core, bitmap.getWidth(), bitmap.getHeight());
        surface.makeCurrent();

        project.android.imageprocessing.a_2 pipeline = new project.android.imageprocessing.a_2();
        project.android.imageprocessing.e.b_2 input = new project.android.imageprocessing.e.b_2(null, context, bitmap);
        input.a(filter);
        filter.a(new project.android.imageprocessing.f.a_2(this));
        pipeline.b(input);
        pipeline.b();
        pipeline.onDrawFrame(null);
        pipeline.a();
        filter.b();

        surface.release();
        core.release();
    }

    @Override
    public void a(Bitmap bitmap) {
        callback.onBitmapProcessed(bitmap);
    }
}
