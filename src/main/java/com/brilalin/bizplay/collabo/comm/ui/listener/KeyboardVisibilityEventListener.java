package com.brilalin.bizplay.collabo.comm.ui.listener;

/**
 * Implemented by screens that react to the soft keyboard opening or closing.
 */
public interface KeyboardVisibilityEventListener {

    /**
     * Invoked when the visibility of the keyboard changes.
     * @param isOpen True if the keyboard is visible.
     */
    void onVisibilityChanged(boolean isOpen);
}
