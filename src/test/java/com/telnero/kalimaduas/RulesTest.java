/*
 * Checks rules without any screen: the URL builders in Constants, how Utils maps stored settings,
 * the DatabaseHelper download table and translation lookup, and font loading in TypeFace. Each
 * test uses the Robolectric application context. The URL checks look only at the URL's tail, so
 * the host part is not tested here.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.Constant;
import com.telnero.kalimaduas.utilites.Constants;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.TypeFace;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The rules the jobs rest on: server URLs, stored settings and the database's branches. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void searchAndListingUrlsCarryOnlyTheFiltersGiven() {
        // Worked example: the null language and the blank " " search are left out, ids 3 and 7 are
        // joined as "3,7", and CATEGORY gives stype=cat.
        String all = Constants.getSearchcomplete(2, 20, null, " ", Arrays.asList(3, 7), Constants.CATEGORY);
        assertTrue(all, all.endsWith("allmedia/mobile/app/19?pn=2&ps=20&stype=cat&catids=3,7"));
        // "a b" is encoded as "a+b", and an empty id list leaves catids out.
        String typed = Constants.getSearchcomplete(1, 20, "ur", "a b", Collections.emptyList(), Constants.CATEGORY);
        assertTrue(typed, typed.endsWith("?pn=1&ps=20&stype=cat&lang=ur&search=a+b"));
        // PROGRAMM switches to stype=pro and proids.
        String program = Constants.getSearchcomplete(1, 5, null, "", Arrays.asList(4), Constants.PROGRAMM);
        assertTrue(program, program.endsWith("?pn=1&ps=5&stype=pro&proids=4"));
        // The listing URL has no stype. It sends catids for a category and programId for a
        // program.
        assertTrue(Constants.getMediaDataURl(1, 20, null, null, Arrays.asList(377), Constants.CATEGORY)
                .endsWith("appcategory/19?pn=1&ps=20&catids=377"));
        assertTrue(Constants.getMediaDataURl(1, 20, null, null, Arrays.asList(9), Constants.PROGRAMM)
                .endsWith("?pn=1&ps=20&programId=9"));
    }

    @Test
    public void storedSettingsMapUnknownValuesAsTheScreensExpect() {
        // Before anything is saved, all three readers return 1.
        assertEquals(1, Utils.getLocaleSelection(context));
        assertEquals(1, Utils.getLanguage(context, "kalma_language"));
        assertEquals(1, Utils.getVoiceSelection(context));
        Utils.saveLocale(context, "fr");
        Utils.saveLanguage(context, "fr", "kalma_language");
        Utils.saveVoice(context, "qari");
        // After unknown values are saved, the locale reader still returns 1, while language "fr"
        // and voice "qari" both read as 0.
        assertEquals(1, Utils.getLocaleSelection(context));
        assertEquals(0, Utils.getLanguage(context, "kalma_language"));
        assertEquals(0, Utils.getVoiceSelection(context));
    }

    @Test
    public void databaseKeepsOneDownloadPerIdAndTranslatesByPreference() {
        DatabaseHelper helper = new DatabaseHelper(context);
        Media media = new Media();
        media.setId(42);
        media.setTitle("Lesson");
        media.setUrl("http://127.0.0.1/media/lesson.mp4");
        // The first insert returns a positive row id. A second insert with the same id returns 0
        // and adds no row, so the table keeps one download per id.
        assertTrue(helper.insertDownload(media) > 0);
        assertEquals(0, helper.insertDownload(media));
        assertEquals(1, helper.getMedia().size());
        assertEquals("true", helper.getMedia().get(0).getIsdownloaded());
        // Delete returns the rows removed, so a second delete of the same id returns 0.
        assertEquals(1, helper.deleteDownload(media));
        assertEquals(0, helper.deleteDownload(media));

        Utils.saveLanguage(context, "en", "kalma_language");
        // getData picks the translation by the saved kalma_language, so the two reads differ.
        String english = helper.getData(1, 1).getTranslation();
        Utils.saveLanguage(context, "ur", "kalma_language");
        String urdu = helper.getData(1, 1).getTranslation();
        assertTrue(english != null && urdu != null && !english.equals(urdu));
        // Entry 3 of category 1 exists but has null Arabic text and a null translation, while an
        // unknown category gives no entry at all.
        assertNull(helper.getData(1, 3).getArabicText());
        assertNull(helper.getData(1, 3).getTranslation());
        assertNull(helper.getData(99, 1));
    }

    @Test
    public void aFontThatCannotLoadGivesNoTypeface() {
        // A missing font gives null rather than an exception, while Constant.tabfont loads.
        assertNull(TypeFace.get(context, "fonts/missing.ttf"));
        assertNotNull(TypeFace.get(context, Constant.tabfont));
    }
}
