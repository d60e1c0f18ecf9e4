// Stands in for the animation library's view, which no registry serves: a plain TextureView that
// layouts can inflate. The app only looks it up.
package com.daasuu.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class FPSTextureView extends TextureView {

    public FPSTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FPSTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
