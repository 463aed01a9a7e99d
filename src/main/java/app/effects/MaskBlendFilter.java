/*
 * Blends an incoming texture with a bitmap decoded from a resource, using two inputs. The bitmap
 * is decoded at construction and uploaded lazily to a GL texture on the first a(int, a_2, boolean)
 * call. That call puts the source at slot 0 and this filter at slot 1 whenever the source differs
 * from D's first entry, then forwards the overlay texture and after it the source texture. b()
 * releases the texture and resets the handle so later frames can upload it again. h() inserts
 * strength into the text it assembles.
 */
package app.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;
import gl.egl.StringDecoderB;
import gr.welvenor.comica.text.StringDecoderBA;
import project.android.imageprocessing.c.e_2;
import project.android.imageprocessing.e.a_2;

public class MaskBlendFilter extends e_2 {
    /**
     * The int from the constructor is stored as a float, so h() writes it in decimal form, for
     * example 75 becomes "75.0".
     */
    float strength;
    /**
     * Retained so the texture can be recreated after b() deletes it.
     */
    private Bitmap overlayBitmap;
    private int overlayTexture;

    public MaskBlendFilter(Context context, int resId, int strength){
        super(2);
        this.overlayBitmap =   BitmapLoader.getInstance().decodeResource( context, resId, Bitmap.Config.RGB_565);
        this.strength = strength;
    }


    @Override
    public void a(int texture, a_2 source,boolean newData) {
        // the incoming source is input 0, this filter's own overlay texture is input 1
        if(D.size()<2 || !source.equals(D.get(0))){
            // Reached on the first call or when the source changes; slots are then reassigned in a
            // fixed order.
            v();
            a(source,0);
            a(this,1);
        }
        if(this.overlayTexture == 0){
            // Upload happens once per texture lifetime, while the handle is zero.
            this.overlayTexture = project.android.imageprocessing.d.a_2.a(this.overlayBitmap);
        }
        // Overlay is forwarded under this filter and the source after it, matching the slot order
        // set above.
        super.a(overlayTexture,this,newData);
        super.a(texture,source,newData);
    }

    @Override
    public void b() {
        super.b();

        if(overlayTexture != 0) {

            int [] textures = new int[1];
            textures[0] = overlayTexture;

            GLES20.glDeleteTextures( 1, textures, 0);
            // Resetting to 0 avoids deleting twice and triggers a fresh upload on the next a()
            // call.
            overlayTexture = 0;
        }
    }


    @Override
    protected String h(){
        StringBuilder sb  = new StringBuilder();
        sb.append(StringDecoderBA.decode(""));
        sb.append(strength);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode(""));
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode("")).append(1);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode("")).append(1);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode("")).append(1);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode("")).append(1);
        sb.append(StringDecoderB.decodeText(""));
        sb.append(StringDecoderBA.decode("")).append(1);
        sb.append(StringDecoderB.decodeText(""));
        return sb.toString();
    }

}
