/*
 * Offers RetroChainFilter under the name retro, with sliders for PRIMARY, SECONDARY, TERTIARY and
 * EXTRA, added in that order below any views already in the layout. The sliders are bound to the
 * chain that createProcessor left in processor, so createProcessor runs before addViews.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import app.effects.ParamKeys;
import app.filters.papertone.RetroChainFilter;
import project.android.imageprocessing.c.a_2;

public class RetroFilter extends FilterBase {

	private static String filterName = "retro";

	public RetroFilter(Context context) {
		name = filterName;
	}

	@Override
	public void addViews(LinearLayout layout, Activity activity) {
		layout.addView(super.createParamView(ParamKeys.PRIMARY, activity, processor), layout.getChildCount());
		layout.addView(super.createParamView(ParamKeys.SECONDARY, activity, processor), layout.getChildCount());
		layout.addView(super.createParamView(ParamKeys.TERTIARY, activity, processor), layout.getChildCount());
		layout.addView(super.createParamView(ParamKeys.EXTRA, activity, processor), layout.getChildCount());
	}

	@Override
	public a_2 createProcessor(Context context) {
		processor = new RetroChainFilter(context);
		return processor;
	}
}
