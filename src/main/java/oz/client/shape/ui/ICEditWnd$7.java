/*
 * Click listener that closes the popup held in the static ICEditWnd.mPopupDlg field, whichever
 * view was clicked.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$7
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        ICEditWnd.mPopupDlg.dismiss();
    }

    final ICEditWnd editWnd;

    ICEditWnd$7(ICEditWnd icedwndparam)
    {
        super();
        editWnd = icedwndparam;
    }
}
