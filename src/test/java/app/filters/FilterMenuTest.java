/*
 * Checks how many filters FilterMenu lists with premium off and on, and that setupFilters fails
 * before it adds any button. Premium is global state held by the BillingManager singleton, so the
 * first test turns it back off in a finally block; otherwise later tests would see the paid list.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.welvenor.comica.billing.BillingManager;

@RunWith(RobolectricTestRunner.class)
public class FilterMenuTest {

    /** The screen that hosts the menu: setupFilters takes its context as the FilterListener. */
    static class Host extends ContextWrapper implements FilterListener {
        Host(Context base) {
            super(base);
        }

        /**
         * Left empty because neither test checks which filter the menu hands back.
         */
        public void addFilter(FilterBase filterBase) {
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void listsPremiumFiltersOnlyWhenPaid() {
        // With premium off the menu lists 9 filters; the paid count below, 29, is 20 more than
        // that.
        assertEquals(9, new FilterMenu(context, false).listFilters().size());
        BillingManager.getInstance().setPremium(true);
        try {
            assertEquals(29, new FilterMenu(context, false).listFilters().size());
        } finally {
            // The reset runs even when the assertion fails, so other tests that share the
            // singleton still start with premium off.
            BillingManager.getInstance().setPremium(false);
        }
    }

    @Test
    public void hiddenInflaterServiceNameStopsTheButtons() {
        Host host = new Host(context);
        // The layout is built on the host, so the context that setupFilters reads from it is the
        // FilterListener.
        LinearLayout layout = new LinearLayout(host);
        layout.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        // the font asset "" loads here; the service name "" gives no LayoutInflater
        assertThrows(NullPointerException.class, () -> new FilterMenu(host, false).setupFilters(layout));
        // No children means the exception is thrown before the first button is added to the
        // layout.
        assertEquals(0, layout.getChildCount());
    }
}
