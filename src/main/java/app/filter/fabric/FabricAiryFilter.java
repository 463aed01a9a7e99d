/*
 * Builds a two-branch filter graph that combines a processed photo with a bitmap overlay, and
 * exposes it as one group with keyed parameters. The first branch runs sharpenFilter →
 * bilateralBlurFilter → blurFilter → fabricTextureFilter into slot 0 of overlayFilter. airyOverlay
 * feeds slot 1, and overlayFilter then feeds this group. Both branch heads are passed to b and
 * overlayFilter to c. Beauty settings go to blurFilter, while contrast, brightness and saturation
 * go to airyOverlay rather than to the photo branch.
 */
package app.filter.fabric;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.BitmapSourceFilter;
import app.effects.InkTextureFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class FabricAiryFilter extends d_2 {

    BeautyFilterGroup blurFilter;
    BitmapSourceFilter airyOverlay;

    public FabricAiryFilter(Context context) {
        project.android.imageprocessing.c.l.d_2 bilateralBlurFilter = new project.android.imageprocessing.c.l.d_2(2, 1f, 0.03f);
        blurFilter = new BeautyFilterGroup(context, 1.0f, 9f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2f, 2);
        InkTextureFilter fabricTextureFilter = new InkTextureFilter(context, R.drawable.fabric, 4);
        airyOverlay = new BitmapSourceFilter(context, R.drawable.airy);

        project.android.imageprocessing.c.i.a_2 overlayFilter = new project.android.imageprocessing.c.i.a_2();

        sharpenFilter.a(bilateralBlurFilter);
        bilateralBlurFilter.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) fabricTextureFilter);

        fabricTextureFilter.a(overlayFilter);

        // airyOverlay has no upstream link in this graph, and like sharpenFilter it is handed to b
        // below.
        airyOverlay.a(overlayFilter);

        overlayFilter.a(this);

        overlayFilter.a(fabricTextureFilter, 0);
        overlayFilter.a(airyOverlay, 1);

        b(sharpenFilter);
        b(airyOverlay);

        a(blurFilter);

        a(bilateralBlurFilter);
        a(airyOverlay);
        a(fabricTextureFilter);
        c(overlayFilter);
    }

    @Override
    public float a(String key) {
        // Unmatched keys return 0, and a null key throws NullPointerException.
        if (key.equals(ParamKeys.BEAUTY)) {
            return blurFilter.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return airyOverlay.a(key);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            return airyOverlay.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return airyOverlay.a(key);
        }
        return 0;
    }


    @Override
    public void a(String paramKey, float value) {

        if (paramKey.equals(ParamKeys.BEAUTY)) {
            blurFilter.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.CONTRAST)) {
            airyOverlay.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.BRIGHTNESS)) {
            airyOverlay.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.SATURATION)) {
            airyOverlay.a(paramKey, value);
        }
    }

    /**
     * Every array parameter goes to blurFilter, regardless of key.
     */
    @Override
    public void a(String paramKey, float[] values) {
        blurFilter.a(paramKey, values);
    }
}
