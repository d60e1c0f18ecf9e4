package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.ActivityMediaList;
import com.telnero.kalimaduas.activites.Downlload;
import com.telnero.kalimaduas.serverbeans.Media;
import com.telnero.kalimaduas.utilites.Constants;
import com.telnero.kalimaduas.utilites.DatabaseHelper;
import com.telnero.kalimaduas.utilites.MediaDownloadManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

/** A download tap enqueues and records, a second cancels; My Library plays finished ones. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The server's base URL, used to build the media item's URL.
     */
    private static String base;

    @BeforeClass
    public static void server() {
        // Starts the server once, before any test in the class runs.
        base = MediaHost.start();
    }

    /** The file lives on in the storage Constants pinned for the whole run: other tests must not see it. */
    @After
    public void removeFile() {
        // Runs even when the test fails, so the file cannot leak into later tests.
        new File(Constants.VIDEO_DATA_PATH, "story202.mp4").delete();
    }

    private static void tap(RecyclerView list) {
        // Idling first lets the list finish laying out its rows before a row's view holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.download_btn).performClick();
    }

    @Test
    public void downloadCancelAndPlayFromLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone's external storage stays put; Robolectric's moves per test, Constants keeps the first.
        File root = new File(Constants.VIDEO_DATA_PATH).getParentFile().getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        DatabaseHelper db = new DatabaseHelper(app);
        String url = base + "media/story202.mp4";

        ActivityMediaList media = VideoListTest.open(ActivityMediaList.class, VideoListTest.categoryTap(0));
        RecyclerView list = VideoListTest.loaded(media, 2);
        tap(list);
        assertEquals(1, downloads.getRequestCount());
        List<Media> recorded = db.getMedia();
        assertEquals(202, recorded.get(0).getId());
        assertEquals(url, recorded.get(0).getUrl());

        tap(list);
        // The second tap cancels: both the queued request and the database row are gone.
        assertEquals(0, downloads.getRequestCount());
        assertEquals(0, db.getMedia().size());

        tap(list);
        // The download id is looked up by URL so the completion broadcast can name the right
        // download.
        long id = MediaDownloadManager.getDownloadManager().getDownloadRefrenceFromUrl(url);
        File video = new File(Constants.VIDEO_DATA_PATH, "story202.mp4");
        // The non-short-circuit | makes both calls run. The check passes if either one created
        // something, which is always true here because the file was deleted after the previous
        // test.
        assertTrue(video.getParentFile().mkdirs() | video.createNewFile());
        // Sends the broadcast DownloadManager would send when the download finishes.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, media.isMediaDownloading(url));

        media.findViewById(R.id.gotodownload).performClick();
        // next(media) takes the intent that the gotodownload press started.
        Downlload library = VideoListTest.open(Downlload.class, VideoListTest.next(media));
        RecyclerView rows = library.findViewById(R.id.dataList);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The player gets a content URI through the app's provider, not a file path.
        assertEquals("content://com.telnero.kidsapplication.provider/kidsapp/Video/story202.mp4", play.getData().toString());
        assertEquals("video/*", play.getType());
    }
}
