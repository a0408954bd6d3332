/*
 * Popup dismiss handler that confirms the key pad and sends the focus-loss and custom done events
 * at most once. It then closes the input dialog and calls nativeOnKeyboardEvent with false.
 */
package oz.client.shape.ui;

import android.widget.PopupWindow;

class ICSignPadWnd$4
implements PopupWindow.OnDismissListener {
    final ICSignPadWnd owner;
    ICSignPadWnd$4(ICSignPadWnd $self) {
        this.owner = $self;
    }

    @Override
    public void onDismiss() {
        this.owner.signGroupKeyPadConfirmButtonClick();
        // The flag is set after sending, so a later dismiss skips the focus-loss and done events.
        if (!this.owner.__isCalledKillFocus) {
            this.owner.nativeOnFocus(false);
            this.owner.callEFormCustomEventDone();
            this.owner.__isCalledKillFocus = true;
        }
        this.owner.closeInputComponentDialog();
        this.owner.nativeOnKeyboardEvent(false);
    }
}
