/*
 * Builds a five-filter chain in the constructor and routes parameter calls to two of its members.
 * Each filter is passed to the previous one's a call in the order sharpen, blur, tone, lookup,
 * shader, and the shader is passed this group. Beauty keys reach the tone filter, and contrast,
 * brightness and saturation reach the lookup filter.
 */
package filter.fairytale;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.BitmapSourceFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class FairyTaleFilterGroup extends d_2 {
    /**
     * These two are kept as fields because the parameter methods forward to them after
     * construction.
     */
    BeautyFilterGroup toneFilter;
    BitmapSourceFilter lookupFilter;

    public FairyTaleFilterGroup(Context context) {
        project.android.imageprocessing.c.l.d_2 blurFilter = new project.android.imageprocessing.c.l.d_2(1, 10f, 0.03f);
        toneFilter = new BeautyFilterGroup(context, 1.f, 9.f);
        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2.0f, 2);
        lookupFilter = new BitmapSourceFilter(context, R.drawable.fairy_tale);
        // Brightness is not set here, so it keeps BitmapSourceFilter's own starting value.
        lookupFilter.setContrast(1.3f);
        lookupFilter.setSaturation(1.1f);

        FairyTaleShaderFilter shaderFilter = new FairyTaleShaderFilter();

        sharpenFilter.a(blurFilter);
        blurFilter.a(toneFilter);
        // The cast picks the a overload that takes a b_2.
        toneFilter.a((project.android.imageprocessing.f.b_2) lookupFilter);
        lookupFilter.a(shaderFilter);
        shaderFilter.a(this);

        // register the first, inner and last filters of the group
        b(sharpenFilter);
        a(toneFilter);
        a(blurFilter);
        a(lookupFilter);
        c(shaderFilter);
    }

    @Override
    public float a(String key) {
        if (key.equals(ParamKeys.BEAUTY)) {
            return toneFilter.a(key);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            return lookupFilter.a(key);
        } else if(key.equals(ParamKeys.BRIGHTNESS)){
            return lookupFilter.a(key);
        } else if (key.equals(ParamKeys.SATURATION)) {
            return lookupFilter.a(key);
        } else {
            // Unknown keys read as 0, which a caller cannot tell apart from a real zero.
            return 0.f;
        }
    }

    @Override
    public void a(String key, float value) {
        // Unknown keys are ignored, and a null key throws from equals.
        if (key.equals(ParamKeys.BEAUTY)) {
            toneFilter.a(key, value);
        } else if (key.equals(ParamKeys.CONTRAST)) {
            lookupFilter.a(key, value);
        } else if(key.equals(ParamKeys.BRIGHTNESS)) {
            lookupFilter.a(key, value);
        } else if (key.equals(ParamKeys.SATURATION)) {
            lookupFilter.a(key, value);
        }
    }

    @Override
    public void a(String key, float[] value) {
        // Every array-valued key goes to the tone filter, with no key check.
        toneFilter.a(key, value);
    }

}
