/*
 * Base class for the filters on offer. A subclass sets name, builds its chain in createProcessor
 * and stores it in processor. addViews then uses createParamView to wire sliders to that chain.
 * Each slider starts at the chain's current value for its key and writes every change straight
 * back.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import project.android.imageprocessing.c.a_2;

public abstract class FilterBase {

	protected String name;
	protected a_2 processor;

	public String getName() {
		return name;
	}

	public abstract void addViews(LinearLayout layout, Activity activity);

	public abstract a_2 createProcessor(Context context);

	// a labelled SeekBar from 0 to 20, the scale ColorAdjustFilter maps
	protected View createParamView(final String key, Activity activity, final a_2 processor) {
		LinearLayout view = new LinearLayout(activity);
		view.setOrientation(LinearLayout.VERTICAL);

		TextView label = new TextView(activity);
		label.setText(key);
		view.addView(label);

		SeekBar bar = new SeekBar(activity);
		bar.setMax(20);
		// The reading is cut to an int before the listener is attached, so this first setting
		// writes nothing back. A value of 12.7 shows as 12.
		bar.setProgress((int) processor.a(key));
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser is not checked, so a setProgress made from code reaches the chain as
				// well.
				processor.a(key, progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		view.addView(bar);
		return view;
	}
}
