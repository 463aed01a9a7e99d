/*
 * Filters with two float uniforms, strength and threshold, whose values are set only in the
 * constructor. m() looks up both uniform locations in d, and p() uploads the stored values each
 * time it runs using those locations. levels is not a uniform; it is concatenated into the text
 * built by h().
 */
package app.filter.toon;

import android.opengl.GLES20;

import gl.egl.StringDecoderA;
import gl.egl.StringDecoderF;

public class ComicToneFilter extends project.android.imageprocessing.c.a_2 {
    private float threshold;
    private int thresholdLocation;

    private int levels;
    private float strength;
    private int strengthLocation;

    public ComicToneFilter(int levels, float toneLevel, float thresholdLevel) {
        super();
        this.strength = toneLevel;
        this.levels = levels;
        this.threshold = thresholdLevel;
    }

    @Override
    protected String h() {

        // Because levels enters the returned text rather than a uniform, a different value needs a
        // freshly built shader.
        return StringDecoderA.decodeText("")
                + levels + StringDecoderF.decodeText("")
                + StringDecoderA.decodeText("") + StringDecoderF.decodeText("")
                + StringDecoderA.decodeText("") + StringDecoderF.decodeText("")
                + StringDecoderA.decodeText("") + StringDecoderF.decodeText("")
                + StringDecoderA.decodeText("") + StringDecoderF.decodeText("")
                + "" + StringDecoderA.decodeText("")
                + "" + StringDecoderF.decodeText("");
    }

    @Override
    protected void m() {
        super.m();
        strengthLocation = GLES20.glGetUniformLocation(d, "");
        thresholdLocation = GLES20.glGetUniformLocation(d, "");
    }

    @Override
    protected void p() {
        super.p();
        // Both values are re-sent on each call, using the locations found in m().
        GLES20.glUniform1f(strengthLocation, strength);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }
}
