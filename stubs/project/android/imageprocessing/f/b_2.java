// Stand-in for the scrambled GL filter library project.android.imageprocessing: a renderer that
// takes a texture from a source.
package project.android.imageprocessing.f;

public interface b_2 {
    void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData);
}
