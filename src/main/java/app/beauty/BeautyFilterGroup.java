/*
 * Assembles a filter graph from either ES 3.0 filters or two other library filters, chosen once by
 * RenderConfig.useEs30 at construction, and forwards sigma and face colour parameters to its
 * FaceSmoothFilter. Only the ES 3.0 branch assigns the blurFilter field, so each parameter method
 * checks it for null and then does nothing or returns 0.
 */
package app.beauty;

import android.content.Context;
import app.effects.ParamKeys;
import gr.welvenor.comica.render.RenderConfig;

public class BeautyFilterGroup extends project.android.imageprocessing.c.d_2 {

    FaceSmoothFilter blurFilter;

    /**
     * sigma goes to the SigmaBlurFilter and bs to the FaceSmoothFilter.
     */
    public BeautyFilterGroup(Context context,float sigma,float bs){
        if(RenderConfig.useEs30) {

            Es30ShaderFilter beautyFilter = new Es30ShaderFilter();

            SigmaBlurFilter blurScaleFilter1 = new SigmaBlurFilter(sigma);
            Es30TextureFilter filterEffect = new Es30TextureFilter();
            project.android.imageprocessing.c.j.d_2 ptFilter = new project.android.imageprocessing.c.j.d_2();

            blurFilter = new FaceSmoothFilter();
            blurFilter.setSigma(bs);

            beautyFilter.a(blurScaleFilter1);
            blurScaleFilter1.a(filterEffect);

            // ptFilter and filterEffect are each given blurFilter, and blurFilter is given them
            // back with indexes 0 and 1, so two paths meet there: ptFilter directly, and
            // beautyFilter through the half-size SigmaBlurFilter and then filterEffect.
            ptFilter.a(blurFilter);
            filterEffect.a(blurFilter);
            blurFilter.a(ptFilter, 0);
            blurFilter.a(filterEffect, 1);

            blurFilter.a(this);

            b(beautyFilter);
            b(ptFilter);

            a(blurScaleFilter1);
            a(filterEffect);
            c(blurFilter);
        }else {

            project.android.imageprocessing.c.l.a_2 filterEffect = new project.android.imageprocessing.c.l.a_2(-1.8f, 2);
            // This local shadows the field, so the field stays null in this branch.
            project.android.imageprocessing.c.k.a_2 blurFilter = new project.android.imageprocessing.c.k.a_2(2, 1.0f);
            filterEffect.a(blurFilter);

            blurFilter.a(this);
            b(filterEffect);
            c(blurFilter);
        }

    }

    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.SIGMA)) {
            // only the ES 3.0 pipeline has a face smoothing filter
            if (blurFilter != null) {
                blurFilter.setSigma(value);
            }
        }
    }

    @Override
    public float a(String key) {
        // Ignores key and reports the FaceSmoothFilter's sigma for any key.
        if (blurFilter != null) {
            return blurFilter.getSigma();
        }
        return 0;
    }

    @Override
    public void a(String key, float[] values) {
        if (blurFilter != null) {
            blurFilter.a(key, values);
        }
    }
}
