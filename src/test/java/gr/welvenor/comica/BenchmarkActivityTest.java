/*
 * Starts BenchmarkActivity and checks that its chain of filters runs to the end without any help
 * from the test. It then checks that exactly one error-level log line holds the elapsed time as
 * digits only.
 */
package gr.welvenor.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BenchmarkActivityTest {

    @Test
    public void runsTenFiltersThenLogsTheElapsedTime() {
        // the preview draws as the screen comes up; each filter's output starts the next
        BenchmarkActivity activity = Robolectric.buildActivity(BenchmarkActivity.class).setup().get();

        // filterIndex stops at 10, one step for each filter, and no step after the last one.
        assertEquals(10, activity.filterIndex);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(""); // the tag is hidden
        // A single log entry means the time is logged once, when the whole run has finished.
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg.matches("\\d+"));
    }
}
