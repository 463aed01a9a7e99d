/*
 * Builds a fixed pipeline: blur, mask blend with a drawable, BeautyFilterGroup, ColorAdjustFilter,
 * then CysaTixNameFilter, whose output feeds back into this group. Parameters are routed by key:
 * the beauty key goes to the beauty group, while brightness, saturation and contrast go to the
 * color adjuster.
 */
package app.cysatix;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.MaskBlendFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class CysaTixFilterGroup extends d_2 {
    BeautyFilterGroup contextFilter;

    public CysaTixFilterGroup(Context context) {
        project.android.imageprocessing.c.l.d_2 blurShadow = new project.android.imageprocessing.c.l.d_2(1, 8, 0.03f);
        contextFilter = new BeautyFilterGroup(context, 1, 9);

        // Also stored in adjustFilter, which the parameter methods read, so they rely on the
        // constructor having run.
        ColorAdjustFilter colorAdjust = adjustFilter = new ColorAdjustFilter();
        // These are only starting values; later calls with the CONTRAST or SATURATION key
        // overwrite them through adjustFilter.
        colorAdjust.setContrast(1.5f);
        colorAdjust.setSaturation(1.1f);

        MaskBlendFilter blend = new MaskBlendFilter(context, R.drawable.cysatix2, 1);
        CysaTixNameFilter nameFilter = new CysaTixNameFilter();

        // blur -> mask blend -> beauty -> color adjust -> final shader -> this group
        blurShadow.a(blend);
        blend.a(contextFilter);
        contextFilter.a((project.android.imageprocessing.f.b_2) colorAdjust);
        colorAdjust.a(nameFilter);
        nameFilter.a(this);


        b(blurShadow);
        a(contextFilter);
        a(blend);
        a(colorAdjust);
        c(nameFilter);
    }

    ColorAdjustFilter adjustFilter;

    @Override
    public float a(String key) {
        // Any key not matched below leaves this at 0, so unknown keys read as 0 rather than
        // failing.
        float value = 0f;
        if(key.equals(ParamKeys.BEAUTY))
            value = contextFilter.a(key);
        else
        if(key.equals(ParamKeys.BRIGHTNESS))
            value = adjustFilter.a(key);
        else
        if(key.equals(ParamKeys.SATURATION))
            value = adjustFilter.a(key);
        else
        if(key.equals(ParamKeys.CONTRAST))
            value = adjustFilter.a(key);
        return value;
    }


    @Override
    public void a(String key, float value) {
        // Keys matching none of the branches are dropped without any error.
        if(key.equals(ParamKeys.BEAUTY))
            contextFilter.a(key, value);
        else
        if(key.equals(ParamKeys.BRIGHTNESS))
            adjustFilter.a(key, value);
        else
        if(key.equals(ParamKeys.SATURATION))
            adjustFilter.a(key, value);
        else
        if(key.equals(ParamKeys.CONTRAST))
            adjustFilter.a(key, value);
    }

    @Override
    public void a(String key, float[] values) {
        // Array values go to the beauty group whatever the key.
        contextFilter.a(key, values);
    }
}
