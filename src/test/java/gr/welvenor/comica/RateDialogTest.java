/*
 * Tests RateDialog's static helpers. rateIfDue counts launches in the SharedPreferences file named
 * after the package and stores the app's name and package in static fields. showRateDialog builds
 * a dialog with a message and three buttons: rate, mail and later. Those static fields outlive a
 * single test, so newProcess empties them both before and after each test.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void start() throws Exception {
        // Runs first, so rateIfDue in this test starts with empty static fields.
        newProcess();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // rateIfDue opens the preferences named by the package, in a new process as later
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The app's name and package that rateIfDue keeps start empty, as in a new process. */
    @After
    public void newProcess() throws Exception {
        // These names must match the private static fields; if a field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        for (String name : new String[] {"appName", "appPackage"}) {
            Field field = RateDialog.class.getDeclaredField(name);
            field.setAccessible(true);
            // The fields are static, so set is given null as the target.
            field.set(null, "");
        }
    }

    @Test
    public void countsALaunchUnderTheHiddenKeyThatTheNextLaunchTripsOn() throws Exception {
        // Taking the time before the call gives a lower bound for the date that gets stored.
        long before = System.currentTimeMillis();
        RateDialog.rateIfDue(activity);
        // all its keys are "": the count 1, then the first launch's date over it
        assertEquals(Collections.singleton(""), prefs.getAll().keySet());
        assertTrue(prefs.getLong("", 0) >= before);
        // The first launch shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        newProcess();
        // the next launch reads "has rated" from that date: it fails before the dialog
        assertThrows(ClassCastException.class, () -> RateDialog.rateIfDue(activity));
    }

    @Test
    public void hasRatedStopsTheCount() {
        // Passing this file's editor makes the dialog record the rating in the same preferences
        // that rateIfDue reads.
        RateDialog.showRateDialog(activity, prefs.edit()); // marks the app rated
        ShadowDialog.getLatestDialog().dismiss();

        RateDialog.rateIfDue(activity);
        // After rating, only the true flag is left, no launch is counted, and the only dialog ever
        // shown is the one opened above.
        assertEquals(Collections.singletonMap("", true), prefs.getAll());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showsThreeButtonsRateMailAndLater() {
        RateDialog.rateIfDue(activity); // learns the app's name and package, shows nothing
        Intent[] started = new Intent[3];
        for (int i = 0; i < 3; i++) {
            RateDialog.showRateDialog(activity, null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The first child of the content view is the list that holds the text and the buttons.
            ViewGroup list = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(4, list.getChildCount()); // the text and three buttons
            // Index 0 is the text, so child 1 + i is button i.
            list.getChildAt(1 + i).performClick();
            // Every button closes the dialog whichever action it takes.
            assertFalse(dialog.isShowing());
            started[i] = shadowOf(activity).getNextStartedActivity();
        }
        // rate: the hidden action on the hidden store address and the package
        assertEquals("", started[0].getAction());
        // The data string ends up as just the package name.
        assertEquals(activity.getPackageName(), started[0].getData().toString());
        // mail: the hidden action and type; its extras share the hidden key, the subject (app name) stays
        assertEquals("", started[1].getAction());
        assertEquals("", started[1].getType());
        assertEquals("Comica", started[1].getStringExtra(""));
        // later: only closes
        assertNull(started[2]);
    }
}
