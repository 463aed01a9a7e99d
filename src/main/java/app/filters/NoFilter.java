/*
 * Is the "no filter" choice FilterMenu sends when the highlighted button is tapped again. It adds
 * no controls and returns a new d_2 without storing it in processor.
 */
package app.filters;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import project.android.imageprocessing.c.a_2;
import project.android.imageprocessing.c.j.d_2;

public class NoFilter extends FilterBase {

	private static String filterName = "no filter";

	public NoFilter(Context context) {
		name = filterName;
	}

	@Override
	public void addViews(LinearLayout layout, Activity activity) {
	}

	@Override
	public a_2 createProcessor(Context context) {
		return new d_2();
	}
}
