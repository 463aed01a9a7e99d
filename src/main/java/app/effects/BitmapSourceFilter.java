/*
 * Extends ColorAdjustFilter with a second picture and an intensity. A drawable decoded at
 * construction becomes a GL texture on the first p(). The texture is bound to texture unit 1 next
 * to the uniforms that m() looks up, and b() deletes it. A sourceTexture of 0 means there is no
 * texture, so a p() after b() builds it again from the kept bitmap.
 */
package app.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

/**
 * A ColorAdjustFilter that also samples a picture loaded from its drawable, at an intensity.
 */
public class BitmapSourceFilter extends ColorAdjustFilter {
    private Bitmap sourceBitmap;
    private int sourceTexture;
    private float intensity = 1.0f;
    private int sourceLocation;
    private int intensityLocation;

    public BitmapSourceFilter(Context context, int resId) {
        super();
        // RGB_565 has no alpha channel, and the decode keeps the drawable's own pixel size.
        sourceBitmap = BitmapLoader.getInstance().decodeResource(context, resId, Bitmap.Config.RGB_565);
    }

    public void setIntensity(final float intensity) {
        this.intensity = intensity;
    }

    public void b(final float brightness) {
        setBrightness(brightness);
    }

    @Override
    public void b() {
        super.b();
        if (sourceTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{sourceTexture}, 0);
            sourceTexture = 0;
        }
    }

    @Override
    protected void m() {
        super.m();
        sourceLocation = GLES20.glGetUniformLocation(this.d, "u_Texture1");
        intensityLocation = GLES20.glGetUniformLocation(this.d, "u_Intensity");
    }

    @Override
    protected void p() {
        super.p();
        if (sourceTexture == 0) {
            sourceTexture = project.android.imageprocessing.d.a_2.a(sourceBitmap);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sourceTexture);
        // The sampler uniform takes the unit index 1, which matches GL_TEXTURE1 above; it does not
        // take the texture name.
        GLES20.glUniform1i(sourceLocation, 1);
        // The intensity is sent on every draw, so a setIntensity call takes effect on the next p()
        // without rebuilding the texture.
        GLES20.glUniform1f(intensityLocation, intensity);
    }
}
