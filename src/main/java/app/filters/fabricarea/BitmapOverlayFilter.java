/*
 * Holds an overlay bitmap decoded from a drawable. On each incoming frame it pairs the frame's
 * source with itself as a second input, uploads the bitmap to a GL texture once, and passes that
 * texture on before the frame's own texture. b releases the texture, and h writes the three float
 * settings into text.
 */
package app.filters.fabricarea;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gl.egl.StringDecoderA;
import gl.egl.StringDecoderB;

import project.android.imageprocessing.c.e_2;

public class BitmapOverlayFilter extends e_2 {
    float radius;
    float offset;
    float strength;
    private Bitmap overlayBitmap;
    private int textureId;

    public BitmapOverlayFilter(Context ctx, int resId, float strength, float radius, float offset) {
        // The 2 matches the two input indices, 0 and 1, that a sets up and checks against
        // D.size().
        super(2);
        // The bitmap is decoded as RGB_565 and kept for the object's lifetime, so the texture can
        // be built again after b clears it.
        overlayBitmap = BitmapLoader.getInstance().decodeResource(ctx, resId, Bitmap.Config.RGB_565);
        this.radius = radius;
        this.offset = offset;
        this.strength = strength;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        // Register the incoming source as input 0 and this filter's own overlay texture as input 1
        if (D.size() < 2 || !source.equals(D.get(0))) {
            // This runs on the first frame and again whenever a different source arrives. The size
            // test short-circuits, so get(0) is never read from an empty D.
            v();
            a(source, 0);
            a(this, 1);
        }
        // Upload the overlay bitmap lazily on the first frame
        if (textureId == 0) {
            textureId = project.android.imageprocessing.d.a_2.a(overlayBitmap);
        }
        // The overlay texture is passed, with this as its source, before the incoming frame's
        // texture.
        super.a(textureId, this, newData);
        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        // Resetting to 0 makes the next a call upload overlayBitmap again instead of reusing a
        // deleted id.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    protected String h() {
        StringBuilder sb = new StringBuilder();
        // The three settings and a literal 1 are placed between decoded pieces. append(float)
        // writes the Float.toString form, so FabricChainFilter's 2.0f, 14.0f and 0.6f appear as
        // 2.0, 14.0 and 0.6.
        sb.insert(0, StringDecoderB.decodeText(""));
        sb.append(strength);
        sb.append(StringDecoderA.decodeText(""));
        sb.append(radius);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(offset);
        sb.append(StringDecoderA.decodeText(""));
        sb.append(StringDecoderB.decodeText(""));
        sb.append(1);
        sb.append(StringDecoderA.decodeText(""));
        return sb.toString();
    }

}
