/*
 * Drives HeadingsScreen for one category, waits for its list, checks the row count, taps one row
 * and reads back the intent the screen started. A dua category (2) leads to PlayScreen and a
 * sunnat category (3) leads to Sunnato_Adab. The sunnat tap also leaves the HeadingModel singleton
 * holding the tapped row and the whole list, which is read after the tap. The locale is saved as
 * "en" before either screen is built.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.HeadingsScreen;
import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.activites.Sunnato_Adab;
import com.telnero.kalimaduas.model.HeadingModel;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The headings of the duas and the sunnats, each row opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class HeadingsTest {

    /**
     * Each call builds a fresh HeadingsScreen, so the two taps in the test share no screen. The
     * row count is asserted before the click, so a short list fails there rather than on a null
     * child.
     */
    private Intent tapRow(int categoryId, int row, int rows) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HeadingsScreen.class)
                .putExtra("category_id", categoryId);
        HeadingsScreen screen = Robolectric.buildActivity(HeadingsScreen.class, start).setup().get();
        // Advances the main looper clock by 1200 ms so work posted with a delay up to that time
        // runs before the list is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        RecyclerView list = screen.findViewById(R.id.menu);
        assertEquals(rows, list.getAdapter().getItemCount());
        // The click goes to the sunat_number view inside the row. getChildAt only sees laid-out
        // children, so the row must be on screen.
        list.getChildAt(row).findViewById(R.id.sunat_number).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void rowsOpenPlayScreenForDuasAndSunnatoAdabForSunnats() {
        Utils.saveLocale(RuntimeEnvironment.getApplication(), "en");
        // In both taps data_id is the row index plus one: row 1 gives 2 and row 2 gives 3.
        Intent dua = tapRow(2, 1, 5);
        assertEquals(PlayScreen.class.getName(), dua.getComponent().getClassName());
        assertEquals(2, dua.getIntExtra("data_id", 0));
        assertEquals(2, dua.getIntExtra("category_id", 0));

        Intent sunnat = tapRow(3, 2, 4);
        assertEquals(Sunnato_Adab.class.getName(), sunnat.getComponent().getClassName());
        assertEquals(3, sunnat.getIntExtra("data_id", 0));
        assertEquals(3, sunnat.getIntExtra("category_id", 0));
        // HeadingModel is a singleton, so its state outlives the screen that filled it.
        assertEquals(3, HeadingModel.getINSTANCE().getSingleModel().getDataId());
        assertEquals(4, HeadingModel.getINSTANCE().getCompleteModel().size());
    }
}
