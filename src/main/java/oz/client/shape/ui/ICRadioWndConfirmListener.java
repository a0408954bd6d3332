/*
 * Confirm button: sends the selected original indices, stops ignoring scroll events, then closes
 * the popup.
 */
package oz.client.shape.ui;

import android.view.View;

class ICRadioWndConfirmListener implements View.OnClickListener {
	final ICRadioWnd wnd;

	ICRadioWndConfirmListener(ICRadioWnd pWnd) {
		wnd = pWnd;
	}

	@Override
	public void onClick(View pView) {
		wnd.confirm();
		wnd.endIgnoreScrollEvent();
		wnd.mPopupDlg.dismiss();
	}
}
