/*
 * Cancel button: closes the popup without confirm(), so no selection is sent to native code.
 */
package oz.client.shape.ui;

import android.view.View;

class ICRadioWndCancelListener implements View.OnClickListener {
	final ICRadioWnd wnd;

	ICRadioWndCancelListener(ICRadioWnd pWnd) {
		wnd = pWnd;
	}

	@Override
	public void onClick(View pView) {
		wnd.endIgnoreScrollEvent();
		wnd.mPopupDlg.dismiss();
	}
}
