/*
 * Builds a fixed graph: paperGrain, then the BeautyFilterGroup blurFilter, then the
 * ColorAdjustFilter paperTexture, then a TextureBlendFilter over the paper drawable. That filter
 * joins effectsFilter in the two-slot blend, whose result is handed back to this group. Smoothing
 * goes to blurFilter; contrast, brightness and saturation go to paperTexture; float arrays go to
 * blurFilter for any key.
 */
package app.effects.park;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;
import app.effects.TextureBlendFilter;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class PaperFilterGroup extends d_2 {
    BeautyFilterGroup blurFilter;
    ColorAdjustFilter paperTexture;
    public PaperFilterGroup( Context context){
        project.android.imageprocessing.c.l.d_2 paperGrain=new project.android.imageprocessing.c.l.d_2(2, 1.00f,0.05f);

        blurFilter=new BeautyFilterGroup( context,1f,9.0f);
        paperTexture=new ColorAdjustFilter();
        TextureBlendFilter paperFilter=new TextureBlendFilter(context,R.drawable.paper,1);
        project.android.imageprocessing.c.j.e_2 effectsFilter=new project.android.imageprocessing.c.j.e_2(1.0f);

        project.android.imageprocessing.c.i.a_2 blend=new project.android.imageprocessing.c.i.a_2();

        paperGrain.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) paperTexture);
        paperTexture.a(paperFilter);
        paperFilter.a(blend);
        effectsFilter.a(blend);
        // blend is handed this group first and then given its two slots: paperFilter at 0 and
        // effectsFilter at 1.
        blend.a(this);
        blend.a(paperFilter,0);
        blend.a(effectsFilter,1);


        // effectsFilter and paperGrain go to b, the three middle stages go to a, and blend goes to
        // c.
        b(effectsFilter);
        b(paperGrain);
        a(blurFilter);
        a(paperTexture);
        a(paperFilter);
        c(blend);
        
    }

    @Override
    public float a(String key) {
        if(key.equals(ParamKeys.SMOOTHING)){
            return blurFilter.a(key);
        }else if(key.equals(ParamKeys.CONTRAST)){
            return paperTexture.a(key);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            return paperTexture.a(key);
        }else if(key.equals(ParamKeys.SATURATION)){
            return paperTexture.a(key);
        }
        // Other keys read as 0, and the setter below ignores them.
        return 0;
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(ParamKeys.SMOOTHING)){
            blurFilter.a(key,value);
        }else if(key.equals(ParamKeys.CONTRAST)){
            paperTexture.a(key,value);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            paperTexture.a(key,value);
        }else if(key.equals(ParamKeys.SATURATION)){
            paperTexture.a(key,value);
        }
    }

    @Override
    public void a(String key, float[] values) {
        // Array values skip the key check and always reach blurFilter.
        blurFilter.a(key,values);
    }
}
