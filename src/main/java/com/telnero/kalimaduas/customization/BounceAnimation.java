/*
 * Interpolator for a damped bounce: the output starts at 0 and swings around 1, and the swings
 * shrink as time grows.
 */
package com.telnero.kalimaduas.customization;

import android.view.animation.Interpolator;

public class BounceAnimation implements Interpolator
{
    private double mAmplitude = 1;
    private double mFrequency = 10;

    public BounceAnimation(double amplitude, double frequency)
    {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 - e^(-t/amplitude)·cos(frequency·t); with amplitude 1 and frequency 10, t = 1
        // gives about 1.31, an overshoot past 1.
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}
