package com.brilalin.bizplay.collabo;

/**
 * Progress callback. no is the current item's number out of total.
 */
public interface Progress {

    /**
     * Update the progress or message
     * @param progress  progress int value
     * @param message   message
     * @param no        current item number
     * @param total     total item count
     */
    void update(Integer progress, String message, Integer no, Integer total);
}
