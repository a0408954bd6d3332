/*
 * Click handler that calls the window's confirm with an empty id and false.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$33 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$33(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        wnd.confirm("", false);
    }
}
