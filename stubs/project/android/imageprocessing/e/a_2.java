// Stand-in for the scrambled GL filter library project.android.imageprocessing (not served; a
// renderer is not rebuilt). A renderer that outputs a texture: it keeps its targets and its size.
package project.android.imageprocessing.e;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.f.b_2;

public class a_2 {
    protected final List<b_2> targets = new ArrayList<b_2>();
    protected int outputTexture;
    protected int width;
    protected int height;

    public void a(b_2 target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void b(b_2 target) {
        targets.remove(target);
    }

    public int k() {
        return width;
    }

    public int i() {
        return height;
    }

    /** Draws a frame and hands its texture to the targets. */
    public void o() {
        for (b_2 target : new ArrayList<b_2>(targets)) {
            target.a(outputTexture, this, true);
        }
    }
}
