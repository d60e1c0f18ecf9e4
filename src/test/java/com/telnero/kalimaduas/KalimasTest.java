/*
 * For the "en" and then the "ur" locale, opens KalamName_Screen with category_id 1 and clicks the
 * six kalma tiles in order. Each click must start PlayScreen with data_id equal to the tile's
 * index plus one and category_id still 1. The locale is saved before each build so that each pass
 * inflates that locale's layout.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telnero.kalimaduas.activites.KalamName_Screen;
import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The six kalma tiles, as the home's menu opens them, each opening its kalma. */
@RunWith(RobolectricTestRunner.class)
public class KalimasTest {

    /**
     * The array order is the kalma order: the tile at index i must open data_id i + 1.
     */
    private static final int[] TILES = {R.id.firstkalma, R.id.secondkalma, R.id.threekalma,
            R.id.fourklama, R.id.fivekalma, R.id.sixkalma};

    @Test
    public void eachTileOpensItsKalmaInBothLayouts() {
        for (String locale : new String[] {"en", "ur"}) {
            // Saving before buildActivity is what gives the second pass its own layout.
            Utils.saveLocale(RuntimeEnvironment.getApplication(), locale);
            Intent start = new Intent(RuntimeEnvironment.getApplication(), KalamName_Screen.class)
                    .putExtra("category_id", 1);
            KalamName_Screen screen = Robolectric.buildActivity(KalamName_Screen.class, start).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < TILES.length; i++) {
                screen.findViewById(TILES[i]).performClick();
                // getNextStartedActivity pops the queued intent, so each click is checked alone.
                Intent opened = shadowOf(screen).getNextStartedActivity();
                assertEquals(PlayScreen.class.getName(), opened.getComponent().getClassName());
                assertEquals(i + 1, opened.getIntExtra("data_id", 0));
                assertEquals(1, opened.getIntExtra("category_id", 0));
            }
        }
    }
}
