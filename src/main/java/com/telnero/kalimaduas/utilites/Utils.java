/*
 * Static helpers, mostly reading and writing user settings in separate private SharedPreferences
 * files: font size, locale, voice, languages, translation visibility, autoplay and click sound.
 * The updateSize methods combine isFontSaved, getFontSize and iftab to pick a size for a TextView
 * or WebView. Other helpers read whole text or JSON assets into a String, check whether an
 * activity is the base of a running task, and classify the device as a tablet by screen diagonal.
 */
package com.telnero.kalimaduas.utilites;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Utils {


	/**
	 * Each constant names its own preferences file; the keys stored inside each file are separate
	 * string literals in the methods below.
	 */
	private static final String FONT_FILE = "font_size";
	private static final String LOCALE = "app_locale";
	private static final String LANGUAGES = "languages";
	private static final String TRANSLATION = "Translation";
	private static final String AUTOPLAY = "autoplay";
	private static final String SOUND_CLICK = "sound_click";
	private static final String VOICE = "voices";


	// Font Size
	public static int getFontSize(Context c) {
		SharedPreferences settings = c.getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE);

		return settings.getInt("font", 0);
	}

	public static void saveFontSize(Context c, int font) {
		SharedPreferences.Editor editor = c.getSharedPreferences(FONT_FILE,
				Context.MODE_PRIVATE).edit();
		// Clearing first leaves the font_size file holding only the font value and its saved flag.
		editor.clear();
		editor.putInt("font", font);
		// The flag tells a saved size of 0 apart from no saved size, since getFontSize also
		// returns 0 when nothing is stored.
		editor.putBoolean("is_font_saved", true);
		editor.apply();
	}

	public static boolean isFontSaved(Context c) {
		SharedPreferences settings = c.getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE);
		return settings.getBoolean("is_font_saved", false);
	}

	public static void updateSize(TextView textView, Context ctx) {

		// A saved 40 gives 40; with nothing saved a tablet gets 50 and a phone 30, applied in the
		// TextView's default sp unit.
		int currentSize = isFontSaved(ctx) ? getFontSize(ctx) : (Utils.iftab(ctx)?50:30);

		textView.setTextSize(currentSize);

	}

	public static void updateSize(WebSettings webSettings, Context ctx) {

		// Zoom is a percentage: a saved 40 gives (40-7)*5 = 165%; unsaved defaults give 43*5 =
		// 215% on a tablet and 23*5 = 115% on a phone, the TextView defaults shifted by the same
		// 7.
		int currentSize = isFontSaved(ctx) ? getFontSize(ctx)-7 : (Utils.iftab(ctx)?43:23);

		webSettings.setTextZoom(currentSize*5);

	}

	public static void updateSize_sunnatoadab(WebSettings webSettings, Context ctx) {

		// Same scheme with an offset of 12: a saved 40 gives 28*5 = 140%, an unsaved phone 18*5 =
		// 90%.
		int currentSize = isFontSaved(ctx) ? getFontSize(ctx)-12 : (Utils.iftab(ctx)?38:18);

		webSettings.setTextZoom(currentSize*5);

	}


	public static boolean isActivityRunning(Context ctx, Class activityClass) {
		ActivityManager activityManager = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);

		List<ActivityManager.RunningTaskInfo> tasks = activityManager
				.getRunningTasks(Integer.MAX_VALUE);

		for (ActivityManager.RunningTaskInfo task : tasks) {
			// Only each task's base activity is compared, ignoring case, so an activity opened on
			// top of another in a task is not found.
			if (activityClass.getCanonicalName().equalsIgnoreCase(
					task.baseActivity.getClassName()))
				return true;
		}

		return false;
	}

	// Locale
	public static void saveLocale(Context c, String option) {
		SharedPreferences.Editor editor = c.getSharedPreferences(LOCALE,
				Context.MODE_PRIVATE).edit();
		editor.putString("locale", option);
		editor.apply();
	}

	public static int getLocaleSelection(Context c) {
		SharedPreferences settings = c.getSharedPreferences(LOCALE, Context.MODE_PRIVATE);
		// When nothing is saved this is "ur", giving 1; en maps to 0, ar to 2 and any other value
		// to 1.
		String selection = settings.getString("locale", "ur");
		switch (selection) {
		case "en":
			return 0;
		case "ar":
			return 2;
		case "ur":
			return 1;
		default:
			return 1;
		}

	}

	public static String getLocale(Context c) {
		SharedPreferences settings = c.getSharedPreferences(LOCALE, Context.MODE_PRIVATE);
		String selection = settings.getString("locale", "ur");
		return selection;

	}


	// Click Sound
	public static void saveEnable_sound(Context c, String option) {
		SharedPreferences.Editor editor = c.getSharedPreferences(SOUND_CLICK,
				Context.MODE_PRIVATE).edit();
		editor.putString("sound_click", option);
		editor.apply();
	}

	public static String getEnable_sound(Context c) {
		SharedPreferences settings = c.getSharedPreferences(SOUND_CLICK, Context.MODE_PRIVATE);
		String selection = settings.getString("sound_click", "true");
		return selection;
	}





	// Voice
	public static void saveVoice(Context c, String option) {
		SharedPreferences.Editor editor = c.getSharedPreferences(VOICE,
				Context.MODE_PRIVATE).edit();
		editor.putString("voice", option);
		editor.apply();
	}

	public static int getVoiceSelection(Context c) {
		SharedPreferences settings = c.getSharedPreferences(VOICE, Context.MODE_PRIVATE);
		// qari maps to 0; child, no saved value and any other value map to 1.
		String selection = settings.getString("voice", "child");
		switch (selection) {
		case "qari":
			return 0;
		case "child":
			return 1;
		default:
			return 1;
		}

	}

	public static String getVoice(Context c) {
		SharedPreferences settings = c.getSharedPreferences(VOICE, Context.MODE_PRIVATE);
		String selection = settings.getString("voice", "child");
		return selection;

	}

	// Languages
	public static void saveLanguage(Context c, String option, String key) {
		SharedPreferences.Editor editor = c.getSharedPreferences(LANGUAGES,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, option);
		editor.apply();
	}

	public static int getLanguage(Context c, String key) {
		SharedPreferences settings = c.getSharedPreferences(LANGUAGES, Context.MODE_PRIVATE);
		String selection = settings.getString(key, "ur");
		// Same mapping as getLocaleSelection except an unrecognised value maps to 0 here, not 1;
		// an unset key still defaults to "ur" and gives 1.
		switch (selection) {
		case "en":
			return 0;
		case "ar":
			return 2;
		case "ur":
			return 1;
		default:
			return 0;

		}

	}

	public static String getStringLanguage(Context c, String key) {
		SharedPreferences settings = c.getSharedPreferences(LANGUAGES, Context.MODE_PRIVATE);
		String selection = settings.getString(key, "ur");
		return selection;
	}


	//	 Show Translation or not

	public static void showTranslation(Context c, String key,String option) {
		SharedPreferences.Editor editor = c.getSharedPreferences(TRANSLATION,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, option);
		editor.apply();
	}

	public static String getShowTranslation(Context c,String key) {
		SharedPreferences settings = c.getSharedPreferences(TRANSLATION, Context.MODE_PRIVATE);
		// The default is "Yes" with a capital, while getAutoplay defaults to "yes"; callers
		// comparing these strings must match case.
		String selection = settings.getString(key, "Yes");
		return selection;
	}


	//	setAutoplay

	public static void setAutoplay(Context c, String key, String option) {
		SharedPreferences.Editor editor = c.getSharedPreferences(AUTOPLAY,
				Context.MODE_PRIVATE).edit();
		editor.putString(key, option);
		editor.apply();
	}

	public static String getAutoplay(Context c, String key) {
		// If reading the preferences throws, the empty string is returned instead of the "yes"
		// default.
		String selection = "";
		try {
			SharedPreferences settings = c.getSharedPreferences(AUTOPLAY, Context.MODE_PRIVATE);
			selection = settings.getString(key, "yes");
		} catch (Exception e) {

		}
		return selection;
	}



	public static String getExplanationStart(Context ctx) {
		try {

			InputStream is = ctx.getAssets().open("html/explanation_start.txt");

			int size;
			// The whole asset is read in one call into a buffer sized by available(), then decoded
			// with the platform default charset; the other html readers below work the same way.
			size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			String text = new String(buffer);
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null is returned when the asset cannot be opened or read.
		return null;
	}


	public static String getENG(Context ctx) {
		try {
			InputStream is = ctx.getAssets().open("html/eng.txt");

			int size;
			size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			String text = new String(buffer);
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	public static String getStart(Context ctx) {
		try {
			InputStream is = ctx.getAssets().open("html/start.txt");

			int size;
			size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			String text = new String(buffer);
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getStartWithNoori(Context ctx) {
		try {
			InputStream is = ctx.getAssets().open("html/start_with_noori.txt");

			int size;
			size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			String text = new String(buffer);
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getEnd(Context ctx) {
		try {
			InputStream is = ctx.getAssets().open("html/end.txt");

			int size;
			size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			String text = new String(buffer);
			return text;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}










	public static String loadJSONFromAsset(Context ctx,String path) {
		String json = null;
		try {

			InputStream is = ctx.getAssets().open(path);

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			// Unlike the html readers, this decodes the bytes explicitly as UTF-8.
			json = new String(buffer, "UTF-8");


		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}
		return json;

	}



	// A screen diagonal of 6 inches or more counts as a tablet
	public static boolean iftab(Context mContext) {
		try {
			DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();

			float widthDpi = metrics.xdpi;
			float heightDpi = metrics.ydpi;
			// Pixels divided by dots per inch give physical inches; for example 1080/420 ≈ 2.57
			// and 1920/420 ≈ 4.57 give a diagonal of about 5.24, a phone.
			float widthInches = metrics.widthPixels / widthDpi;
			float heightInches = metrics.heightPixels / heightDpi;
			double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));


			// A diagonal of exactly 6.0 counts as a tablet.
			return !(diagonalInches < 6);
		} catch (Throwable e) {
			// Any failure reports a phone, so updateSize falls back to the smaller defaults.
			return false;
		}
	}



}
