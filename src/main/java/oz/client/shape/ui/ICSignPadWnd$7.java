/*
 * Popup dismiss handler that confirms the key pad and schedules setNotInvalidate(false) 50 ms
 * later. On every dismiss it then sends focus loss and the custom done event and closes the input
 * dialog.
 */
package oz.client.shape.ui;

import android.widget.PopupWindow;

class ICSignPadWnd$7
implements PopupWindow.OnDismissListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$7(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onDismiss() {
        this.owner.signGroupKeyPadConfirmButtonClick();
        this.owner.postDelayed(new ICSignPadWnd$7$1(this), 50L);
        this.owner.nativeOnFocus(false);
        this.owner.callEFormCustomEventDone();
        this.owner.closeInputComponentDialog();
    }

}
