/*
 * Opens the players that a media list row leads to, and the channel and detail screens on their
 * own, using VideoListTest's helpers against the server started once per class. For the rows, it
 * checks the intents the thumbnails send; for the screens, it checks what they load or inflate.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.ActivityMediaList;
import com.telnero.kalimaduas.activites.DetailActivity;
import com.telnero.kalimaduas.activites.WebForYoutubeChannels;
import com.telnero.kalimaduas.activites.youtubePlayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a video, the channel web page, the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {

    private static String base;

    @BeforeClass
    public static void server() {
        base = MediaHost.start();
    }

    @Test
    public void thumbnailPlaysYoutubeOrTheMediaUrl() {
        // Category row 2 lists two items.
        ActivityMediaList media = VideoListTest.open(ActivityMediaList.class, VideoListTest.categoryTap(2));
        RecyclerView list = VideoListTest.loaded(media, 2);
        // The first item has a YouTube link, so its thumbnail opens youtubePlayActivity with the
        // embed link.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Intent youtube = VideoListTest.next(media);
        assertEquals(youtubePlayActivity.class.getName(), youtube.getComponent().getClassName());
        String link = "https://www.youtube.com/embed/example0203";
        assertEquals(link, youtube.getStringExtra("link"));
        youtubePlayActivity player = VideoListTest.open(youtubePlayActivity.class, youtube);
        WebView web = player.findViewById(R.id.playyoutube);
        // The player is expected to load HTML whose src attribute is the link.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("src=\"" + link + "\""));
        // Returning true for a mailto address means the WebView does not load it itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mailto:info@example.org"));

        // The second item has no YouTube link, so its thumbnail sends an ACTION_VIEW for the mp4
        // at the base URL.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImage).performClick();
        Intent plain = VideoListTest.next(media);
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        assertEquals(base + "media/story204.mp4", plain.getData().toString());
        assertEquals("video/mp4", plain.getType());
    }

    @Test
    public void channelPageLoadsItsUrl() {
        // Robolectric's WebView fetches nothing, so this address is never contacted; the test
        // checks only the URL that was passed to load.
        String url = "http://127.0.0.1:9/channel";
        WebForYoutubeChannels page = VideoListTest.open(WebForYoutubeChannels.class,
                new Intent().putExtra("url", url));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void detailShowsPlayScreen() {
        // The screen is opened with a null intent; the test checks only that both views were
        // inflated.
        DetailActivity detail = VideoListTest.open(DetailActivity.class, null);
        assertNotNull(detail.findViewById(R.id.wordbyword));
        assertNotNull(detail.findViewById(R.id.fullkalma));
    }
}
