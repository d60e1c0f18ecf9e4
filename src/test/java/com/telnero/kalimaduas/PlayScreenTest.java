/*
 * Drives PlayScreen opened by category_id and data_id. It waits until the word-by-word fragment's
 * static player exists and the current word shows, then idles 1000 ms. A word step is checked by
 * the shown word, the single colour span over it in the Arabic line, and the player's data source,
 * which nameAssetSources makes comparable. Further tests cover play across pause and resume, a
 * full-text load finishing while paused, the translation setting, the clouds stepping through the
 * kalma category, and the redraw of the Animation activity.
 */
package com.telnero.kalimaduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnero.kalimaduas.activites.PlayScreen;
import com.telnero.kalimaduas.animation_test.Animation;
import com.telnero.kalimaduas.animation_test.GameEngineView;
import com.telnero.kalimaduas.fragments.FullKalma;
import com.telnero.kalimaduas.fragments.WordByWord;
import com.telnero.kalimaduas.utilites.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** PlayScreen, its word-by-word and full tabs, its clouds and the animation. */
@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void host() {
        // All three steps run before any screen exists, so every player source and every source
        // built by asset is named the same way.
        TestHost.mediaInfo();
        nameAssetSources();
        Utils.saveLocale(context, "en");
    }

    /** Host set-up: a media source from an asset is named by its offset in the package. */
    static void nameAssetSources() {
        // Two opens of one asset give different descriptors but the same start offset, so naming
        // by offset alone makes their sources compare equal.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
    }

    /** The media source a player gets from the asset at path. */
    static DataSource asset(String path) {
        // try-with-resources closes the descriptor; only its offset and length are kept.
        try (AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getAssets().openFd(path)) {
            return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            // A missing asset fails the test and reports its path.
            throw new AssertionError(path, e);
        }
    }

    private ActivityController<PlayScreen> control(int categoryId, int dataId) {
        Intent start = new Intent(context, PlayScreen.class)
                .putExtra("data_id", dataId).putExtra("category_id", categoryId);
        ActivityController<PlayScreen> controller = Robolectric.buildActivity(PlayScreen.class, start).setup();
        // Both conditions are needed: the player is static and the word text fills in separately.
        TestHost.pumpUntil(() -> WordByWord.player != null
                && text(controller.get(), R.id.txtCurrentWord).length() > 0);
        // the clouds' bounce, 800 ms in, runs its frames at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return controller;
    }

    private PlayScreen open(int categoryId, int dataId) {
        return control(categoryId, dataId).get();
    }

    private static String text(PlayScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Example: in "رب زدني علما " the second word starts at 3 and has 4 characters, so its span
     * must be 3 to 7.
     */
    private void wordIs(PlayScreen screen, String word, int start, String part) {
        assertEquals(word, text(screen, R.id.txtCurrentWord));
        Spanned arabic = (Spanned) ((TextView) screen.findViewById(R.id.txtArabic)).getText();
        ForegroundColorSpan[] spans = arabic.getSpans(0, arabic.length(), ForegroundColorSpan.class);
        // Exactly one span means the previous word's highlight was removed.
        assertEquals(1, spans.length);
        assertEquals(start, arabic.getSpanStart(spans[0]));
        assertEquals(start + word.length(), arabic.getSpanEnd(spans[0]));
        assertEquals(asset(part), shadowOf(WordByWord.player).getDataSource());
    }


    private PlayScreen full(int categoryId, int dataId) {
        PlayScreen screen = open(categoryId, dataId);
        screen.findViewById(R.id.fullkalma).performClick();
        // txtTranslation is tested for null first, because the full-text views exist only once
        // that fragment is shown.
        TestHost.pumpUntil(() -> screen.findViewById(R.id.txtTranslation) != null
                && text(screen, R.id.txtArabic).length() > 0);
        return screen;
    }

    private void tap(PlayScreen screen, int id) {
        // By default each tap is followed by 1000 ms of main-looper time.
        tap(screen, id, 1000);
    }

    private void tap(PlayScreen screen, int id, int millis) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void wordByWordStepsThroughTheWordsInTheChosenVoice() {
        Utils.saveVoice(context, "qari");
        // With autoplay off, the first word is loaded but not played.
        Utils.setAutoplay(context, "autoplay", "no");
        PlayScreen screen = open(2, 5);
        assertEquals("رب زدني علما ", text(screen, R.id.txtArabic));
        wordIs(screen, "رب", 0, "audio/dua5/01.mp3");
        assertFalse(WordByWord.player.isPlaying());

        tap(screen, R.id.imgNext);
        wordIs(screen, "زدني", 3, "audio/dua5/02.mp3");
        // Next plays the new word even with autoplay off.
        assertTrue(WordByWord.player.isPlaying());
        tap(screen, R.id.imgNext);
        tap(screen, R.id.imgNext);
        // Two more Next taps from word 2 leave word 3, so Next stops at the last word. Three
        // Previous taps from there stop at word 1.
        wordIs(screen, "علما", 8, "audio/dua5/03.mp3");
        tap(screen, R.id.imgPrevious);
        tap(screen, R.id.imgPrevious);
        tap(screen, R.id.imgPrevious);
        wordIs(screen, "رب", 0, "audio/dua5/01.mp3");

        // With autoplay on, Play on word 1 moves to word 2 and plays it.
        Utils.setAutoplay(context, "autoplay", "yes");
        tap(screen, R.id.imgPlay);
        wordIs(screen, "زدني", 3, "audio/dua5/02.mp3");
        assertTrue(WordByWord.player.isPlaying());
    }

    @Test
    public void playGoesOnAfterLeavingAndWaitsForItsPlayer() {
        Utils.setAutoplay(context, "autoplay", "no");
        ActivityController<PlayScreen> controller = control(2, 5);
        PlayScreen screen = controller.get();
        // as on a phone, a call in the wrong state puts the player in error
        shadowOf(WordByWord.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        tap(screen, R.id.imgPlay, 100);
        // After a play, a 100 ms wait and a pause and resume, the player is not playing, so the
        // second Play must start it again.
        controller.pause().resume();
        assertFalse(WordByWord.player.isPlaying());
        tap(screen, R.id.imgPlay, 100);
        assertTrue(WordByWord.player.isPlaying());

        // before the loading task has made a player, play does nothing
        WordByWord.player = null;
        // Passes if the tap throws nothing.
        tap(screen, R.id.imgPlay, 0);
    }

    @Test
    public void fullTextLeftWhileItLoadsDoesNotThrow() {
        ActivityController<PlayScreen> controller = control(1, 1);
        List<Runnable> loading = new ArrayList<>();
        // AsyncTask background work is collected instead of run, so the full-text load is held
        // until after the pause.
        ShadowPausedAsyncTask.overrideExecutor(loading::add);
        tap(controller.get(), R.id.fullkalma, 0);
        assertEquals(1, loading.size());
        controller.pause();
        // The held load runs on a paused activity, and idle then delivers its result. The Arabic
        // text must still be set.
        loading.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("لا إله إلا الله محمد رسول الله", text(controller.get(), R.id.txtArabic));
    }

    @Test
    public void fullTextShowsTranslationBySettingAndPlays() {
        // The setting is saved as No, yet the category-2 dua below still shows its translation.
        Utils.showTranslation(context, "kalma_translation", "No");
        PlayScreen kalma = full(1, 1);
        assertEquals("لا إله إلا الله محمد رسول الله", text(kalma, R.id.txtArabic));
        assertEquals(View.GONE, kalma.findViewById(R.id.txtTranslation).getVisibility());
        assertEquals(asset("audio_child/kalma1/kalma1.mp3"), shadowOf(FullKalma.player).getDataSource());
        // 500 ms of looper time moves the player position to 500. Pausing keeps 500 and Stop
        // resets it to 0.
        tap(kalma, R.id.imgPlayPause, 500);
        assertTrue(FullKalma.player.isPlaying());
        assertEquals(500, FullKalma.player.getCurrentPosition());
        tap(kalma, R.id.imgPlayPause, 100);
        assertFalse(FullKalma.player.isPlaying());
        assertEquals(500, FullKalma.player.getCurrentPosition());
        tap(kalma, R.id.imgPlayPause, 100);
        tap(kalma, R.id.imgStop, 0);
        assertFalse(FullKalma.player.isPlaying());
        assertEquals(0, FullKalma.player.getCurrentPosition());

        PlayScreen dua = full(2, 1);
        WebView translation = dua.findViewById(R.id.txtTranslation);
        assertEquals(View.VISIBLE, translation.getVisibility());
        assertTrue(shadowOf(translation).getLastLoadDataWithBaseURL().data.contains("اللہ کے نام سے اور اللہ کی برکت کے ساتھ۔"));
    }

    private static int shownId(PlayScreen screen) {
        // Reads which entry is shown from the data_id argument of the fragment in the container.
        return screen.getSupportFragmentManager().findFragmentById(R.id.container).getArguments().getInt("data_id");
    }

    private void cloud(PlayScreen screen, int id) {
        tap(screen, id, 0);
        // Waits until the newly placed fragment shows its current word.
        TestHost.pumpUntil(() -> ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.container)
                .getView().findViewById(R.id.txtCurrentWord)).length() > 0);
    }

    @Test
    public void cloudsStepWithinTheCategoryAndTheTitleFollows() {
        PlayScreen screen = open(1, 1);
        assertEquals("First Kalma, Tayyib", text(screen, R.id.txtContent));
        // Six left-cloud taps from kalma 1 end at kalma 6, not 7, so stepping stops at the
        // category's last entry. Six right-cloud taps likewise stop at kalma 1, and each end hides
        // the cloud that points past it.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.right_cloud).getVisibility());
        for (int i = 0; i < 6; i++) {
            cloud(screen, R.id.left_cloud_layout);
        }
        assertEquals("Sixth Kalma, Radd-e-Kufr", text(screen, R.id.txtContent));
        assertEquals(6, shownId(screen));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.left_cloud).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.right_cloud).getVisibility());
        for (int i = 0; i < 6; i++) {
            cloud(screen, R.id.right_cloud_layout);
        }
        assertEquals("First Kalma, Tayyib", text(screen, R.id.txtContent));
        assertEquals(1, shownId(screen));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.right_cloud).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.left_cloud).getVisibility());
    }

    private static Bitmap frame(View view) {
        // Drawing into a fresh ARGB bitmap gives pixels that untouched areas leave at 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Native graphics are needed so that drawing produces real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fullTextImageOpensAnAnimationThatKeepsRedrawing() {
        PlayScreen screen = full(1, 1);
        screen.findViewById(R.id.img).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Animation.class.getName(), opened.getComponent().getClassName());
        Animation animation = Robolectric.buildActivity(Animation.class, opened).setup().get();
        View engine = ((ViewGroup) animation.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(engine instanceof GameEngineView);

        int middle = engine.getHeight() / 2;
        Bitmap first = frame(engine);
        // Drawing clears the dirty flag. Idling the looper runs the next frame, which invalidates
        // the view again, so the view keeps asking to be redrawn.
        assertFalse(engine.isDirty());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.isDirty());
        Bitmap second = frame(engine);
        // the ball of radius 40 moves 4 px a frame from the left edge
        assertEquals(Color.RED, first.getPixel(4, middle));
        // x = 46 is beyond the ball's edge in the first frame and becomes red only after the ball
        // has moved.
        assertEquals(0, first.getPixel(46, middle));
        assertEquals(Color.RED, second.getPixel(46, middle));
    }
}
