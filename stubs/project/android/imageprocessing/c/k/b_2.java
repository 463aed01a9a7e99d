// Stand-in for the scrambled GL filter library project.android.imageprocessing: a blur of
// one strength.
package project.android.imageprocessing.c.k;

public class b_2 extends project.android.imageprocessing.c.a_2 {
    public b_2(float strength) {
    }
}
