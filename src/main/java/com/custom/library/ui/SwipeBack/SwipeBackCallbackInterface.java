/*
 * Declares one callback method taking no arguments and returning nothing.
 */
package com.custom.library.ui.SwipeBack;

public interface SwipeBackCallbackInterface{
    void onCallback();
}
