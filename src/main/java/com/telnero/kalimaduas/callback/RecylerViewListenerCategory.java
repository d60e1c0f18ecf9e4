/*
 * Callback for a row click carrying the view, position, category id and category name.
 */
package com.telnero.kalimaduas.callback;

import android.view.View;

public interface RecylerViewListenerCategory {

        public void onClick(View view, int position , int catId,String catName);
    }
