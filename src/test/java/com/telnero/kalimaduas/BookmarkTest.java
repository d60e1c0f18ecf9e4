/*
 * Saves the locale and the sunnat language, prepares test data and builds the home screen. For
 * each of the three bookmark tabs, it checks the rows and their order, taps the last row and
 * checks the started screen and its ids. It then opens the sunnat item with that same intent and
 * checks its title and HTML. Finally, it shows that a DuaFrag built alone lists the same two duas.
 * The tall h1000dp screen keeps every row laid out, because getChildAt only finds rows that are on
 * screen.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnero.kalimaduas.activites.MainCateoryPage;
import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.activites.Sunnato_Adab;
import com.telnero.kalimaduas.fragments.DuaFrag;
import com.telnero.kalimaduas.fragments.KalmaFrag;
import com.telnero.kalimaduas.fragments.MadaniPearlFrag;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home's bookmark tabs list the bookmarked rows of their category and open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookmarkTest {

    /**
     * Built in the test before tapLast uses it.
     */
    private MainCateoryPage home;

    /** Shows the tab, checks its rows' texts and taps the last one. */
    private Intent tapLast(int tab, Class<? extends Fragment> type, String... texts) {
        ViewPager pager = home.findViewById(R.id.bookmark_pager);
        pager.setCurrentItem(tab);
        // Running the main looper lets the pager create and attach the tab's fragment before it is
        // searched for.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = null;
        // The pager also keeps its neighbouring pages, so several fragments exist. The loop keeps
        // the last one of the requested type.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            fragment = type.isInstance(f) ? f : fragment;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.bookmark_item);
        // The row count must equal the number of expected texts, and the loop below also checks
        // their order.
        assertEquals(texts.length, list.getAdapter().getItemCount());
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        list.getChildAt(texts.length - 1).findViewById(R.id.parent).performClick();
        // Returns the intent the tap started and removes it from the shadow's queue, so each call
        // sees only its own start.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void opens(Intent intent, Class<?> screen, int categoryId, int dataId) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // An extra that is missing reads as 0, which would fail any check that expects a real id.
        assertEquals(categoryId, intent.getIntExtra("category_id", 0));
        assertEquals(dataId, intent.getIntExtra("data_id", 0));
    }

    @Test
    public void eachTabListsItsBookmarksAndOpensThem() {
        Context context = RuntimeEnvironment.getApplication();
        Utils.saveLocale(context, "en");
        Utils.saveLanguage(context, "en", "sunnat_o_adaab_language");
        TestHost.mediaInfo();
        home = Robolectric.buildActivity(MainCateoryPage.class).setup().get();

        // On the dua tab, the last row "After eating" opens PlayScreen with category 2 and data id
        // 2.
        opens(tapLast(0, DuaFrag.class, "Before eating", "After eating"), PlayScreen.class, 2, 2);
        opens(tapLast(1, KalmaFrag.class, "First Kalma", "Second Kalma", "Third Kalma"), PlayScreen.class, 1, 3);
        // Sunnat rows open Sunnato_Adab, not PlayScreen.
        Intent sunnat = tapLast(2, MadaniPearlFrag.class, "Saying Salam", "Drinking water");
        opens(sunnat, Sunnato_Adab.class, 3, 3);

        // The started intent is reused, so the screen gets exactly the extras the bookmark tap
        // sent.
        Sunnato_Adab screen = Robolectric.buildActivity(Sunnato_Adab.class, sunnat).setup().get();
        assertEquals("Drinking water", ((TextView) screen.findViewById(R.id.name)).getText().toString());
        // The page body is read from the last loadDataWithBaseURL call on the WebView.
        String body = shadowOf((WebView) screen.findViewById(R.id.sunnatoadab_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("<p>Sit down, say <b>Bismillah</b> and drink in three breaths.</p>"));

        DuaFrag duas = DuaFrag.newInstance(2);
        // commitNow creates the fragment's view at once, so it can be read on the next line.
        home.getSupportFragmentManager().beginTransaction().add(duas, null).commitNow();
        assertEquals(2, ((RecyclerView) duas.getView().findViewById(R.id.bookmark_item)).getAdapter().getItemCount());
    }
}
