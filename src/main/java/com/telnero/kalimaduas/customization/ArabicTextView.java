package com.telnero.kalimaduas.customization;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnero.kalimaduas.utilites.Constant;

/**
 * TextView that sets the Arabic font from the assets.
 */
public class ArabicTextView extends TextView {

    /**
     * Constructor for programatically use create object
     * @param context
     */
    public ArabicTextView(Context context) {
        super(context);
        init();
    }

    /**
     * Constructor used when the textview is inflated from xml
     * @param context
     * @param attrs
     */
    public ArabicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor with a default style attribute
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ArabicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so the font applies whether the view is inflated from XML or
     * built in code. A new Typeface is loaded from assets for each instance.
     */
    private void init() {
        /**
         * Its font is set into the Textview
         */
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(),
                Constant.ALMUSHAF));
    }
}
