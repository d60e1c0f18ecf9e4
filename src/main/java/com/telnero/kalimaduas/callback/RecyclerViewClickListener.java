/*
 * Callback for list rows: a click with its view and position, or a check by position.
 */
package com.telnero.kalimaduas.callback;

import android.view.View;

public interface RecyclerViewClickListener {
        public void onClick(View view, int position);
        public void onCheck(int position);
    }
