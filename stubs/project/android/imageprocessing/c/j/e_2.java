// Stand-in for the scrambled GL filter library project.android.imageprocessing: a colour
// filter with one strength, read with v() and set with a(float).
package project.android.imageprocessing.c.j;

public class e_2 extends project.android.imageprocessing.c.a_2 {
    private float strength;

    public e_2(float strength) {
        this.strength = strength;
    }

    public void a(float strength) {
        this.strength = strength;
    }

    public float v() {
        return strength;
    }
}
