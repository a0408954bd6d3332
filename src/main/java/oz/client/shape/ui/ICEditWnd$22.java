/*
 * Click handler that dismisses the shared static popup dialog, and does nothing when none is set.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$22 implements View.OnClickListener {
    final ICEditWnd wnd;

    ICEditWnd$22(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onClick(View v) {
        if (ICEditWnd.mPopupDlg != null) {
            ICEditWnd.mPopupDlg.dismiss();
        }
    }
}
