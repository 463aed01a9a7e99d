// Stand-in for the scrambled GL filter library project.android.imageprocessing: uploads pictures.
// It computes no pixels, so it keeps the picture behind each texture for the filters to hand on.
package project.android.imageprocessing.d;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private static final Map<Integer, Bitmap> pictures = new HashMap<Integer, Bitmap>();

    public static int a(Bitmap bitmap) {
        int texture = newTexture();
        pictures.put(texture, bitmap);
        return texture;
    }

    public static int newTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        return textures[0];
    }

    public static Bitmap picture(int texture) {
        return pictures.get(texture);
    }

    public static void put(int texture, Bitmap picture) {
        pictures.put(texture, picture);
    }
}
