/*
 * Holds brightness, contrast and saturation and feeds them to three float uniforms. Callers can
 * pass values on a slider scale through a(String, float) or setValue, which convert them to shader
 * units; the three plain setters store shader units unconverted. m() resolves the uniform
 * locations after the superclass step, and p() uploads the current values, so m() must run before
 * p() for the locations to hold anything.
 */
package app.effects;

import android.opengl.GLES20;
import gl.egl.EglSurfaceBase;
import project.android.imageprocessing.c.a_2;

public class ColorAdjustFilter extends a_2 {
    private float brightness = 0;
    private float contrast = 1.0f;
    private float saturation = 1.0f;


    /**
     * Filled by m(); each stays 0 until m() runs.
     */
    private int brightnessLocation;
    private int contrastLocation;
    private int saturationLocation;


    // maps the stored value back to the scale used by a(String, float)
    @Override
    public float a(final String key) {
        if (key.equals(ParamKeys.BRIGHTNESS)) {
            // Reverses the setter's mapping, so a stored brightness of 0 reads back as
            // (0+0.3)/0.03 = 10.
            return (brightness+0.3f)/0.03f;
        } else if (key.equals(ParamKeys.SATURATION)) {
            return saturation/0.1f;
        } else if (key.equals(ParamKeys.CONTRAST)) {
            // The default contrast of 1.0 reads back as 0.5/0.075 ≈ 6.67, which is not a whole
            // slider step.
            return (contrast-0.5f)/(0.75f/10);
        }
        // Any key other than the three reads as 0.
        return 0;
    }

    @Override
    public void a(final String key, float value) {
        if (key.equals(ParamKeys.BRIGHTNESS)) {
            // Slider 10 gives -0.3+0.3 = 0, and slider 0 gives -0.3; an unknown key changes
            // nothing.
            brightness = -0.3f+0.03f*value;
        }
        if (key.equals(ParamKeys.SATURATION)) {
            saturation = 0.1f*value;
        }
        if (key.equals(ParamKeys.CONTRAST)) {
            // Slider 0 gives 0.5 and slider 10 gives 1.25.
            contrast = 0.5f+(0.75f/10)*value;
        }
    }

    public float getValue(final String key) {
        return a(key);
    }

    public void setValue(final String key, float value) {
        a(key, value);
    }

    /**
     * Takes shader units directly, so 1.0 here matches slider ≈ 6.67 in setValue.
     */
    public void setContrast(final float contrast) {
        this.contrast = contrast;
    }
    public void setBrightness(final float brightness) {
        this.brightness = brightness;
    }
    public void setSaturation(final float saturation) {
        this.saturation = saturation;
    }

    public ColorAdjustFilter(){
        super();
    }

    @Override
    protected String h(){
        return EglSurfaceBase.decodeText("");
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    protected void m() {
        super.m();
        saturationLocation = GLES20.glGetUniformLocation(this.d, "u_Saturation");
        contrastLocation = GLES20.glGetUniformLocation(this.d, "u_Contrast");
        brightnessLocation = GLES20.glGetUniformLocation(this.d, "u_Brightness");
    }

    @Override
    protected void p() {
        super.p();
        // Values are read at upload time, so a change shows on the next p() call.
        GLES20.glUniform1f(saturationLocation, saturation);
        GLES20.glUniform1f(contrastLocation, contrast);
        GLES20.glUniform1f(brightnessLocation,brightness);
    }
}
