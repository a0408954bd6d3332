/*
 * Runnable that removes a view from its parent if it still has one.
 */
package oz.client.shape.ui;

import android.view.View;
import android.view.ViewGroup;

class ICEditWnd$37$1 implements Runnable {
    final ICEditWnd$37 listener;
    final View view;

    ICEditWnd$37$1(ICEditWnd$37 focusListener, View view) {
        listener = focusListener;
        this.view = view;
    }

    @Override
    public void run() {
        // The parent is checked again when the runnable runs, since the view may have been
        // detached after it was posted.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
