/*
 * Builds a sketch-style filter graph that pairs a tone-adjusted, blurred photo with a sketch
 * bitmap and merges it with a second branch, exposed as one group. One branch runs toneFilter →
 * sketchBlur → sketch1Filter into slot 0 of overlayFilter. sketch2Filter feeds slot 1, and
 * overlayFilter then passes through shadowFilter to this group. Both branch heads go to b and
 * shadowFilter to c. The beauty key targets shadowFilter, and the colour keys target toneFilter.
 */
package app.filter.texture;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class SketchToneFilter extends d_2 {

    /**
     * strength is read only once, when sketchBlur is built, so changing it later does not alter
     * sketchBlur.
     */
    float strength = 8f;
    ColorAdjustFilter toneFilter;
    project.android.imageprocessing.c.l.d_2 sketchBlur;
    BeautyFilterGroup shadowFilter;

    public SketchToneFilter(Context context) {

        toneFilter = new ColorAdjustFilter();
        toneFilter.setContrast(1.5f);
        toneFilter.setBrightness(0.05f);

        sketchBlur = new project.android.imageprocessing.c.l.d_2(1, strength, 0.03f);
        project.android.imageprocessing.c.j.a_2 sketch2Filter = new project.android.imageprocessing.c.j.a_2();

        // sketch1Filter pairs sketchBlur's output with the sketch1 bitmap before the result
        // reaches overlayFilter.
        BitmapTextureFilter sketch1Filter = new BitmapTextureFilter(context, R.drawable.sketch1);
        project.android.imageprocessing.c.i.b_2 overlayFilter = new project.android.imageprocessing.c.i.b_2();

        toneFilter.a(sketchBlur);
        sketchBlur.a(sketch1Filter);
        sketch2Filter.a(overlayFilter);
        sketch1Filter.a(overlayFilter);

        overlayFilter.a(sketch1Filter, 0);
        overlayFilter.a(sketch2Filter, 1);

        shadowFilter = new BeautyFilterGroup(context, 2f, 12f);
        overlayFilter.a(shadowFilter);
        shadowFilter.a((project.android.imageprocessing.f.b_2) this);

        b(toneFilter);
        b(sketch2Filter);
        a(sketchBlur);
        a(sketch1Filter);
        a(overlayFilter);
        c(shadowFilter);
    }

    @Override
    public float a(String key) {
        // Beauty reads from shadowFilter, the BeautyFilterGroup in this graph, and unmatched keys
        // return 0.
        if (key.equals(ParamKeys.BEAUTY)) {
            return shadowFilter.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return toneFilter.a(key);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            return toneFilter.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return toneFilter.a(key);
        }
        return 0;
    }


    @Override
    public void a(String paramKey, float value) {

        if (paramKey.equals(ParamKeys.BEAUTY)) {
            shadowFilter.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.CONTRAST)) {
            toneFilter.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.BRIGHTNESS)) {
            toneFilter.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.SATURATION)) {
            toneFilter.a(paramKey, value);
        }
    }


    @Override
    public void a(String paramKey, float[] values) {
        shadowFilter.a(paramKey, values);
    }
}
