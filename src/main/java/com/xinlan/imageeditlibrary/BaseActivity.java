package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class BaseActivity extends AppCompatActivity {
    /**
     * Resolves strId through the context first, so it must be a string resource ID or getString
     * throws Resources.NotFoundException.
     */
    public static Dialog showProgressDialog(Context context, int strId, boolean isCancel) {
        return showProgressDialog(context, context.getString(strId), isCancel);
    }

    /**
     * Only builds the dialog; callers must call show() and later dismiss(). isCancel decides
     * whether the back key can cancel it.
     */
    public static Dialog showProgressDialog(Context context, String msg, boolean isCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(isCancel);
        dialog.setMessage(msg);
        return dialog;
    }

    private void initImageLoader() {
        File cacheDir = d.i.a.c.e_2.a(this);
        int MEMORY_CACHE_SIZE = (int) Runtime.getRuntime().maxMemory();

        // One fifth of the heap limit, e.g. a 268435456-byte limit gives 53687091.
        int memoryCacheSize = MEMORY_CACHE_SIZE / 5;
        d.i.a.b.c_2.b_2 builder = new d.i.a.b.c_2.b_2();
        builder.a(true);
        builder.b(true);
        d.i.a.b.c_2 options = builder.a();

        d.i.a.b.e_2.b_2 Builder = new d.i.a.b.e_2.b_2(
                this);
        Builder.a(480, 800);
        //此处设置了使用默认的options
        Builder.a(options);
        Builder.a(480, 800, null);
        Builder.a(3);
        Builder.b(3);
        Builder.a(d.i.a.b.j.g_2.FIFO);
        Builder.b();
        Builder.a(new d.i.a.a.b.b.b_2(memoryCacheSize));
        Builder.a(new d.i.a.a.a.b.b_2(cacheDir));
        Builder.a(new d.i.a.a.a.c.b_2());
        final d.i.a.b.m.a_2 sd_download = new d.i.a.b.m.a_2(
                this);
        Builder.a(sd_download);
        Builder.a(new d.i.a.b.k.a_2(false));
        Builder.a(d.i.a.b.c_2.t());
        d.i.a.b.e_2 config = Builder.a();
        d.i.a.b.d_2.c().a(config);
    }

    protected void initImageLoaderIfNeeded() {
        // initImageLoader runs only when this check returns false.
        if (!d.i.a.b.d_2.c().a())
            initImageLoader();
    }
}
