/*
 * Video view that lets the superclass measure it, then overrides the result with the width and
 * height last stored by setNewDimension.
 */
package com.telnero.kalimaduas.customization;

import android.content.Context;
import android.util.AttributeSet;

/**
 * VideoView that measures itself with the width and height set through setNewDimension.
 */
public class VideoView extends android.widget.VideoView {

    /**
     * Both sizes start at 0, so until setNewDimension runs the view measures to 0 by 0.
     */
    private int measuredWidth = 0;

    private int measuredHeight = 0;

    public VideoView(Context context) {
        super(context);

    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * @param width
     * @param height
     */
    public void setNewDimension(int width, int height) {

        // The stored sizes take effect only on the next measure pass.
        this.measuredHeight = height;

        this.measuredWidth = width;


    }
    /**
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever size the superclass call just set.
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
