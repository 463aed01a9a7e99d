/*
 * Robolectric tests of the filter chains, run with native graphics. Each filter that FilterMenu
 * lists must render a one-colour picture through ImageProcessor at full size, and must have at
 * least one slider that changes its chain. Single chains are also checked for their value scale,
 * key routing, ES 3.0 mode and re-reading a source that changes. JUnit makes a new instance for
 * each test, so outputs starts empty every time.
 */
package app.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.beauty.BeautyFilterGroup;
import app.effects.ColorAdjustFilter;
import app.effects.MaskBlendFilter;
import app.effects.ParamKeys;
import app.filter.tan.TanGroupFilter;
import gr.welvenor.comica.R;
import gr.welvenor.comica.billing.BillingManager;
import gr.welvenor.comica.render.RenderConfig;
import processing.ImageProcessor;
import project.android.imageprocessing.c.a_2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterChainsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled by the render callbacks. assertCarries clears it first, while the last test counts it
     * across two renders.
     */
    private final List<Bitmap> outputs = new ArrayList<Bitmap>();

    private static Bitmap picture(int color) {
        // The picture is 30x20 in one colour, so both the centre pixel (15, 10) and (0, 0) carry
        // that colour.
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Renders the picture through the chain as the effects menu does, and checks it came out whole. */
    private void assertCarries(String name, a_2 chain) {
        outputs.clear();
        new ImageProcessor(new ImageProcessor.Callback() {
            @Override
            public void onBitmapProcessed(Bitmap bitmap) {
                outputs.add(bitmap);
            }
        }).process(context, picture(Color.MAGENTA), chain);
        // Exactly one callback must have fired by the time process returns, with the input's size
        // and the centre pixel still magenta.
        assertEquals(name, 1, outputs.size());
        assertEquals(name, 30, outputs.get(0).getWidth());
        assertEquals(name, 20, outputs.get(0).getHeight());
        assertEquals(name, Color.MAGENTA, outputs.get(0).getPixel(15, 10));
    }

    /** Moves each view that addViews added; true when one of them changed its key's value. */
    private static boolean viewMovesAValue(LinearLayout views, a_2 chain) {
        boolean moved = false;
        for (int i = 0; i < views.getChildCount(); i++) {
            LinearLayout view = (LinearLayout) views.getChildAt(i);
            String key = ((TextView) view.getChildAt(0)).getText().toString();
            SeekBar bar = (SeekBar) view.getChildAt(1);
            float before = chain.a(key);
            // The slider must show the reading cut to an int, for example 12 for 12.7.
            assertEquals(key, (int) before, bar.getProgress());
            // Moving to 13 from 7, and to 7 from anything else, always changes the progress, which
            // fires onProgressChanged and writes the key.
            bar.setProgress(bar.getProgress() == 7 ? 13 : 7);
            // A change in one key is enough to make the result true.
            moved |= chain.a(key) != before;
        }
        return moved;
    }

    @Test
    public void everyFilterCarriesAPictureAndItsViewsMoveItsChain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Premium is on only while the list is built, and the finally block turns it off even if
        // listing throws. The count of 29 is the count with premium on.
        BillingManager.getInstance().setPremium(true);
        List<FilterBase> filters;
        try {
            filters = new FilterMenu(activity, false).listFilters();
        } finally {
            BillingManager.getInstance().setPremium(false);
        }
        assertEquals(29, filters.size());
        for (FilterBase filter : filters) {
            // A new chain is made before addViews, which is the order addViews needs.
            a_2 chain = filter.createProcessor(activity);
            assertCarries(filter.getClass().getSimpleName(), chain);
            LinearLayout views = new LinearLayout(activity);
            filter.addViews(views, activity);
            assertTrue(filter.getClass().getSimpleName(), viewMovesAValue(views, chain));
        }
    }

    @Test
    public void colorAdjustFilterMapsTheViewScale() {
        ColorAdjustFilter filter = new ColorAdjustFilter();
        // The pinned readings on the 0 to 20 view scale are: brightness 0 reads 10, contrast 2
        // reads 20 and saturation 1 reads 10. A value set with setValue reads back as given, and a
        // key the filter does not handle reads 0.
        filter.setBrightness(0);
        filter.setContrast(2);
        filter.setSaturation(1);
        assertEquals(10, filter.getValue(ParamKeys.BRIGHTNESS), 1e-3);
        assertEquals(20, filter.getValue(ParamKeys.CONTRAST), 1e-3);
        assertEquals(10, filter.getValue(ParamKeys.SATURATION), 1e-3);
        filter.setValue(ParamKeys.CONTRAST, 4);
        assertEquals(4, filter.a(ParamKeys.CONTRAST), 1e-3);
        assertEquals(10, filter.a(ParamKeys.BRIGHTNESS), 1e-3);
        assertEquals(0, filter.a(ParamKeys.FACE0_COLOR), 0);
    }

    @Test
    public void groupSendsEachKeyToItsOwnFilter() {
        TanGroupFilter group = new TanGroupFilter(context);
        // Contrast and brightness are different keys (SECONDARY and TERTIARY), so the values 4 and
        // 16 are kept apart.
        group.a(ParamKeys.CONTRAST, 4);
        group.a(ParamKeys.BRIGHTNESS, 16);
        assertEquals(4, group.a(ParamKeys.CONTRAST), 1e-3);
        assertEquals(16, group.a(ParamKeys.BRIGHTNESS), 1e-3);
        assertEquals(0, group.a(ParamKeys.FACE1_COLOR), 0);
        // without OpenGL ES 3.0 the beauty group has no face smoothing to take the value
        group.a(ParamKeys.BEAUTY, 12);
        assertEquals(0, group.a(ParamKeys.BEAUTY), 0);
    }

    @Test
    public void es30BeautyGroupSmoothsAtFullSizeAndTakesItsSigma() {
        // The flag is static, so the finally block resets it and later tests run with the default
        // false.
        RenderConfig.useEs30 = true;
        try {
            // SIGMA first reads 9, the second float. BEAUTY shares SIGMA's key, so setting BEAUTY
            // to 12 reads back as SIGMA 12.
            BeautyFilterGroup group = new BeautyFilterGroup(context, 2f, 9f);
            assertEquals(9, group.a(ParamKeys.SIGMA), 0);
            group.a(ParamKeys.BEAUTY, 12);
            assertEquals(12, group.a(ParamKeys.SIGMA), 0);
            assertCarries("es30", group);
        } finally {
            RenderConfig.useEs30 = false;
        }
    }

    @Test
    public void textureFilterTakesTheSourceFirstAndItsPictureSecondAgainWhenTheSourceChanges() {
        // This filter is built without ImageProcessor; its output goes through an f.a_2 straight
        // into outputs.
        MaskBlendFilter mask = new MaskBlendFilter(context, R.drawable.paper, 1);
        mask.a(new project.android.imageprocessing.f.a_2(new project.android.imageprocessing.f.a_2.a_3() {
            @Override
            public void a(Bitmap bitmap) {
                outputs.add(bitmap);
            }
        }));
        // The source is red, then blue. Each time, the last output's pixel must match the current
        // source, so a result kept from the red source fails on blue.
        for (int color : new int[]{Color.RED, Color.BLUE}) {
            project.android.imageprocessing.e.b_2 source = new project.android.imageprocessing.e.b_2(null, context, picture(color));
            source.a(mask);
            source.o();
            assertEquals(color, outputs.get(outputs.size() - 1).getPixel(0, 0));
        }
        // Each o() call gives one output, so there are two in all.
        assertEquals(2, outputs.size());
    }
}
