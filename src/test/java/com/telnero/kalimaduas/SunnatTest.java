/*
 * Opens the sunnat headings for category 3, taps the second heading and builds Sunnato_Adab from
 * the intent that tap recorded. It then checks the content shown, audio playback through
 * ShadowMediaPlayer, and the two clouds that step to the previous and next item, including taps at
 * either end. shows() bundles every per-item check, so each step is verified the same way.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.HeadingsScreen;
import com.telnero.kalimaduas.activites.Sunnato_Adab;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A sunnat tapped on its headings: image, title, text and audio; previous and next. */
@RunWith(RobolectricTestRunner.class)
public class SunnatTest {

    /**
     * Assigned in the test before any helper runs; every helper reads this field.
     */
    private Sunnato_Adab screen;

    /**
     * Checks five things: the title, the background drawable's resource id, the HTML handed to the
     * WebView, the player's data source and a seek bar at 0. For dataId 2, the expected source is
     * built by PlayScreenTest.asset from sunnatoadab/english/02.mp3.
     */
    private void shows(int dataId, int image, String title, String html) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.name)).getText().toString());
        assertEquals(image, shadowOf(screen.findViewById(R.id.image).getBackground()).getCreatedFromResId());
        String body = shadowOf((WebView) screen.findViewById(R.id.sunnatoadab_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains(html));
        assertEquals(PlayScreenTest.asset("sunnatoadab/english/0" + dataId + ".mp3"), shadowOf(screen.player).getDataSource());
        assertEquals(0, ((SeekBar) screen.findViewById(R.id.seekbar)).getProgress());
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheTappedSunnatStepsThroughTheListAndPlays() {
        Context context = RuntimeEnvironment.getApplication();
        // English is saved so the English texts and the english audio folder are the ones
        // expected.
        Utils.saveLanguage(context, "en", "sunnat_o_adaab_language");
        // Every source lasts one second, which is why one second of idling later finishes
        // playback.
        TestHost.mediaInfo();
        PlayScreenTest.nameAssetSources();
        Intent start = new Intent(context, HeadingsScreen.class).putExtra("category_id", 3);
        HeadingsScreen headings = Robolectric.buildActivity(HeadingsScreen.class, start).setup().get();
        // Gives the headings 1200 ms of main-looper time to fill the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        ((RecyclerView) headings.findViewById(R.id.menu)).getChildAt(1).findViewById(R.id.sunat_number).performClick();
        screen = Robolectric.buildActivity(Sunnato_Adab.class, shadowOf(headings).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        shows(2, R.mipmap.two_sunnat, "Eating", "<b>Bismillah</b>, eat with your right hand");
        // On an item in the middle, both clouds are shown.
        assertEquals(View.VISIBLE, visibility(R.id.right_cloud));
        assertEquals(View.VISIBLE, visibility(R.id.left_cloud));
        // Tapping the image starts the audio. After its one second, the seek bar is expected at
        // 100 and the player stopped.
        tap(R.id.image);
        assertTrue(screen.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(100, ((SeekBar) screen.findViewById(R.id.seekbar)).getProgress());
        assertFalse(screen.player.isPlaying());

        // The left cloud moves forward: two taps go from 2 to 4, the last item. There the cloud is
        // hidden, and a further tap leaves item 4 in place.
        tap(R.id.left_cloud);
        tap(R.id.left_cloud);
        shows(4, R.mipmap.four_sunnat, "Sleeping", "lie down on your right side");
        assertEquals(View.INVISIBLE, visibility(R.id.left_cloud));
        tap(R.id.left_cloud);
        shows(4, R.mipmap.four_sunnat, "Sleeping", "lie down on your right side");
        // Three right taps go from 4 to 1; the fourth has no effect at the first item, where the
        // right cloud is hidden.
        for (int i = 0; i < 4; i++) {
            tap(R.id.right_cloud);
        }
        shows(1, R.mipmap.one_sunnat, "Saying Salam", "Greet every Muslim");
        assertEquals(View.INVISIBLE, visibility(R.id.right_cloud));
        assertEquals(View.VISIBLE, visibility(R.id.left_cloud));
    }
}
