/*
 * Builds a linear image-filter chain inside a d_2 group and routes named parameters to two of its
 * stages. The constructor links sharpenFilter, comic, blurFilter, baseFilter and label in that
 * order, ending at the group itself. It then hands the head to b, the middle stages to a and the
 * last stage to c. Only blurFilter and baseFilter are kept in fields, because the parameter
 * methods reach the chain through them alone.
 */
package app.filter.effects;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.f.b_2;

public class SoftFilterGroup extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter baseFilter;

    public SoftFilterGroup(Context context) {

        project.android.imageprocessing.c.l.d_2 comic = new project.android.imageprocessing.c.l.d_2(1, 20f, 0.03f);

        blurFilter = new BeautyFilterGroup(context, 2f, 9f);

        project.android.imageprocessing.c.l.a_2 sharpenFilter = new project.android.imageprocessing.c.l.a_2(-2f, 2);

        baseFilter = new ColorAdjustFilter();

        // Starting tone values, applied before any parameter call.
        baseFilter.setContrast(1.5f);
        baseFilter.setSaturation(1.1f);

        LabelFilter label = new LabelFilter();

        sharpenFilter.a(comic);
        comic.a(blurFilter);
        blurFilter.a((b_2) baseFilter);
        baseFilter.a(label);
        label.a(this);

        this.b(sharpenFilter);

        this.a(blurFilter);
        this.a(comic);
        this.a(baseFilter);

        this.c(label);
    }

    @Override
    public float a(String mParamKey) {
        // A null key throws NullPointerException from equals; BLUR goes to blurFilter, while
        // SATURATION, CONTRAST and STRENGTH all go to baseFilter.
        if (mParamKey.equals(ParamKeys.BLUR)) {
            return blurFilter.a(mParamKey);
        } else if (mParamKey.equals(ParamKeys.SATURATION)) {
            return baseFilter.getValue(mParamKey);

        } else if (mParamKey.equals(ParamKeys.CONTRAST)) {
            return baseFilter.getValue(mParamKey);

        } else if (mParamKey.equals(ParamKeys.STRENGTH)) {
            return baseFilter.getValue(mParamKey);
        }
        // Unrecognised keys report 0 rather than failing.
        return 0;
    }

    @Override
    public void a(String mParamKey, float mValue) {
        // Keys outside the four handled here are ignored without error.
        if (mParamKey.equals(ParamKeys.BLUR)) {
            blurFilter.a(mParamKey, mValue);
        } else if (mParamKey.equals(ParamKeys.SATURATION)) {
            baseFilter.setValue(mParamKey, mValue);

        } else if (mParamKey.equals(ParamKeys.CONTRAST)) {
            baseFilter.setValue(mParamKey, mValue);

        } else if (mParamKey.equals(ParamKeys.STRENGTH)) {
            baseFilter.setValue(mParamKey, mValue);
        }
    }

    @Override
    public void a(String mParamKey, float[] mValue) {
        // Every key, not just BLUR, is forwarded to blurFilter for array values.
        blurFilter.a(mParamKey, mValue);
    }
}
