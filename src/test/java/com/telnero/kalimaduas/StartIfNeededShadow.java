package com.telnero.kalimaduas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Host set-up: Robolectric's activity manager answers startActivityIfNeeded without starting
 * anything, where a phone starts the activity. This hands it to startActivityForResult, which
 * Robolectric records, so tests see the screens that BaseActivity.gotoActivity opens.
 */
@Implements(Activity.class)
public class StartIfNeededShadow extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
