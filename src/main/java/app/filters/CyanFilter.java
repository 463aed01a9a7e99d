/*
 * Supplies the "cyan" entry, which FilterMenu lists only when BillingManager reports premium. It
 * builds a ToneSketchFilter over the grad_greek drawable and exposes three parameter controls for
 * it.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import app.effects.ParamKeys;
import app.filter.dynamic.ToneSketchFilter;
import project.android.imageprocessing.c.a_2;

import gr.welvenor.comica.R;

public class CyanFilter extends FilterBase {

	private static String filterName = "cyan";

	public CyanFilter(Context context) {
		name = filterName;
	}

	@Override
	public void addViews(LinearLayout layout, Activity activity) {
		// Only three controls are added here, with no EXTRA one. Each reads the processor field,
		// so they bind to whatever createProcessor last stored.
		layout.addView(super.createParamView(ParamKeys.PRIMARY, activity, processor), layout.getChildCount());
		layout.addView(super.createParamView(ParamKeys.SECONDARY, activity, processor), layout.getChildCount());
		layout.addView(super.createParamView(ParamKeys.TERTIARY, activity, processor), layout.getChildCount());
	}

	@Override
	public a_2 createProcessor(Context context) {
		processor = new ToneSketchFilter( context , R.drawable.grad_greek);
		return processor;
	}
}
