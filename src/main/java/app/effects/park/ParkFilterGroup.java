/*
 * Feeds the park drawable through a BitmapSourceFilter into a further stage, then into a
 * PaperFilterGroup whose result is handed back to this group. Contrast, brightness and saturation
 * adjust parkFilter. Smoothing and every float array go through paperGroup to its blur stage.
 */
package app.effects.park;

import android.content.Context;

import app.effects.BitmapSourceFilter;
import app.effects.ParamKeys;

import gr.welvenor.comica.R;

import project.android.imageprocessing.c.d_2;

/**
 * 公园
 */
public class ParkFilterGroup extends d_2 {
    PaperFilterGroup paperGroup;
    BitmapSourceFilter parkFilter;
    public ParkFilterGroup( Context context){
        parkFilter= new BitmapSourceFilter( context, R.drawable.park);
        project.android.imageprocessing.c.k.a_2 filter=new project.android.imageprocessing.c.k.a_2(4,1.5f);
        paperGroup=new PaperFilterGroup(context);
        parkFilter.a(filter);
        filter.a(paperGroup);

        paperGroup.a((project.android.imageprocessing.f.b_2) this);
        b(parkFilter);
        a(filter);
        c(paperGroup);
    }

    @Override
    public float a(String key) {
        if(key.equals(ParamKeys.SMOOTHING)){
            return paperGroup.a(key);
        }else if(key.equals(ParamKeys.CONTRAST)){
            // Color keys stop at parkFilter, so the color settings of paperGroup's own
            // paperTexture cannot be reached from this class.
            return parkFilter.a(key);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            return parkFilter.a(key);
        }else if(key.equals(ParamKeys.SATURATION)){
            return parkFilter.a(key);
        }
        // Unrecognised keys read as 0, and writes to them are dropped.
        return 0;
    }

    @Override
    public void a(String key, float value) {
        if(key.equals(ParamKeys.SMOOTHING)){
            paperGroup.a(key,value);
        }else if(key.equals(ParamKeys.CONTRAST)){
            parkFilter.a(key,value);
        }else if(key.equals(ParamKeys.BRIGHTNESS)){
            parkFilter.a(key,value);
        }else if(key.equals(ParamKeys.SATURATION)){
            parkFilter.a(key,value);
        }
    }

    @Override
    public void a(String key, float[] values) {
        paperGroup.a(key,values);
    }
}
