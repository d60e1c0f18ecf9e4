package com.telnero.kalimaduas.customization;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnero.kalimaduas.utilites.Constant;

/**
 * TextView that sets the Urdu font from the assets.
 */
public class UrduTextView extends TextView {

    /**
     * Constructor for programatically use create object
     * @param context
     */
    public UrduTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor used when the textview is inflated from xml
     * @param context
     * @param attrs
     */
    public UrduTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor with a default style attribute
     * @param context
     * @param attrs
     * @param defStyle
     */
    public UrduTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(21)
    public UrduTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * Called from every constructor so the Urdu font is set however the view is created. A fresh
     * Typeface is read from assets for each view.
     */
    private void init() {
        /**
         * Its font is set into the Textview
         */
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                Constant.fonturdu));
    }
}
