/*
 * Checks that web, support and share each start their intent once, and that further presses start
 * nothing until the screen pauses and resumes. It runs two rounds to show that resuming lets them
 * start again. The menu button then shows the menu, whose settings entry opens Settings. Its home
 * entry opens the home screen with FLAG_ACTIVITY_CLEAR_TOP and finishes ContactUs.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telnero.kalimaduas.activites.ContactUs;
import com.telnero.kalimaduas.activites.MainCateoryPage;
import com.telnero.kalimaduas.activites.Settings;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Website, e-mail and share start once until the screen resumes; the menu goes home or to settings. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** A finger tap: a disabled button takes it without clicking. */
    private void tap(ContactUs screen, int id) {
        View view = screen.findViewById(id);
        long t = SystemClock.uptimeMillis();
        // Down and up land at (1, 1) inside the view, 50 ms apart, which a view treats as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // A view posts its click on ACTION_UP, so the main looper must run before any intent is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void intentsStartOnceUntilResumedAndMenuOpensScreens() {
        Utils.saveLocale(app, "en");
        ActivityController<ContactUs> controller =
                Robolectric.buildActivity(ContactUs.class, new Intent(app, ContactUs.class)).setup();
        ContactUs screen = controller.get();
        ShadowActivity shadow = shadowOf(screen);

        for (int round = 0; round < 2; round++) {
            tap(screen, R.id.web);
            assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
            tap(screen, R.id.support);
            // The support intent carries the mail intent inside its EXTRA_INTENT, and that mail
            // lists one address.
            Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, mail.getAction());
            assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
            // Share is pressed with performClick, so its once-only rule holds even for a direct
            // click.
            screen.findViewById(R.id.sharelayout).performClick();
            Intent share = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            // The shared text must end with the app's package name.
            assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT))
                    .getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));

            tap(screen, R.id.web);
            tap(screen, R.id.support);
            screen.findViewById(R.id.sharelayout).performClick();
            // null means none of the three second presses started anything.
            assertNull(shadow.getNextStartedActivity());
            // Pausing and then resuming is the step that lets each button start its intent again
            // in the next round.
            controller.pause().resume();
        }

        tap(screen, R.id.munubtn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.menu_visible).getVisibility());
        tap(screen, R.id.settinglayout);
        assertEquals(Settings.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(screen, R.id.homelayout);
        Intent home = shadow.getNextStartedActivity();
        assertEquals(MainCateoryPage.class.getName(), home.getComponent().getClassName());
        // The home intent must carry CLEAR_TOP, and ContactUs must be finishing after the tap.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }
}
