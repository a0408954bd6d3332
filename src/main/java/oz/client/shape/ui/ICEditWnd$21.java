/*
 * Next-button handler for the address popup: it writes the selected address into the component,
 * moves to the next component and dismisses the shared popup dialog.
 */
package oz.client.shape.ui;

import android.view.View;

import oz.client.shape.ui.external.OZAddressView;

class ICEditWnd$21 implements View.OnClickListener {
    final OZAddressView addrView;
    final ICEditWnd wnd;

    ICEditWnd$21(ICEditWnd icEditWnd, OZAddressView oZAddressView) {
        wnd = icEditWnd;
        addrView = oZAddressView;
    }

    @Override
    public void onClick(View v) {
        if (wnd.isShowNextBtn() && v.isClickable()) {
            // Making the view unclickable turns away repeated taps.
            v.setClickable(false);
            String resultString = addrView.getSelectedResult();
            // With no selection, the component's value is left as it is.
            if (resultString != null) {
                wnd.nativeOnChange(resultString);
            }
            wnd.showPrevNextComp(wnd.getNextCompId(), false);
            if (ICEditWnd.mPopupDlg != null) {
                ICEditWnd.mPopupDlg.dismiss();
            }
        }
    }
}
