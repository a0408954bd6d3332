/*
 * Click listener for the next button that dismisses the popup and, 50 ms later, runs
 * ICEditWnd$9$1.
 */
package oz.client.shape.ui;

import android.view.View;

class ICEditWnd$9
    implements android.view.View.OnClickListener
{

    public void onClick(View view)
    {
        if(editWnd.isShowNextBtn() && view.isClickable())
        {
        	// The view is made unclickable first, so repeated taps fail the isClickable check.
        	view.setClickable(false);
            ICEditWnd.mPopupDlg.dismiss();
            editWnd.postDelayed(new ICEditWnd$9$1(this), 50L);
        }
    }

    final ICEditWnd editWnd;

    ICEditWnd$9(ICEditWnd icedwndparam)
    {
        super();
        editWnd = icedwndparam;
    }
}
