// Stand-in for the scrambled GL filter library project.android.imageprocessing: an effect of
// a mode, a radius and a threshold.
package project.android.imageprocessing.c.l;

public class d_2 extends project.android.imageprocessing.c.a_2 {
    public d_2(int mode, float radius, float threshold) {
    }

    public d_2(int mode, float radius) {
    }
}
