// Stand-in for the scrambled GL filter library project.android.imageprocessing: a blur of a
// radius and a strength.
package project.android.imageprocessing.c.k;

public class a_2 extends project.android.imageprocessing.c.a_2 {
    public a_2(int radius, float strength) {
    }
}
