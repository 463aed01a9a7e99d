/*
 * Builds a fixed filter chain for a sketch look and exposes it as one group whose adjustable
 * parameters are forwarded by key to two of its members. The constructor links sharpenFilter →
 * bilateralBlurFilter → toneFilter → lookupOverlayFilter → blurFilter → this group, then passes
 * the first stage to b, the middle stages to a and the last stage to c. The getter and setter
 * route by ParamKeys, and keys they do not match yield 0 or are ignored.
 */
package app.filter.dynamic;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.LookupOverlayFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.f.b_2;

public class ToneSketchFilter extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter toneFilter;


    public ToneSketchFilter(Context context, int sketch) {

        project.android.imageprocessing.c.l.d_2 bilateralBlurFilter = new project.android.imageprocessing.c.l.d_2(1, 4F, 0.03f);
        blurFilter = new BeautyFilterGroup(context, 2f, 9f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2f, 2);

        toneFilter = new ColorAdjustFilter();
        toneFilter.setContrast(1.3f);
        toneFilter.setBrightness(-0.05f);

        // The caller's sketch resource id is passed straight through, so each sketch resource
        // gives its own variant of the same chain.
        LookupOverlayFilter lookupOverlayFilter = new LookupOverlayFilter(context, sketch, 1);

        sharpenFilter.a(bilateralBlurFilter);
        bilateralBlurFilter.a(toneFilter);

        toneFilter.a(lookupOverlayFilter);
        lookupOverlayFilter.a(blurFilter);
        blurFilter.a((b_2) this);

        b(sharpenFilter);
        a(lookupOverlayFilter);
        a(bilateralBlurFilter);
        a(toneFilter);
        c(blurFilter);

    }

    @Override
    public float a(String key) {
        // A null key throws NullPointerException from equals, and any other unmatched key returns
        // 0.
        if (key.equals(ParamKeys.BEAUTY)) {
            return blurFilter.a(key);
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
            blurFilter.a(paramKey, value);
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
        // Array-valued parameters always go to blurFilter, whatever the key, so none of them reach
        // toneFilter.
        blurFilter.a(paramKey, values);
    }
}
