/*
 * Filter whose h() text comes from EglSurfaceBase.decodeText; it adds no other behaviour.
 */
package app.filter.tan;

import gl.egl.EglSurfaceBase;

public class TanBaseFilter extends project.android.imageprocessing.c.a_2 {

    @Override
    protected String h() {
        return EglSurfaceBase.decodeText("");
    }
}
