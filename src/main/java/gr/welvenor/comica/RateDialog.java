/*
 * Decides on a launch whether to ask the user to rate the app, and builds that prompt. rateIfDue
 * reads preferences named after the package and returns at once if a rated flag is set. Otherwise
 * it counts the launch, records the first-launch time if none is stored, and shows the dialog once
 * there have been more than two launches and a day has passed since the first. rateIfDue fills the
 * static app name and package that showRateDialog reads, so it must run first. The dialog has
 * three buttons: open a URI built from the package name, send an intent, or dismiss.
 */
package gr.welvenor.comica;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import codec.Unscrambler;
import gl.egl.StringDecoderF;
import gr.welvenor.comica.util.StringDecoderBC;

public class RateDialog {

	private static String appName = "";
	private static String appPackage = "";

	static public void rateIfDue(final Context context) {

		final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

		boolean hasRated = prefs.getBoolean(XorDecoderC.decodeString(""), false);

		if(hasRated)
			return;

		appName = context.getResources().getString(R.string.app_name);
		appPackage = context.getPackageName();

		final SharedPreferences.Editor editor = prefs.edit();

		String key = StringDecoderF.decodeText("");

		// Includes this launch: a stored 2 becomes 3, which passes the > 2 test below.
		long launchCount = prefs.getLong(key, 0) + 1;

		// after 2 app launches

		editor.putLong(XorDecoderC.decodeString(""), launchCount);

		key = StringDecoderF.decodeText("");

		Long dateFirstLaunch = prefs.getLong(key, 0);

		// A zero means no first-launch time is stored yet, so now is saved and the one-day wait
		// starts from this launch.
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong(XorDecoderC.decodeString(""), dateFirstLaunch);
		}

		// after 1 day from first launch
		if (launchCount > 2 && System.currentTimeMillis() >= dateFirstLaunch + DateUtils.DAY_IN_MILLIS)
			showRateDialog(context, editor);

		// Committed after the check, so the count and date are saved whether or not the dialog was
		// shown.
		editor.commit();

	}

	static public void showRateDialog (final Context context, SharedPreferences.Editor editor) {

		// The flag is stored before the dialog appears, so it is saved whichever button is
		// pressed; a null editor skips this.
		if(editor!=null) {
			editor.putBoolean(StringDecoderF.decodeText(""), true);
			editor.commit();
		}

		final Dialog dialog = new Dialog(context);

		StringBuilder sb = new StringBuilder();

		sb.append(XorDecoderC.decodeString(""));
		sb.append(appName);

		dialog.setTitle(sb.toString());

		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(context);

		sb = new StringBuilder();

		sb.append(StringDecoderF.decodeText("")).append(appName).append(XorDecoderC.decodeString(""));
		tv.setText(sb.toString());

		tv.setWidth(240);

		tv.setPadding(4, 0, 4, 10);

		ll.addView(tv);

		Button b1 = new Button(context);
		b1.setText(StringDecoderF.decodeText(""));
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// URI is a fixed prefix followed by the package name read in rateIfDue.
				Uri u = Uri.parse(new StringBuilder().insert(0, XorDecoderH.decodeString("")).append(appPackage).toString());
				context.startActivity(new Intent(StringDecoderBC.decodeString(""),u));
				dialog.dismiss();
			}
		});

		ll.addView(b1);

		Button b2 = new Button(context);
		b2.setText(XorDecoderC.decodeString(""));
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				final Intent intent=new Intent(Unscrambler.unscramble(""));
				// Adds a one-element string-array extra and a text extra that starts with the app
				// name; setType then sets the MIME type.
				intent.putExtra(ResourceStrings.decodeString(""),new String[] { Unscrambler.unscramble("") });
				intent.putExtra(ResourceStrings.decodeString(""), new StringBuilder().insert(0,appName).append(Unscrambler.unscramble("")).toString());
				intent.setType(ResourceStrings.decodeString(""));
				context.startActivity(intent);

				dialog.dismiss();
			}
		});

		ll.addView(b2);

		Button b3 = new Button(context); // cancel
		b3.setText(StringDecoderF.decodeText(""));
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		ll.addView(b3);

		dialog.setContentView(ll);

		dialog.show();

	}
}
