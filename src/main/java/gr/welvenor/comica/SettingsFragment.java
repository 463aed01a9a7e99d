/*
 * Loads the settings screen from R.xml.preferences and wires click handlers to two preferences
 * looked up by key. The first builds a typed intent with two text extras, one ending in the
 * package name, and opens it through a chooser. Any exception thrown there shows a short toast
 * instead. The second preference swallows the click and does nothing.
 */
package gr.welvenor.comica;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import gl.egl.StringDecoderB;
import gl.egl.StringDecoderEC;
import gr.welvenor.comica.util.IntentTextDecoder;

public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);

		// findPreference returns null when the key is absent from the XML, and the listener call
		// on the next statement would then throw.
		Preference button_chooser = findPreference(StringDecoderEC.decodeText(""));

		button_chooser.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference arg0) {

				try {

					final Intent intent = new Intent(IntentTextDecoder.decodeString(""));

					intent.setType(XorDecoderC.decodeString(""));

					intent.putExtra(IntentTextDecoder.decodeString(""), XorDecoderC.decodeString(""));

					intent.putExtra(IntentTextDecoder.decodeString(""),
							new StringBuilder().insert(0, XorDecoderC.decodeString("")).append(getActivity().getPackageName()).toString());

					startActivity(Intent.createChooser(intent, IntentTextDecoder.decodeString("")));

				} catch (Exception e) {
					Toast.makeText(getActivity(), XorDecoderC.decodeString(""), Toast.LENGTH_SHORT).show();
				}
				// Returning true marks the click handled even when starting the chooser failed.
				return true;
			}
		});

		Preference button_noop = findPreference(StringDecoderB.decodeText(""));

		button_noop.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference arg0) {

				return true;
			}
		});

	}
}
