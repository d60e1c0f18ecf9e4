/*
 * Each test saves a locale, builds MainCateoryPage, idles the main looper, then reads the category
 * RecyclerView, the bookmark ViewPager or the side-menu ListView. Taps are checked through the
 * intent the home started: its component and its category_id extra. A second home built under "ur"
 * keeps 3 categories but shows a different first-row text than under "en". One test destroys the
 * home right after rebinding a row, then keeps pumping, so work that the bind left running meets a
 * destroyed activity.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnero.kalimaduas.activites.CategoryList;
import com.telnero.kalimaduas.activites.ContactUs;
import com.telnero.kalimaduas.activites.Feedback;
import com.telnero.kalimaduas.activites.HeadingsScreen;
import com.telnero.kalimaduas.activites.KalamName_Screen;
import com.telnero.kalimaduas.activites.MainCateoryPage;
import com.telnero.kalimaduas.activites.ParentGuide;
import com.telnero.kalimaduas.activites.Settings;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home lists the categories of the locale, its bookmark tabs and a menu to every screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The locale is saved before buildActivity so the activity reads it during creation.
     */
    private MainCateoryPage home(String locale) {
        Utils.saveLocale(RuntimeEnvironment.getApplication(), locale);
        MainCateoryPage home = Robolectric.buildActivity(MainCateoryPage.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Reads list_txt from a laid-out child, so the row must be visible.
     */
    private String rowText(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.list_txt)).getText().toString();
    }

    @Test
    public void listsCategoriesOfTheLocaleAndOpensTheirHeadings() {
        MainCateoryPage home = home("en");
        RecyclerView list = home.findViewById(R.id.category_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, ((ViewPager) home.findViewById(R.id.bookmark_pager)).getAdapter().getCount());
        String english = rowText(list, 0);

        // The click target is the row's parent view. The first category sends category_id 2.
        list.getChildAt(0).findViewById(R.id.parent).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(HeadingsScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("category_id", 0));

        RecyclerView urdu = home("ur").findViewById(R.id.category_list);
        assertEquals(3, urdu.getAdapter().getItemCount());
        // Only the inequality of the two first-row texts is checked, not what either text says.
        assertEquals(false, english.equals(rowText(urdu, 0)));
    }

    @Test
    public void closingTheHomeWhileItsBookTurnsPagesIsSafe() {
        Utils.saveLocale(RuntimeEnvironment.getApplication(), "en");
        ActivityController<MainCateoryPage> home = Robolectric.buildActivity(MainCateoryPage.class).setup();
        // each bind of the first row turns its book's pages for a second
        RecyclerView list = home.get().findViewById(R.id.category_list);
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(0), 0);
        // Destroyed right after the bind, well before the second of page turning is over.
        home.pause().stop().destroy();
        // Pumps until the wall clock passes 1500 ms, longer than that second, so the bound row's
        // work can run after destroy. The test passes if nothing throws.
        long end = System.currentTimeMillis() + 1500;
        TestHost.pumpUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void menuOpensEveryScreen() {
        MainCateoryPage home = home("en");
        ListView menu = home.findViewById(R.id.menu_list);
        Class<?>[] screens = {KalamName_Screen.class, CategoryList.class, ParentGuide.class,
                Settings.class, ContactUs.class, Feedback.class};
        // Menu position i must open screens[i], so the menu size and this array's order have to
        // match.
        assertEquals(screens.length, menu.getAdapter().getCount());
        for (int i = 0; i < screens.length; i++) {
            // No view is passed, and position and id are both i.
            menu.performItemClick(null, i, i);
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        // Reopening the first entry, the kalma-names screen, shows that it is sent category_id 1.
        menu.performItemClick(null, 0, 0);
        assertEquals(1, shadowOf(home).getNextStartedActivity().getIntExtra("category_id", 0));
    }
}
