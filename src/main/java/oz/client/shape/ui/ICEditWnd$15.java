/*
 * Bill keyboard listener for an ICEditWnd: cancel, OK and the win event all close the input
 * dialog, while each value change goes to the native side and the keyboard then shows the caption
 * the native side returns.
 */
package oz.client.shape.ui;

import oz.client.shape.ui.view.OZBillKeyboardView;
import oz.client.shape.ui.view.OZBillKeyboardView$OnBillKeyListener;

class ICEditWnd$15 implements OZBillKeyboardView$OnBillKeyListener {
    final ICEditWnd wnd;

    ICEditWnd$15(ICEditWnd icEditWnd) {
        wnd = icEditWnd;
    }

    @Override
    public void OnCancel(OZBillKeyboardView layout) {
        wnd.closeInputComponentDialog();
    }

    @Override
    public void OnOK(OZBillKeyboardView layout) {
        wnd.closeInputComponentDialog();
    }

    @Override
    public String OnReset(OZBillKeyboardView layout) {
        // Reset is handled as a change to the empty string, so it takes the same native path.
        return OnValueChanged(layout, "", "");
    }

    @Override
    public String OnValueChanged(OZBillKeyboardView layout, String newValue, String oldValue) {
        String input = newValue;
        wnd.nativeOnChange(input);
        layout.setRealText(wnd.nativeGetCaption());
        // Returns null because the display text has already been set through setRealText.
        return null;
    }

    @Override
    public String OnValueUpdate(OZBillKeyboardView layout, String status) {
        return null;
    }

    @Override
    public void OnWon(OZBillKeyboardView layout) {
        OnOK(layout);
    }
}
