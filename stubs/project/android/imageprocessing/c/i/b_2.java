// Stand-in for the scrambled GL filter library project.android.imageprocessing: an overlay
// blend of two inputs.
package project.android.imageprocessing.c.i;

public class b_2 extends project.android.imageprocessing.c.e_2 {
    public b_2() {
        super(2);
    }
}
