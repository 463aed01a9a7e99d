/*
 * Sets up an EGL display and an OpenGL ES context for off-screen rendering, and hands out pbuffer
 * surfaces that work with it. The constructor initializes the default display and tries a GLES 3
 * context when bit 2 of flags is set. If that config or context can't be had, it falls back to
 * GLES 2. The chosen config is kept so createPbufferSurface builds surfaces that match the
 * context. Callers create surfaces, make one current, then destroy the surfaces and call release;
 * finalize calls release only if the display was left open.
 */
package gl.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Log;

import gr.welvenor.comica.XorDecoderM;

public final class EglCore {
    /**
     * Reset to EGL_NO_DISPLAY by release; makeCurrent, release and finalize all test against this
     * value.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    /**
     * Config the live context was made with; createPbufferSurface passes it to EGL, so it must
     * stay in step with context.
     */
    private EGLConfig config = null;

    public EglCore(EGLContext sharedContext, int flags) {
        if (display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(EglSurfaceBase.decodeText(""));
        }

        // A null share context becomes EGL_NO_CONTEXT, which EGL reads as sharing with nothing.
        if (sharedContext == null) {
            sharedContext = EGL14.EGL_NO_CONTEXT;
        }

        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        if (display == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(XorDecoderM.decodeString(""));
        }

        // eglInitialize writes the major version to index 0 and the minor version to index 1 of
        // this one array.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null;
            throw new RuntimeException(EglSurfaceBase.decodeText(""));
        }

        // flag 2: try a GLES3 context first
        if ((flags & 2) != 0) {
            EGLConfig config = chooseConfig(flags, 3);

            if (config != null) {
                int[] attrib_list = {
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                        EGL14.EGL_NONE
                };

                EGLContext context = EGL14.eglCreateContext(display, config, sharedContext, attrib_list, 0);

                // On any EGL error the field context stays EGL_NO_CONTEXT, which sends control
                // into the GLES 2 fallback below.
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    this.config = config;
                    this.context = context;
                }
            }
        }

        // Here context is the field, not the block-local one above, so this runs when flag 2 was
        // clear or the GLES 3 attempt failed.
        if (context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig config = chooseConfig(flags, 2);

            // There is no fallback below GLES 2, so a missing config ends construction.
            if (config == null) {
                throw new RuntimeException(XorDecoderM.decodeString(""));
            }

            int[] attrib_list = {
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                    EGL14.EGL_NONE
            };

            EGLContext context = EGL14.eglCreateContext(display, config, sharedContext, attrib_list, 0);
            // Unlike the GLES 3 path, an error here throws, and checkEglError appends the EGL
            // error code in hex.
            checkEglError(EglSurfaceBase.decodeText(""));

            this.config = config;
            this.context = context;
        }

        int attrib2_list[] = new int[1];
        // Asks EGL which client version the final context really has, 2 or 3, for the debug log.
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION, attrib2_list, 0);
        Log.d("", XorDecoderM.decodeString("") + attrib2_list[0]);
    }

    /**
     * Returns the first RGBA8888 config that matches the version, or null when eglChooseConfig
     * reports failure.
     */
    private EGLConfig chooseConfig(int flags, int version) {
        int renderableType = EGL14.EGL_OPENGL_ES2_BIT;

        // For version 3 the config must support both ES 2 and ES 3; for version 2 only the ES 2
        // bit is required.
        if (version >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }

        // The EGL_NONE, 0 pair is a placeholder slot. The list holds 13 ints, so without flag 1
        // EGL stops reading at index 10 and the slot is ignored.
        int[] attrib_list = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };

        // flag 1: recordable surface
        if ((flags & 1) != 0) {
            // Overwrites indices 10 and 11 with the recordable attribute and 1; the EGL_NONE at
            // index 12 still ends the list.
            attrib_list[attrib_list.length - 3] = EGLExt.EGL_RECORDABLE_ANDROID;
            attrib_list[attrib_list.length - 2] = 1;
        }

        // Only one config is requested, so EGL's first-ranked match is the one used.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        if (!EGL14.eglChooseConfig(display, attrib_list, 0, configs, 0, configs.length, numConfigs, 0)) {
            Log.w("", EglSurfaceBase.decodeText("") + version + XorDecoderM.decodeString(""));
            return null;
        }

        return configs[0];
    }

    /**
     * Walks from the last character to the first, XORing characters with the two constants in
     * turn. For a three-character input, indices 2 and 0 take the first constant and index 1 takes
     * the second. A non-String argument throws ClassCastException.
     */
    public static String decodeText(Object obj) {
        String encodedString = (String) obj;
        int stringSize = encodedString.length();
        char[] decodedText = new char[stringSize];
        int i = stringSize - 1;
        while (i >= 0) {
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x9);
            i--;
            if (i < 0) {
                break;
            }
            decodedText[i] = (char) (encodedString.charAt(i) ^ 0x19);
            i--;
        }

        return new String(decodedText);
    }

    /**
     * eglGetError returns and clears the thread's last error, so calling this straight after an
     * EGL call reports that call's failure.
     */
    private void checkEglError(String msg) {
        int error;
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(msg + XorDecoderM.decodeString("") + Integer.toHexString(error));
        }
    }

    /**
     * Width and height go to EGL in pixels. The surface uses the config chosen in the constructor,
     * so call this only on a fully built EglCore.
     */
    public EGLSurface createPbufferSurface(int width, int height) {
        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, width,
                EGL14.EGL_HEIGHT, height,
                EGL14.EGL_NONE
        };
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0);
        // An EGL error throws here, before the null check below.
        checkEglError(EglSurfaceBase.decodeText(""));
        if (eglSurface == null) {
            throw new RuntimeException(XorDecoderM.decodeString(""));
        }
        return eglSurface;
    }

    /**
     * Unbinds any current surface and context before the context is destroyed, then frees this
     * thread's EGL state and terminates the display.
     */
    public void release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        // Resetting the fields makes a second call skip the EGL teardown and keeps finalize from
        // releasing again.
        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    public void destroySurface(EGLSurface surface) {
        // release destroys only the context, so surfaces made by createPbufferSurface are
        // destroyed through this method.
        EGL14.eglDestroySurface(display, surface);
    }

    /**
     * Binds the same surface for both drawing and reading, with this core's context, on the
     * calling thread.
     */
    public void makeCurrent(EGLSurface surface) {
        if (display == EGL14.EGL_NO_DISPLAY) {
            Log.d("", EglSurfaceBase.decodeText(""));
        }
        // A missing display is only logged above; a failed bind throws.
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw new RuntimeException(XorDecoderM.decodeString(""));
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // True only when release was never called, so the object still holds an initialized
            // display.
            if (display != EGL14.EGL_NO_DISPLAY) {
                Log.w("",
                        EglSurfaceBase.decodeText(""));
                release();
            }
        } finally {
            super.finalize();
        }
    }
}
