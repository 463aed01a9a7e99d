/*
 * Pbuffer surface made at construction; release destroys it but leaves the EglCore running.
 */
package gl.egl;

public class EglPbufferSurface extends EglSurfaceBase {

    public EglPbufferSurface(EglCore eglCore, int width, int height) {
        super(eglCore);
        createSurface(width, height);
    }

    public void release() {
        releaseSurface();
    }
}
