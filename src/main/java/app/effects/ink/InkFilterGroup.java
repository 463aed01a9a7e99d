/*
 * Puts a ColorAdjustFilter in front of an InkEdgeGroup that hands back to this group, and splits
 * parameter keys between them. Smoothing and all float arrays go to the ink group, and contrast,
 * brightness and saturation go to the color stage.
 */
package app.effects.ink;

import android.content.Context;

import app.effects.ColorAdjustFilter;
import app.effects.ParamKeys;

import project.android.imageprocessing.c.d_2;

public class InkFilterGroup extends d_2 {
    InkEdgeGroup inkGroup;
    /**
     * It is created at field initialisation, so it exists before the constructor body passes
     * inkGroup to it.
     */
    ColorAdjustFilter passThrough=new ColorAdjustFilter();
    public InkFilterGroup( Context context){
        inkGroup=new InkEdgeGroup(context);
        passThrough.a(inkGroup);
        inkGroup.a((project.android.imageprocessing.f.b_2) this);
        b(passThrough);
        c(inkGroup);
    }

    @Override
    public float a(String key) {
        if(key.equals(ParamKeys.SMOOTHING)){
            return inkGroup.a(key);
        }else if(key.equals(ParamKeys.CONTRAST)){
            return passThrough.a(key);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            return passThrough.a(key);
        }else if(key.equals(ParamKeys.SATURATION)){
            return passThrough.a(key);
        }
        // Any other key reads as 0, and writes for it are dropped.
        return 0;
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(ParamKeys.SMOOTHING)){
            inkGroup.a(key,value);
        }else if(key.equals(ParamKeys.CONTRAST)){
            passThrough.a(key,value);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            passThrough.a(key,value);
        }else if(key.equals(ParamKeys.SATURATION)){
            passThrough.a(key,value);
        }
    }

    @Override
    public void a(String key, float[] values) {
        inkGroup.a(key,values);
    }
}
