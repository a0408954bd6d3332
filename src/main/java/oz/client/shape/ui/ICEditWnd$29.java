package oz.client.shape.ui;

import android.view.inputmethod.InputMethodManager;

class ICEditWnd$29 implements Runnable {
    final ICEditWnd wnd;

    ICEditWnd$29(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    /**
     * Requests the soft keyboard for editText; flag 1 is SHOW_IMPLICIT.
     */
    @Override
    public void run() {
        ((InputMethodManager) wnd.getContext().getSystemService("input_method")).showSoftInput(wnd.editText, 1);
    }
}
