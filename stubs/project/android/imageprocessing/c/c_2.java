// Stand-in for the scrambled GL filter library project.android.imageprocessing: a filter whose
// fragment shader source is set from outside.
package project.android.imageprocessing.c;

public class c_2 extends a_2 {
    private String shader = super.h();

    public void b(String shader) {
        this.shader = shader;
    }

    @Override
    protected String h() {
        return shader;
    }
}
