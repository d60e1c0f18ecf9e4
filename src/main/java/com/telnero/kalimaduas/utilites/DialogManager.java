/*
 * Picks a dialog width in pixels from the screen's pixel width by stepping down through fixed
 * thresholds.
 */
package com.telnero.kalimaduas.utilites;

import android.app.Activity;
import android.util.DisplayMetrics;

public class DialogManager {
	public static int getDialogWidth(Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		int screenWidth = displayMetrics.widthPixels;

		// The comparisons are strict: a 900-pixel screen gives 750, exactly 1200 gives 950, and
		// 400 or less gives 320.
		if (screenWidth > 1200)
			return 1100;
		else if (screenWidth > 1000)
			return 950;
		else if (screenWidth > 800)
			return 750;
		else if (screenWidth > 600)
			return 600;
		else if (screenWidth > 500)
			return 500;
		else if (screenWidth > 450)
			return 450;
		else if (screenWidth > 400)
			return 400;
		else
			return 320;
	}
}
