/*
 * Builds a linear image-filter chain inside a d_2 group: baseFilter, scale, comic, beauty,
 * textureFilter, retroOverlay, blurFilter and then the group itself. baseFilter is passed to b,
 * the inner stages to a and blurFilter to c. Two BeautyFilterGroup instances sit in the chain, but
 * only the later one, held in blurFilter, is reachable by parameter calls; every other key goes to
 * baseFilter.
 */
package app.filter.presets;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effect.texture.ParameterizedTextureFilter;
import app.effects.BitmapSourceFilter;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.k.a_2;
import project.android.imageprocessing.f.b_2;

public class FabricRetroFilterGroup extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter baseFilter;

    public FabricRetroFilterGroup(Context context) {

        baseFilter = new ColorAdjustFilter();
        baseFilter.setBrightness(0.1f);

        a_2 scale = new a_2(2, 2f);

        project.android.imageprocessing.c.l.d_2 comic = new project.android.imageprocessing.c.l.d_2(1, 6f, 0.04f);

        // Inner BeautyFilterGroup with its own arguments; it is not stored, so BLUR changes never
        // reach it.
        BeautyFilterGroup beauty = new BeautyFilterGroup(context, 2f, 6f);

        ParameterizedTextureFilter textureFilter = new ParameterizedTextureFilter(context, R.drawable.fabric, 3f, 6f, 0.6f);

        BitmapSourceFilter retroOverlay = new BitmapSourceFilter(context, R.drawable.retro);

        blurFilter = new BeautyFilterGroup(context, 2f, 12f);

        baseFilter.a(scale);
        scale.a(comic);
        comic.a(beauty);
        beauty.a((b_2) textureFilter);
        textureFilter.a(retroOverlay);
        retroOverlay.a(blurFilter);

        blurFilter.a((b_2) this);

        this.b(baseFilter);

        this.a(scale);
        this.a(comic);
        this.a(beauty);
        this.a(retroOverlay);
        this.a(textureFilter);
        this.c(blurFilter);
    }

    @Override
    public float a(String mParamKey) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            return blurFilter.a(mParamKey);
        }
        // Any key other than BLUR, known or not, is answered by baseFilter instead of a default 0.
        return baseFilter.getValue(mParamKey);
    }

    @Override
    public void a(String mParamKey, float mValue) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            blurFilter.a(mParamKey, mValue);
            // Returning here keeps BLUR from also being sent to baseFilter.
            return;
        }
        baseFilter.setValue(mParamKey, mValue);
    }

    @Override
    public void a(String mParamKey, float[] mValue) {
        blurFilter.a(mParamKey, mValue);
    }
}
