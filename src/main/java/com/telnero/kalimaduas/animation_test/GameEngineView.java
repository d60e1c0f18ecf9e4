package com.telnero.kalimaduas.animation_test;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A ball that moves across the middle of the view, one step a frame, and starts again at the left
 * edge. Each frame asks for the next one, which only comes while the view is attached.
 */
public class GameEngineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;

    public GameEngineView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        x = (x + 4) % (getWidth() + 1);
        canvas.drawCircle(x, getHeight() / 2f, 40, paint);
        postInvalidateOnAnimation();
    }
}
