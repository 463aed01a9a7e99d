// Stand-in for the scrambled GL filter library project.android.imageprocessing: a filter with
// several inputs. D lists the registered inputs by place; it draws once every place has a texture,
// handing on the picture of place 0.
package project.android.imageprocessing.c;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends a_2 {
    protected final List<project.android.imageprocessing.e.a_2> D = new ArrayList<project.android.imageprocessing.e.a_2>();
    private final int[] textures;

    public e_2(int inputs) {
        textures = new int[inputs];
    }

    public void v() {
        D.clear();
    }

    public void a(project.android.imageprocessing.e.a_2 source, int place) {
        while (D.size() <= place) {
            D.add(null);
        }
        D.set(place, source);
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        int place = D.indexOf(source);
        if (place < 0) {
            return;
        }
        textures[place] = texture;
        for (int texture1 : textures) {
            if (texture1 == 0) {
                return;
            }
        }
        if (newData) {
            t();
        }
        j = textures[0];
        b(D.get(0).k());
        a(D.get(0).i());
        java.util.Arrays.fill(textures, 0);
        o();
    }
}
