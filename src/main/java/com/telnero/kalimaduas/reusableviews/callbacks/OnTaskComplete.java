package com.telnero.kalimaduas.reusableviews.callbacks;

/**
 * Signals only that the task ended; no result or error is passed to the implementer.
 */
public  interface OnTaskComplete {
    /**
     *
     * @function - method and codeation for the completion of the getting new stuff asynctask
     *
     */
    void onComplete();
}
