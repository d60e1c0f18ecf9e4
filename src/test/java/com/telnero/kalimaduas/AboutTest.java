/*
 * A Robolectric test. It saves each locale, builds the Feedback screen fresh, and checks which
 * drawable resource its about_di image was created from.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.telnero.kalimaduas.activites.Feedback;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen shows the English or the Urdu about image by locale. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The locale is saved before the activity is built, because the image is picked during setup.
     * Returns the resource id that Robolectric recorded for the drawable.
     */
    private int shown(String locale) {
        Utils.saveLocale(app, locale);
        Feedback about = Robolectric.buildActivity(Feedback.class, new Intent(app, Feedback.class)).setup().get();
        return shadowOf(((ImageView) about.findViewById(R.id.about_di)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheAboutImageOfTheLocale() {
        // Each call builds a new activity, so the second check is not affected by the screen built
        // in the first.
        assertEquals(R.drawable.aboutdi_eng, shown("en"));
        assertEquals(R.drawable.aboutdi_urdu, shown("ur"));
    }
}
