/*
 * Callback that carries the position of a clicked item.
 */
package com.telnero.kalimaduas.interfaces;

public interface ClickWithPosition {
    void onItemClick(int position);
}
