/*
 * Builds the row of filter buttons and reports taps to its host. listFilters fills filters with
 * nine entries, plus twenty more when BillingManager reports premium. setupFilters then loads the
 * typeface and inflater, casts the context to FilterListener and adds one button per entry. All
 * click handlers share selectedView, so at most one button is highlighted, and each sends the
 * tapped filter or a NoFilter to the listener.
 */
package app.filters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.welvenor.comica.ImageFiles;
import gr.welvenor.comica.R;
import gr.welvenor.comica.billing.BillingManager;

import java.util.ArrayList;

public class FilterMenu {
	Typeface typeface;
	Context context;
	FilterListener listener;
	ArrayList<FilterBase> filters = new ArrayList<FilterBase>();
	private LayoutInflater inflater;
	/**
	 * Highlighted button view, or null when none is selected; shared by every button's click
	 * handler.
	 */
	ImageView selectedView = null;

	public FilterMenu( Context context, boolean minimal) {

		this.context = context;

	}
	
	// decodes from the end, xor-ing the characters alternately with '3' and '>'
	public static String unscramble(Object encoded) {
		String text = (String) encoded;
		char[] chars = new char[text.length()];
		// The key depends on distance from the end. For length 3, indices 2 and 0 use '3' and
		// index 1 uses '>', and after index 0 the i - 1 < 0 check stops the loop.
		for (int i = chars.length - 1; i >= 0; i -= 2) {
			chars[i] = (char) (text.charAt(i) ^ '3');
			if (i - 1 < 0)
				break;
			chars[i - 1] = (char) (text.charAt(i - 1) ^ '>');
		}
		return new String(chars);
	}

	private void addFilter(FilterBase filterBase) {
		filters.add(filterBase);

	}

	/**
	 * Appends to the shared filters list and returns it, so each further call adds another full
	 * set; premium status is read once per call.
	 */
	public ArrayList<FilterBase> listFilters() {

		addFilter(new SoftFilter(context));
		addFilter(new LookFilter(context));

		addFilter(new FlowFilter(context));

		addFilter(new StampFilter(context));

		addFilter(new LucidFilter(context));

		addFilter(new MarkerFilter(context));

		addFilter(new Cysatix2Filter(context));

		addFilter(new ParkFilter(context));
		addFilter(new AiryFilter(context));

		if (BillingManager.getInstance().isPremium()){
			addFilter(new CyanFilter(context));

			addFilter(new TrackFilter(context));

			addFilter(new PaperFilter(context));

			addFilter(new PencilFilter(context));

			addFilter(new FabricFilter(context));
			
			addFilter(new GlamourFilter(context));

			addFilter(new CloudFilter(context));
			addFilter(new CysatixFilter(context));
			addFilter(new SheetFilter(context));
			addFilter(new DrawFilter(context));
			addFilter(new HatchFilter(context));
			addFilter(new SketchFilter(context));
			addFilter(new StripeFilter(context));
			addFilter(new CandyFilter(context));
			addFilter(new RetroFilter(context));
			addFilter(new FakeFilter(context));
			addFilter(new FocusFilter(context));
			addFilter(new InkFilter(context));
			addFilter(new BeautyFilter(context));
			addFilter(new PosterFilter(context));
		}
		return filters;
	}

	public void setupFilters( LinearLayout layout ) {

		listFilters();
		// listFilters runs first so filters is filled before buttons are built. The layout-param
		// cast that follows requires layout's params to be FrameLayout.LayoutParams.
		typeface = Typeface.createFromAsset(context.getAssets(),
				unscramble(""));
		((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity = Gravity.START ;
		// The hosting Context must implement FilterListener, or this cast throws
		// ClassCastException.
		listener = (FilterListener) context;
		inflater = (LayoutInflater) context
				.getSystemService(ImageFiles.decodeString(""));

		for (FilterBase filterBase:filters)
			addFilterButton( layout,filterBase );

	}

	/**
	 * Depends on setupFilters having already set inflater and typeface.
	 */
	public void addFilterButton( LinearLayout layout,final FilterBase filterBase ) {
		View view = inflater.inflate(R.layout.action_layout, layout, false);
		final ImageView menuImage = view
				.findViewById(R.id.menuImage);

		final ImageView imageView = view
				.findViewById(R.id.selected);

		imageView.setClickable(true);
		imageView.setOnClickListener(new OnClickListener() {
 
			@Override
			public void onClick(View v) {
				// Tapping A with nothing selected sends A and highlights it. Tapping A again
				// clears the highlight, sends NoFilter and resets selectedView to null. Tapping B
				// while A is selected clears A, sends B and highlights B.
				if (selectedView!=null)
					selectedView.setBackgroundColor(Color.TRANSPARENT);
				
				if (selectedView == v) {
					listener.addFilter(new NoFilter(context));
					selectedView = null;
				}
				else {
					// If the listener throws, the old highlight is already cleared but
					// selectedView still points at that view, and the tapped view stays
					// unhighlighted.
					try {
						listener.addFilter(filterBase);
					} catch (Throwable e) {
						e.printStackTrace();
						return;
					}
					selectedView = (ImageView)v;
					selectedView.setBackgroundResource(R.drawable.selected);
					
				}

			}
		});

		TextView textView = view.findViewById(R.id.textfilter);
		// For example, "cysatix 2" shows as "CYSATIX 2".
		textView.setText(filterBase.getName().toUpperCase());
		textView.setTypeface(typeface);
		layout.addView(view, layout.getChildCount());

	}

}
