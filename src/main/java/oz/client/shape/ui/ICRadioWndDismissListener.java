/*
 * Runs on every popup dismissal: reports the value, drops focus, clears the item data and releases
 * the dialog slot.
 */
package oz.client.shape.ui;

import android.content.DialogInterface;

class ICRadioWndDismissListener implements DialogInterface.OnDismissListener {
	final ICRadioWnd wnd;

	ICRadioWndDismissListener(ICRadioWnd pWnd) {
		wnd = pWnd;
	}

	@Override
	public void onDismiss(DialogInterface pDialog) {
		wnd.UpdateValue();
		wnd.nativeOnFocus(false);		
		// Because this is null first, the closeInputComponentDialog call below skips its dismiss
		// branch.
		wnd.mPopupDlg = null;
		wnd.mRadioGroupDatas.clear();
		wnd.closeInputComponentDialog();
	}
}
