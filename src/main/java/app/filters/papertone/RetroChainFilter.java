/*
 * Wraps a whole PaperChainFilter behind a retro bitmap source and a fade stage, linked as
 * retroOverlay, fade, paperChain, then this. BLUR and float-array writes reach the inner chain
 * and, through it, its blurFilter. Saturation, contrast and brightness go to retroOverlay instead,
 * so the inner chain's toneFilter can't be reached through this class.
 */
package app.filters.papertone;

import android.content.Context;

import app.effects.BitmapSourceFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class RetroChainFilter extends d_2 {
    BitmapSourceFilter retroOverlay;
    /**
     * This is a nested chain object, and its own a methods do the further routing.
     */
    PaperChainFilter paperChain;

    public RetroChainFilter(Context ctx) {
        super();
        retroOverlay = new BitmapSourceFilter(ctx, R.drawable.retro);
        project.android.imageprocessing.c.k.a_2 fade = new project.android.imageprocessing.c.k.a_2(4, 1.0f);
        paperChain = new PaperChainFilter(ctx);

        retroOverlay.a(fade);
        fade.a(paperChain);
        paperChain.a((project.android.imageprocessing.f.b_2) this);

        b(retroOverlay);
        a(fade);
        // paperChain goes to c as one unit; its inner stages were registered in its own
        // constructor.
        c(paperChain);
    }

    @Override
    public float a(String key) {
        if (key.equals(ParamKeys.BLUR)) {
            return paperChain.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            // Tone keys are read from retroOverlay, not from paperChain.
            return retroOverlay.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return retroOverlay.a(key);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            return retroOverlay.a(key);
        } else {
            return 0;
        }
    }

    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.BLUR)) {
            // For example, a(BLUR, 5f) calls paperChain.a(BLUR, 5f), which then calls its
            // blurFilter.a(BLUR, 5f).
            paperChain.a(key, value);
        } else if (key.equals(ParamKeys.SATURATION)) {
            retroOverlay.a(key, value);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            retroOverlay.a(key, value);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            retroOverlay.a(key, value);
        }
    }

    @Override
    public void a(String key, float[] data) {
        // Every key goes to paperChain, which passes it on to its blurFilter.
        paperChain.a(key, data);
    }
}
