/*
 * Posted to show the keyboard for the window's editText; SHOW_IMPLICIT marks the request as not
 * directly made by the user, so the system may decline it.
 */
package oz.client.shape.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ICEditWnd$29 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$29(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    /**
     * Requests the soft keyboard for editText.
     */
    @Override
    public void run() {
        ((InputMethodManager) wnd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(wnd.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
