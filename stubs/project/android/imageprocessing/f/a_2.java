// Stand-in for the scrambled GL filter library project.android.imageprocessing: the output. It
// hands the picture that reaches it, at the size it is rendered, to its callback.
package project.android.imageprocessing.f;

import android.graphics.Bitmap;

public class a_2 implements b_2 {

    public interface a_3 {
        void a(Bitmap bitmap);
    }

    private final a_3 callback;

    public a_2(a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        Bitmap picture = project.android.imageprocessing.d.a_2.picture(texture);
        callback.a(Bitmap.createScaledBitmap(picture, source.k(), source.i(), true));
    }
}
