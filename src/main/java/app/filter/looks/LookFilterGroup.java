/*
 * Builds a two-branch image-filter graph inside a d_2 group. baseFilter runs through shift, comic,
 * maskFilter, blurFilter and textureFilter, while strengthFilter forms a second branch; the two
 * meet in blend, whose output feeds the group. Both branch heads go to b, the inner stages to a
 * and blend to c. Parameter calls reach the graph through the three fields, with STRENGTH scaled
 * by ten between the caller's value and strengthFilter.
 */
package app.filter.looks;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.InkTextureFilter;
import app.effects.MaskBlendFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.j.e_2;
import project.android.imageprocessing.f.b_2;

public class LookFilterGroup extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter baseFilter;
    e_2 strengthFilter;

    public LookFilterGroup(Context context) {

        baseFilter = new ColorAdjustFilter();
        baseFilter.setBrightness(0.1f);
        baseFilter.setContrast(1.5f);

        project.android.imageprocessing.c.l.a_2 shift = new project.android.imageprocessing.c.l.a_2(-2f, 1);

        project.android.imageprocessing.c.l.d_2 comic = new project.android.imageprocessing.c.l.d_2(1, 45f, 0.02f);

        MaskBlendFilter maskFilter = new MaskBlendFilter(context, R.drawable.fabric, 6);

        InkTextureFilter textureFilter = new InkTextureFilter(context, R.drawable.matte, 18);

        blurFilter = new BeautyFilterGroup(context, 2f, 12f);

        strengthFilter = new e_2(1f);

        project.android.imageprocessing.c.i.a_2 blend = new project.android.imageprocessing.c.i.a_2();

        baseFilter.a(shift);
        shift.a(comic);
        comic.a(maskFilter);
        maskFilter.a(blurFilter);
        blurFilter.a((b_2) textureFilter);
        // Both branches link into blend; the two-argument calls below give each one its input
        // slot.
        textureFilter.a(blend);
        strengthFilter.a(blend);
        // texture output is blend input 0, strength filter output is input 1
        blend.a(textureFilter, 0);
        blend.a(strengthFilter, 1);
        blend.a(this);

        // Nothing links into strengthFilter in this graph, so it is passed to b as a second head
        // alongside baseFilter.
        this.b(baseFilter);
        this.b(strengthFilter);

        this.a(shift);
        this.a(comic);
        this.a(maskFilter);
        this.a(blurFilter);
        this.a(textureFilter);
        this.c(blend);
    }

    @Override
    public float a(String mParamKey) {
        // STRENGTH is read from strengthFilter here, not from baseFilter; unlisted keys return 0
        // and a null key throws NullPointerException.
        if (mParamKey.equals(ParamKeys.BLUR)) {
            return blurFilter.a(mParamKey);
        } else if (mParamKey.equals(ParamKeys.SATURATION)) {
            return baseFilter.getValue(mParamKey);

        } else if (mParamKey.equals(ParamKeys.CONTRAST)) {
            return baseFilter.getValue(mParamKey);

        } else if (mParamKey.equals(ParamKeys.STRENGTH)) {
            // Inverse of the setter's scaling: if v() reports 0.5, the caller sees 5.
            return strengthFilter.v() * 10f;
        }
        return 0;
    }

    @Override
    public void a(String mParamKey, float mValue) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            blurFilter.a(mParamKey, mValue);
        } else if (mParamKey.equals(ParamKeys.SATURATION)) {
            baseFilter.setValue(mParamKey, mValue);

        } else if (mParamKey.equals(ParamKeys.CONTRAST)) {
            baseFilter.setValue(mParamKey, mValue);

        } else if (mParamKey.equals(ParamKeys.STRENGTH)) {
            // Divides by ten, so a caller value of 5 reaches strengthFilter as 0.5; keys not
            // listed are ignored.
            strengthFilter.a(mValue / 10f);
        }
    }

    @Override
    public void a(String mParamKey, float[] mValue) {
        // Array values go to blurFilter whatever the key.
        blurFilter.a(mParamKey, mValue);
    }
}
