/*
 * Holds a sigma and three RGBA colours set from outside, looks up four uniforms in m() once the
 * program exists, and uploads them on every p() call. m() must run before p(), since until then
 * the locations hold 0.
 */
package app.beauty;

import android.opengl.GLES20;
import app.effects.ParamKeys;
import gr.welvenor.comica.render.StringDecoderBC;

public class FaceSmoothFilter extends project.android.imageprocessing.c.e_2 {

    private float sigma;
    /**
     * These stay all zeros until replaced through a(key, values).
     */
    private float[] color0 = new float[4];
    private float[] color1 = new float[4];
    private float[] color2 = new float[4];

    private int location0;
    private int location1;
    private int location2;
    private int locationSigma;

    public FaceSmoothFilter() {
        super(2);
    }

    public void setSigma(float sigma){
        this.sigma = sigma;
    }

    public float getSigma(){
        return sigma;
    }


    @Override
    public void a(String key, float[] values) {
        // Keys other than the three face colours are ignored.
        if (key.equals(ParamKeys.FACE0_COLOR)) {
            // Keeps the caller's array itself, so later changes to it show up at the next draw; it
            // needs at least four elements or p() throws.
            color0 = values;
        } else if (key.equals(ParamKeys.FACE1_COLOR)) {
            color1 = values;
        } else if (key.equals(ParamKeys.FACE2_COLOR)) {
            color2 = values;
        }
    }


    @Override
    protected void c() {

        super.c();
    }

    @Override
    protected String h() {
        return StringDecoderBC.decodeText("");
    }

    @Override
    protected void m() {
        super.m();

        locationSigma = GLES20.glGetUniformLocation(d, "u_Sigma");
        location0 = GLES20.glGetUniformLocation(d, "u_Face0");
        location1 = GLES20.glGetUniformLocation(d, "u_Face1");
        location2 = GLES20.glGetUniformLocation(d, "u_Face2");

    }

    @Override
    protected void p() {
        super.p();

        GLES20.glUniform1f(locationSigma, sigma);
        GLES20.glUniform4f(location0, color0[0], color0[1], color0[2], color0[3]);
        GLES20.glUniform4f(location1, color1[0], color1[1], color1[2], color1[3]);
        GLES20.glUniform4f(location2, color2[0], color2[1], color2[2], color2[3]);
    }
}
