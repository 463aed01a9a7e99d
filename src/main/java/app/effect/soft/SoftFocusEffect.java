/*
 * Builds a soft-focus effect in the constructor from a contrast-lowering adjust filter, a bitmap
 * overlay, a glow filter, a blend and a beauty lookup wrapper, with the overlay and the glow both
 * given to the blend at indices 0 and 1. Parameters route by key: BEAUTY and arrays go to the
 * lookup wrapper, STRENGTH drives the glow softness, and every other key falls through to the
 * adjust filter.
 */
package app.effect.soft;

import android.content.Context;

import app.beauty.BeautyFilterWrapper;
import app.filters.fabricarea.BitmapOverlayFilter;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.i.a_2;
import project.android.imageprocessing.c.j.e_2;
import project.android.imageprocessing.f.b_2;

public class SoftFocusEffect extends d_2 {

    e_2 glowFilter;
    ColorAdjustFilter adjustFilter;
    BeautyFilterWrapper lookupFilter;
    /**
     * Softness is kept at one tenth of the STRENGTH value, so the default of 1.2 reads back as 12.
     */
    float softness = 1.2f;

    public SoftFocusEffect(Context context, boolean enableColor, int windowId) {

        adjustFilter = new ColorAdjustFilter();
        adjustFilter.setContrast(0.8f);

        BitmapOverlayFilter bitmapOverlayFilter = new BitmapOverlayFilter(context,windowId, 2f,6f,0.6f);

        glowFilter = new e_2(softness);


        a_2 blend =  new a_2();

        lookupFilter = new BeautyFilterWrapper(context);

        adjustFilter.a(bitmapOverlayFilter);
        bitmapOverlayFilter.a(blend);
        glowFilter.a(blend);
        blend.a(lookupFilter);
        lookupFilter.a((b_2) this);

        blend.a(bitmapOverlayFilter, 0);
        blend.a(glowFilter, 1);

        b(adjustFilter);
        a(bitmapOverlayFilter);
        a(blend);
        b(glowFilter);
        c(lookupFilter);
    }


    @Override
    public float a(String key) {
        if(key.equals(ParamKeys.BEAUTY))
        {
            return lookupFilter.a(key);
        }
        else if(key.equals(ParamKeys.STRENGTH))
        {
            return softness * 10f;
        }
        return adjustFilter.getValue(key);
    }

    @Override
    public void a(String key, float value) {

        if(key.equals(ParamKeys.BEAUTY))
        {
            lookupFilter.a(key, value);
        }
        else if(key.equals(ParamKeys.STRENGTH))
        {
            // Setting STRENGTH to 15 stores 1.5 and passes it to glowFilter, and reading STRENGTH
            // then returns 1.5 * 10 = 15.
            softness =value / 10f;
            glowFilter.a(softness);
        }
        else
        {
            adjustFilter.setValue(key, value);
        }
    }

    @Override
    public void a(String name, float[] values) {
        lookupFilter.a(name,values);
    }
}
