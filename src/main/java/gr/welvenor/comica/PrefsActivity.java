/*
 * Shows a SettingsFragment as the whole screen, and each time it is created copies two boolean
 * preferences from one key to another. Back returns RESULT_OK with a true flag only when
 * resultChanged is set, then finishes.
 */
package gr.welvenor.comica;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import app.filters.FilterMenu;
import gr.welvenor.comica.billing.BillingManager;
import gr.welvenor.comica.text.StringDecoderBC;

public class PrefsActivity extends PreferenceActivity {

    private static String lastValue = "";

    boolean resultChanged = false;

    private void setupPreferences() {
    }

    @Override
    public void onBackPressed() {
        if (resultChanged) {
            Intent i = new Intent();
            i.putExtra(FilterMenu.unscramble(""), true);
            setResult(RESULT_OK, i);
        }

        if (BillingManager.getInstance().isPremium()) {
        }
        // finish is called instead of super.onBackPressed, so the caller gets the result set
        // above.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupPreferences();

        SettingsFragment frag = new SettingsFragment();
        // Replacing android.R.id.content puts the fragment in the activity's root view, so no
        // layout file is needed.
        getFragmentManager().beginTransaction().replace(android.R.id.content, frag).commit();
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Each copy reads one key with its own default, false here and true below, and commit
        // writes it synchronously before the next edit.
        prefs.edit().putBoolean(StringDecoderBC.decodeString(""),
                prefs.getBoolean(FilterMenu.unscramble(""), false)).commit();

        prefs.edit().putBoolean(StringDecoderBC.decodeString(""),
                prefs.getBoolean(FilterMenu.unscramble(""), true)).commit();
    }
}
