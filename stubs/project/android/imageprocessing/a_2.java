// Stand-in for the scrambled GL filter library project.android.imageprocessing: the pipeline,
// drawn as a GLSurfaceView renderer. b(input) adds an input, b() starts, a() pauses, a(filter)
// queues a filter to be destroyed on the next draw.
package project.android.imageprocessing;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class a_2 implements GLSurfaceView.Renderer {
    private final List<project.android.imageprocessing.e.a_2> inputs = new ArrayList<project.android.imageprocessing.e.a_2>();
    private final List<project.android.imageprocessing.c.a_2> destroyed = new ArrayList<project.android.imageprocessing.c.a_2>();
    private boolean running;

    public void b(project.android.imageprocessing.e.a_2 input) {
        inputs.add(input);
    }

    public void b() {
        running = true;
    }

    public void a() {
        running = false;
    }

    public void a(project.android.imageprocessing.c.a_2 filter) {
        destroyed.add(filter);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        for (project.android.imageprocessing.c.a_2 filter : destroyed) {
            filter.b();
        }
        destroyed.clear();
        if (running) {
            for (project.android.imageprocessing.e.a_2 input : new ArrayList<project.android.imageprocessing.e.a_2>(inputs)) {
                input.o();
            }
        }
    }
}
