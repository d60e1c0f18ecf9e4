package com.telnero.kalimaduas.utilites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;

/**
 * @function - this class is responsible for checking if the internet connectivity is on,
 * @function - from where we allow user to navigate forward and check whether the sd card is readable and whether external memory is writable
 */

public class Connectivity {

    /**
     * @function - check if the internet connectivity is on, vibrate if it's off
     * @param context - context of the app, parent of our application
     * @param vibrate - should we vibrate or not
     * @return - wether the internet connection is available
     */
    @SuppressLint("NewApi")
    public static boolean isInternetOn(final Context context, final boolean vibrate) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so a true result does not promise a
        // usable link yet.
        boolean status = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

        // hasVibrator() needs API 11 (Honeycomb). This version check guards the call, which is why
        // the NewApi lint warning is suppressed.
        if (!status && vibrate && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                // Vibrates for 125 ms, and only when offline and the caller asked for it.
                vibrator.vibrate(125);
            }
        }

        return status;
    }

    /**
     * @function - check if the sd card is readabile
     * @return - wether the sd card is readable
     */
    public static boolean isSdCardReadable() {
        final String state = Environment.getExternalStorageState();
        // A read-only mount still counts as readable, so readable does not imply writable.
        return (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }

    /**
     * @function - check if the sd card is writable
     * @return - wether the sd card is writable
     */
    public static boolean isSdCardWritable() {
        final String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state));
    }
}
