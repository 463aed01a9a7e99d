/*
 * Feeds the incoming frame and a bitmap decoded from a drawable into a two-input superclass, with
 * its parameters placed in the generated string. On each frame it re-registers inputs when needed,
 * uploads the bitmap once as a GL texture, and passes the overlay texture before the frame. b()
 * deletes that texture so the next frame uploads it again.
 */
package app.effect.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gr.welvenor.comica.ImageFiles;
import gr.welvenor.comica.ResourceStrings;

import project.android.imageprocessing.c.e_2;

public class ParameterizedTextureFilter extends e_2{
    private Bitmap textureBitmap;
    private int textureId;
    float offset;
    float scale;
    float ratio;

    public ParameterizedTextureFilter(Context context, int textureResId,float scale,float ratio,float offset) {
        super(2);
        textureBitmap = BitmapLoader.getInstance().decodeResource(context,textureResId, Bitmap.Config.RGB_565);
        this.ratio = ratio;
        this.offset = offset;
        this.scale = scale;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        // Re-register inputs: the incoming frame first, the overlay texture second
        if(D.size()<2 || !source.equals(D.get(0))){
            v();
            a(source,0);
            a(this,1);
        }
        // A textureId of 0 means nothing is uploaded yet; the bitmap is kept, so this uploads
        // again after b() resets the id.
        if(textureId == 0){
            textureId = project.android.imageprocessing.d.a_2.a(textureBitmap);
        }
        super.a(textureId,this,newData);
        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        if(textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    protected String h() {
        // scale, ratio, offset and the constant 1 are inserted in that order between decoded
        // pieces, read from the fields on each call.
        return ImageFiles.decodeString("")+scale+ ResourceStrings.decodeString("")+ratio+ ImageFiles.decodeString("")+offset+ ResourceStrings.decodeString("")+ ImageFiles.decodeString("")+1+ResourceStrings.decodeString("");
    }
}
