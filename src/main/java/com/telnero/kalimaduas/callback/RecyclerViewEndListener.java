/*
 * Callback with no arguments, signalled when a list reaches its end.
 */
package com.telnero.kalimaduas.callback;

public interface RecyclerViewEndListener {
    public void onEndReached();
}
