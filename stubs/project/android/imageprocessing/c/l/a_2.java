// Stand-in for the scrambled GL filter library project.android.imageprocessing: an effect of
// a level and a mode.
package project.android.imageprocessing.c.l;

public class a_2 extends project.android.imageprocessing.c.a_2 {
    public a_2(float level, int mode) {
    }
}
