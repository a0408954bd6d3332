/*
 * Runnable that detaches an edit window's input view. It drops focus from the text field, detaches
 * and empties the scroll container, then removes the window from its parent.
 */
package oz.client.shape.ui;

import android.view.ViewGroup;

class ICEditWnd$4
    implements Runnable
{

    public void run()
    {
        if(editWnd.editText.isFocused())
            editWnd.editText.clearFocus();
        // The scroll view is removed and emptied only when the window holds at least one child.
        if(editWnd.getChildCount() > 0)
        {
            editWnd.removeView(editWnd.editTextScrollView);
            if(editWnd.editTextScrollView.getChildCount() > 0)
                editWnd.editTextScrollView.removeAllViews();
        }
        if(editWnd != null && (ViewGroup)editWnd.getParent() != null)
            ((ViewGroup)editWnd.getParent()).removeView(editWnd);
    }

    final ICEditWnd editWnd;

    ICEditWnd$4(ICEditWnd icedwndparam)
    {
        super();
        editWnd = icedwndparam;
    }
}
