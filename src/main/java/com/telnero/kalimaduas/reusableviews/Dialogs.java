/*
 * Shows custom message dialogs inflated from R.layout.dialog_layout: a plain one with an OK
 * button, and a confirm variant that also reveals a Cancel button and runs a callback on OK. Both
 * remove the title bar, set a white window background, block dismissal by back or an outside
 * touch, and set the message container's width from DialogManager before showing. An exception
 * thrown while showing is caught and logged under LOG_TAG instead of reaching the caller.
 */
package com.telnero.kalimaduas.reusableviews;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.kalimaduas.R;
import com.telnero.kalimaduas.reusableviews.callbacks.OnTaskComplete;
import com.telnero.kalimaduas.utilites.DialogManager;

public class Dialogs {

    public static final String LOG_TAG = "Dialogs";

    public static void showMessageDialog(Activity activity, String title, String message) {
        final Dialog dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setCancelable(false);

        LinearLayout linearLayoutMessage = (LinearLayout) dialog.findViewById(R.id.linearLayoutMessage);
        // Only the width is changed, on the container's existing LayoutParams object, so the
        // height stays as the layout defines it.
        ViewGroup.LayoutParams params = linearLayoutMessage.getLayoutParams();
        params.width = DialogManager.getDialogWidth(activity);

        TextView textViewMessageTitle = (TextView) dialog.findViewById(R.id.textViewMessageTitle);
        TextView textViewMessageMessage = (TextView) dialog.findViewById(R.id.txtViewMessageMessage);
        Button buttonMessageOk = (Button) dialog.findViewById(R.id.btnMessageOk);
        buttonMessageOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        textViewMessageTitle.setText(title);
        textViewMessageMessage.setText(message);

        // show() can throw, for example when the activity's window is already gone. The exception
        // is then logged with an empty message, and no dialog appears.
        try {
            dialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }
    }

    public static void showMessageDeleteDialog(final Activity activity, String title, String message, final OnTaskComplete taskComplete) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setCancelable(false);

        LinearLayout linearLayoutMessage = (LinearLayout) dialog.findViewById(R.id.linearLayoutMessage);
        ViewGroup.LayoutParams params = linearLayoutMessage.getLayoutParams();
        params.width = DialogManager.getDialogWidth(activity);

        TextView textViewMessageTitle = (TextView) dialog.findViewById(R.id.textViewMessageTitle);
        TextView textViewMessageMessage = (TextView) dialog.findViewById(R.id.txtViewMessageMessage);
        Button buttonMessageOk = (Button) dialog.findViewById(R.id.btnMessageOk);
        buttonMessageOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismissal, so it fires once for each OK tap while the
                // dialog is still on screen.
                taskComplete.onComplete();
                dialog.dismiss();
            }
        });
        Button buttonMessageCancel = (Button) dialog.findViewById(R.id.btnMessageCancel);
        // The Cancel button comes from the shared layout and is made visible only in this variant.
        // It dismisses without calling taskComplete.
        buttonMessageCancel.setVisibility(View.VISIBLE);
        buttonMessageCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textViewMessageTitle.setText(title);
        textViewMessageMessage.setText(message);

        try {
            dialog.show();
        } catch (Exception e) {
            Log.e(LOG_TAG, "", e);
        }
    }

}
