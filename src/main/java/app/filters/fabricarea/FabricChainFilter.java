/*
 * Links seven stages in the constructor, from baseTone through a fabric bitmap overlay and an airy
 * bitmap source to blurFilter, and from there to this. BLUR reads and writes go to blurFilter, and
 * every other key goes to baseTone, which has no presets here.
 */
package app.filters.fabricarea;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.BitmapSourceFilter;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class FabricChainFilter extends d_2 {
    BeautyFilterGroup blurFilter;
    /**
     * Unlike in the other chain filters, this field receives every non-BLUR key, not only the
     * three tone keys.
     */
    ColorAdjustFilter baseTone;

    public FabricChainFilter(Context ctx) {
        super();
        baseTone = new ColorAdjustFilter();
        project.android.imageprocessing.c.k.a_2 boost = new project.android.imageprocessing.c.k.a_2(4, 2f);
        project.android.imageprocessing.c.l.d_2 matte = new project.android.imageprocessing.c.l.d_2(1, 5.0f, 0.03f);
        BeautyFilterGroup softBase = new BeautyFilterGroup(ctx, 2.0f, 6.0f);
        // Strength 2.0, radius 14.0 and offset 0.6 end up in the text that BitmapOverlayFilter.h
        // builds.
        BitmapOverlayFilter linen = new BitmapOverlayFilter(ctx, R.drawable.fabric, 2.0f, 14.0f, 0.6f);
        BitmapSourceFilter inner = new BitmapSourceFilter(ctx, R.drawable.airy);
        blurFilter = new BeautyFilterGroup(ctx, 2.0f, 12.0f);

        // The links run baseTone, boost, matte, softBase, linen, inner, blurFilter, then this.
        baseTone.a(boost);
        boost.a(matte);
        matte.a(softBase);
        softBase.a((project.android.imageprocessing.f.b_2) linen);
        linen.a(inner);
        inner.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) this);

        // inner is listed before linen here, the reverse of their link order.
        b(baseTone);
        a(boost);
        a(matte);
        a(softBase);
        a(inner);
        a(linen);
        c(blurFilter);
    }

    @Override
    public float a(String key) {
        if (key.equals(ParamKeys.BLUR)) {
            return blurFilter.a(key);
        } else {
            // There is no key check, so an unknown key goes to getValue rather than giving 0.
            return baseTone.getValue(key);
        }
    }

    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.BLUR)) {
            blurFilter.a(key, value);
        } else {
            baseTone.setValue(key, value);
        }
    }

    @Override
    public void a(String key, float[] data) {
        // Every key is forwarded to blurFilter unchecked.
        blurFilter.a(key, data);
    }
}
