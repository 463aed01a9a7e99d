/*
 * Chains toneFilter, a luminance filter and a BeautyFilterGroup, and keeps its own copy of sigma,
 * so reads come from here rather than from the group.
 */
package app.beauty;

import android.content.Context;
import app.effects.ParamKeys;

public class BeautyFilterWrapper extends project.android.imageprocessing.c.d_2 {

    /**
     * Starts at 13 and is passed as the group's bs, the FaceSmoothFilter sigma, while the blur
     * sigma is fixed at 1.0.
     */
    float sigma = 13;

    project.android.imageprocessing.c.l.a_2 toneFilter = new project.android.imageprocessing.c.l.a_2(-1.0f, 2);

    BeautyFilterGroup smoothGroup;

    public BeautyFilterWrapper(Context context) {

        smoothGroup = new BeautyFilterGroup(context,1.0f, sigma);

        project.android.imageprocessing.c.l.d_2 luminusFilter
                = new project.android.imageprocessing.c.l.d_2(1, 2.0f,0.03f);

        toneFilter.a(luminusFilter);
        luminusFilter.a(smoothGroup);

        // The cast picks the a overload that takes f.b_2.
        smoothGroup.a((project.android.imageprocessing.f.b_2) this);
        b(toneFilter);
        a(luminusFilter);
        c(smoothGroup);

    }


    @Override
    public void a(String key, float value) {
        if (key.equals(ParamKeys.SIGMA)) {
            sigma = value;
            smoothGroup.a(key, value);
        }
    }

    @Override
    public float a(String key) {
        // Returns the stored value even on the non-ES 3.0 path, where the group drops it.
        if (key.equals(ParamKeys.SIGMA)) {
            return sigma;
        } else {
            return 0;
        }
    }

    @Override
    public void a(String key, float[] values) {
        smoothGroup.a(key, values);
    }
}
