/*
 * Chains a ColorAdjustFilter, a c.l.a_2 filter, a ComicToneFilter, a BeautyFilterGroup and a c_2
 * stage given the raw resource comics. Each is passed to a() on the one before it, and the last is
 * passed back to this group. EDGE_STRENGTH and any float array go to the BeautyFilterGroup.
 * Contrast, brightness and colour adjust go to the ColorAdjustFilter.
 */
package app.filter.toon;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;
import gr.welvenor.comica.ResourceStrings;

import project.android.imageprocessing.c.c_2;
import project.android.imageprocessing.c.d_2;

public class ComicToneGroup extends d_2 {
    ColorAdjustFilter toneFilter;
    BeautyFilterGroup edgeFilter;

    public ComicToneGroup(Context ctx) {

        toneFilter = new ColorAdjustFilter();
        toneFilter.setContrast(1.3f);
        toneFilter.setBrightness(0.1f);

        project.android.imageprocessing.c.l.a_2 exposureFilter = new project.android.imageprocessing.c.l.a_2(-2.0f, 1);

        edgeFilter = new BeautyFilterGroup(ctx, 2.0f, 12.0f);

        // Levels 1 is spliced into the shader text, 5.0 becomes the strength uniform and 0.05 the
        // threshold uniform; no key of this group reaches this filter afterwards.
        ComicToneFilter comicToneFilter = new ComicToneFilter(1, 5.0f, 0.05f);

        c_2 toRGBA = new c_2();
        // The raw resource is read as text during construction and handed to b() of the c_2 stage.
        toRGBA.b(ResourceStrings.readRawResource(ctx, R.raw.comics));


        this.toneFilter.a(exposureFilter);
        exposureFilter.a(comicToneFilter);
        comicToneFilter.a(edgeFilter);
        edgeFilter.a((project.android.imageprocessing.f.b_2) toRGBA);
        toRGBA.a(this);

        // register the chain's first, middle and last filters
        b(this.toneFilter);

        a(exposureFilter);
       a(comicToneFilter);
        a(edgeFilter);
        c(toRGBA);
    }

    @Override
    public float a(String parameter) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            return edgeFilter.a(parameter);
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            return toneFilter.getValue(parameter);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            return toneFilter.getValue(parameter);
        } else if (parameter.equals(ParamKeys.COLOR_ADJUST)) {
            return toneFilter.getValue(parameter);
        }
        return 0.0f;
    }

    @Override
    public void a(String parameter, float value) {
        if (parameter.equals(ParamKeys.EDGE_STRENGTH)) {
            edgeFilter.a(parameter, value);
        } else if (parameter.equals(ParamKeys.CONTRAST)) {
            toneFilter.setValue(parameter, value);
        } else if (parameter.equals(ParamKeys.BRIGHTNESS)) {
            toneFilter.setValue(parameter, value);
        } else if (parameter.equals(ParamKeys.COLOR_ADJUST)) {
            toneFilter.setValue(parameter, value);
        }
    }

    @Override
    public void a(String parameter, float[] array) {
        edgeFilter.a(parameter, array);
    }
}
