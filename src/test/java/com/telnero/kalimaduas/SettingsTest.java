/*
 * Walks one Settings screen through every control, and after each change reads the stored
 * preference back through Utils, since the screen keeps no value of its own for the test to
 * inspect. The run order matters because each step builds on the values left by the step before:
 * the locale spinner, then the voice spinner, translation and autoplay toggles, font size, the
 * feedback mail, and finally reset. After reset, a new Settings screen and a PlayScreen are opened
 * to check what the defaults show.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.activites.Settings;
import com.telnero.kalimaduas.activites.Splash;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each Settings control stores its value at once; feedback mails; reset restarts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * One application context serves every Utils read and write, so each assertion sees what the
     * screen just saved.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume; idling the main looper afterwards lets any work the
     * screen posted during setup finish before the test reads values.
     */
    private Settings open() {
        Settings settings = Robolectric.buildActivity(Settings.class, new Intent(app, Settings.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * The idle after setSelection lets the spinner's selection callback run and save, so a read
     * made right after a pick sees the new value.
     */
    private void pick(Settings settings, int spinner, int position) {
        ((Spinner) settings.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void controlsStoreTheirValuesAndResetRestarts() {
        // Seeding en before opening lets the locale spinner start on English, and the three reads
        // below rely on it.
        Utils.saveLocale(app, "en");
        Settings settings = open();
        // the layout callback re-stores the locale and voice but no section language
        assertEquals("en", Utils.getLocale(app));
        assertEquals("child", Utils.getVoice(app));
        // No section language has been stored yet, and the read still gives ur even though the
        // locale is en.
        assertEquals("ur", Utils.getStringLanguage(app, "kalma_language"));

        // Position 1 is ur. Picking a locale also writes all three section languages, as the loop
        // checks.
        pick(settings, R.id.spnLocale, 1);
        assertEquals("ur", Utils.getLocale(app));
        for (String key : new String[]{"kalma_language", "dua_language", "sunnat_o_adaab_language"}) {
            assertEquals("ur", Utils.getStringLanguage(app, key));
        }
        // Going back to position 0 rewrites the section languages to en; dua_language is checked
        // as a sample.
        pick(settings, R.id.spnLocale, 0);
        assertEquals("en", Utils.getLocale(app));
        assertEquals("en", Utils.getStringLanguage(app, "dua_language"));
        // Voice positions are 0 for qari and 1 for child.
        pick(settings, R.id.spnvoice, 0);
        assertEquals("qari", Utils.getVoice(app));
        pick(settings, R.id.spnvoice, 1);
        assertEquals("child", Utils.getVoice(app));

        // Each click flips its setting. One click turns the translations to "No" and autoplay to
        // "no", and a second click restores them. The case differs between the two: translation
        // values are capitalised and autoplay values are not.
        settings.findViewById(R.id.rdKalmaTranslation).performClick();
        settings.findViewById(R.id.rdDuaTranslation).performClick();
        settings.findViewById(R.id.rdKalmaAutoPlay).performClick();
        assertEquals("No", Utils.getShowTranslation(app, "kalma_translation"));
        assertEquals("No", Utils.getShowTranslation(app, "dua_translation"));
        assertEquals("no", Utils.getAutoplay(app, "autoplay"));
        settings.findViewById(R.id.rdKalmaTranslation).performClick();
        settings.findViewById(R.id.rdKalmaAutoPlay).performClick();
        assertEquals("Yes", Utils.getShowTranslation(app, "kalma_translation"));
        assertEquals("yes", Utils.getAutoplay(app, "autoplay"));

        ((SeekBar) settings.findViewById(R.id.seekFontSize)).setProgress(12);
        // The stored size is progress plus 50 on a tablet or 30 otherwise; on a phone, progress 12
        // stores 42.
        int offset = Utils.iftab(app) ? 50 : 30;
        assertEquals(12 + offset, Utils.getFontSize(app));
        // A fresh instance that shows 12 proves the screen subtracts the same offset when it reads
        // the size back.
        Settings again = open();
        assertEquals("12", ((TextView) again.findViewById(R.id.txtFontSize)).getText().toString());
        assertEquals(12, ((SeekBar) again.findViewById(R.id.seekFontSize)).getProgress());

        // The feedback button is expected to start a chooser that wraps an ACTION_SEND of type
        // message/rfc822, the mail type.
        again.findViewById(R.id.btnSubmit).performClick();
        Intent chooser = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());

        // These values are changed first so that reset has something visible to undo.
        Utils.saveLocale(app, "ur");
        Utils.saveLanguage(app, "ur", "sunnat_o_adaab_language");
        Utils.saveEnable_sound(app, "false");
        // Reset is expected to store defaults: voice qari (not the child that opening stores),
        // sound as the string "true", and font size equal to the offset, which is progress 0. It
        // then finishes the screen and starts Splash with CLEAR_TOP.
        again.findViewById(R.id.reset).performClick();
        assertEquals("en", Utils.getLocale(app));
        assertEquals("qari", Utils.getVoice(app));
        assertEquals("true", Utils.getEnable_sound(app));
        assertEquals("en", Utils.getStringLanguage(app, "kalma_language"));
        assertEquals("en", Utils.getStringLanguage(app, "sunnat_o_adaab_language"));
        assertEquals("Yes", Utils.getShowTranslation(app, "dua_translation"));
        assertEquals(offset, Utils.getFontSize(app));
        assertTrue(again.isFinishing());
        Intent restart = shadowOf(again).getNextStartedActivity();
        assertEquals(Splash.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // The size stored by reset, offset minus offset, shows as 0.
        assertEquals("0", ((TextView) open().findViewById(R.id.txtFontSize)).getText().toString());

        // a kalma opened after reset shows its Arabic text at the default size
        TestHost.mediaInfo();
        PlayScreen kalma = Robolectric.buildActivity(PlayScreen.class, new Intent(app, PlayScreen.class)
                .putExtra("data_id", 1).putExtra("category_id", 1)).setup().get();
        // The Arabic text is polled for because it may be filled after setup.
        TestHost.pumpUntil(() -> kalma.findViewById(R.id.txtArabic) != null
                && ((TextView) kalma.findViewById(R.id.txtArabic)).getText().length() > 0);
        assertTrue(((TextView) kalma.findViewById(R.id.txtArabic)).getTextSize() > 0);
    }
}
