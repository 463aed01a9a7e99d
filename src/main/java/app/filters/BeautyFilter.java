/*
 * Offers BeautyFilterWrapper under the name beauty, with a single slider on PRIMARY, the key the
 * chains also read as SIGMA, BEAUTY and SMOOTHING. createProcessor must run before addViews,
 * because the slider drives the chain stored in processor.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import app.beauty.BeautyFilterWrapper;
import app.effects.ParamKeys;
import project.android.imageprocessing.c.a_2;

public class BeautyFilter extends FilterBase {

	private static String filterName = "beauty";

	public BeautyFilter(Context context) {
		name = filterName;
	}

	@Override
	public void addViews(LinearLayout layout, Activity activity) {
		layout.addView(super.createParamView(ParamKeys.PRIMARY, activity, processor), layout.getChildCount());
	}

	@Override
	public a_2 createProcessor(Context context) {
		processor = new BeautyFilterWrapper(context);
		return processor;
	}
}
