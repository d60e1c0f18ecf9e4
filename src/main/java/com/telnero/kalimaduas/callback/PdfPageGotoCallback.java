/*
 * Callback that receives the page number to change to.
 */
package com.telnero.kalimaduas.callback;

public interface PdfPageGotoCallback {
    void changePage(int nextPage);
}
