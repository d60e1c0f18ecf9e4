/*
 * Sets up a header inside the given activity. initializeView looks up backbtn and listheader in
 * that activity, so it must run after the activity's content view is set. It then puts backIcon on
 * the image and the title in the text.
 */
package com.telnero.kalimaduas.utilites;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.kalimaduas.R;

/**
 * The screen's own header: the back image (backbtn) goes back, the title text (listheader) shows
 * the title.
 */
public class Toolbar {
    private String title;
    private Activity activity;
    private int backIcon;

    public Toolbar(String title, Activity activity, int backIcon) {
        this.title = title;
        this.activity = activity;
        this.backIcon = backIcon;
    }

    public void initializeView() {
        ImageView back = activity.findViewById(R.id.backbtn);
        back.setImageResource(backIcon);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onBackPressed, so the header's back image behaves exactly like the system
                // back key.
                activity.onBackPressed();
            }
        });
        ((TextView) activity.findViewById(R.id.listheader)).setText(title);
    }
}
