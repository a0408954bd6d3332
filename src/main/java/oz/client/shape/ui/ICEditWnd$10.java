/*
 * Sends each key event the dialog receives to ICEditWnd.onKeyPress; a true result tells Android
 * the key was consumed, so default handling is skipped.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ICEditWnd$10 implements DialogInterface.OnKeyListener {
    final ICEditWnd wnd;

    ICEditWnd$10(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return wnd.onKeyPress(keyCode, event);
    }
}
