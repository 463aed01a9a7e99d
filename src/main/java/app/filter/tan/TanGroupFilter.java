/*
 * Builds a two-input filter graph that combines a tan bitmap with a processed copy of the photo,
 * and exposes it as one group with keyed parameters. The photo runs sharpenFilter →
 * bilateralBlurFilter → blurFilter → toneFilter → tanBaseFilter into slot 1 of overlayFilter. The
 * tan bitmap source fills slot 0, and overlayFilter then feeds this group. Both heads go to b and
 * overlayFilter to c. Beauty goes to blurFilter, and contrast, brightness and saturation go to
 * toneFilter.
 */
package app.filter.tan;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.i.c_2;

public class TanGroupFilter extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter toneFilter;

    public TanGroupFilter(Context context) {

        project.android.imageprocessing.c.l.d_2 bilateralBlurFilter = new project.android.imageprocessing.c.l.d_2(1, 20f, 0.03f);
        blurFilter = new BeautyFilterGroup(context, 2f, 9f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2f, 2);

        toneFilter = new ColorAdjustFilter();
        toneFilter.setContrast(1.5f);
        toneFilter.setSaturation(1.1f);

        TanBaseFilter tanBaseFilter = new TanBaseFilter();
        c_2 bitmapSourceFilter = new c_2(context, R.drawable.tan);
        project.android.imageprocessing.c.i.b_2 overlayFilter = new project.android.imageprocessing.c.i.b_2();

        sharpenFilter.a(bilateralBlurFilter);
        bilateralBlurFilter.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) toneFilter);
        toneFilter.a(tanBaseFilter);
        bitmapSourceFilter.a(overlayFilter);
        tanBaseFilter.a(overlayFilter);
        overlayFilter.a(this);
        // Here the bitmap takes slot 0 and the processed photo takes slot 1. This is the reverse
        // of FabricAiryFilter, where the photo branch is slot 0 and the bitmap is slot 1.
        overlayFilter.a(bitmapSourceFilter, 0);
        overlayFilter.a(tanBaseFilter, 1);

        b(bitmapSourceFilter);
        b(sharpenFilter);

        a(blurFilter);
        a(bilateralBlurFilter);
        a(toneFilter);
        a(tanBaseFilter);
        c(overlayFilter);
    }

    @Override
    public float a(String key) {
        // Unmatched keys return 0, and a null key throws NullPointerException.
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


    /**
     * Array parameters always go to blurFilter and never to toneFilter.
     */
    @Override
    public void a(String paramKey, float[] values) {
        blurFilter.a(paramKey, values);
    }
}
