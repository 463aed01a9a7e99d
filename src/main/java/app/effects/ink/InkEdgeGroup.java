/*
 * Wires a fixed chain once in the constructor: grayFilter, then sobelEdgeFilter, then
 * inkTextureSource, which joins colorBand in the two-slot multiply stage, then blurFilter, which
 * hands back to this group. Float settings reach blurFilter only for the smoothing key, while
 * float arrays reach it for any key.
 */
package app.effects.ink;

import android.content.Context;

import app.beauty.BeautyFilterGroup;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

public class InkEdgeGroup extends d_2 {
    BeautyFilterGroup blurFilter;
    float strength=8.0f;
    public InkEdgeGroup( Context context){
        project.android.imageprocessing.c.l.d_2 sobelEdgeFilter =new project.android.imageprocessing.c.l.d_2(1,8.0f,0.04f);
        project.android.imageprocessing.c.l.a_2 grayFilter=new project.android.imageprocessing.c.l.a_2(-1.0f,1);
        project.android.imageprocessing.c.j.d_2 colorBand=new project.android.imageprocessing.c.j.d_2();

        // An intensity of 1 becomes the float 1.0 that InkTextureSource writes into its generated
        // string.
        InkTextureSource inkTextureSource=new InkTextureSource(context,R.drawable.ink,1);
        project.android.imageprocessing.c.i.a_2 multiply=new project.android.imageprocessing.c.i.a_2();
        inkTextureSource.a(multiply);
        colorBand.a(multiply);
        multiply.a(inkTextureSource,0);
        multiply.a(colorBand,1);
        grayFilter.a(sobelEdgeFilter);
        blurFilter=new BeautyFilterGroup(context,2f,6.0f);
        sobelEdgeFilter.a(inkTextureSource);
        multiply.a(blurFilter);
        blurFilter.a((project.android.imageprocessing.f.b_2) this);
        // colorBand and grayFilter go to b, the three middle stages go to a, and blurFilter goes
        // to c.
        b(colorBand);
        b(grayFilter);

        a(sobelEdgeFilter);
        a(inkTextureSource);
        a(multiply);
        c(blurFilter);
    }


    @Override
    public float a(String key) {
        if(key.equals(ParamKeys.SMOOTHING)){
            return blurFilter.a(key);
        }
        // Any other key reads as 0, and the setter below ignores it.
        return 0;
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(ParamKeys.SMOOTHING)){
            blurFilter.a(key,value);
        }
    }

    @Override
    public void a(String key, float[] values) {
        blurFilter.a(key,values);
    }
}
