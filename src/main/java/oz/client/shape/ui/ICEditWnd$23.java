/*
 * Click handler for the address popup that writes the selected address into the component, if
 * there is one, and then dismisses the shared popup dialog.
 */
package oz.client.shape.ui;

import android.view.View;

import oz.client.shape.ui.external.OZAddressView;

class ICEditWnd$23 implements View.OnClickListener {
    final OZAddressView addrView;
    final ICEditWnd wnd;

    ICEditWnd$23(ICEditWnd icEditWnd, OZAddressView oZAddressView) {
        wnd = icEditWnd;
        addrView = oZAddressView;
    }

    @Override
    public void onClick(View v) {
        // A null address view skips straight to the dismiss, and so does a null selection.
        if (addrView != null) {
            String resultString = addrView.getSelectedResult();
            if (resultString != null) {
                wnd.nativeOnChange(resultString);
            }
        }
        if (ICEditWnd.mPopupDlg != null) {
            ICEditWnd.mPopupDlg.dismiss();
        }
    }
}
