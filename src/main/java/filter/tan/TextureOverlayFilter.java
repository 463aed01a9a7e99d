/*
 * Blends an overlay bitmap, decoded once in the constructor, with each incoming frame. For each
 * frame, a rewires the two inputs when needed, creates the overlay texture on first use and passes
 * both textures to the superclass. b deletes that texture, and h builds the shader text with the
 * intensity in it.
 */
package filter.tan;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.xinlan.imageeditlibrary.editimage.utils.BitmapLoader;

import gl.egl.StringDecoderB;
import gr.welvenor.comica.util.StringDecoderBC;

import project.android.imageprocessing.c.e_2;

public class TextureOverlayFilter extends e_2 {
    /**
     * The bitmap is decoded as RGB_565, so the overlay has no alpha channel and uses 16 bits per
     * pixel.
     */
    private Bitmap texture;
    private int textureId;
    float intensity;

    public TextureOverlayFilter(Context context, int res, int intensity) {
        super(2);
        texture = BitmapLoader.getInstance().decodeResource(context, res, Bitmap.Config.RGB_565);
        this.intensity = intensity;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.e.a_2 source, boolean newData) {
        //blend filter has two inputs
        //the first input should be your framebuffer
        //the second input is your overlay texture
        //be careful ------------------------------
        if (D.size() < 2 || !source.equals(D.get(0))) {
            v();
            a(source,0);
            a(this, 1);
        }
        // A textureId of 0 means no texture exists yet, and b resets it to 0 so the next frame
        // recreates it from the bitmap.
        if (textureId == 0) {
            textureId = project.android.imageprocessing.d.a_2.a(this.texture);
        }

        super.a(textureId, this, newData);
        // Here texture is the int parameter, which shadows the bitmap field that is read above as
        // this.texture.
        super.a(texture, source, newData);
    }

    @Override
    public void b() {
        super.b();
        if (textureId != 0) {
            int[] src = new int[1];
            src[0] = textureId;

            // glDeleteTextures needs the GL context current on the calling thread.
            GLES20.glDeleteTextures(1, src, 0);
            textureId = 0;
        }
    }

    @Override
    protected String h() {
        // intensity is a float, so the value 1 prints as 1.0, while the literal int 1s print as 1.
        return StringDecoderB.decodeText("") +
                intensity + StringDecoderBC.decode("") +
                StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + intensity + StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + 1 + StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + 1 + StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + 1 + StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + 1 + StringDecoderB.decodeText("") +
                StringDecoderBC.decode("") + 1 + StringDecoderB.decodeText("");
    }
}
