/*
 * Pairs a drawable bitmap, held in memory from construction, with each incoming texture. It
 * uploads the bitmap to GL on first use, passes its own texture and then the incoming one to the
 * superclass, and frees the GL texture in b(). h() builds a string from decoded fragments around
 * intensity and fixed 1 values.
 */
package app.effects.ink;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gl.egl.strings.StringDecoder;

import gr.welvenor.comica.ResourceStrings;

import project.android.imageprocessing.c.e_2;

public class InkTextureSource extends e_2{
    private int textureId;
    private Bitmap inkBitmap;
    float intensity;
    public InkTextureSource( Context context, int resId,int intensity){
        super(2);
        inkBitmap = BitmapLoader.getInstance().decodeResource(context, resId, Bitmap.Config.RGB_565);
        this.intensity=intensity;
    }

    // Registers the source as input 0 and this texture as input 1; the bitmap is uploaded once.
    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData){
        // This branch runs when D has fewer than two entries or a different first entry, so a new
        // caller replaces the old pair after v().
        if(D.size()<2||(!source.equals(D.get(0)))) {
           v();
            a(source, 0);
            a(this, 1);
        }
        // A textureId of 0 means not uploaded; b() resets it to 0, so a later call uploads the
        // bitmap again.
        if(textureId==0) {
            textureId = project.android.imageprocessing.d.a_2.a(inkBitmap);
        }
        super.a(textureId,this,newData);
        super.a(texture,source,newData);
    }
    @Override
    protected String h() {
        {
            String ret=ResourceStrings.decodeString("");
            // intensity is a float, so an intensity of 1 appends "1.0", while the int literals
            // below append "1".
            ret+=intensity;
            ret+=StringDecoder.decode("");
            ret+=ResourceStrings.decodeString("");
            ret+=StringDecoder.decode("");
            ret+=ResourceStrings.decodeString("");
            ret+=1;
            ret+=StringDecoder.decode("");
            ret+=ResourceStrings.decodeString("");
            ret+=1;
            ret+=StringDecoder.decode("");
            ret+=ResourceStrings.decodeString("");
            ret+=1;
            ret+=StringDecoder.decode("");
            ret+=ResourceStrings.decodeString("");
            ret+=1;
            ret+=StringDecoder.decode("");
            return ret;
        }
    }

    @Override
    public void b() {
        super.b();
        if(textureId!=0){
            GLES20.glDeleteTextures(1,new int[]{textureId},0);
            textureId=0;
        }
    }
}
