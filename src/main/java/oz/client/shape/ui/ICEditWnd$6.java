/*
 * Runnable that moves focus from the text field to the page view, strips every child from the
 * window and from the field's parent, then requests a redraw.
 */
package oz.client.shape.ui;

import android.view.ViewGroup;

class ICEditWnd$6
    implements Runnable
{

    public void run()
    {
        if(editWnd.editText.isFocused())
        	editWnd.getPageView().requestFocus();
        editWnd.removeAllViews();
        if((ViewGroup)editWnd.editText.getParent() != null)
            ((ViewGroup)editWnd.editText.getParent()).removeAllViews();
        editWnd.invalidate();
    }

    final ICEditWnd editWnd;

    ICEditWnd$6(ICEditWnd icedwndparam)
    {
        super();
        editWnd = icedwndparam;
    }
}
