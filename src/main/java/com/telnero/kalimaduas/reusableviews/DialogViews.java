/*
 * Builds and shows AlertDialog pickers: a single-choice list that sends each tap straight to the
 * caller's listener, and a multi-choice list whose ticks go to one listener and whose Apply button
 * dismisses the dialog and then calls a second listener. Both methods build, create and show the
 * dialog in one call and keep no state between calls.
 */
package com.telnero.kalimaduas.reusableviews;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.telnero.kalimaduas.R;

public class DialogViews {

    /**
     * A null checkedItemInedx becomes -1, which AlertDialog treats as no preselected item. The
     * dialog has no buttons and cannot be cancelled by back or an outside touch, so only the
     * passed listener can dismiss it, using the DialogInterface it receives.
     */
    public static void showListSelectionView(Context context, String dialogTitle, String[] itemsList, Integer checkedItemInedx, final DialogInterface.OnClickListener listener) {
        Integer selectedItem = checkedItemInedx;
        if (checkedItemInedx == null) {
            selectedItem = -1;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(dialogTitle);
        builder.setSingleChoiceItems(itemsList, selectedItem,listener);
        AlertDialog alertFilter = builder.create();
        alertFilter.setCancelable(false);
        alertFilter.show();
    }

    public static void showListSelectionView(final Context context, String dialogTitle, CharSequence[] itemsList, boolean[] checkedItems, final DialogInterface.OnMultiChoiceClickListener multiChoiceListener, final DialogInterface.OnClickListener positiveListener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(dialogTitle);
        builder.setMultiChoiceItems(itemsList, checkedItems, multiChoiceListener);
        builder.setPositiveButton("Apply", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before positiveListener runs, so the callback receives a
                // dialog that is already closing. Cancel only dismisses and never calls back.
                dialog.dismiss();
                positiveListener.onClick(dialog, which);
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The positive button is recolored from the OnShowListener because the dialog's
                // buttons are only available once it is being shown.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorAccent));
            }
        });
        alertDialog.show();
    }

}
