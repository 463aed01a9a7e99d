/*
 * Builds a single linear filter chain that runs the photo through texture, smoothing and park
 * bitmap stages, and exposes it as one group. Data flows sharpenFilter → bilateralBlurFilter →
 * sketchTextureFilter → blurFilter → parkOverlay → bilateralBlurFilter2 → this group. The head
 * goes to b, the tail to c and the rest to a. The keyed getter and setter send the beauty key to
 * blurFilter and the three colour keys to parkOverlay, whose intensity is preset to 1.6.
 */
package app.filter.park;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.BitmapSourceFilter;
import app.effects.InkTextureFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class ParkOverlayFilter extends d_2 {

    BeautyFilterGroup blurFilter;
    BitmapSourceFilter parkOverlay;

    public ParkOverlayFilter(Context context) {

        // The two bilateral stages differ: this one takes 5.0f and 0 as its last two arguments,
        // while bilateralBlurFilter2 at the end takes 0.5f and 0.03f.
        project.android.imageprocessing.c.l.d_2 bilateralBlurFilter = new project.android.imageprocessing.c.l.d_2(1, 5.0f, 0);
        blurFilter = new BeautyFilterGroup(context, 2f, 12f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2f, 1);
        parkOverlay = new BitmapSourceFilter(context, R.drawable.park);
        parkOverlay.setIntensity(1.6f);
        InkTextureFilter sketchTextureFilter = new InkTextureFilter(context, R.drawable.sketch1, 6);
        project.android.imageprocessing.c.l.d_2 bilateralBlurFilter2 = new project.android.imageprocessing.c.l.d_2(1, 0.5f, 0.03f);

        sharpenFilter.a(bilateralBlurFilter);
        bilateralBlurFilter.a(sketchTextureFilter);
        sketchTextureFilter.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) parkOverlay);
        parkOverlay.a(bilateralBlurFilter2);
        bilateralBlurFilter2.a(this);

        b(sharpenFilter);
        a(blurFilter);
        a(bilateralBlurFilter);
        a(sketchTextureFilter);
        a(parkOverlay);
        c(bilateralBlurFilter2);

    }

    @Override
    public float a(String key) {
        // Colour keys read from parkOverlay, unmatched keys return 0, and a null key throws
        // NullPointerException.
        if (key.equals(ParamKeys.BEAUTY)) {
            return blurFilter.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return parkOverlay.a(key);
        } else if (key.equals(ParamKeys.BRIGHTNESS)) {
            return parkOverlay.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return parkOverlay.a(key);
        }
        return 0;
    }


    @Override
    public void a(String paramKey, float value) {

        if (paramKey.equals(ParamKeys.BEAUTY)) {
            blurFilter.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.CONTRAST)) {
            parkOverlay.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.BRIGHTNESS)) {
            parkOverlay.a(paramKey, value);
        } else if (paramKey.equals(ParamKeys.SATURATION)) {
            parkOverlay.a(paramKey, value);
        }
    }


    @Override
    public void a(String paramKey, float[] values) {
        blurFilter.a(paramKey, values);
    }
}
