/*
 * Previous button: when a previous component exists, it confirms the selection, moves to that
 * component and closes the popup.
 */
package oz.client.shape.ui;

import android.view.View;

class ICRadioWndPrevListener implements View.OnClickListener {
	final ICRadioWnd wnd;

	ICRadioWndPrevListener(ICRadioWnd pWnd) {
		wnd = pWnd;
	}

	@Override
	public void onClick(View pView) {
		if (wnd.mSelectedRadioHasPrev && pView.isClickable()) {
			// Making the view unclickable first stops a quick second tap from confirming and
			// moving again.
			pView.setClickable(false);
			wnd.confirm();
			wnd.showPrevNextComp(wnd.getPrevCompId(), true);
			
			wnd.closeInputComponentDialog();
		}
	}
}
