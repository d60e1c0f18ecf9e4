/*
 * Activity whose whole screen is a GameEngineView built with this activity as its context.
 */
package com.telnero.kalimaduas.animation_test;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Animation extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(new GameEngineView(this));
    }
}
