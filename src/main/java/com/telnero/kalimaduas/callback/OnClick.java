/*
 * Callback that reports a tap by the tapped item's position.
 */
package com.telnero.kalimaduas.callback;

public interface OnClick {
        public void onClick(int position);
}
