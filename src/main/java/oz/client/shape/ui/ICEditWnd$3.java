/*
 * Key listener on a view that passes each key to ICEditWnd.onKeyPress; a true result marks the key
 * consumed.
 */
package oz.client.shape.ui;

import android.view.KeyEvent;
import android.view.View;

class ICEditWnd$3 implements View.OnKeyListener {
    final ICEditWnd wnd;

    ICEditWnd$3(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return wnd.onKeyPress(keyCode, event);
    }
}
