package com.telnero.kalimaduas.utilites;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class TypeFace {

    private static final String LOG_TAG = "TypeFace";

    /**
     * Cache of the loaded typefaces, keyed by asset path
     */
    private static Map<String, Typeface> fontCache = new Hashtable<String, Typeface>();
    private static boolean typeFaceError = false;

    /*                                  Typeface Initialization                                   */

    /**
     * Receives a font type(directory) and returns the equilvalent
     * font that is there
     *
     * @param context
     * @param name
     * @return {@link android.graphics.Typeface}
     */
    public static Typeface get(Context context, String name) {
        if (typeFaceError) {
            return null;
        }
        // A failed load leaves tf null, which is returned and not cached (Hashtable rejects null
        // values), so a later call tries that font again.
        Typeface tf = fontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            } catch (Exception e) {
                Log.e(LOG_TAG, "", e);
            }
            if (tf != null) {
                fontCache.put(name, tf);
            }
        }
        return tf;
    }

    /**
     * Typefaces are not initialized in the Main UI thread,
     * instead they are initialized in a different(background) thread
     *
     * @param mContext
     */
    public static void initializeFontCache(Context mContext) {
        final Context context = mContext;
        // Only Constant.fonturdu is preloaded here; any other name is loaded on its first call to
        // get.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TypeFace.get(context, Constant.fonturdu);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
            }
        }).start();
    }
}
