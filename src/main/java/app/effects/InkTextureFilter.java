/*
 * Pairs each incoming frame with a bitmap decoded from a drawable resource, with the frame as
 * input 0 and this filter itself as input 1. The bitmap is decoded as RGB_565 once in the
 * constructor and uploaded to a GL texture on the first frame. b() deletes that texture and resets
 * its id. h() assembles a string around the strength value.
 */
package app.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import project.android.imageprocessing.c.e_2;

import text.codec.decoder.StringDecoder;
import text.codec.decoder.StringDecryptor;

public class InkTextureFilter extends e_2 {

    private Bitmap texture;
    private int textureId;
    /**
     * Held as a float although the constructor takes an int, and written into the h() string
     * twice.
     */
    float strength;

    public InkTextureFilter(Context context, int inkTextureId , int strength) {
        super(2);
        this.texture = BitmapLoader.getInstance().decodeResource(context, inkTextureId, Bitmap.Config.RGB_565);
        this.strength = strength;
    }

    @Override
    public void a(int texture , project.android.imageprocessing.e.a_2 source, boolean newData) {
        // The incoming source is input 0, the ink texture of this filter is input 1
        if(D.size() < 2 || source.equals(this.D.get(0)) == false) {
            // The input list is rebuilt when it has fewer than two entries or when its first entry
            // is not the current source, so the source always sits at index 0.
            v();
            a(source, 0);
            a(this, 1);
        }
        // A textureId of 0 means no GL texture exists yet, so the bitmap is uploaded on the first
        // call and again after b() resets the id.
        if(this.textureId == 0)
        {
            this.textureId = project.android.imageprocessing.d.a_2.a(this.texture);
        }
        // The texture input is handed to super before the source frame.
        super.a(this.textureId,this,newData);
        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        if(textureId != 0)
        {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    protected String h() {
        return new StringBuilder()
                .insert(0,
                StringDecoder.decode(""))
                .append(strength)
                .append(StringDecryptor.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecryptor.decode(""))
                .append(strength)
                .append(StringDecoder.decode(""))
                .append(StringDecryptor.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecryptor.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecryptor.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecryptor.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .toString();
    }
}
