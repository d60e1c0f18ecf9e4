/*
 * Callback that receives an Exception to report a failure.
 */
package com.telnero.kalimaduas.callback;

public interface OnErrorListener {
    public void onError(Exception e);
}
