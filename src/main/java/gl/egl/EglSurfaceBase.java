/*
 * Holds at most one EGL surface made by an EglCore and binds it with that core's context.
 * createSurface and releaseSurface must be called in turn: a second create without a release
 * throws.
 */
package gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

public class EglSurfaceBase {

    protected EglCore core;
    /**
     * EGL_NO_SURFACE means no surface is held; createSurface needs this state and releaseSurface
     * restores it.
     */
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    protected EglSurfaceBase(EglCore eglCore) {
        core = eglCore;
    }

    /**
     * Same end-to-start alternating XOR as EglCore.decodeText, but with a different pair of
     * constants.
     */
    public static String decodeText(Object obj) {
        String encodedString = (String) obj;
        int stringSize = encodedString.length();
        char[] decodedText = new char[stringSize];
        int i = stringSize - 1;
        while (i >= 0) {
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x64);
            i--;
            if (i < 0) {
                break;
            }
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x4f);
            i--;
        }

        return new String(decodedText);
    }

    public void releaseSurface() {
        core.destroySurface(surface);
        surface = EGL14.EGL_NO_SURFACE;
    }

    public void createSurface(int width, int height) {
        if (surface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException(StringDecoderF.decodeText(""));
        }

        // Delegates to the core, so the size limits and EGL errors are those of
        // createPbufferSurface.
        surface = core.createPbufferSurface(width, height);
    }

    public void makeCurrent() {
        core.makeCurrent(surface);
    }
}
