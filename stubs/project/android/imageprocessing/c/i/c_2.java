// Stand-in for the scrambled GL filter library project.android.imageprocessing: a blend of its
// input with its own picture; it computes no pixels, so it hands on its input's picture.
package project.android.imageprocessing.c.i;

import android.content.Context;

public class c_2 extends project.android.imageprocessing.c.a_2 {
    public c_2(Context context, int resourceId) {
    }
}
