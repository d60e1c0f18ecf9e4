/*
 * Callback that receives an int position when a download completes.
 */
package com.telnero.kalimaduas.callback;

public interface OnDownloadComplete
    {
        public void onDownloadComplete(int position);
    }
