// Stand-in for the scrambled GL filter library project.android.imageprocessing: a blend of
// two inputs.
package project.android.imageprocessing.c.i;

public class a_2 extends project.android.imageprocessing.c.e_2 {
    public a_2() {
        super(2);
    }
}
