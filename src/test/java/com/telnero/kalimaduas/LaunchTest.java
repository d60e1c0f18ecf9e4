/*
 * Resolves the package's launcher intent, checks that it names Splash, and builds Splash from it.
 * Right after setup the static soundPool is set, soundID is non-zero, nothing has been started and
 * Splash is not finishing. After the main looper advances 1000 ms, MainCateoryPage has been
 * started and Splash is finishing.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import com.telnero.kalimaduas.activites.MainCateoryPage;
import com.telnero.kalimaduas.activites.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The launcher intent starts Splash, which after 1000 ms opens the home and finishes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsHomeAfterSplashDelay() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves this from the launcher entry in the manifest.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch).setup();
        Splash splash = controller.get();
        // soundPool and soundID are statics on Splash, so they are read from the class and not
        // from the instance.
        assertNotNull(Splash.soundPool);
        assertNotEquals(0, Splash.soundID);

        assertFalse(splash.isFinishing());
        // Before the delay no intent is queued, so the home opens only from delayed work.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Advancing exactly 1000 ms is enough: work posted for that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainCateoryPage.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
