/*
 * Builds ParentGuide under a locale, checks that its list has five rows, all laid out, and reads
 * the title and parent_txt texts. Rows 0 to 3 are age groups. Row 4 is a closing heading whose
 * title is gone and whose layer1 is invisible. The test also binds one holder to row 4 and then to
 * row 0, which shows the adapter restores what the heading hid. The checks run for "en" and then
 * "ur".
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.ParentGuide;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The parent guide shows five age-group rows in the language of the locale. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class ParentGuideTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private RecyclerView rows(String locale) {
        Utils.saveLocale(app, locale);
        // The explicit intent carries no extras, so the screen needs only the saved locale.
        ParentGuide guide = Robolectric.buildActivity(ParentGuide.class, new Intent(app, ParentGuide.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = guide.findViewById(R.id.menu);
        assertEquals(5, list.getAdapter().getItemCount());
        // A child count of 5 holds only because the @Config screen is 4000dp tall, so every row,
        // including row 4, is laid out for getChildAt.
        assertEquals(5, list.getChildCount());
        return list;
    }

    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fiveRowsInEnglishOrUrduAndAClosingHeading() {
        RecyclerView en = rows("en");
        assertEquals("3-4 Years", text(en, 0, R.id.title));
        assertEquals("6-7 Years", text(en, 3, R.id.title));
        assertTrue(text(en, 1, R.id.parent_txt).startsWith("Teach the first Kalimah"));
        assertTrue(text(en, 4, R.id.parent_txt).startsWith("Making use of this Application"));
        assertEquals(View.GONE, en.getChildAt(4).findViewById(R.id.title).getVisibility());
        assertEquals(View.INVISIBLE, en.getChildAt(4).findViewById(R.id.layer1).getVisibility());
        // a row that showed the heading, bound again to an age group, shows its title and images
        RecyclerView.Adapter adapter = en.getAdapter();
        // A holder made outside the list, with view type 0, lets the test choose the binding order
        // itself.
        RecyclerView.ViewHolder row = adapter.createViewHolder(en, 0);
        // Binding the heading first hides the title and layer1. Because holders are reused, the
        // bind to row 0 that follows must make them visible again.
        adapter.bindViewHolder(row, 4);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.title).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.layer1).getVisibility());

        // The second build reads the newly saved locale, so the same rows show their Urdu text.
        RecyclerView ur = rows("ur");
        assertEquals("۳ سے ۴ سال", text(ur, 0, R.id.title));
        assertTrue(text(ur, 2, R.id.parent_txt).startsWith("پانچ سے چھ سال"));
        assertTrue(text(ur, 4, R.id.parent_txt).startsWith("اس ایپلی کیشن"));
        assertEquals(View.GONE, ur.getChildAt(4).findViewById(R.id.title).getVisibility());
        // Row 3 is still an age group in Urdu, so only row 4 loses its title.
        assertEquals(View.VISIBLE, ur.getChildAt(3).findViewById(R.id.title).getVisibility());
    }
}
