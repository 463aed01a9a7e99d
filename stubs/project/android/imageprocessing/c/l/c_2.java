// Stand-in for the scrambled GL filter library project.android.imageprocessing: an effect of
// one level.
package project.android.imageprocessing.c.l;

public class c_2 extends project.android.imageprocessing.c.a_2 {
    public c_2(float level) {
    }
}
