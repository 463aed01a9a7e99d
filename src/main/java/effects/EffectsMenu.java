/*
 * Builds one button for each filter that FilterMenu lists, and renders the picture when a button
 * is clicked. The result goes to the host activity twice: first directly as a Bitmap, then wrapped
 * as a BitmapEffectResult on the UI thread. The activity must implement both callback interfaces,
 * or the casts throw ClassCastException.
 */
package effects;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.filters.FilterBase;
import app.filters.FilterMenu;
import common.BitmapHolder;
import processing.ImageProcessor;

/**
 * A button per filter that FilterMenu lists. A button renders the held picture through that
 * filter's chain and hands the result to the activity, an ImageProcessor.Callback and an
 * EffectPicker.Listener.
 */
public class EffectsMenu implements ImageProcessor.Callback {

    private final Activity activity;
    private final boolean minimal;

    public EffectsMenu(Activity activity, boolean minimal) {
        this.activity = activity;
        this.minimal = minimal;
    }

    public void attach(LinearLayout layout) {
        for (final FilterBase filter : new FilterMenu(activity, minimal).listFilters()) {
            Button button = new Button(activity);
            button.setText(filter.getName());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs on the click thread. Each click uses a new chain from createProcessor
                    // and whatever picture BitmapHolder holds at that moment.
                    new ImageProcessor(EffectsMenu.this).process(activity,
                            BitmapHolder.getInstance().getBitmap(), filter.createProcessor(activity));
                }
            });
            layout.addView(button);
        }
    }

    @Override
    public void onBitmapProcessed(final Bitmap bitmap) {
        ((ImageProcessor.Callback) activity).onBitmapProcessed(bitmap);
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it. The Bitmap callback above does not wait for it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((EffectPicker.Listener) activity).onEffectResult(new BitmapEffectResult(bitmap));
            }
        });
    }
}
