/*
 * Dismiss handler that clears the page view's isNotInvalidate flag, drops focus, refreshes the
 * native thumbnail, then reports the close, confirms, closes the dialog and restores scroll event
 * handling.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;

class ICEditWnd$18 implements DialogInterface.OnDismissListener {
    final ICEditWnd wnd;

    ICEditWnd$18(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        wnd.getPageView().isNotInvalidate(false);
        wnd.nativeOnFocus(false);
        wnd.nativeUpdateThumbnail();
        wnd.onCloseInputComponent(true);
        wnd.confirm("", false);
        wnd.closeInputComponentDialog();
        wnd.endIgnoreScrollEvent();
    }
}
