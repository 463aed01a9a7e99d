// Stand-in for the scrambled GL filter library project.android.imageprocessing: one filter. It
// calls its hooks as a GL library would (h and m once, u for its output, c then p on each draw,
// b on destroy) but computes no pixels: it hands on the picture of its input.
package project.android.imageprocessing.c;

import android.opengl.GLES20;

import project.android.imageprocessing.f.b_2;

public class a_2 extends project.android.imageprocessing.e.a_2 implements b_2 {
    protected int d;
    protected int j;
    private boolean dirty = true;

    /** Fragment shader source. */
    protected String h() {
        return "precision mediump float;\nuniform sampler2D u_Texture0;\nvarying vec2 v_TexCoord;\n"
                + "void main() {\n    gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n}\n";
    }

    /** Called once the program d is linked. */
    protected void m() {
    }

    /** Allocates the output texture's storage. */
    protected void u() {
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, k(), i(), 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
    }

    /** Draws. */
    protected void c() {
        GLES20.glUseProgram(d);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, j);
        p();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /** Passes the uniforms while drawing. */
    protected void p() {
    }

    /** Destroys the program and the output texture. */
    public void b() {
        if (d != 0) {
            GLES20.glDeleteProgram(d);
            d = 0;
        }
        if (outputTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{outputTexture}, 0);
            outputTexture = 0;
        }
    }

    public void t() {
        dirty = true;
    }

    public void b(int width) {
        if (this.width != width) {
            this.width = width;
            dirty = true;
        }
    }

    public void a(int height) {
        if (this.height != height) {
            this.height = height;
            dirty = true;
        }
    }

    public float a(String key) {
        return 0;
    }

    public void a(String key, float value) {
    }

    public void a(String key, float[] values) {
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        if (newData) {
            t();
        }
        j = texture;
        b(source.k());
        a(source.i());
        o();
    }

    @Override
    public void o() {
        if (d == 0) {
            int shader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
            GLES20.glShaderSource(shader, h());
            GLES20.glCompileShader(shader);
            d = GLES20.glCreateProgram();
            GLES20.glAttachShader(d, shader);
            GLES20.glLinkProgram(d);
            m();
        }
        if (outputTexture == 0) {
            outputTexture = project.android.imageprocessing.d.a_2.newTexture();
            dirty = true;
        }
        if (dirty) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTexture);
            u();
            dirty = false;
        }
        c();
        project.android.imageprocessing.d.a_2.put(outputTexture, project.android.imageprocessing.d.a_2.picture(j));
        super.o();
    }
}
