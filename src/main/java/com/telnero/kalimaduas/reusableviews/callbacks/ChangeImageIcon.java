package com.telnero.kalimaduas.reusableviews.callbacks;

/**
 * @function - interface for comunicating http download to fragment and change image icon
 */

public interface ChangeImageIcon {
    /**
     * @function - interface for comunicating http download to fragment and change image icon from download to play icon
     */
    void cahngeImage();
}
