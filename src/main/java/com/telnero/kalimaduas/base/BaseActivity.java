/*
 * Abstract base for activities. onCreate opens the shared preferences and their editor and builds
 * a dialog with no title bar, so subclasses must call super.onCreate before they use pref or
 * editor. Helpers look views up by id to attach listeners or set background colours, start other
 * activities, show toasts, check for a tablet-sized screen and check email syntax. It implements
 * View.OnClickListener, so any subclass that is not abstract must supply onClick, which
 * attachClickListener wires up.
 */
package com.telnero.kalimaduas.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.telnero.kalimaduas.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unused")
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected static final int TEXT_VIEW = 0;
    protected static final int EDIT_TEXT = 1;
    public SharedPreferences pref;
    /**
     * Edits made through this editor are stored only once apply or commit is called.
     */
    public SharedPreferences.Editor editor;
    Dialog popupdialod;

    private Intent intent;

    int[] q_images = new int[550];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The application context with this file name opens the same preferences file that
        // KidsAppFragment opens.
        this.pref = getApplicationContext().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editor = pref.edit();

    }



    public static boolean isTablet(Context context) {
        // Masking keeps only the size bits of screenLayout, so both LARGE and XLARGE screens count
        // as tablets.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean check_tablet() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        float density = metrics.density;
        // Pixels are turned into dp by dividing by density: 1600x2560 px at density 2.0 gives
        // 800x1280 dp, and 800 > 720 returns true, while 1080x1920 at 3.0 gives 360 dp and returns
        // false. A shorter side of exactly 720 dp returns false.
        float dpHeight = mHeightPixels / density;
        float dpWidth = mWidthPixels / density;
        if (Math.min(dpWidth, dpHeight) > 720) {
            return true;
        }
        return false;
    }



    public final void attachClickListener(int... arrayOfId) {
        for (int id : arrayOfId) {
            // Each id must exist in the current content view, otherwise findViewById returns null
            // and this throws, so call it after setContentView.
            findViewById(id).setOnClickListener(this);
        }
    }

    public final void attachtouchlistener(int... arrayOfId) {
        for (int id : arrayOfId) {
            // The cast throws ClassCastException unless the subclass also implements
            // View.OnTouchListener.
            findViewById(id).setOnTouchListener((View.OnTouchListener) this);
        }
    }

    protected void gotoActivity(Class<?> targetActivityName) {
        gotoActivity(targetActivityName, false, new Bundle());
        // Only this overload sets the slide animation; the other overloads keep the default
        // transition.
        overridePendingTransition(R.anim.slidein, R.anim.slideout);
    }

    protected void gotoActivity(Class<?> targetActivityName, boolean finish) {
        gotoActivity(targetActivityName, finish, new Bundle());
    }

    protected void gotoActivity(Class<?> targetActivityName, Bundle bundle) {
        gotoActivity(targetActivityName, false, bundle);
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of the target forward instead of stacking a new
     * one. With finish set, this screen then closes.
     */
    protected void gotoActivity(Class<?> targetActivityName, boolean finish, Bundle bundle) {
        intent = new Intent(this, targetActivityName);
        // An empty Bundle adds no extras.
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityIfNeeded(intent, 0);
        if (finish) {
            finish();
        }
    }

    protected void finished() {
        finish();
        // The enter animation is 0, so only the closing screen slides out.
        overridePendingTransition(0, R.anim.slideout);
    }

    protected void alert(String message) {
        alert("Title", message);
    }

    protected void alert(String tittle, String message) {

    }

    public boolean isEmailValid(String email) {
        boolean isValid = false;

        // The local part takes word characters, dots and hyphens; it is followed by one or more
        // domain labels that each end in a dot, then a final part of at least two letters.
        // CASE_INSENSITIVE lets a lower-case ending match the [A-Z] class.
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(expression,
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    protected void toast(String message, int time, int position) {
        Toast toast = Toast.makeText(this, message, time);
        // ORing with CENTER_HORIZONTAL centres the toast horizontally at the vertical edge that
        // position gives, with zero offsets.
        toast.setGravity(position | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    protected void toast(String message) {
        // Text messages stay for the short duration and the int and double overloads for the long
        // one.
        toast(String.valueOf(message), Toast.LENGTH_SHORT, Gravity.BOTTOM);
    }

    protected void toast(int message) {
        toast(String.valueOf(message), Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    protected void toast(double message) {
        toast(String.valueOf(message), Toast.LENGTH_LONG, Gravity.BOTTOM);
    }

    protected void toast(int message, int duration) {
        toast(String.valueOf(message), duration, Gravity.BOTTOM);
    }

    protected void toast(float message, int duration) {
        toast(String.valueOf(message), duration, Gravity.BOTTOM);
    }

    public final void changelayoutcolor(String color, int... arrayOfId) {
        int count = arrayOfId.length;
        for (int i = 0; i < count; i++) {
            LinearLayout tv = (LinearLayout) findViewById(arrayOfId[i]);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the cast fails for any id that is not a LinearLayout.
            tv.setBackgroundColor(Color.parseColor(color));
        }
    }

    public final void changetextviewcolor(String color, int... arrayOfId) {
        int count = arrayOfId.length;
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) findViewById(arrayOfId[i]);
            // Each TextView's background is changed; its text colour stays as it was.
            tv.setBackgroundColor(Color.parseColor(color));
        }
    }


    public DisplayMetrics getdensity() {
        return getResources().getDisplayMetrics();

    }

}
