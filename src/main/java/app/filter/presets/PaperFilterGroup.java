/*
 * Builds a linear image-filter chain inside a d_2 group: baseFilter, comic, beauty, maskFilter,
 * blurFilter, exFilter and then the group itself. baseFilter is passed to b, the inner stages to a
 * and exFilter to c. Parameter calls touch only blurFilter, for BLUR, and baseFilter, for all
 * other keys.
 */
package app.filter.presets;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.MaskBlendFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;
import project.android.imageprocessing.c.j.c_2;
import project.android.imageprocessing.f.b_2;

public class PaperFilterGroup extends d_2 {

    BeautyFilterGroup blurFilter;
    ColorAdjustFilter baseFilter;

    public PaperFilterGroup(Context context) {

        baseFilter = new ColorAdjustFilter();
        baseFilter.setBrightness(0.1f);

        project.android.imageprocessing.c.l.d_2 comic = new project.android.imageprocessing.c.l.d_2(1, 145f, 0.02f);

        BeautyFilterGroup beauty = new BeautyFilterGroup(context, 2f, 6f);

        MaskBlendFilter maskFilter = new MaskBlendFilter(context, R.drawable.paper, 3);

        // No parameter method of this group reaches exFilter, so its constructor argument is not
        // changed from here.
        c_2 exFilter = new c_2(0.4f);

        blurFilter = new BeautyFilterGroup(context, 2f, 12f);

        baseFilter.a(comic);
        comic.a(beauty);
        beauty.a((b_2) maskFilter);
        maskFilter.a(blurFilter);
        blurFilter.a((b_2) exFilter);
        exFilter.a(this);

        this.b(baseFilter);

        this.a(comic);
        this.a(beauty);
        this.a(maskFilter);
        this.a(blurFilter);
        this.c(exFilter);
    }

    @Override
    public float a(String mParamKey) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            return blurFilter.a(mParamKey);
        }
        // Every non-BLUR key, known or not, is read from baseFilter.
        return baseFilter.getValue(mParamKey);
    }

    @Override
    public void a(String mParamKey, float mValue) {
        if (mParamKey.equals(ParamKeys.BLUR)) {
            blurFilter.a(mParamKey, mValue);
            // Early return keeps BLUR values away from baseFilter.
            return;
        }
        baseFilter.setValue(mParamKey, mValue);
    }

    @Override
    public void a(String mParamKey, float[] mValue) {
        blurFilter.a(mParamKey, mValue);
    }
}
