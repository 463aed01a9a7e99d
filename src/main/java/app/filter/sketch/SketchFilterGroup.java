/*
 * Chains a c.l.d_2 filter, a ColorAdjustFilter, a BeautyFilterGroup and a c_2 stage, each passed
 * to a() on the one before it, with the last passed back to this group. Contrast and brightness go
 * to the ColorAdjustFilter and EDGE_STRENGTH to the BeautyFilterGroup. The strength field keeps a
 * copy of the edge value, so reads never query that filter.
 */
package app.filter.sketch;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.j.c_2;
import project.android.imageprocessing.f.b_2;

public class SketchFilterGroup extends d_2 {
    ColorAdjustFilter parameterFilter;

    /**
     * Starting edge strength handed to BeautyFilterGroup; the setter keeps it equal to the value
     * last sent there.
     */
    float strength = 10.0f;
    float sharpness = 1.4f;

    BeautyFilterGroup edgeFilter;

    public SketchFilterGroup(Context ctx) {

        project.android.imageprocessing.c.l.d_2 lineEffectFilter =new  project.android.imageprocessing.c.l.d_2(1,7f,0.03f);

        parameterFilter = new ColorAdjustFilter();

        parameterFilter.setContrast(sharpness);
        parameterFilter.setBrightness(0f);

        edgeFilter = new BeautyFilterGroup(ctx, 2.0f, strength);

        c_2 toRGBA = new c_2(0.4f);

        lineEffectFilter.a(parameterFilter);
        parameterFilter.a(edgeFilter);
        edgeFilter.a((b_2) toRGBA);
        toRGBA.a(this);

        // register the chain's first, middle and last filters
        b(lineEffectFilter);
        a(parameterFilter);
        a(edgeFilter);
        c(toRGBA);
    }

    @Override
    public float a(String parameter) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            // Returns the cached field instead of asking edgeFilter, so it matches only while
            // every change goes through a(String, float) below.
            return strength;
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            return parameterFilter.getValue(parameter);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            return parameterFilter.getValue(parameter);
        }
        // Any other key, including COLOR_ADJUST, reads as 0.0.
        return 0.0f;
    }

    @Override
    public void a(String parameter, float value) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            strength = value;
            edgeFilter.a(parameter, value);
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            sharpness = value;
            parameterFilter.setValue(parameter, value);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            parameterFilter.setValue(parameter, value);
        }
    }

    @Override
    public void a(String parameter, float[] array) {
        edgeFilter.a(parameter, array);
    }
}
