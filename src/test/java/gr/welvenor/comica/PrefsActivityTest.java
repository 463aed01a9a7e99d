/*
 * Opens PrefsActivity, finds the SettingsFragment it places in android.R.id.content, and checks
 * the fragment's two preferences and their click listeners. It also checks that clicking the first
 * preference starts nothing and shows no toast, and that back finishes the activity.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrefsActivityTest {

    @Test
    public void showsSettingsWhosePreferencesAnswerAClickBackFinishes() {
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class).setup().get();
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // The settings list holds exactly two preferences.
        assertEquals(2, list.getCount());

        // both hidden keys are "": both look-ups find the first preference, whose share chooser
        // listener the no-op listener replaces; the second preference gets none
        PreferenceScreen screen = fragment.getPreferenceScreen();
        assertNotNull(screen.getPreference(0).getOnPreferenceClickListener());
        assertNull(screen.getPreference(1).getOnPreferenceClickListener());
        // performItemClick returns true because a listener took the click.
        assertTrue(list.performItemClick(null, 0, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // RESULT_CANCELED is what Android reports when no result has been set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
