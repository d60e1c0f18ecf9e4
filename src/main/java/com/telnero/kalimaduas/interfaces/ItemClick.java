/*
 * Callback with no arguments; WordByWord calls it on its host after loading.
 */
package com.telnero.kalimaduas.interfaces;

public interface ItemClick {
    void onItemClick();
}
