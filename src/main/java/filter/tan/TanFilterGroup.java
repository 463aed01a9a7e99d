/*
 * Builds a five-filter chain in the constructor and routes parameter calls to two of its members.
 * Each filter is passed to the previous one's a call in the order sharpen, blur, tone, colour,
 * overlay, and the overlay is passed this group. Beauty keys reach the tone filter, and contrast,
 * brightness and saturation reach the colour filter.
 */
package filter.tan;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class TanFilterGroup extends d_2 {
    BeautyFilterGroup toneFilter;
    ColorAdjustFilter colorFilter;

    public TanFilterGroup(Context context) {
        // The second argument is 3f here, where the fairy-tale group uses 10f; the other two
        // arguments match.
        project.android.imageprocessing.c.l.d_2 blurFilter = new project.android.imageprocessing.c.l.d_2(1, 3f, 0.03f);
        toneFilter = new BeautyFilterGroup(context, 1.f, 9.f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2.0f, 2);
        colorFilter = new ColorAdjustFilter();
        colorFilter.setContrast(1.3f);
        // Saturation is not set here, so it keeps ColorAdjustFilter's own starting value.
        colorFilter.setBrightness(-0.05f);

        // R.drawable.tan supplies the overlay bitmap, with intensity 1.
        TextureOverlayFilter textureOverlayFilter = new TextureOverlayFilter(context,R.drawable.tan,1);

        sharpenFilter.a(blurFilter);
        blurFilter.a(toneFilter);
        toneFilter.a((project.android.imageprocessing.f.b_2) colorFilter);
        colorFilter.a(textureOverlayFilter);
        textureOverlayFilter.a(this);

        // register the first, inner and last filters of the group
        b(sharpenFilter);
        a(toneFilter);
        a(blurFilter);
        a(colorFilter);
        c(textureOverlayFilter);
    }

    @Override
    public float a(String key) {
        if (key.equals(ParamKeys.BEAUTY)) {
            return toneFilter.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return colorFilter.a(key);
        } else if(key.equals(ParamKeys.BRIGHTNESS)){
            return colorFilter.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return colorFilter.a(key);
        } else {
            // Unknown keys read as 0, and a null key throws from equals.
            return 0.f;
        }
    }

    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.BEAUTY)) {
            toneFilter.a(key, value);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            colorFilter.a(key, value);
        } else if(key.equals(ParamKeys.BRIGHTNESS)) {
            colorFilter.a(key, value);
        } else if (key.equals(ParamKeys.SATURATION)) {
            colorFilter.a(key, value);
        }
    }

    @Override
    public void a(String key, float[] value) {
        // All array-valued keys go to the tone filter, with no key check.
        toneFilter.a(key, value);
    }

}
