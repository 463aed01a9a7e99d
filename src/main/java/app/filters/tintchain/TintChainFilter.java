/*
 * Links soften, baseBlur, blurFilter, toneFilter, a caller-chosen mask stage, then this. It has
 * the same shape as BlurChainFilter, with baseBlur at 3.0f instead of 10.0f and blurFilter at 1.0f
 * instead of 2.0f. BLUR goes to blurFilter, and SATURATION, CONTRAST and BRIGHTNESS go to
 * toneFilter. Other keys read as 0 and are ignored.
 */
package app.filters.tintchain;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.MaskBlendFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;

public class TintChainFilter extends d_2 {
    BeautyFilterGroup blurFilter;
    ColorAdjustFilter toneFilter;

    /**
     * maskResId is passed straight to MaskBlendFilter and isn't checked here.
     */
    public TintChainFilter(Context ctx, int maskResId) {
        super();
        project.android.imageprocessing.c.l.d_2 baseBlur = new project.android.imageprocessing.c.l.d_2(1, 3.0f, 0.03f);
        blurFilter = new BeautyFilterGroup(ctx, 1.0f, 9.0f);
        project.android.imageprocessing.c.l.a_2 soften = new project.android.imageprocessing.c.l.a_2(-2.0f, 2);
        toneFilter = new ColorAdjustFilter();
        // Contrast 1.3 and brightness -0.05 are preset, and saturation is left as
        // ColorAdjustFilter sets it. Later key writes go to the same object.
        toneFilter.setContrast(1.3f);
        toneFilter.setBrightness(-0.05f);
        MaskBlendFilter maskFilter = new MaskBlendFilter(ctx, maskResId, 1);

        // The links run soften, baseBlur, blurFilter, toneFilter, maskFilter, then this.
        soften.a(baseBlur);
        baseBlur.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) toneFilter);
        toneFilter.a(maskFilter);
        maskFilter.a(this);

        // soften and maskFilter, the two ends, go to b and c. blurFilter is listed before baseBlur
        // among the middle stages.
        b(soften);
        a(blurFilter);
        a(baseBlur);
        a(toneFilter);
        c(maskFilter);
    }

    @Override
    public float a(String key) {
        if (key.equals(ParamKeys.BLUR)) {
            // equals is called on the argument, so a null key throws NullPointerException.
            return blurFilter.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return toneFilter.getValue(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return toneFilter.getValue(key);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            return toneFilter.getValue(key);
        } else {
            return 0;
        }
    }

    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.BLUR)) {
            // A key that matches none of the four branches changes nothing.
            blurFilter.a(key, value);
        } else if (key.equals(ParamKeys.SATURATION)) {
            toneFilter.setValue(key, value);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            toneFilter.setValue(key, value);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            toneFilter.setValue(key, value);
        }
    }

    @Override
    public void a(String key, float[] data) {
        // Every key is forwarded to blurFilter unchecked.
        blurFilter.a(key, data);
    }
}
