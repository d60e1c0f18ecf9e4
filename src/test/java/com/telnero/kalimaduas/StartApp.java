/*
 * Starts the app from its launch intent and reaches each next screen by reading the intent that
 * Robolectric recorded for the current screen, then building that activity with follow. The
 * screens are rendered in native graphics mode at 400 by 720 dp, and save draws each one to a PNG
 * file. Both follow and save idle the main looper first, so pending work has run before a screen
 * is used or drawn.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telnero.kalimaduas.activites.MainCateoryPage;
import com.telnero.kalimaduas.activites.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (README): the media server stand-in and the app from its launcher under
 * Robolectric, which plays the phone. It follows Splash to the home, opens the videos and a
 * search as a user would, and saves each screen as a PNG under target/start/.
 * Run alone with mvn -B test -Dtest=StartApp; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        // The server is started before any screen opens, so the list and search requests have
        // something to answer them.
        MediaHost.start();
        TestHost.mediaInfo();
        // Taking the intent from the package manager gives Splash the same intent that a tap on
        // the launcher icon would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        save(splash, "splash");
        // This advances the paused main-looper clock by one second, so that work Splash schedules
        // within that time runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The cast makes the test fail at once unless Splash hands off to MainCateoryPage.
        MainCateoryPage home = (MainCateoryPage) follow(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        save(home, "home");

        ((android.widget.ListView) home.findViewById(R.id.menu_list)).performItemClick(null, 1, 1);
        Activity videos = follow(shadowOf(home).getNextStartedActivity());
        save(videos, "videos");
        RecyclerView categories = videos.findViewById(R.id.cat_list);
        categories.getChildAt(0).performClick();
        Activity list = follow(shadowOf(videos).getNextStartedActivity());
        RecyclerView items = list.findViewById(R.id.dataList);
        // The rows come from a server reply that arrives on the main looper, so the test polls for
        // up to 10 s instead of idling once.
        assertTrue(TestHost.pumpUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0));
        save(list, "media-list");

        videos.findViewById(R.id.search_icon).performClick();
        Activity search = follow(shadowOf(videos).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.etSearch)).setText("lesson");
        search.findViewById(R.id.ibSearch).performClick();
        RecyclerView found = search.findViewById(R.id.dataList);
        assertTrue(TestHost.pumpUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0));
        save(search, "search");
    }

    /**
     * The activity class is resolved from the intent's component name. A ClassNotFoundException is
     * wrapped in an IOException so that the test's throws clause covers it.
     */
    @SuppressWarnings("unchecked")
    private static Activity follow(Intent intent) throws IOException {
        try {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }

    /**
     * Idling first lets pending layout finish. The bitmap matches the decor view's size, and
     * createBitmap throws if that size is zero. PNG is lossless, so the quality argument 100 has
     * no effect.
     */
    private static void save(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; mkdirs creates target/start if it is
        // missing.
        File file = new File(System.getProperty("user.dir"), "target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + activity.getClass().getSimpleName() + " screen: " + file);
    }
}
