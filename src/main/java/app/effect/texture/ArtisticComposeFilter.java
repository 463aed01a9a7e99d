/*
 * Wires five filters into one chain in the constructor and routes parameter reads and writes to
 * parts of it. Each filter is handed the next in the order gammaFilter, airyFilter, sobelFilter,
 * textureFilter, blurFilter, mixEffectFilter, then this. STRENGTH is kept locally and sent to
 * blurFilter, while other scalars go to airyFilter.
 */
package app.effect.texture;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.BitmapSourceFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class ArtisticComposeFilter extends d_2 {
    /**
     * Starts at 13, the value blurFilter is built with; only the STRENGTH setter changes it.
     */
    float strength = 13f;
    project.android.imageprocessing.c.a_2 airyFilter;

    BeautyFilterGroup blurFilter;
    public ArtisticComposeFilter(Context context){
        super();

        airyFilter = new BitmapSourceFilter(context,R.drawable.airy);
        ((BitmapSourceFilter) airyFilter).b(-0.05f);

        TextureOverlayFilter textureFilter = new TextureOverlayFilter(context,R.drawable.tan);

        project.android.imageprocessing.c.l.c_2 mixEffectFilter = new project.android.imageprocessing.c.l.c_2(1.5f);

        blurFilter = new BeautyFilterGroup(context,2f,strength);

        project.android.imageprocessing.c.l.a_2 gammaFilter = new project.android.imageprocessing.c.l.a_2(-2f,1);

        project.android.imageprocessing.c.l.d_2 sobelFilter = new project.android.imageprocessing.c.l.d_2(1,2f,0.02f);

        gammaFilter.a(airyFilter);
        airyFilter.a(sobelFilter);
        sobelFilter.a(textureFilter);
        textureFilter.a(blurFilter);


        blurFilter.a((project.android.imageprocessing.f.b_2) mixEffectFilter);

        mixEffectFilter.a(this);
        //first
        b(gammaFilter);

        a(airyFilter);
        a(textureFilter);
        a(blurFilter);
        a(sobelFilter);
        c(mixEffectFilter);
    }

    @Override
    public float a(String fragmentUniformName) {
        if(fragmentUniformName.equals(ParamKeys.STRENGTH)){
            return strength;
        }
        return airyFilter.a(fragmentUniformName);
    }

    @Override
    public void a(String fragmentUniformName, float value) {
        // Updating both the field and blurFilter keeps the getter in step with the group; a null
        // name throws NullPointerException here.
        if(fragmentUniformName.equals(ParamKeys.STRENGTH)){
            strength = value;
            blurFilter.a(fragmentUniformName,value);
        }else{
            airyFilter.a(fragmentUniformName,value);
        }
    }

    @Override
    public void a(String fragmentUniformName, float[] value) {
        blurFilter.a(fragmentUniformName,value);
    }
}
