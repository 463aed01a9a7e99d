/*
 * Builds a fixed ink-style effect in the constructor from a blur, an edge filter group, a blend, a
 * tone filter and an ink texture filter, and hands the last of them this effect. The parameter
 * methods route by key: BEAUTY and array values go to the edge filter, while BRIGHTNESS, CONTRAST
 * and STRENGTH go to the tone filter.
 */
package app.effect.ink;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.InkTextureFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.f.b_2;

public class InkEffect extends d_2 {
    BeautyFilterGroup edgeFilter;
    ColorAdjustFilter toneFilter;
    public InkEffect(Context context)
    {
        project.android.imageprocessing.c.l.d_2 blur = new project.android.imageprocessing.c.l.d_2(1, 20.0f, 0.03f);

        edgeFilter = new BeautyFilterGroup(context,1,15);

        project.android.imageprocessing.c.l.a_2 blend = new project.android.imageprocessing.c.l.a_2(-1f,2);

        toneFilter = new ColorAdjustFilter();
        // Tone starts at contrast 1.3 and brightness -0.1, and calls to a(String, float) with
        // BRIGHTNESS or CONTRAST replace these starting values.
        toneFilter.setContrast(1.3f);
        toneFilter.setBrightness(-0.1f);

        InkTextureFilter texture = new InkTextureFilter(context, R.drawable.ink,1);


        blend.a(blur);
        blur.a(edgeFilter);
        edgeFilter.a((b_2) toneFilter);
        toneFilter.a(texture);
        // The texture filter is given this effect, which closes the sequence of a calls that
        // starts with blend.a(blur).
        texture.a(this);
        b(blend);
        a(edgeFilter);
        a(blur);
        a(toneFilter);
        c(texture);
    }

    @Override
    public float a(String key) {
        // The key must be non-null because equals is called on it, and any key other than the four
        // handled here returns 0.
        if(key.equals(ParamKeys.BEAUTY))
        {
            return edgeFilter.a(key);
        }
        else if(key.equals(ParamKeys.BRIGHTNESS))
        {
            return toneFilter.getValue(key);
        }
        else if(key.equals(ParamKeys.CONTRAST))
        {
            return toneFilter.getValue(key);
        }
        else if(key.equals(ParamKeys.STRENGTH))
        {
            return toneFilter.getValue(key);
        }
        return 0;
    }

    @Override
    public void a(String key, float value) {
        // Keys other than the four handled are ignored without error, so a misspelled key changes
        // nothing.
        if(key.equals(ParamKeys.BEAUTY))
        {
            edgeFilter.a(key, value);
        }
        else if(key.equals(ParamKeys.BRIGHTNESS))
        {
            toneFilter.setValue(key, value);
        }
        else if(key.equals(ParamKeys.CONTRAST))
        {
            toneFilter.setValue(key,value);
        }
        else if(key.equals(ParamKeys.STRENGTH))
        {
            toneFilter.setValue(key,value);
        }
    }

    @Override
    public void a(String name, float[] values) {
        edgeFilter.a(name,values);
    }
}
