/*
 * Checks BaseActivity's helpers. showProgressDialog comes in two forms, one taking a string
 * resource id and one taking text, and both build a ProgressDialog with the given cancelable flag
 * but do not show it. initImageLoaderIfNeeded must leave the process-wide ImageLoader set up even
 * when it is called twice.
 */
package com.xinlan.imageeditlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.nostra13.universalimageloader.core.ImageLoader;

import gr.welvenor.comica.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A plain subclass, as an editing screen would be. */
    public static class Screen extends BaseActivity {
    }

    @Test
    public void buildsAProgressDialogNotShownAndSetsUpTheImageLoaderOnce() {
        // Any plain activity can own the dialogs, because showProgressDialog is called on the
        // class and takes the activity as an argument.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog byId = BaseActivity.showProgressDialog(activity, R.string.app_name, false);
        Dialog byText = BaseActivity.showProgressDialog(activity, "Saving", true);
        // a dialog not yet shown keeps its message in its own field
        assertEquals("Comica", ReflectionHelpers.getField(byId, "mMessage"));
        assertFalse(shadowOf(byId).isCancelable());
        assertEquals("Saving", ReflectionHelpers.getField(byText, "mMessage"));
        assertTrue(shadowOf(byText).isCancelable());
        assertTrue(byId instanceof ProgressDialog && byText instanceof ProgressDialog);
        // Neither dialog is showing, so it is up to the caller to show it.
        assertFalse(byId.isShowing() || byText.isShowing());

        // The activity is built but not set up: initImageLoaderIfNeeded does not depend on any
        // lifecycle step having run.
        Screen screen = Robolectric.buildActivity(Screen.class).get();
        screen.initImageLoaderIfNeeded();
        assertTrue(ImageLoader.getInstance().isInited());
        // The second call must neither throw nor undo the setup. ImageLoader is a singleton, so it
        // also stays set up for any test that runs later.
        screen.initImageLoaderIfNeeded();
        assertTrue(ImageLoader.getInstance().isInited());
    }
}
