/*
 * Builds two paths that meet in one stage. lightBlur, blurFilter, toneFilter and paperTexture are
 * linked in turn to blend, and a dither stage is linked to blend as well. blend is then linked to
 * this. The indexed calls make the paper path input 0 and dither input 1. BLUR goes to blurFilter
 * and the three tone keys go to toneFilter; other keys read as 0 and are ignored.
 */
package app.filters.papertone;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;
import app.effects.TextureBlendFilter;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class PaperChainFilter extends d_2 {
    BeautyFilterGroup blurFilter;
    ColorAdjustFilter toneFilter;

    public PaperChainFilter(Context ctx) {
        super();

        project.android.imageprocessing.c.l.d_2 lightBlur = new project.android.imageprocessing.c.l.d_2(2, 1.0f, 0.05f);
        blurFilter = new BeautyFilterGroup(ctx, 1.0f, 9.0f);
        // There are no presets here, unlike in BlurChainFilter and TintChainFilter, so tone values
        // start as ColorAdjustFilter sets them.
        toneFilter = new ColorAdjustFilter();
        TextureBlendFilter paperTexture = new TextureBlendFilter(ctx, R.drawable.paper, 1);
        project.android.imageprocessing.c.j.e_2 dither = new project.android.imageprocessing.c.j.e_2(1.0f);
        project.android.imageprocessing.c.i.a_2 blend = new project.android.imageprocessing.c.i.a_2();

        lightBlur.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) toneFilter);
        toneFilter.a(paperTexture);
        paperTexture.a(blend);
        // dither is linked to blend alongside paperTexture, so blend has two incoming stages. The
        // two indexed calls below fix which one is 0 and which is 1.
        dither.a(blend);
        blend.a(this);
        blend.a(paperTexture, 0);
        blend.a(dither, 1);

        // dither and lightBlur, the two stages that nothing else links to, both go to b. blend,
        // where the paths meet, goes to c.
        b(dither);
        b(lightBlur);
        a(blurFilter);
        a(toneFilter);
        a(paperTexture);
        c(blend);
    }

    @Override
    public float a(String key) {
        // equals is called on the argument, so a null key throws NullPointerException.
        if (key.equals(ParamKeys.BLUR)) {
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
        // A key that matches none of the four branches changes nothing.
        if (key.equals(ParamKeys.BLUR)) {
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
