/*
 * Shows a static splash image for one second, then opens the main category page and finishes, so
 * back does not return here. Before that it builds a SoundPool and loads the click sound into
 * static fields that other screens read, and it initializes the font cache.
 */
package com.telnero.kalimaduas.activites;

import android.media.SoundPool;
import android.os.Handler;
import android.widget.ImageView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.base.KidsApp;
import com.telnero.kalimaduas.utilites.TypeFace;

public class Splash extends KidsApp {

    ImageView splash;
    public static SoundPool soundPool;
    public static int soundID;

    public static boolean click;
    /**
     * A static flag that Settings sets back to true on each resume.
     */
    public static boolean share = true;


    @Override
    public void init() {
        super.init();
        soundPool = new SoundPool.Builder().build();
        soundID = soundPool.load(this, R.raw.click_sound, 1);
        TypeFace.initializeFontCache(getApplicationContext());
        splash = (ImageView) findViewById(R.id.splash);


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoActivity(MainCateoryPage.class);
                finish();
            }
        }, 1000);

    }

    @Override
    public int getLayout(int id) {
        return R.layout.static_splash;
    }


}
