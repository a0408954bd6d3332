/*
 * Dismiss handler that drops the component's focus, reports the close, confirms with an empty id
 * and closes the input dialog, leaving scroll event handling as it is.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;

class ICEditWnd$24 implements DialogInterface.OnDismissListener {
    final ICEditWnd wnd;

    ICEditWnd$24(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        wnd.nativeOnFocus(false);
        wnd.onCloseInputComponent(true);
        wnd.confirm("", false);
        wnd.closeInputComponentDialog();
    }
}
