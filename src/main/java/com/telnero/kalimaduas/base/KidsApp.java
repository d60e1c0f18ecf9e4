package com.telnero.kalimaduas.base;

import android.os.Bundle;
import android.view.View;

import com.telnero.kalimaduas.activites.Splash;

/**
 * Screen base: onCreate shows the layout from getLayout, then calls init to bind the views.
 */
public abstract class KidsApp extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout(0));
        init();
    }

    public abstract int getLayout(int id);

    public void init() {

    }

    /**
     * Any exception is swallowed, so a missing or unready Splash.soundPool just means no sound.
     */
    public void playSound() {
        try {
            Splash.soundPool.play(Splash.soundID, 1, 1, 0, 0, 1);
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
    }
}
