/*
 * Tests the video screens against the media server that MediaHost starts once per class.
 * categoryTap, loaded and titles are shared helpers, and VideoPlayersTest also uses them.
 * categoryTap reads the intent a category row sends; loaded polls the main looper until a list has
 * the expected row count and no page is loading; titles binds every row to read its text. Failures
 * are simulated by running steps inside MediaHost.down, and the tests check that a later request
 * succeeds once that block ends.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.ActivityMediaList;
import com.telnero.kalimaduas.activites.CategoryList;
import com.telnero.kalimaduas.activites.Search;
import com.telnero.kalimaduas.utilites.Requests;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Video categories, the media list from the server, paging, search, fetching JSON. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /**
     * The base URL that MediaHost.start returns; the cache test builds its request URL from it.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        base = MediaHost.start();
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each started intent
     * can be read only once.
     */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() runs the full lifecycle up to resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** CategoryList's intent for the category at row, as its tap puts it. */
    static Intent categoryTap(int row) {
        // The screen is opened with a null intent. Six categories are expected, and the row must
        // be laid out, or findViewHolderForAdapterPosition gives null.
        CategoryList categories = open(CategoryList.class, null);
        RecyclerView list = categories.findViewById(R.id.cat_list);
        assertEquals(6, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(categories);
    }

    /** The list once it holds count rows and no page is loading. */
    static RecyclerView loaded(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.dataList);
        View loading = screen.findViewById(R.id.data_progress);
        assertTrue(TestHost.pumpUntil(() -> list.getAdapter().getItemCount() == count
                && loading.getVisibility() == View.GONE));
        return list;
    }

    /** The rows' titles as the adapter binds them. */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            titles.add(((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    @Test
    public void categoryListsItsMediaPageByPage() {
        // Row 1 is expected to be Madani Qaida Animated.
        Intent tap = categoryTap(1);
        assertEquals(ActivityMediaList.class.getName(), tap.getComponent().getClassName());
        assertEquals("Madani Qaida Animated", tap.getStringExtra("catName"));
        ActivityMediaList media = open(ActivityMediaList.class, tap);
        // The first page holds 20 rows.
        RecyclerView list = loaded(media, 20);
        assertEquals("Alphabet Lesson 1", titles(list).get(0));

        // Scrolling far past the end triggers the next page, which brings the list to 22 rows.
        list.scrollBy(0, 100000);
        loaded(media, 22);
    }

    @Test
    public void emptyResultAndServerErrorAreShown() {
        Intent tap = categoryTap(0);
        // Replacing list_argument with category 999 is expected to give an empty listing: the
        // empty message shows and no error dialog appears.
        tap.putExtra("list_argument", new ArrayList<>(Arrays.asList(999)));
        ActivityMediaList empty = open(ActivityMediaList.class, tap);
        View message = empty.findViewById(R.id.emptyListTextView);
        assertTrue(TestHost.pumpUntil(() -> message.getVisibility() == View.VISIBLE));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // A load made inside MediaHost.down is expected to fail and raise the error dialog; the
        // dialog is still showing after the block ends.
        MediaHost.down(() -> {
            open(ActivityMediaList.class, categoryTap(0));
            assertTrue(TestHost.pumpUntil(() -> ShadowDialog.getLatestDialog() != null));
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error!", ((TextView) dialog.findViewById(R.id.textViewMessageTitle)).getText().toString());
    }

    @Test
    public void aPageThatFailedIsAskedForAgain() {
        // The page that failed while the server was down is requested again once it is back, by
        // scrolling up and then to the end. The 22 rows prove the retry happened.
        ActivityMediaList media = open(ActivityMediaList.class, categoryTap(1));
        RecyclerView list = loaded(media, 20);
        MediaHost.down(() -> {
            list.scrollBy(0, 100000);
            assertTrue(TestHost.pumpUntil(() -> ShadowDialog.getLatestDialog() != null));
        });
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        loaded(media, 22);
    }

    /**
     * Sets the query, taps search and returns the bound titles once count rows have loaded.
     */
    private static List<String> search(Search screen, String text, int count) {
        ((EditText) screen.findViewById(R.id.etSearch)).setText(text);
        screen.findViewById(R.id.ibSearch).performClick();
        return titles(loaded(screen, count));
    }

    @Test
    public void searchesAllCategoriesOrTheCurrentOne() {
        CategoryList categories = open(CategoryList.class, null);
        categories.findViewById(R.id.search_icon).performClick();
        Search all = open(Search.class, next(categories));
        // The query "ing" across all categories gives five titles in this order.
        assertEquals(Arrays.asList("Sharing the Sweets", "Helping Grandmother", "Planting a Tree",
                "Eid Morning", "Caring for the Eid Goat"), search(all, "ing", 5));

        // A blank query leaves the five earlier results in place and shows no progress spinner.
        search(all, " ", 5);
        assertEquals(View.GONE, all.findViewById(R.id.data_progress).getVisibility());

        // A search opened from category 0, which holds two items, is limited to that category.
        // There, "ing" finds one title, and "kite" finds none and shows the empty message.
        ActivityMediaList media = open(ActivityMediaList.class, categoryTap(0));
        loaded(media, 2);
        media.findViewById(R.id.search_icon).performClick();
        Search one = open(Search.class, next(media));
        assertEquals(Arrays.asList("Sharing the Sweets"), search(one, "ing", 1));
        search(one, "kite", 0);
        assertEquals(View.VISIBLE, one.findViewById(R.id.emptyListTextView).getVisibility());
    }

    @Test
    public void cachedFetchIsServedAgainFromVolleyCache() {
        // The request asks for page 1 of size 1 in one category.
        String url = base + "medialibraryservice/appcategory/19?pn=1&ps=1&catids=381";
        List<JSONObject> got = new ArrayList<>();
        // Each response is appended to got; errors are ignored, so a failed request shows up only
        // as a count that never rises.
        Requests.createCacheDataFetchRequest(RuntimeEnvironment.getApplication(), url, got::add, error -> { });
        assertTrue(TestHost.pumpUntil(() -> got.size() == 1));
        assertTrue(got.get(0).toString().contains("Truth at School"));

        // The second fetch is made while the server is down, yet it still returns a reply equal to
        // the first; the test expects it to come from Volley's cache.
        MediaHost.down(() -> {
            Requests.createCacheDataFetchRequest(RuntimeEnvironment.getApplication(), url, got::add, error -> { });
            assertTrue(TestHost.pumpUntil(() -> got.size() == 2));
        });
        assertEquals(got.get(0).toString(), got.get(1).toString());
    }
}
