/*
 * Abstract base for fragments. onCreateView opens the shared preferences, creates a click-sound
 * MediaPlayer and inflates the layout that getLayout returns; onActivityCreated then calls the
 * init hook, so subclasses set up their views there, and onDestroyView releases the player.
 * Helpers that read rootView, such as attachClickListener, changeFont and toast, work only after
 * onCreateView has run. Other hooks, such as onBackPressed and changeFragment, do nothing unless a
 * subclass overrides them.
 */
package com.telnero.kalimaduas.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.activites.Splash;

public abstract class KidsAppFragment extends Fragment implements View.OnClickListener {
    protected View rootView;
    public SharedPreferences pref;
    public MediaPlayer mp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same preferences file name as BaseActivity.
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        // A new MediaPlayer is created on every call to this method and released with the view.
        mp = MediaPlayer.create(getContext(), R.raw.click_sound);
        // detach a previously created view from its old parent before inflating again
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        try {
            // If inflation throws, rootView keeps its earlier value, which is null on the first
            // call, and that value is returned.
            rootView = inflater.inflate(getLayout(), container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // MediaPlayer.create returns null when it fails, hence the check.
        if (mp != null) {
            mp.release();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // init runs after super so the view hierarchy and host activity are ready for subclasses.
        init();
    }


    /**
     * Not a Fragment framework callback; it runs only if the host activity calls it.
     */
    public void onBackPressed() {

    }

    public void playSound() {
        try {
            // Plays the sound that Splash loaded at full left and right volume, with priority 0,
            // no loop and normal rate; any exception, such as the pool not existing yet, is
            // swallowed and nothing plays.
            Splash.soundPool.play(Splash.soundID, 1, 1, 0, 0, 1);
        } catch (Exception e) {
        }
    }

    public void init() {

    }

    public void changeFragment(short choice) {

    }

    public void fragmentChange(Fragment fragment, int id) {

    }

    /**
     * Layout resource id that onCreateView inflates.
     */
    public abstract int getLayout();

    @Override
    public void onClick(View v) {
    }


    public final void attachClickListener(int... arrayOfId) {
        for (int x = 0; x < arrayOfId.length; x++) {
            rootView.findViewById(arrayOfId[x]).setOnClickListener(this);
        }
    }

    public boolean check_tablet() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int mWidthPixels = metrics.widthPixels;
        int mHeightPixels = metrics.heightPixels;

        float density = metrics.density;
        float dpHeight = mHeightPixels / density;
        float dpWidth = mWidthPixels / density;
        // Unlike BaseActivity, a shorter side of exactly 720 dp counts as a tablet here.
        if (Math.min(dpWidth, dpHeight) >= 720) {
            return true;
        }
        return false;
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public void changeFont(int viewId, int code) {
        Typeface myfont = Typeface.createFromAsset(getActivity().getAssets(), "");
        // Code 1 treats the view as a TextView and code 2 as an EditText; any other code changes
        // nothing.
        switch (code) {
            case 1:
                TextView tv = (TextView) rootView.findViewById(viewId);
                tv.setTypeface(myfont);
                break;
            case 2:
                EditText editText = (EditText) rootView.findViewById(viewId);
                editText.setTypeface(myfont);
                break;
            default:
                break;
        }
    }

    public Activity getHolder() {
        return getActivity();
    }

    public void gotoActivity(Class<?> activity) {
        gotoActivity(activity, new Bundle());
    }

    public void gotoActivity(Class<?> activity, Bundle extras) {
        // Unlike BaseActivity, no reorder flag or transition animation is set.
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtras(extras);
        getActivity().startActivity(intent);
    }

    protected void toast(String message) {
        // The context comes from rootView, so this throws if rootView is null.
        Toast.makeText(rootView.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
