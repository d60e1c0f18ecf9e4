/*
 * Runs Splash from the launch intent so Splash.soundPool is set up, then opens ContactUs and
 * Settings side by side. The first toggle of sound_play_check turns the setting to "false" and the
 * label to "Off", and a munubtn tap on ContactUs then plays nothing. The second toggle turns it
 * back to "true", and the same tap plays the click sound once.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telnero.kalimaduas.activites.ContactUs;
import com.telnero.kalimaduas.activites.Settings;
import com.telnero.kalimaduas.activites.Splash;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

/** A sound-playing tap plays Splash's click sound only while the sound setting is "true"
 * (switched in Settings). */
@RunWith(RobolectricTestRunner.class)
public class ClickSoundTest {

    @Test
    public void clickSoundFollowsTheSoundSetting() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent starts Splash as the launcher would. Its setup fills Splash.soundPool,
        // which the next line reads.
        Robolectric.buildActivity(Splash.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        ShadowSoundPool pool = shadowOf(Splash.soundPool);
        ContactUs screen = Robolectric.buildActivity(ContactUs.class, new Intent(app, ContactUs.class)).setup().get();

        Utils.saveLocale(app, "en");
        Settings settings = Robolectric.buildActivity(Settings.class, new Intent(app, Settings.class)).setup().get();

        // The test expects "false" after one click, so the setting must start as "true".
        settings.findViewById(R.id.sound_play_check).performClick();
        assertEquals("false", Utils.getEnable_sound(app));
        assertEquals("Off", ((TextView) settings.findViewById(R.id.sound_on_off)).getText().toString());
        screen.findViewById(R.id.munubtn).performClick();
        assertEquals(0, pool.getResourcePlaybacks(R.raw.click_sound).size());

        settings.findViewById(R.id.sound_play_check).performClick();
        assertEquals("true", Utils.getEnable_sound(app));
        screen.findViewById(R.id.munubtn).performClick();
        // Playback counts add up over the test, so 1 means only the tap after re-enabling played.
        assertEquals(1, pool.getResourcePlaybacks(R.raw.click_sound).size());
    }
}
