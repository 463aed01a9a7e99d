/*
 * Builds a linear image-filter chain inside a d_2 group: baseFilter, passFilter, comic, beauty,
 * textureFilter, glamourOverlay, blurFilter and then the group itself. baseFilter goes to b, the
 * inner stages to a and blurFilter to c. Only blurFilter and baseFilter are held in fields, so
 * BLUR calls adjust the final BeautyFilterGroup and every other key goes to baseFilter.
 */
package app.filter.presets;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.beauty.Es30TextureFilter;
import app.effects.BitmapSourceFilter;
import app.effects.ColorAdjustFilter;
import app.effects.InkTextureFilter;
import app.effects.ParamKeys;
import app.filter.toon.ComicToneFilter;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.f.b_2;

public class MatteGlamourFilterGroup extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter baseFilter;

    public MatteGlamourFilterGroup(Context context) {

        baseFilter = new ColorAdjustFilter();
        baseFilter.setBrightness(0.1f);

        Es30TextureFilter passFilter = new Es30TextureFilter();

        ComicToneFilter comic = new ComicToneFilter(1, 130f, 0.04f);

        // Earlier BeautyFilterGroup, distinct from blurFilter and not reachable through the
        // parameter methods.
        BeautyFilterGroup beauty = new BeautyFilterGroup(context, 2f, 6f);

        InkTextureFilter textureFilter = new InkTextureFilter(context, R.drawable.matte, 9);

        BitmapSourceFilter glamourOverlay = new BitmapSourceFilter(context, R.drawable.glamour);

        blurFilter = new BeautyFilterGroup(context, 2f, 12f);

        baseFilter.a(passFilter);
        passFilter.a(comic);
        comic.a(beauty);
        beauty.a((b_2) textureFilter);
        textureFilter.a(glamourOverlay);
        glamourOverlay.a(blurFilter);

        blurFilter.a((b_2) this);

        this.b(baseFilter);

        this.a(passFilter);
        this.a(comic);
        this.a(beauty);
        this.a(glamourOverlay);
        this.a(textureFilter);
        this.c(blurFilter);
    }

    @Override
    public float a(String mParamKey) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            return blurFilter.a(mParamKey);
        }
        // Unknown keys fall through to baseFilter as well; there is no 0 default here.
        return baseFilter.getValue(mParamKey);
    }

    @Override
    public void a(String mParamKey, float mValue) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            blurFilter.a(mParamKey, mValue);
            // Returning keeps BLUR out of baseFilter.
            return;
        }
        baseFilter.setValue(mParamKey, mValue);
    }

    @Override
    public void a(String mParamKey, float[] mValue) {
        // Array values reach blurFilter for any key.
        blurFilter.a(mParamKey, mValue);
    }
}
