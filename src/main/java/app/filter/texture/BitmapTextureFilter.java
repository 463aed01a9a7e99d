/*
 * Two-input filter that pairs each incoming texture with a texture made from a bitmap resource. It
 * uploads the bitmap lazily on first use and deletes the texture in b().
 */
package app.filter.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gr.welvenor.comica.util.StringDecoder;

import project.android.imageprocessing.c.e_2;

public class BitmapTextureFilter extends e_2 {

    private int textureId;

    private Bitmap bitmap;
    public BitmapTextureFilter(Context context, int resourceId) {

        super(2);

        // RGB_565 has no alpha channel, so any transparency in the resource is lost when it is
        // decoded.
        bitmap = BitmapLoader.getInstance().decodeResource(context, resourceId, Bitmap.Config.RGB_565);
    }

    @Override
    protected String h() {
        return StringDecoder.decode("");
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {

        // Incoming texture is input 0, the bitmap texture is input 1
        if(D.size() < 2 || !source.equals(D.get(0))){
            // v() and the slot re-registration run only when fewer than two inputs are registered
            // or slot 0 holds a different source, so later frames from the same source skip this
            // step.
            v();
            a(source, 0);
            a(this, 1);
        }

        // A textureId of 0 means no texture exists yet, either on first use or after b() deleted
        // it, so it is created again here.
        if(this.textureId == 0){
            this.textureId = project.android.imageprocessing.d.a_2.a(bitmap);
        }
        super.a(this.textureId, this, newData);
        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        if(textureId != 0){
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }
}
