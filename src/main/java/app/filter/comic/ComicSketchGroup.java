/*
 * Chains a ColorAdjustFilter, a c.l.d_2 filter, a BitmapTextureInput and a BeautyFilterGroup, each
 * passed to a() on the one before it, with the last passed back to this group. Reads and writes
 * are routed by key: EDGE_STRENGTH and every float array go to the BeautyFilterGroup, while
 * contrast, brightness and colour adjust go to the ColorAdjustFilter.
 */
package app.filter.comic;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class ComicSketchGroup extends d_2 {
    ColorAdjustFilter parameterFilter;

    /**
     * Read only once, when lineFilter is constructed; changing it afterwards has no effect on the
     * chain.
     */
    float edgeRadius = 8.0f;

    project.android.imageprocessing.c.l.d_2 lineFilter;
    BeautyFilterGroup edgeFilter;

    public ComicSketchGroup(Context ctx) {
        parameterFilter = new ColorAdjustFilter();
        // Starting values only; the CONTRAST and BRIGHTNESS keys in a(String, float) overwrite
        // them later.
        parameterFilter.setContrast(1.5f);
        parameterFilter.setBrightness(-0.05f);
        lineFilter = new project.android.imageprocessing.c.l.d_2(1, edgeRadius, 0.05f);
        BitmapTextureInput input = new BitmapTextureInput(ctx, R.drawable.sketch1);
        parameterFilter.a(lineFilter);
        edgeFilter = new BeautyFilterGroup(ctx, 2.0f, 13.0f);
        lineFilter.a(input);
        input.a(edgeFilter);
        edgeFilter.a((project.android.imageprocessing.f.b_2) this);
        // register the chain's first, middle and last filters
        b(parameterFilter);
        a(lineFilter);
        a(input);
        c(edgeFilter);
    }

    @Override
    public float a(String parameter) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            return edgeFilter.a(parameter);
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            return parameterFilter.getValue(parameter);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            return parameterFilter.getValue(parameter);
        } else if (parameter.equals(ParamKeys.COLOR_ADJUST)) {
            return parameterFilter.getValue(parameter);
        }
        return 0.0f;
    }

    @Override
    public void a(String parameter, float value) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            edgeFilter.a(parameter, value);
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            parameterFilter.setValue(parameter, value);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            parameterFilter.setValue(parameter, value);
        } else if (parameter.equals(ParamKeys.COLOR_ADJUST)) {
            parameterFilter.setValue(parameter, value);
        }
    }

    @Override
    public void a(String parameter, float[] array) {
        edgeFilter.a(parameter, array);
    }
}
