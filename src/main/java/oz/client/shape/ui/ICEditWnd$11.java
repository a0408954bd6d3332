/*
 * Dismiss handler for an input dialog that logs the first barcode result, drops the component's
 * focus, reports the close, confirms with an empty id, closes the dialog and restores scroll event
 * handling.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;
import android.util.Log;

class ICEditWnd$11 implements DialogInterface.OnDismissListener {
    final ICEditWnd wnd;

    ICEditWnd$11(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d("OZViewer", new StringBuilder("resultBarcode==").append(wnd.barcodeResult[0]).toString());
        wnd.nativeOnFocus(false);
        wnd.onCloseInputComponent(true);
        wnd.confirm("", false);
        wnd.closeInputComponentDialog();
        wnd.endIgnoreScrollEvent();
    }
}
