/*
 * Combines each incoming frame with a fixed image decoded from a drawable resource. The bitmap is
 * uploaded to a GL texture on first use and passed to the superclass ahead of each frame. b()
 * deletes that texture and resets its id.
 */
package app.filter.comic;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gr.welvenor.comica.XorDecoderC;

import project.android.imageprocessing.c.e_2;

public class BitmapTextureInput extends e_2 {
    private Bitmap bitmap;
    private int textureId;

    public BitmapTextureInput(Context ctx, int resId) {
        super(2);
        // RGB_565 stores 16 bits per pixel with no alpha channel.
        bitmap = BitmapLoader.getInstance().decodeResource(ctx, resId, Bitmap.Config.RGB_565);
    }

    @Override
    protected String h() {
        return XorDecoderC.decodeString("");
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        // the incoming frame is input 0, the bitmap texture input 1
        if (D.size() < 2 || !source.equals(D.get(0))) {
            v();
            a(source, 0);
            a(this, 1);
        }
        // upload the bitmap as a texture on first use
        if (textureId == 0) {
            textureId = project.android.imageprocessing.d.a_2.a(bitmap);
        }
        super.a(textureId, this, newData);

        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
