package oz.client.shape.ui;

import android.widget.PopupWindow;

/**
 * On dismiss of the zoom popup, reports focus loss and closes the component's dialog.
 */
class ICSignPadWnd$8 implements PopupWindow.OnDismissListener {
	final ICSignPadWnd owner;

	ICSignPadWnd$8(ICSignPadWnd owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		this.owner.nativeOnFocus(false);
		this.owner.callEFormCustomEventDone();
		this.owner.closeInputComponentDialog();
	}
}
